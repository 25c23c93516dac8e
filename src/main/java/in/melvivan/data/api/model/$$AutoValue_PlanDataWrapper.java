/*
 * Holds an immutable set of plan values: a required plan list, optional offline subscription
 * details, three optional scalar values read through getCurrency, getStatus and getVersion, and an
 * int owner GST registration value. PlanDataWrapperBuilder collects values through chained
 * setters. Its build checks the two required ones and passes everything to the
 * AutoValue_PlanDataWrapper constructor, which reaches the constructor here. Both paths reject a
 * null plan list, so planData is never null after construction, and equals and hashCode use it
 * without a guard.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_PlanDataWrapper extends PlanDataWrapper {

  private final List<PlanData> planData;

  private final TrialPlanInfoData planInfo;

  private final String discountCode;

  private final Integer discountType;

  private final String discountMessage;

  private final int ownerHasGST;

  $$AutoValue_PlanDataWrapper(
      List<PlanData> planData,
      TrialPlanInfoData planInfo,
      String discountCode,
      Integer discountType,
      String discountMessage,
      int ownerHasGST) {
    // A null list fails here at once instead of later inside equals or hashCode, which call
    // planData.equals and planData.hashCode unguarded.
    if (planData == null) {
      throw new NullPointerException("Null planData");
    }
    this.planData = planData;
    this.planInfo = planInfo;
    this.discountCode = discountCode;
    this.discountType = discountType;
    this.discountMessage = discountMessage;
    this.ownerHasGST = ownerHasGST;
  }

  @Override
  @com.google.gson.annotations.SerializedName("plans")
  public List<PlanData> getPlans() {
    return planData;
  }

  @Override
  @com.google.gson.annotations.SerializedName("offlineSubDetails")
  public TrialPlanInfoData getOfflineSubDetails() {
    return planInfo;
  }

  @Override
  public String getCurrency() {
    // getCurrency returns the value held in discountCode, getStatus the one in discountMessage and
    // getVersion the one in discountType. equals reads the other object through these same
    // pairings, so keep them in step when changing a field.
    return discountCode;
  }

  @Override
  public String getStatus() {
    return discountMessage;
  }

  @Override
  public Integer getVersion() {
    return discountType;
  }

  @Override
  @com.google.gson.annotations.SerializedName("owner_gst_reg")
  public int getOwnerGstReg() {
    return ownerHasGST;
  }

  @Override
  public String toString() {
    return "PlanDataWrapper{"
        + "planData=" + planData + ", "
        + "planInfo=" + planInfo + ", "
        + "discountCode=" + discountCode + ", "
        + "discountType=" + discountType + ", "
        + "discountMessage=" + discountMessage + ", "
        + "ownerHasGST=" + ownerHasGST
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any PlanDataWrapper through its getters rather than its fields, so another
    // subclass with equal getter values counts as equal. Each nullable value matches when both
    // sides are null.
    if (o instanceof PlanDataWrapper) {
      PlanDataWrapper that = (PlanDataWrapper) o;
      return (this.planData.equals(that.getPlans()))
           && ((this.planInfo == null) ? (that.getOfflineSubDetails() == null) : this.planInfo.equals(that.getOfflineSubDetails()))
           && ((this.discountCode == null) ? (that.getCurrency() == null) : this.discountCode.equals(that.getCurrency()))
           && ((this.discountType == null) ? (that.getVersion() == null) : this.discountType.equals(that.getVersion()))
           && ((this.discountMessage == null) ? (that.getStatus() == null) : this.discountMessage.equals(that.getStatus()))
           && (this.ownerHasGST == that.getOwnerGstReg());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in the field's
    // hash, using 0 for null; int overflow wraps silently. If planData hashed to 2, the first step
    // would give 1000003 and then 1000003 ^ 2 = 1000001.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= planData.hashCode();
    h$ *= 1000003;
    h$ ^= (planInfo == null) ? 0 : planInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (discountCode == null) ? 0 : discountCode.hashCode();
    h$ *= 1000003;
    h$ ^= (discountType == null) ? 0 : discountType.hashCode();
    h$ *= 1000003;
    h$ ^= (discountMessage == null) ? 0 : discountMessage.hashCode();
    h$ *= 1000003;
    h$ ^= ownerHasGST;
    return h$;
  }

  static final class PlanDataWrapperBuilder implements PlanDataWrapper.Builder {
    private List<PlanData> planData;
    private TrialPlanInfoData planInfo;
    private String discountCode;
    private Integer discountType;
    private String discountMessage;
    /**
     * Boxed so that null means setOwnerGstReg was never called, even though the finished object
     * stores a primitive int.
     */
    private Integer ownerHasGST;
    PlanDataWrapperBuilder() {
    }
    @Override
    public PlanDataWrapper.Builder setPlans(List<PlanData> plans) {
      if (plans == null) {
        throw new NullPointerException("Null planData");
      }
      this.planData = plans;
      return this;
    }
    @Override
    public PlanDataWrapper.Builder setOfflineSubDetails(TrialPlanInfoData offlineSubDetails) {
      this.planInfo = offlineSubDetails;
      return this;
    }
    @Override
    public PlanDataWrapper.Builder setCurrency(String currency) {
      this.discountCode = currency;
      return this;
    }
    @Override
    public PlanDataWrapper.Builder setStatus(String status) {
      this.discountMessage = status;
      return this;
    }
    @Override
    public PlanDataWrapper.Builder setVersion(Integer version) {
      this.discountType = version;
      return this;
    }
    @Override
    public PlanDataWrapper.Builder setOwnerGstReg(int version) {
      this.ownerHasGST = version;
      return this;
    }
    @Override
    public PlanDataWrapper build() {
      // Gathers every missing required name before throwing. With neither value set, the message
      // reads "Missing required properties: planData ownerHasGST".
      String missing = "";
      if (planData == null) {
        missing += " planData";
      }
      if (ownerHasGST == null) {
        missing += " ownerHasGST";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // ownerHasGST unboxes to int here; the check above guarantees it is not null.
      return new AutoValue_PlanDataWrapper(
          this.planData,
          this.planInfo,
          this.discountCode,
          this.discountType,
          this.discountMessage,
          this.ownerHasGST);
    }
  }

}
