/*
 * Immutable JSON envelope whose single "offlineSub" property holds a TrialPlanInfoData, decoded
 * and encoded by the Gson adapter that typeAdapter returns.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OfflineSubscriptionDataWrapper extends DataModel {

    @SerializedName("offlineSub")
    public abstract TrialPlanInfoData getOfflineSub();

    public static TypeAdapter<OfflineSubscriptionDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_OfflineSubscriptionDataWrapper.OfflineSubscriptionDataWrapperTypeAdapter(gson);
    }
}
