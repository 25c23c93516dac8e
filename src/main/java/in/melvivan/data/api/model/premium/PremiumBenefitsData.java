/*
 * Abstract benefits value type with five int counts whose JSON keys are fixed by @SerializedName.
 * Instances are made by copying a PremiumBenefits object, and Gson support comes from the nested
 * adapter that typeAdapter returns.
 */
package in.melvivan.data.api.model.premium;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import premium.PremiumBenefits;

import com.google.gson.annotations.SerializedName;

import in.melvivan.data.api.model.DataModel;

public abstract class PremiumBenefitsData extends DataModel {

    @SerializedName("amo_trade")
    public abstract int getAmoTrade();

    @SerializedName("extra_trade")
    public abstract int getExtraTrade();

    @SerializedName("portfolio_reset")
    public abstract int getPortfolioReset();

    @SerializedName("exit_all_trades")
    public abstract int getExitAllTrades();

    @SerializedName("platform_visit_for_ad_count")
    public abstract int getPlatformVisitForAdCount();


    /**
     * Copies the five counts from the source getters into a new immutable instance. A null source
     * yields null rather than throwing.
     */
    public static PremiumBenefitsData create(PremiumBenefits premiumBenefits) {

        if(premiumBenefits == null)
            return null;

        return new AutoValue_PremiumBenefitsData(premiumBenefits.getAmoTrade(), premiumBenefits.getExtraTrade(), premiumBenefits.getPortfolioReset(), premiumBenefits.getExitAllTrades(), premiumBenefits.getPlatformVisitForAdCount());
    }

    /**
     * Returns a new adapter bound to the given Gson on each call.
     */
    public static TypeAdapter<PremiumBenefitsData> typeAdapter(Gson gson) {
        return new $AutoValue_PremiumBenefitsData.PremiumBenefitsTypeAdapter(gson);
    }
}
