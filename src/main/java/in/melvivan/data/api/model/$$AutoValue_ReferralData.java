/*
 * Holds one referral record as an immutable value: four int ids, the referent's user and display
 * names, two int amounts, an int status and two dates. The constructor rejects null for both
 * strings and both dates, so every reference field is non-null after construction. Several getters
 * have names that differ from their fields, and equals pairs each field with its own getter
 * through those names. equals and hashCode cover all eleven fields in the same order.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

abstract class $$AutoValue_ReferralData extends ReferralData {

  private final int id;

  private final int referrerId;

  private final int referralId;

  private final int referentId;

  private final String referentUserName;

  private final String referentDisplayName;

  private final int referralIncentive;

  private final int referralDiscount;

  private final int status;

  private final Date registeredTime;

  private final Date expiryTime;

  /**
   * The checks run in argument order, so with both referentUserName and expiryTime null the
   * message is "Null referentUserName".
   */
  $$AutoValue_ReferralData(
      int id,
      int referrerId,
      int referralId,
      int referentId,
      String referentUserName,
      String referentDisplayName,
      int referralIncentive,
      int referralDiscount,
      int status,
      Date registeredTime,
      Date expiryTime) {
    this.id = id;
    this.referrerId = referrerId;
    this.referralId = referralId;
    this.referentId = referentId;
    if (referentUserName == null) {
      throw new NullPointerException("Null referentUserName");
    }
    this.referentUserName = referentUserName;
    if (referentDisplayName == null) {
      throw new NullPointerException("Null referentDisplayName");
    }
    this.referentDisplayName = referentDisplayName;
    this.referralIncentive = referralIncentive;
    this.referralDiscount = referralDiscount;
    this.status = status;
    if (registeredTime == null) {
      throw new NullPointerException("Null registeredTime");
    }
    this.registeredTime = registeredTime;
    if (expiryTime == null) {
      throw new NullPointerException("Null expiryTime");
    }
    this.expiryTime = expiryTime;
  }

  @Override
  public int getId() {
    return id;
  }

  @SerializedName("referrer_id")
  @Override
  public int getReferrerId() {
    return referrerId;
  }

  @SerializedName("referral_id")
  @Override
  public int getReferralId() {
    return referralId;
  }

  @SerializedName("referent_id")
  @Override
  public int getReferentId() {
    return referentId;
  }

  /**
   * Maps to the referent_username key and returns the referentUserName field.
   */
  @SerializedName("referent_username")
  @Override
  public String getReferentUsername() {
    return referentUserName;
  }

  @SerializedName("referent_display_name")
  @Override
  public String getReferentDisplayName() {
    return referentDisplayName;
  }

  /**
   * getReferralIncrement returns referralIncentive under the ref_inc key, and getReferralOffset
   * below returns referralDiscount under ref_off.
   */
  @SerializedName("ref_inc")
  @Override
  public int getReferralIncrement() {
    return referralIncentive;
  }

  @SerializedName("ref_off")
  @Override
  public int getReferralOffset() {
    return referralDiscount;
  }

  @Override
  public int getLevel() {
    return status;
  }

  /**
   * getTime returns registeredTime under the time key, and getValidity returns expiryTime under
   * validity.
   */
  @SerializedName("time")
  @Override
  public Date getTime() {
    return registeredTime;
  }

  @SerializedName("validity")
  @Override
  public Date getValidity() {
    return expiryTime;
  }

  @Override
  public String toString() {
    return "ReferralData{"
        + "id=" + id + ", "
        + "referrerId=" + referrerId + ", "
        + "referralId=" + referralId + ", "
        + "referentId=" + referentId + ", "
        + "referentUserName=" + referentUserName + ", "
        + "referentDisplayName=" + referentDisplayName + ", "
        + "referralIncentive=" + referralIncentive + ", "
        + "referralDiscount=" + referralDiscount + ", "
        + "status=" + status + ", "
        + "registeredTime=" + registeredTime + ", "
        + "expiryTime=" + expiryTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReferralData) {
      ReferralData that = (ReferralData) o;
      // Pairs each field with the getter that returns it: referralIncentive with
      // getReferralIncrement, referralDiscount with getReferralOffset, status with getLevel,
      // registeredTime with getTime and expiryTime with getValidity. No null guards are needed
      // because the constructor rejected nulls.
      return (this.id == that.getId())
           && (this.referrerId == that.getReferrerId())
           && (this.referralId == that.getReferralId())
           && (this.referentId == that.getReferentId())
           && (this.referentUserName.equals(that.getReferentUsername()))
           && (this.referentDisplayName.equals(that.getReferentDisplayName()))
           && (this.referralIncentive == that.getReferralIncrement())
           && (this.referralDiscount == that.getReferralOffset())
           && (this.status == that.getLevel())
           && (this.registeredTime.equals(that.getTime()))
           && (this.expiryTime.equals(that.getValidity()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash, in equals order. With id = 0, the value
    // after the first field is 1000003.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= referrerId;
    h *= 1000003;
    h ^= referralId;
    h *= 1000003;
    h ^= referentId;
    h *= 1000003;
    h ^= referentUserName.hashCode();
    h *= 1000003;
    h ^= referentDisplayName.hashCode();
    h *= 1000003;
    h ^= referralIncentive;
    h *= 1000003;
    h ^= referralDiscount;
    h *= 1000003;
    h ^= status;
    h *= 1000003;
    h ^= registeredTime.hashCode();
    h *= 1000003;
    h ^= expiryTime.hashCode();
    return h;
  }

}
