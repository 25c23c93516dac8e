/*
 * Holds the five benefit counts in final ints set once in the constructor, and gives them value
 * semantics. Equality and hashing use all five fields. equals accepts any PremiumBenefits and
 * reads the other side through its getters, so it matches any implementation that reports the same
 * counts.
 */
package premium;

import com.google.gson.annotations.SerializedName;

abstract class PremiumBenefitsBase extends PremiumBenefits {

    private final int amoTrade;

    private final int extraTrade;

    private final int portfolioReset;

    private final int exitAllTrades;

    private final int platformVisitForAdCount;

    /**
     * The argument order (amoTrade, extraTrade, portfolioReset, exitAllTrades,
     * platformVisitForAdCount) differs from the getter order in PremiumBenefits, so callers must
     * follow this order. There is no range check, so negative counts are kept as given.
     */
    PremiumBenefitsBase(int amoTrade, int extraTrade, int portfolioReset, int exitAllTrades, int platformVisitForAdCount) {
        this.amoTrade = amoTrade;
        this.extraTrade = extraTrade;
        this.portfolioReset = portfolioReset;
        this.exitAllTrades = exitAllTrades;
        this.platformVisitForAdCount = platformVisitForAdCount;
    }

    @Override
    @SerializedName("amo_trade")
    public int getAmoTrade() {
        return amoTrade;
    }

    @Override
    @SerializedName("exit_all_trades")
    public int getExitAllTrades() {
        return exitAllTrades;
    }

    @Override
    @SerializedName("extra_trade")
    public int getExtraTrade() {
        return extraTrade;
    }

    @Override
    @SerializedName("platform_visit_for_ad_count")
    public int getPlatformVisitForAdCount() {
        return platformVisitForAdCount;
    }

    @Override
    @SerializedName("portfolio_reset")
    public int getPortfolioReset() {
        return portfolioReset;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a special case.
        if (o instanceof PremiumBenefits) {
            PremiumBenefits that = (PremiumBenefits) o;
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
        // Each step multiplies by 1000003 and then XORs in one field, in constructor order; int
        // overflow simply wraps. With all counts zero the XORs change nothing, so the result is
        // 1000003 to the fifth power modulo 2^32. Reordering the fields changes every hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= amoTrade;
        h$ *= 1000003;
        h$ ^= extraTrade;
        h$ *= 1000003;
        h$ ^= portfolioReset;
        h$ *= 1000003;
        h$ ^= exitAllTrades;
        h$ *= 1000003;
        h$ ^= platformVisitForAdCount;
        return h$;
    }

    @Override
    public String toString() {
        // Fields are listed in constructor order, not JSON key order.
        return "PremiumBenefits{"
                + "amoTrade=" + amoTrade + ", "
                + "extraTrade=" + extraTrade + ", "
                + "portfolioReset=" + portfolioReset + ", "
                + "exitAllTrades=" + exitAllTrades + ", "
                + "platformVisitForAdCount=" + platformVisitForAdCount
                + "}";
    }
}
