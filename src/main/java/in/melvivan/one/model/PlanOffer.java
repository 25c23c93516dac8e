/*
 * Describes an offer with an id, several display texts, a percentage and an amount as abstract
 * getters, most bound to snake_case JSON keys; getPercent has no explicit key. Percent and strike
 * amount are Integer rather than int, so unlike id they can be null. typeAdapter hands back a new
 * PremiumPlan.PremiumPlanTypeAdapter built on the given Gson.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PlanOffer {
    @SerializedName("id") public abstract int getId();
    @SerializedName("message") public abstract String getMessage();
    @SerializedName("name") public abstract String getName();
    @SerializedName("description") public abstract String getDescription();
    public abstract Integer getPercent();
    @SerializedName("strike_amount") public abstract Integer getStrikeAmount();
    @SerializedName("name_subtitle") public abstract String getNameSubtitle();
    @SerializedName("amount_subtitle") public abstract String getAmountSubtitle();
    @SerializedName("savings_text") public abstract String getSavingsText();
    @SerializedName("button_text") public abstract String getButtonText();
    @SerializedName("external_plan_id") public abstract String getExternalPlanId();
    public static TypeAdapter<PlanOffer> typeAdapter(Gson gson) {
        return new PremiumPlan.PremiumPlanTypeAdapter(gson);
    }
}
