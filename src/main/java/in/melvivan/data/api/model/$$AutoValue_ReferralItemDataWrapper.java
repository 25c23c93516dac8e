/*
 * Wraps a single referral record under the ref key. Unlike the list wrappers, it accepts null, and
 * equals and hashCode handle that case.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ReferralItemDataWrapper extends ReferralItemDataWrapper {

  private final ReferralData referralInfoData;

  $$AutoValue_ReferralItemDataWrapper(
      ReferralData referralInfoData) {
    // No null check here, so getReferral can return null.
    this.referralInfoData = referralInfoData;
  }

  @SerializedName("ref")
  @Override
  public ReferralData getReferral() {
    return referralInfoData;
  }

  @Override
  public String toString() {
    return "ReferralItemDataWrapper{"
        + "referralInfoData=" + referralInfoData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReferralItemDataWrapper) {
      ReferralItemDataWrapper that = (ReferralItemDataWrapper) o;
      // Two wrappers that both hold null are equal. Otherwise the comparison falls through to
      // ReferralData.equals.
      return ((this.referralInfoData == null) ? (that.getReferral() == null) : this.referralInfoData.equals(that.getReferral()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null record adds 0, so that wrapper hashes to exactly 1000003.
    h ^= (referralInfoData == null) ? 0 : referralInfoData.hashCode();
    return h;
  }

}
