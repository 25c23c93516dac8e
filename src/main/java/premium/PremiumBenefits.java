/*
 * Defines the read-only shape of five integer benefit counts, each bound to its JSON key, and
 * hands out the Gson adapter that builds concrete instances.
 */
package premium;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public abstract class PremiumBenefits {

    @SerializedName("amo_trade")
    public abstract int getAmoTrade();

    @SerializedName("exit_all_trades")
    public abstract int getExitAllTrades();

    @SerializedName("extra_trade")
    public abstract int getExtraTrade();

    @SerializedName("platform_visit_for_ad_count")
    public abstract int getPlatformVisitForAdCount();

    @SerializedName("portfolio_reset")
    public abstract int getPortfolioReset();

    /**
     * Returns a new adapter on each call; it constructs the package's concrete subclass and reads
     * and writes the int values through the given Gson.
     */
    public static TypeAdapter<PremiumBenefits> typeAdapter(Gson gson) {
        return new PremiumBenefitsImpl.PremiumBenefitsTypeAdapter(gson);
    }

}
