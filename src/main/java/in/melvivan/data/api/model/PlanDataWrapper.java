/*
 * Response envelope for a plan list together with its status, currency, version, GST registration
 * flag and offline subscription details. It can come from JSON through the Gson adapter, be set
 * field by field through the builder, or be converted from a SubscriptionInfo, whose offers each
 * go through PlanData.fromModel.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.PromoOffer;
import in.melvivan.one.model.SubscriptionInfo;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class PlanDataWrapper extends DataModel {
    @SerializedName("plans")
    public abstract List<PlanData> getPlans();
    public abstract String getStatus();

    public abstract String getCurrency();
    public abstract Integer getVersion();

    @SerializedName("owner_gst_reg")
    public abstract int getOwnerGstReg();
    @SerializedName("offlineSubDetails")
    public abstract TrialPlanInfoData getOfflineSubDetails();


    @AutoValue.Builder
    public interface Builder {
        Builder setStatus(String status);

        Builder setPlans(List<PlanData> plans);

        Builder setCurrency(String currency);
        Builder setOwnerGstReg(int ownerGstReg);
        Builder setVersion(Integer version);

        Builder setOfflineSubDetails(TrialPlanInfoData offlineSubDetails);
        PlanDataWrapper build();
    }

    /**
     * Starts a builder with the GST registration flag already at 0; no other property has a
     * default, so each must be set before build(), which AutoValue checks.
     */
    public static Builder builder() {
        return new $$AutoValue_PlanDataWrapper.PlanDataWrapperBuilder()
                .setOwnerGstReg(0);
    }

    /**
     * info.getPlans() is sized and iterated without a check, so it must be non-null; the converted
     * list keeps the offers' order.
     */
    public static PlanDataWrapper fromModel(SubscriptionInfo info) {
        List<PlanData> plans = new ArrayList<>(info.getPlans().size());
        for (PromoOffer plan : info.getPlans()) {
            plans.add(PlanData.fromModel(plan));
        }
        // Offline details are converted only when present and otherwise passed as null, while the
        // name, seats and description are passed on unchanged, null included.
        return new AutoValue_PlanDataWrapper(plans,
                info.getOfflineSubDetails() != null ? TrialPlanInfoData.fromResponse(info.getOfflineSubDetails()) : null,
                info.getName() != null ? info.getName() : null,
                info.getSeats() != null ? info.getSeats() : null,
                info.getDescription() != null ? info.getDescription() : null,
                info.getOwnerGstReg()
                );
    }

    public static TypeAdapter<PlanDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_PlanDataWrapper.PlanDataWrapperTypeAdapter(gson);
    }
}
