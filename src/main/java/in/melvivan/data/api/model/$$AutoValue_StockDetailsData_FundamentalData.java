/*
 * Holds five primitive double figures, two nullable Doubles and two nullable lists of
 * StockDetailsData.FundamentalTickData. All are set once by the constructor and returned by
 * accessors whose JSON keys come from @SerializedName. equals and hashCode compare and hash the
 * doubles through their raw bits, and the boxed and list fields through their own equals and
 * hashCode.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_StockDetailsData_FundamentalData extends StockDetailsData.FundamentalData {

    /**
     * The five primitive doubles can never be null; a missing value has to arrive as some number.
     */
    private final double marketCap;
    private final double enterpriseValue;
    private final double numShares;
    private final double peRatio;
    private final double pbRatio;
    /**
     * roe and debtEquityRatio are boxed and may be null.
     */
    private final Double roe;
    private final Double debtEquityRatio;
    private final List<StockDetailsData.FundamentalTickData> bizGrowth;
    private final List<StockDetailsData.FundamentalTickData> opMargin;

    $$AutoValue_StockDetailsData_FundamentalData(
            double marketCap,
            double enterpriseValue,
            double numShares,
            double peRatio,
            double pbRatio,
            Double roe,
            Double debtEquityRatio,
            List<StockDetailsData.FundamentalTickData> bizGrowth,
            List<StockDetailsData.FundamentalTickData> opMargin) {
        this.marketCap = marketCap;
        this.enterpriseValue = enterpriseValue;
        this.numShares = numShares;
        this.peRatio = peRatio;
        this.pbRatio = pbRatio;
        this.roe = roe;
        this.debtEquityRatio = debtEquityRatio;
        this.bizGrowth = bizGrowth;
        this.opMargin = opMargin;
    }

    @SerializedName("mkt_cap")
    @Override
    public double marketCap() {
        return marketCap;
    }

    @SerializedName("ent_value")
    @Override
    public double enterpriseValue() {
        return enterpriseValue;
    }

    @SerializedName("num_shares")
    @Override
    public double numShares() {
        return numShares;
    }

    /**
     * priceToEarnings and priceToBook return the peRatio and pbRatio fields.
     */
    @SerializedName("pe")
    @Override
    public double priceToEarnings() {
        return peRatio;
    }

    @SerializedName("pb")
    @Override
    public double priceToBook() {
        return pbRatio;
    }

    @SerializedName("roe")
    @Override
    public Double returnOnEquity() {
        return roe;
    }

    /**
     * Returns the debtEquityRatio field under key "tde".
     */
    @SerializedName("tde")
    @Override
    public Double tdeRatio() {
        return debtEquityRatio;
    }

    @SerializedName("biz_growth")
    @Override
    public List<StockDetailsData.FundamentalTickData> bizGrowthTicks() {
        return bizGrowth;
    }

    @SerializedName("ops_margin")
    @Override
    public List<StockDetailsData.FundamentalTickData> operatingMarginTicks() {
        return opMargin;
    }

    @Override
    public String toString() {
        return "FundamentalData{"
                + "marketCap=" + marketCap + ", "
                + "enterpriseValue=" + enterpriseValue + ", "
                + "numShares=" + numShares + ", "
                + "peRatio=" + peRatio + ", "
                + "pbRatio=" + pbRatio + ", "
                + "roe=" + roe + ", "
                + "debtEquityRatio=" + debtEquityRatio + ", "
                + "bizGrowth=" + bizGrowth + ", "
                + "opMargin=" + opMargin
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StockDetailsData.FundamentalData) {
            StockDetailsData.FundamentalData that = (StockDetailsData.FundamentalData) o;
            // Comparing doubleToLongBits makes NaN equal NaN and keeps 0.0 and -0.0 apart. This
            // matches what Double.equals does for the boxed roe and debtEquityRatio.
            return (Double.doubleToLongBits(this.marketCap) == Double.doubleToLongBits(that.marketCap()))
                    && (Double.doubleToLongBits(this.enterpriseValue) == Double.doubleToLongBits(that.enterpriseValue()))
                    && (Double.doubleToLongBits(this.numShares) == Double.doubleToLongBits(that.numShares()))
                    && (Double.doubleToLongBits(this.peRatio) == Double.doubleToLongBits(that.priceToEarnings()))
                    && (Double.doubleToLongBits(this.pbRatio) == Double.doubleToLongBits(that.priceToBook()))
                    && ((this.roe == null) ? (that.returnOnEquity() == null) : this.roe.equals(that.returnOnEquity()))
                    && ((this.debtEquityRatio == null) ? (that.tdeRatio() == null) : this.debtEquityRatio.equals(that.tdeRatio()))
                    && ((this.bizGrowth == null) ? (that.bizGrowthTicks() == null) : this.bizGrowth.equals(that.bizGrowthTicks()))
                    && ((this.opMargin == null) ? (that.operatingMarginTicks() == null) : this.opMargin.equals(that.operatingMarginTicks()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // XORs the high 32 bits of the long bits into the low ones; the compound ^= then keeps
        // only the low 32. For 1.0 the bits are 0x3FF0000000000000, so the contribution is
        // 0x3FF00000.
        h ^= (Double.doubleToLongBits(this.marketCap) >>> 32) ^ Double.doubleToLongBits(this.marketCap);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.enterpriseValue) >>> 32) ^ Double.doubleToLongBits(this.enterpriseValue);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.numShares) >>> 32) ^ Double.doubleToLongBits(this.numShares);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.peRatio) >>> 32) ^ Double.doubleToLongBits(this.peRatio);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.pbRatio) >>> 32) ^ Double.doubleToLongBits(this.pbRatio);
        h *= 1000003;
        // Double.hashCode uses the same bit fold, so roe = 0.0 and roe = null both add 0 here.
        // equals still tells them apart.
        h ^= (roe == null) ? 0 : this.roe.hashCode();
        h *= 1000003;
        h ^= (debtEquityRatio == null) ? 0 : this.debtEquityRatio.hashCode();
        h *= 1000003;
        h ^= (bizGrowth == null) ? 0 : this.bizGrowth.hashCode();
        h *= 1000003;
        h ^= (opMargin == null) ? 0 : this.opMargin.hashCode();
        return h;
    }

}
