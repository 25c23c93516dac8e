/*
 * Abstract subscription description: name, description, seat count, a list of PromoOffer plans, an
 * int under owner_gst_reg and offline subscription details as a TradeRecord.
 * PlanWrapperValue.TypeAdapter handles JSON conversion.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class SubscriptionInfo {
    public abstract String getName();

    public abstract String getDescription();

    public abstract Integer getSeats();

    @SerializedName("plans")
    public abstract List<PromoOffer> getPlans();

    @SerializedName("owner_gst_reg")
    public abstract int getOwnerGstReg();

    @SerializedName("offlineSubDetails")
    public abstract TradeRecord getOfflineSubDetails();

    public static TypeAdapter<SubscriptionInfo> typeAdapter(Gson gson) {
        return  new PlanWrapperValue.TypeAdapter(gson);
    }
}
