package in.melvivan.one.model;

/**
 * Value part of AuthResponse that AutoVerifyOtp extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class InboxMetaInfoBuilderFactory extends AuthResponse {

    private final int status;
    private final UserProfile user;
    private final String token;
    private final String txnId;

    InboxMetaInfoBuilderFactory(int status, UserProfile user, String token, String txnId) {
        this.status = status;
        this.user = user;
        this.token = token;
        this.txnId = txnId;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public UserProfile getUser() {
        return user;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getTxnId() {
        return txnId;
    }

    @Override
    public String toString() {
        return "AuthResponse{"
                + "status=" + status
                + ", user=" + user
                + ", token=" + token
                + ", txnId=" + txnId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AuthResponse) {
            AuthResponse that = (AuthResponse) o;
            return this.status == that.getStatus()
                    && (this.user == null ? that.getUser() == null : this.user.equals(that.getUser()))
                    && (this.token == null ? that.getToken() == null : this.token.equals(that.getToken()))
                    && (this.txnId == null ? that.getTxnId() == null : this.txnId.equals(that.getTxnId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ (status);
        h = h * 1000003 ^ ((user == null) ? 0 : user.hashCode());
        h = h * 1000003 ^ ((token == null) ? 0 : token.hashCode());
        h = h * 1000003 ^ ((txnId == null) ? 0 : txnId.hashCode());
        return h;
    }
}
