/*
 * Immutable holder for five benefit counts, underneath the premium benefits value type. The
 * constructor stores the counts, the getters return them under their JSON key names, and equals,
 * hashCode and toString are built from all five fields. Subclasses add JSON and Parcel handling on
 * top of this state.
 */
package in.melvivan.data.api.model.premium;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PremiumBenefitsData extends PremiumBenefitsData {

    private final int amoTrade;
    private final int extraTrade;
    private final int portfolioReset;
    private final int exitAllTrades;
    private final int platformVisitForAdCount;

    $$AutoValue_PremiumBenefitsData(
            int amoTrade,
            int extraTrade,
            int portfolioReset,
            int exitAllTrades,
            int platformVisitForAdCount) {
        this.amoTrade = amoTrade;
        this.extraTrade = extraTrade;
        this.portfolioReset = portfolioReset;
        this.exitAllTrades = exitAllTrades;
        this.platformVisitForAdCount = platformVisitForAdCount;
    }

    @SerializedName("amo_trade")
    @Override
    public int getAmoTrade() {
        return amoTrade;
    }

    @SerializedName("extra_trade")
    @Override
    public int getExtraTrade() {
        return extraTrade;
    }

    @SerializedName("portfolio_reset")
    @Override
    public int getPortfolioReset() {
        return portfolioReset;
    }

    @SerializedName("exit_all_trades")
    @Override
    public int getExitAllTrades() {
        return exitAllTrades;
    }

    @SerializedName("platform_visit_for_ad_count")
    @Override
    public int getPlatformVisitForAdCount() {
        return platformVisitForAdCount;
    }

    @Override
    public String toString() {
        return "PremiumBenefitsData{"
                + "amoTrade=" + amoTrade + ", "
                + "extraTrade=" + extraTrade + ", "
                + "portfolioReset=" + portfolioReset + ", "
                + "exitAllTrades=" + exitAllTrades + ", "
                + "platformVisitForAdCount=" + platformVisitForAdCount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check is against the abstract type and reads the other side through getters, so any
        // PremiumBenefitsData subclass with the same five counts is equal.
        if (o instanceof PremiumBenefitsData) {
            PremiumBenefitsData that = (PremiumBenefitsData) o;
            return (this.amoTrade == that.getAmoTrade())
                    && (this.extraTrade == that.getExtraTrade())
                    && (this.portfolioReset == that.getPortfolioReset())
                    && (this.exitAllTrades == that.getExitAllTrades())
                    && (this.platformVisitForAdCount == that.getPlatformVisitForAdCount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-XOR for each field in declaration order, where int overflow simply wraps.
        // Equal objects always give equal results, while the same counts in different fields give
        // different hashes because of the multiplication between rounds.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.amoTrade;
        h$ *= 1000003;
        h$ ^= this.extraTrade;
        h$ *= 1000003;
        h$ ^= this.portfolioReset;
        h$ *= 1000003;
        h$ ^= this.exitAllTrades;
        h$ *= 1000003;
        h$ ^= this.platformVisitForAdCount;
        return h$;
    }

}
