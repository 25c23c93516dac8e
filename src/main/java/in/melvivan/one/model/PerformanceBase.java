/*
 * Immutable holder of three doubles, exposed through netPnl, pastPnl and charges, whose equality
 * against any PerformanceSummary compares the values' bit patterns.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class PerformanceBase extends PerformanceSummary {

    private final double netPnl;
    private final double pastPnl;
    private final double charges;

    PerformanceBase(double netPnl, double pastPnl, double charges) {
        this.netPnl = netPnl;
        this.pastPnl = pastPnl;
        this.charges = charges;
    }

    @SerializedName("net_pnl")
    @Override
    public double netPnl() {
        return netPnl;
    }

    @SerializedName("past_pnl")
    @Override
    public double pastPnl() {
        return pastPnl;
    }

    @SerializedName("charges")
    @Override
    public double charges() {
        return charges;
    }

    @Override
    public String toString() {
        return "Performance{"
                + "netPnl=" + netPnl
                + ", pastPnl=" + pastPnl
                + ", charges=" + charges
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PerformanceSummary) {
            PerformanceSummary that = (PerformanceSummary) o;
            // Comparing bit patterns makes NaN equal to NaN and treats 0.0 and -0.0 as different,
            // which keeps equals consistent with hashCode.
            return (Double.doubleToLongBits(this.netPnl)
                    == Double.doubleToLongBits(that.netPnl()))
                    && (Double.doubleToLongBits(this.pastPnl)
                    == Double.doubleToLongBits(that.pastPnl()))
                    && (Double.doubleToLongBits(this.charges)
                    == Double.doubleToLongBits(that.charges()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XORing, so field order affects
        // the result.
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit pattern into the hash by XORing its two halves, and the compound
        // assignment narrows the long to int. For 0.0 the bits are 0, so that field leaves h$
        // unchanged.
        h$ ^= (Double.doubleToLongBits(netPnl) >>> 32) ^ Double.doubleToLongBits(netPnl);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(pastPnl) >>> 32) ^ Double.doubleToLongBits(pastPnl);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(charges) >>> 32) ^ Double.doubleToLongBits(charges);
        return h$;
    }

}
