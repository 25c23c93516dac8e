/*
 * Holds a premium subscription's status, plan id, offer id and start time as an immutable value,
 * built through the nested Builder. The Builder's setters store one value each and return the
 * builder for chaining. build() requires only the status, then hands all four values to
 * AutoValue_PremiumSubscriptionMetaData. The status field is read back through getCount, which
 * equals uses for the comparison.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class $$AutoValue_PremiumSubscriptionMetaData extends PremiumSubscriptionMetaData {

  private final int status;

  private final String planId;

  private final String offerId;

  private final Date startAt;

  $$AutoValue_PremiumSubscriptionMetaData(
      int status,
      String planId,
      String offerId,
      Date startAt) {
    this.status = status;
    this.planId = planId;
    this.offerId = offerId;
    this.startAt = startAt;
  }

  @Override
  @SerializedName(value = "offer_id")
  public String getOfferId() {
    return offerId;
  }

  @Override
  @SerializedName(value = "plan_id")
  public String getPlanId() {
    return planId;
  }

  @Override
  @SerializedName(value = "start_at")
  public Date getStartAt() {
    return startAt;
  }

  @Override
  public int getCount() {
    return status;
  }

  @Override
  public String toString() {
    return "PremiumSubscriptionMetaData{"
        + "status=" + status + ", "
        + "planId=" + planId + ", "
        + "offerId=" + offerId + ", "
        + "startAt=" + startAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PremiumSubscriptionMetaData) {
      PremiumSubscriptionMetaData that = (PremiumSubscriptionMetaData) o;
      return this.status == that.getCount()
          && (this.planId == null ? that.getPlanId() == null : this.planId.equals(that.getPlanId()))
          && (this.offerId == null ? that.getOfferId() == null : this.offerId.equals(that.getOfferId()))
          && (this.startAt == null ? that.getStartAt() == null : this.startAt.equals(that.getStartAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme; status 2 gives 1000003 ^ 2 = 1000001
    // after the first step, and null ids or date add 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.status;
    h$ *= 1000003;
    h$ ^= (planId == null) ? 0 : this.planId.hashCode();
    h$ *= 1000003;
    h$ ^= (offerId == null) ? 0 : this.offerId.hashCode();
    h$ *= 1000003;
    h$ ^= (startAt == null) ? 0 : this.startAt.hashCode();
    return h$;
  }

  static class Builder implements PremiumSubscriptionMetaData.Builder {
    /**
     * status is a boxed Integer so that null can mean setCount was never called; the other three
     * fields may stay null.
     */
    private Integer status;
    private String planId;
    private String offerId;
    private Date startAt;
    Builder() {
    }
    @Override
    public PremiumSubscriptionMetaData.Builder setOfferId(String offerId) {
      this.offerId = offerId;
      return this;
    }
    @Override
    public PremiumSubscriptionMetaData.Builder setPlanId(String planId) {
      this.planId = planId;
      return this;
    }
    @Override
    public PremiumSubscriptionMetaData.Builder setCount(int status) {
      this.status = status;
      return this;
    }
    @Override
    public PremiumSubscriptionMetaData.Builder setStartAt(Date startAt) {
      this.startAt = startAt;
      return this;
    }
    @Override
    public PremiumSubscriptionMetaData build() {
      // Collects the names of unset required properties, and only status is checked. A builder
      // given just setCount(3) builds with planId, offerId and startAt null. A builder without
      // setCount throws "Missing required properties: status".
      String missing = "";
      if (this.status == null) {
        missing += " status";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // status is unboxed to int for the constructor; the check above ensures it is not null at
      // this point.
      return new AutoValue_PremiumSubscriptionMetaData(
          this.status,
          this.planId,
          this.offerId,
          this.startAt);
    }
  }

}
