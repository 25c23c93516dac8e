/*
 * Describes a subscription plan with offer and plan ids, a duration, a start date and a one-time
 * flag. It is built through the Builder interface or converted by Gson through the
 * PremiumSubscriptionMetaImpl adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class SubscriptionPlan {

	@SerializedName("offer_id")
	public abstract String getOfferId();

   @SerializedName("plan_id")
	public abstract String getPlanId();

	public abstract int getDuration();

   @SerializedName("start_at")
	public abstract Date getStartAt();

	@SerializedName("is_one_time_plan_enabled")
	public abstract boolean isOneTimePlanEnabled();


    /**
     * Starts a PremiumSubscriptionMeta builder with every field preset: ids and start date null,
     * duration 0, one-time plan enabled. A caller then only needs to override the values it cares
     * about.
     */
    public static Builder builder(){
      return new PremiumSubscriptionMeta
                   .Builder()
                   .setOfferId(null) // default
                   .setPlanId(null) // default
                   .setDuration(0) // default
                   .setOneTimePlanEnabled(true) //default
                   .setStartAt(null); //default
    };

  /**
   * Each setter returns the builder so calls can chain, and build produces the SubscriptionPlan.
   */
  public interface Builder {

  	public Builder setOfferId(String offerId);

  	public Builder setPlanId(String planId);

  	public Builder setDuration(int duration);

  	public Builder setOneTimePlanEnabled(boolean enabled);

  	public Builder setStartAt(Date date);

  	public SubscriptionPlan build();
  }

  public static TypeAdapter<SubscriptionPlan> typeAdapter(Gson gson){
		return new PremiumSubscriptionMetaImpl.PremiumSubscriptionMetaTypeAdapter(gson);
	}

}
