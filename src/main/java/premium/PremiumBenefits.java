package premium;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import ha.c_2;

/**
 * Abstract type for the five benefit counts. Instances come from PremiumBenefitsImpl.
 */
public abstract class PremiumBenefits {

    @c_2("amo_trade")
    public abstract int getAmoTrade();

    @c_2("exit_all_trades")
    public abstract int getExitAllTrades();

    @c_2("extra_trade")
    public abstract int getExtraTrade();

    @c_2("platform_visit_for_ad_count")
    public abstract int getPlatformVisitForAdCount();

    @c_2("portfolio_reset")
    public abstract int getPortfolioReset();

    /**
     * Each call builds a new adapter bound to the given gson. Every object it reads is a
     * PremiumBenefitsImpl.
     */
    public static TypeAdapter<PremiumBenefits> typeAdapter(Gson gson) {
        return new PremiumBenefitsImpl.PremiumBenefitsTypeAdapter(gson);
    }

}
