/*
 * Wraps a required list of FiiEntry items; equality and hash depend on that list alone, so an
 * instance equals any FiiWrapper whose getFii returns an equal list.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

abstract class DerivativeMarketTrend extends FiiWrapper {

    private final List<FiiEntry> fii;

    /**
     * Rejecting null here is what lets equals and hashCode call methods on fii without null
     * checks.
     */
    DerivativeMarketTrend(List<FiiEntry> fii) {
        // Guard clauses
        Objects.requireNonNull(fii, "Null fii");
        this.fii = fii;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FiiWrapper) {
            FiiWrapper that = (FiiWrapper) o;
            return fii.equals(that.getFii());
        }
        return false;
    }

    @Override
    @SerializedName("fii")
    public List<FiiEntry> getFii() {
        return fii;
    }

    @Override
    public int hashCode() {
        return fii.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "DerivativeMarketTrend{fii=" + fii + "}";
    }

}
