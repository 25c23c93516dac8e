/*
 * Wraps the list of referral records under the referrals key. It rejects a null list and delegates
 * equality and hashing to the list.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_ReferralDataWrapper extends ReferralDataWrapper {

  private final List<ReferralData> referralDataList;

  $$AutoValue_ReferralDataWrapper(
      List<ReferralData> referralDataList) {
    // A null list fails at construction, so getReferrals never returns null, though it may return
    // an empty list.
    if (referralDataList == null) {
      throw new NullPointerException("Null referralDataList");
    }
    this.referralDataList = referralDataList;
  }

  @SerializedName("referrals")
  @Override
  public List<ReferralData> getReferrals() {
    return referralDataList;
  }

  @Override
  public String toString() {
    return "ReferralDataWrapper{"
        + "referralDataList=" + referralDataList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReferralDataWrapper) {
      ReferralDataWrapper that = (ReferralDataWrapper) o;
      return (this.referralDataList.equals(that.getReferrals()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For an empty list, whose hash is 1, the result is 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= referralDataList.hashCode();
    return h;
  }

}
