/*
 * Immutable holder for one required TrialPlanInfoData, exposed as getOfflineSub under the
 * serialized name offlineSub. The constructor rejects null, so equals and hashCode can dereference
 * the field without checks. Equality reads the other object's accessor, so any
 * OfflineSubscriptionDataWrapper with an equal plan compares equal.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_OfflineSubscriptionDataWrapper extends OfflineSubscriptionDataWrapper {

  private final TrialPlanInfoData planInfoData;

  $$AutoValue_OfflineSubscriptionDataWrapper(
      final TrialPlanInfoData planInfoData) {
    if (planInfoData == null) {
      throw new NullPointerException("Null planInfoData");
    }
    this.planInfoData = planInfoData;
  }

  @SerializedName("offlineSub")
  @Override
  public TrialPlanInfoData getOfflineSub() {
    return planInfoData;
  }

  @Override
  public String toString() {
    return "OfflineSubscriptionDataWrapper{"
        + "planInfoData=" + planInfoData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OfflineSubscriptionDataWrapper) {
      OfflineSubscriptionDataWrapper that = (OfflineSubscriptionDataWrapper) o;
      return (this.planInfoData.equals(that.getOfflineSub()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With a single field the hash is 1000003 XOR the plan's hash, so a plan hashing to 0 gives
    // 1000003.
    h *= 1000003;
    h ^= this.planInfoData.hashCode();
    return h;
  }

}
