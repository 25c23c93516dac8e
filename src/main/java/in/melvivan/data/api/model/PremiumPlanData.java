/*
 * One purchasable premium plan as presented to the user: ids, name and subtitles, description,
 * percent, strike amount, savings and button text, and a message. It is read from JSON or built
 * from a PlanOffer; PremiumPlanWrapperData converts each offer in its list through fromModel here.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.PlanOffer;

@AutoValue
public abstract class PremiumPlanData extends DataModel {

    @SerializedName("id")
    public abstract int getId();

    @SerializedName("external_plan_id")
    public abstract String getExternalPlanId();

    @SerializedName("name")
    public abstract String getName();
    @SerializedName("name_subtitle")
    public abstract String getNameSubtitle();

    @SerializedName("amount_subtitle")
    public abstract String getAmountSubtitle();

    @SerializedName("description")
    public abstract String getDescription();
    public abstract Integer getPercent();

    @SerializedName("strike_amount")
    public abstract Integer getStrikeAmount();
    @SerializedName("savings_text")
    public abstract String getSavingsText();
    @SerializedName("button_text")
    public abstract String getButtonText();
    @SerializedName("message")
    public abstract String getMessage();


    /**
     * A null offer gives null rather than an error, and PremiumPlanWrapperData adds that result to
     * its list as is. Otherwise eleven offer values are passed by position to the constructor,
     * which matches them to properties in AutoValue's fixed order, so a change to the getters
     * needs this list changed too.
     */
    public static PremiumPlanData fromModel(PlanOffer planOffer) {
        if (planOffer == null) return null;
        return new AutoValue_PremiumPlanData(
                planOffer.getId(),
                planOffer.getExternalPlanId(),
                planOffer.getPercent(),
                planOffer.getStrikeAmount(),
                planOffer.getMessage(),

                planOffer.getName(),
                planOffer.getNameSubtitle(),
                planOffer.getAmountSubtitle(),
                planOffer.getDescription(),
                planOffer.getSavingsText(),
                planOffer.getButtonText()
        );
    }

    public static TypeAdapter<PremiumPlanData> typeAdapter(Gson gson) {
        return new $AutoValue_PremiumPlanData.PremiumPlanDataTypeAdapter(
                gson);
    }

}
