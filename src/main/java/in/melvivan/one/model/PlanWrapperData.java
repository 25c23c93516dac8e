/*
 * Immutable subscription data behind the SubscriptionInfo getters: a required list of plans, four
 * nullable extras and an int registration flag. Several getters return fields whose names differ
 * from their own, for example getName returns discountCode. equals and hashCode cover all six
 * fields and allow for nulls in the four nullable ones, so equal objects hash alike.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class PlanWrapperData extends SubscriptionInfo {
  private final List<PromoOffer> plans;

  // Nullable
  private final TradeRecord planInfo;

  // Nullable
  private final String discountCode;

  // Nullable
  private final Integer discountType;

  // Nullable
  private final String discountMessage;

  /**
   * Returned by getOwnerGstReg; Gson maps it to the JSON key owner_gst_reg.
   */
  private final int ownerHasGST;

  PlanWrapperData(
          List<PromoOffer> plans,
          TradeRecord planInfo,
          String discountCode,
          Integer discountType,
          String discountMessage,
          int ownerHasGST) {
    // Only the plan list is required; the other reference fields may be null, and the list is
    // stored without copying.
    if (plans == null) {
      throw new NullPointerException("Null plans");
    }
    this.plans = plans;
    this.planInfo = planInfo;
    this.discountCode = discountCode;
    this.discountType = discountType;
    this.discountMessage = discountMessage;
    this.ownerHasGST = ownerHasGST;
  }

  @SerializedName("plans")
  @Override
  public List<PromoOffer> getPlans() {
    return plans;
  }

  @SerializedName("offlineSubDetails")
  // Nullable
  @Override
  public TradeRecord getOfflineSubDetails() {
    // Serialized under the key offlineSubDetails and may be null.
    return planInfo;
  }

  // Nullable
  @Override
  public String getName() {
    // Returns the field named discountCode.
    return discountCode;
  }

  // Nullable
  @Override
  public String getDescription() {
    // Returns the field named discountMessage.
    return discountMessage;
  }

  // Nullable
  @Override
  public Integer getSeats() {
    // Returns the field named discountType, which may be null.
    return discountType;
  }

  @SerializedName("owner_gst_reg")
  @Override
  public int getOwnerGstReg() {
    return ownerHasGST;
  }

  @Override
  public String toString() {
    return "PlanWrapper{"
        + "plans=" + plans + ", "
        + "planInfo=" + planInfo + ", "
        + "discountCode=" + discountCode + ", "
        + "discountType=" + discountType + ", "
        + "discountMessage=" + discountMessage + ", "
        + "ownerHasGST=" + ownerHasGST
        + "}";
  }

  @Override
  public boolean equals(Object o0) {
    if (o0 == this) {
      return true;
    }
    if (o0 instanceof SubscriptionInfo) {
      SubscriptionInfo that = (SubscriptionInfo) o0;
      // Each nullable field is equal only when both sides are null or its equals matches. The
      // getter used on the other object mirrors the field-to-getter mapping above, for example
      // discountType against getSeats.
      return (this.plans.equals(that.getPlans()))
           && ((this.planInfo == null) ? (that.getOfflineSubDetails() == null) : this.planInfo.equals(that.getOfflineSubDetails()))
           && ((this.discountCode == null) ? (that.getName() == null) : this.discountCode.equals(that.getName()))
           && ((this.discountType == null) ? (that.getSeats() == null) : this.discountType.equals(that.getSeats()))
           && ((this.discountMessage == null) ? (that.getDescription() == null) : this.discountMessage.equals(that.getDescription()))
           && (this.ownerHasGST == that.getOwnerGstReg());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field in turn, with a null field adding 0. Because of
    // the multiplication, swapping the values of two fields usually changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= plans.hashCode();
    h$ *= 1000003;
    h$ ^= (planInfo == null) ? 0 : planInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (discountCode == null) ? 0 : discountCode.hashCode();
    h$ *= 1000003;
    h$ ^= (discountType == null) ? 0 : discountType.hashCode();
    h$ *= 1000003;
    h$ ^= (discountMessage == null) ? 0 : discountMessage.hashCode();
    h$ *= 1000003;
    h$ ^= this.ownerHasGST;
    return h$;
  }
}
