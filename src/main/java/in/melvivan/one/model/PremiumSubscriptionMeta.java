/*
 * Holds a subscription plan record with two required primitives and three optional references
 * (plan id, offer id and start date), compared field by field against any SubscriptionPlan. The
 * nested Builder collects values through SubscriptionPlan.Builder setters and refuses to build
 * until both required values are set.
 */
package in.melvivan.one.model;

import java.util.Date;
import com.google.gson.annotations.SerializedName;

abstract class PremiumSubscriptionMeta extends SubscriptionPlan {
  private final int status;
  private final boolean oneTimePlanEnabled;
  private final String planId;
  private final String offerId;
  private final Date startAt;

  /**
   * No null checks are made, so planId, offerId and startAt may each be null.
   */
  PremiumSubscriptionMeta(int status, boolean oneTimePlanEnabled, String planId, String offerId, Date startAt) {
    this.status = status;
    this.oneTimePlanEnabled = oneTimePlanEnabled;
    this.planId = planId;
    this.offerId = offerId;
    this.startAt = startAt;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubscriptionPlan) {
      SubscriptionPlan that = (SubscriptionPlan) o;
      // The status field is compared with getDuration, because getDuration is the getter that
      // exposes it.
      return status == that.getDuration()
          && oneTimePlanEnabled == that.isOneTimePlanEnabled()
          && (planId == null ? that.getPlanId() == null : planId.equals(that.getPlanId()))
          && (offerId == null ? that.getOfferId() == null : offerId.equals(that.getOfferId()))
          && (startAt == null ? that.getStartAt() == null : startAt.equals(that.getStartAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeds with status XOR 0xf4243 and then mixes in the flag as 1231 for true or 1237 for false.
    // Each later step multiplies by 1000003, and a null reference adds 0.
    int h = ((status ^ 0xf4243) * 1000003 ^ (oneTimePlanEnabled ? 1231 : 1237)) * 1000003;
    h = (h ^ (planId == null ? 0 : planId.hashCode())) * 1000003;
    h = (h ^ (offerId == null ? 0 : offerId.hashCode())) * 1000003;
    return h ^ (startAt != null ? startAt.hashCode() : 0);
  }

  @Override
  @SerializedName("is_one_time_plan_enabled")
  public boolean isOneTimePlanEnabled() {
    return oneTimePlanEnabled;
  }

  @Override
  @SerializedName("offer_id")
  public String getOfferId() {
    return offerId;
  }

  @Override
  @SerializedName("plan_id")
  public String getPlanId() {
    return planId;
  }

  @Override
  @SerializedName("start_at")
  public Date getStartAt() {
    return startAt;
  }

  @Override
  public int getDuration() {
    return status;
  }

  @Override
  public String toString() {
    return "PremiumSubscriptionMeta{status=" + status + ", isOneTimePlanEnabled=" + oneTimePlanEnabled
        + ", planId=" + planId + ", offerId=" + offerId + ", startAt=" + startAt + "}";
  }

  /**
   * The fields are boxed types so that null can mean "not yet set"; that is how build() tells a
   * missing value apart from 0 or false.
   */
  static class Builder implements SubscriptionPlan.Builder {
    private Integer status;
    private Boolean oneTimePlanEnabled;
    private String planId;
    private String offerId;
    private Date startAt;

    @Override
    public SubscriptionPlan build() {
      // status and the one-time-plan flag have no defaults and must be set
      String missing = "";
      if (status == null) {
        missing = missing + " status";
      }
      if (oneTimePlanEnabled == null) {
        missing = missing + " isOneTimePlanEnabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The three optional values go through as they are, including null when their setters were
      // never called.
      return new PremiumSubscriptionMetaImpl(status, oneTimePlanEnabled, planId, offerId, startAt);
    }

    @Override
    public SubscriptionPlan.Builder setPlanId(String planId) {
      this.planId = planId;
      return this;
    }

    @Override
    public SubscriptionPlan.Builder setOfferId(String offerId) {
      this.offerId = offerId;
      return this;
    }

    @Override
    public SubscriptionPlan.Builder setDuration(int status) {
      this.status = status;
      return this;
    }

    @Override
    public SubscriptionPlan.Builder setStartAt(Date startAt) {
      this.startAt = startAt;
      return this;
    }

    @Override
    public SubscriptionPlan.Builder setOneTimePlanEnabled(boolean oneTimePlanEnabled) {
      this.oneTimePlanEnabled = oneTimePlanEnabled;
      return this;
    }
  }
}
