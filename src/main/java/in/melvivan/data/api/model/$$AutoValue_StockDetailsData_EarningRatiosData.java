/*
 * Holds two lists of StockDetailsData.FundamentalTickData, both allowed to be null, set once by
 * the constructor and returned by the overriding accessors. equals and hashCode treat null as a
 * value of its own.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_StockDetailsData_EarningRatiosData extends StockDetailsData.EarningRatiosData {

    private final List<StockDetailsData.FundamentalTickData> revenueEquityRatios;
    private final List<StockDetailsData.FundamentalTickData> debtEquityRatios;

    $$AutoValue_StockDetailsData_EarningRatiosData(
            List<StockDetailsData.FundamentalTickData> revenueEquityRatios,
            List<StockDetailsData.FundamentalTickData> debtEquityRatios) {
        // The lists are stored as passed, so later changes to them show up in equals and hashCode.
        this.revenueEquityRatios = revenueEquityRatios;
        this.debtEquityRatios = debtEquityRatios;
    }

    /**
     * equityCapTicks returns the revenueEquityRatios field under key "eqy_caps".
     */
    @SerializedName("eqy_caps")
    @Override
    public List<StockDetailsData.FundamentalTickData> equityCapTicks() {
        return revenueEquityRatios;
    }

    @SerializedName("debt_eqy")
    @Override
    public List<StockDetailsData.FundamentalTickData> debtEquityTicks() {
        return debtEquityRatios;
    }

    @Override
    public String toString() {
        return "EarningRatiosData{"
                + "revenueEquityRatios=" + revenueEquityRatios + ", "
                + "debtEquityRatios=" + debtEquityRatios
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StockDetailsData.EarningRatiosData) {
            StockDetailsData.EarningRatiosData that = (StockDetailsData.EarningRatiosData) o;
            // List.equals compares element by element in order, so the same ticks in a different
            // order are unequal.
            return ((this.revenueEquityRatios == null) ? (that.equityCapTicks() == null) : this.revenueEquityRatios.equals(that.equityCapTicks()))
                    && ((this.debtEquityRatios == null) ? (that.debtEquityTicks() == null) : this.debtEquityRatios.equals(that.debtEquityTicks()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With both lists null, nothing is XORed in and the result is 1000003 squared wrapped to
        // int: -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (revenueEquityRatios == null) ? 0 : this.revenueEquityRatios.hashCode();
        h *= 1000003;
        h ^= (debtEquityRatios == null) ? 0 : this.debtEquityRatios.hashCode();
        return h;
    }

}
