/*
 * Immutable summary of a trade analysis: two tick series (performanceTicks and niftyTicks) and
 * three double metrics (performance, niftyPerformance and profitableTrades). Gson maps the
 * snake_case JSON keys onto the annotated accessors. Both lists must be non-null at construction,
 * while the doubles take any value without a range check. equals and hashCode both treat the
 * doubles by their bit patterns, which keeps the two methods consistent with each other.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_TradeAnalysisDataWrapper extends TradeAnalysisDataWrapper {

    private final List<StockTickData> performanceTicks;
    private final double performance;
    private final double niftyPerformance;
    private final double profitableTrades;
    private final List<StockTickData> niftyTicks;

    $$AutoValue_TradeAnalysisDataWrapper(
            List<StockTickData> performanceTicks,
            double performance,
            double niftyPerformance,
            double profitableTrades,
            List<StockTickData> niftyTicks) {

        // A null list fails at once with a message naming the parameter, and performanceTicks is
        // checked before niftyTicks.
        if (performanceTicks == null) {

            throw new NullPointerException("Null performanceTicks");
        }
        this.performanceTicks = performanceTicks;

        this.performance = performance;

        this.niftyPerformance = niftyPerformance;

        this.profitableTrades = profitableTrades;

        if (niftyTicks == null) {

            throw new NullPointerException("Null niftyTicks");
        }
        this.niftyTicks = niftyTicks;
    }

    @SerializedName(value = "performance_ticks")
    @Override
    public List<StockTickData> getPerformanceTicks() {

        return performanceTicks;
    }

    @SerializedName(value = "performance")
    @Override
    public double getPerformance() {

        return performance;
    }

    @SerializedName(value = "nifty_performance")
    @Override
    public double getNiftyPerformance() {

        return niftyPerformance;
    }

    @SerializedName(value = "profitable_trades")
    @Override
    public double getProfitableTrades() {

        return profitableTrades;
    }

    @SerializedName(value = "nifty_ticks")
    @Override
    public List<StockTickData> getNiftyTicks() {

        return niftyTicks;
    }

    @Override
    public String toString() {

        return "TradeAnalysisDataWrapper{"
                + "performanceTicks=" + performanceTicks
                + ", "
                + "performance=" + performance
                + ", "
                + "niftyPerformance=" + niftyPerformance
                + ", "
                + "profitableTrades=" + profitableTrades
                + ", "
                + "niftyTicks=" + niftyTicks
                + "}";
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {

            return true;
        }

        if (o instanceof TradeAnalysisDataWrapper) {

            TradeAnalysisDataWrapper that = (TradeAnalysisDataWrapper) o;

            // Comparing doubleToLongBits differs from ==: NaN equals NaN here, while 0.0 and -0.0
            // are unequal because their bit patterns differ.
            return this.performanceTicks.equals(that.getPerformanceTicks())
                    && (Double.doubleToLongBits(this.performance) == Double.doubleToLongBits(that.getPerformance()))
                    && (Double.doubleToLongBits(this.niftyPerformance) == Double.doubleToLongBits(that.getNiftyPerformance()))
                    && (Double.doubleToLongBits(this.profitableTrades) == Double.doubleToLongBits(that.getProfitableTrades()))
                    && this.niftyTicks.equals(that.getNiftyTicks());
        }

        return false;
    }

    @Override
    public int hashCode() {

        int h$ = 1;

        h$ = h$ * 1000003;

        h$ ^= this.performanceTicks.hashCode();

        h$ = h$ * 1000003;

        // Folds the 64-bit pattern into 32 bits by XORing its high half into its low half, the
        // same as Double.hashCode; for example, 0.0 contributes 0, while -0.0 (bits
        // 0x8000000000000000) contributes Integer.MIN_VALUE.
        h$ ^= (int) ((Double.doubleToLongBits(this.performance) >>> 32) ^ Double.doubleToLongBits(this.performance));

        h$ = h$ * 1000003;

        h$ ^= (int) ((Double.doubleToLongBits(this.niftyPerformance) >>> 32) ^ Double.doubleToLongBits(this.niftyPerformance));

        h$ = h$ * 1000003;

        h$ ^= (int) ((Double.doubleToLongBits(this.profitableTrades) >>> 32) ^ Double.doubleToLongBits(this.profitableTrades));

        h$ = h$ * 1000003;

        // The list hash depends on its elements in order, so equal lists yield equal
        // contributions, matching List.equals in the equals method.
        h$ ^= this.niftyTicks.hashCode();

        return h$;
    }
}
