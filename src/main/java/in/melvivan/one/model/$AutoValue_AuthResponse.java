/*
 * Holds the reply to an authentication call: an int status, the user profile, a token and a
 * transaction id. Builder gathers the four values through chained setters, in any order, and build
 * passes them to AutoVerifyOtp in the constructor's order; getters, equals and hashCode then read
 * those stored values.
 */
package in.melvivan.one.model;

/** Value holder for AuthResponse: one final field per property, in the constructor order of AutoVerifyOtp. */
abstract class $AutoValue_AuthResponse extends AuthResponse {

  /**
   * status is a primitive int, so a builder that never sets it gives 0 rather than null; the other
   * three may be null.
   */
  private final int status;
  private final UserProfile user;
  private final String token;
  private final String txnId;

  $AutoValue_AuthResponse(int status, UserProfile user, String token, String txnId) {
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
      // The int status is compared with ==, and each reference field is null-checked before equals
      // so that null on this side matches only null on the other.
      return this.status == that.getStatus()
          && (this.user == null ? that.getUser() == null : this.user.equals(that.getUser()))
          && (this.token == null ? that.getToken() == null : this.token.equals(that.getToken()))
          && (this.txnId == null ? that.getTxnId() == null : this.txnId.equals(that.getTxnId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying before each XOR gives the same value as the h * 1000003 ^ x form, so field order
    // matters: status, user, token, txnId.
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= (user == null) ? 0 : user.hashCode();
    h$ *= 1000003;
    h$ ^= (token == null) ? 0 : token.hashCode();
    h$ *= 1000003;
    h$ ^= (txnId == null) ? 0 : txnId.hashCode();
    return h$;
  }

  static class Builder implements AuthResponse.Builder {
    private int status;
    private UserProfile user;
    private String token;
    private String txnId;

    Builder() {
    }

    @Override
    public AuthResponse.Builder setStatus(int status) {
      this.status = status;
      return this;
    }

    @Override
    public AuthResponse.Builder setToken(String token) {
      this.token = token;
      return this;
    }

    @Override
    public AuthResponse.Builder setTxnId(String txnId) {
      this.txnId = txnId;
      return this;
    }

    @Override
    public AuthResponse.Builder setUser(UserProfile user) {
      this.user = user;
      return this;
    }

    @Override
    public AuthResponse build() {
      // Nothing is validated here, so a response built without setToken has a null token and one
      // built without setStatus has status 0.
      return new AutoVerifyOtp(status, user, token, txnId);
    }
  }
}
