/*
 * Metadata for a premium subscription: offer id, plan id, start time and a count. It is built
 * through the builder, read from JSON, or converted from a SubscriptionPlan.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.SubscriptionPlan;

import java.util.Date;

@AutoValue
public abstract class PremiumSubscriptionMetaData extends DataModel {

    @SerializedName("offer_id")
    public abstract String getOfferId();
    @SerializedName("plan_id")
    public abstract String getPlanId();
    @SerializedName("start_at")
    public abstract Date getStartAt();
    public abstract int getCount();

    @AutoValue.Builder
    public interface Builder{
        PremiumSubscriptionMetaData build();
        Builder setOfferId(String v);
        Builder setPlanId(String v);
        Builder setCount(int v);
        Builder setStartAt(Date t);
    }
    /**
     * Presets every property, with the ids and start time null and the count 0, so build()
     * succeeds even when the caller sets nothing else.
     */
    public static Builder builder() {
        return new $$AutoValue_PremiumSubscriptionMetaData.Builder()
                .setOfferId(null)
                .setPlanId(null)
                .setCount(0)
                .setStartAt(null)
                ;
    }

    /**
     * Returns null for a null plan. Otherwise it passes duration, plan id, offer id and start time
     * by position into the constructor, which takes the properties in AutoValue's fixed order.
     */
    public static PremiumSubscriptionMetaData fromModel(SubscriptionPlan sp) {
        if (sp == null) return null;
        return new AutoValue_PremiumSubscriptionMetaData(
                sp.getDuration(),
                sp.getPlanId(),
                sp.getOfferId(),
                sp.getStartAt()
        );
    }

    public static TypeAdapter<PremiumSubscriptionMetaData> typeAdapter(Gson gson) {
        return new $AutoValue_PremiumSubscriptionMetaData.PremiumSubscriptionMetaDataTypeAdapter(
                gson);
    }

}
