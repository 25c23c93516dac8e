/*
 * Holds one social authorization entry: an id, a code, an account, an int signature value, a
 * status, a token expiry and a creation time. The constructor requires code and time. account and
 * tokenExpiry may be null. equals and hashCode cover all seven fields and pair each field with the
 * getter that returns it.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

abstract class $$AutoValue_SocialAuthGroupData_SocialAuthData extends SocialAuthGroupData.SocialAuthData {

  private final int id;

  private final String code;

  private final String account;

  private final int useSignature;

  private final int status;

  private final Date tokenExpiry;

  private final Date time;

  $$AutoValue_SocialAuthGroupData_SocialAuthData(
      int id,
      String code,
      String account,
      int useSignature,
      int status,
      Date tokenExpiry,
      Date time) {
    this.id = id;
    // Throwing here stops construction, so every instance has a non-null code. That is why equals
    // and hashCode use code without a null guard.
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    this.account = account;
    this.useSignature = useSignature;
    this.status = status;
    this.tokenExpiry = tokenExpiry;
    // This check runs after the earlier assignments, but the half-built object is never returned.
    // time is therefore non-null in any instance.
    if (time == null) {
      throw new NullPointerException("Null time");
    }
    this.time = time;
  }

  /**
   * Most getters do not share the field names. getSocialId returns account, getUserId returns
   * id, getAuthId returns status and getCreatedAt returns time.
   */
  @Override
  public String getSocialId() {
    return account;
  }

  @Override
  public String getCode() {
    return code;
  }

  @Override
  public int getUserId() {
    return id;
  }

  @Override
  public int getAuthId() {
    return status;
  }

  @Override
  public Date getCreatedAt() {
    return time;
  }

  @SerializedName(value="token_expiry")
  @Override
  public Date getTokenExpiry() {
    return tokenExpiry;
  }

  @SerializedName(value="use_signature")
  @Override
  public int getUseSignature() {
    return useSignature;
  }

  @Override
  public String toString() {
    return "SocialAuthData{"
        + "id=" + id + ", "
        + "code=" + code + ", "
        + "account=" + account + ", "
        + "useSignature=" + useSignature + ", "
        + "status=" + status + ", "
        + "tokenExpiry=" + tokenExpiry + ", "
        + "time=" + time
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SocialAuthGroupData.SocialAuthData) {
      SocialAuthGroupData.SocialAuthData that = (SocialAuthGroupData.SocialAuthData) o;
      // Uses plain equals for the required code and time, and null-safe checks for account and
      // tokenExpiry. The other object is read through its getters, so its getUserId is compared
      // with id and its getAuthId with status.
      return (this.id == that.getUserId())
           && (this.code.equals(that.getCode()))
           && ((this.account == null) ? (that.getSocialId() == null) : this.account.equals(that.getSocialId()))
           && (this.useSignature == that.getUseSignature())
           && (this.status == that.getAuthId())
           && ((this.tokenExpiry == null) ? (that.getTokenExpiry() == null) : this.tokenExpiry.equals(that.getTokenExpiry()))
           && (this.time.equals(that.getCreatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Follows the same multiply-by-1000003-then-XOR chain as equals' field order. Only account and
    // tokenExpiry can contribute 0 through the null branch.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= code.hashCode();
    h$ *= 1000003;
    h$ ^= (account == null) ? 0 : account.hashCode();
    h$ *= 1000003;
    h$ ^= useSignature;
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= (tokenExpiry == null) ? 0 : tokenExpiry.hashCode();
    h$ *= 1000003;
    h$ ^= time.hashCode();
    return h$;
  }

}
