/*
 * Holds four values fixed at construction: an int status, a UserData, an auth token string and a
 * transaction id string. equals compares all four through the VerifyOtpData getters, and hashCode
 * mixes the same four in order, so two equal instances of this class share a hash.
 */
package in.melvivan.data.api.model;

/** Value holder for VerifyOtpData: one final field per property, in the constructor order of $AutoValue_VerifyOtpData. */
abstract class $$AutoValue_VerifyOtpData extends VerifyOtpData {

  private final int status;
  private final UserData user;
  private final String authToken;
  private final String txnId;

  $$AutoValue_VerifyOtpData(int status, UserData user, String authToken, String txnId) {
    this.status = status;
    this.user = user;
    this.authToken = authToken;
    this.txnId = txnId;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public UserData getUser() {
    return user;
  }

  /**
   * Returns the authToken field; equals reads the other side's token through this getter.
   */
  @Override
  public String getToken() {
    return authToken;
  }

  @Override
  public String getTxnId() {
    return txnId;
  }

  @Override
  public String toString() {
    return "VerifyOtpData{"
        + "status=" + status
        + ", user=" + user
        + ", authToken=" + authToken
        + ", txnId=" + txnId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VerifyOtpData) {
      VerifyOtpData that = (VerifyOtpData) o;
      // status is compared with ==, and the user, token and transaction id with null-safe equals;
      // the chain stops at the first mismatch.
      return this.status == that.getStatus()
          && (this.user == null ? that.getUser() == null : this.user.equals(that.getUser()))
          && (this.authToken == null ? that.getToken() == null : this.authToken.equals(that.getToken()))
          && (this.txnId == null ? that.getTxnId() == null : this.txnId.equals(that.getTxnId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // status XORs in as a plain int, so a status of 1 makes the first step 1000003 ^ 1 = 1000002.
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= (user == null) ? 0 : user.hashCode();
    h$ *= 1000003;
    h$ ^= (authToken == null) ? 0 : authToken.hashCode();
    h$ *= 1000003;
    h$ ^= (txnId == null) ? 0 : txnId.hashCode();
    return h$;
  }
}
