/*
 * Holds a MarginSummary, a list of Post trades and a PerformanceSummary for TradeBook, exposed as
 * getAccount, getTrades and getSummary. Any field may be null. equals compares through the
 * TradeBook getters with null matching only null. hashCode combines the fields in the order
 * portfolio, trades, performance, with null counting as 0. Only getTrades carries a JSON key,
 * trades.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class PortfolioWrapper extends TradeBook {
    private final MarginSummary portfolio;
    private final List<Post> trades;
    private final PerformanceSummary performance;

    /**
     * The values are kept by reference, with no null checks.
     */
    PortfolioWrapper(MarginSummary portfolio, List<Post> trades, PerformanceSummary performance) {
        this.portfolio = portfolio;
        this.trades = trades;
        this.performance = performance;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TradeBook) {
            TradeBook that = (TradeBook) o;
            // The field named portfolio is compared with getAccount and performance with
            // getSummary, which is how the getters expose them.
            return (portfolio == null ? that.getAccount() == null : portfolio.equals(that.getAccount()))
                    && (trades == null ? that.getTrades() == null : trades.equals(that.getTrades()))
                    && (performance == null ? that.getSummary() == null : performance.equals(that.getSummary()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = ((portfolio == null ? 0 : portfolio.hashCode()) ^ 0xf4243) * 1000003;
        h = (h ^ (trades == null ? 0 : trades.hashCode())) * 1000003;
        return h ^ (performance != null ? performance.hashCode() : 0);
    }

    @Override
    public MarginSummary getAccount() {
        return portfolio;
    }

    @Override
    public PerformanceSummary getSummary() {
        return performance;
    }

    @Override
    @SerializedName("trades")
    public List<Post> getTrades() {
        return trades;
    }

    @Override
    public String toString() {
        return "PortfolioWrapper{portfolio=" + portfolio + ", trades=" + trades + ", performance=" + performance + "}";
    }

}
