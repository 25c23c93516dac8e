/*
 * Immutable set of valuation figures and ratios, plus a nested builder that gathers values one at
 * a time and checks the five primitive figures before it constructs a StockDetailsFundamental.
 * Market cap, enterprise value, share count, P/E and P/B are required doubles. ROE and
 * debt-to-equity are nullable Doubles, and the two FinancialRatios lists may also be null. equals
 * and hashCode cover all nine fields and are written against the FundamentalData accessors, so
 * they agree with any FundamentalData.
 */
package in.melvivan.one.model;

import java.util.List;

abstract class AbstractFundamental extends FundamentalData {

    /**
     * Primitive, so always present; the builder refuses to build until each of these five has been
     * set.
     */
    private final double marketCap;
    private final double enterpriseValue;
    private final double numShares;
    private final double peRatio;
    private final double pbRatio;
    /**
     * Boxed and nullable: the builder does not require it, and equals and hashCode treat null as a
     * value of its own.
     */
    private final Double roe;
    private final Double debtEquityRatio;
    /**
     * Lists are stored by reference as passed; equality is list equality, so element order
     * matters.
     */
    private final List<FinancialRatios> bizGrowth;
    private final List<FinancialRatios> opMargin;

    AbstractFundamental(double marketCap, double enterpriseValue, double numShares, double peRatio, double pbRatio, Double roe, Double debtEquityRatio, List<FinancialRatios> bizGrowth, List<FinancialRatios> opMargin) {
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

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ, which
        // matches how hashCode folds the same bits.
        if (o instanceof FundamentalData) {
            FundamentalData that = (FundamentalData) o;
            return Double.doubleToLongBits(this.marketCap) == Double.doubleToLongBits(that.mktCap())
                    && Double.doubleToLongBits(this.enterpriseValue) == Double.doubleToLongBits(that.entValue())
                    && Double.doubleToLongBits(this.numShares) == Double.doubleToLongBits(that.numShares())
                    && Double.doubleToLongBits(this.peRatio) == Double.doubleToLongBits(that.pe())
                    && Double.doubleToLongBits(this.pbRatio) == Double.doubleToLongBits(that.pb())
                    && (this.roe == null ? that.roe() == null : this.roe.equals(that.roe()))
                    && (this.debtEquityRatio == null ? that.tde() == null : this.debtEquityRatio.equals(that.tde()))
                    && (this.bizGrowth == null ? that.bizGrowth() == null : this.bizGrowth.equals(that.bizGrowth()))
                    && (this.opMargin == null ? that.opsMargin() == null : this.opMargin.equals(that.opsMargin()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's
        // hash, so field order changes the result.
        int h$ = 1;
        h$ *= 1000003;
        // A double's 64 bits are folded by XORing the high half onto the low half; the compound ^=
        // then narrows the long to int, keeping the low 32 bits.
        h$ ^= (Double.doubleToLongBits(marketCap) >>> 32) ^ Double.doubleToLongBits(marketCap);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(enterpriseValue) >>> 32) ^ Double.doubleToLongBits(enterpriseValue);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(numShares) >>> 32) ^ Double.doubleToLongBits(numShares);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(peRatio) >>> 32) ^ Double.doubleToLongBits(peRatio);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(pbRatio) >>> 32) ^ Double.doubleToLongBits(pbRatio);
        h$ *= 1000003;
        // A null optional hashes as 0, the same as a field whose own hashCode is 0.
        h$ ^= (roe == null) ? 0 : roe.hashCode();
        h$ *= 1000003;
        h$ ^= (debtEquityRatio == null) ? 0 : debtEquityRatio.hashCode();
        h$ *= 1000003;
        h$ ^= (bizGrowth == null) ? 0 : bizGrowth.hashCode();
        h$ *= 1000003;
        h$ ^= (opMargin == null) ? 0 : opMargin.hashCode();
        return h$;
    }

    @com.google.gson.annotations.SerializedName("biz_growth")
    @Override
    public List<FinancialRatios> bizGrowth() {
        return bizGrowth;
    }

    @com.google.gson.annotations.SerializedName("tde")
    @Override
    public Double tde() {
        return debtEquityRatio;
    }

    @com.google.gson.annotations.SerializedName("ent_value")
    @Override
    public double entValue() {
        return enterpriseValue;
    }

    @com.google.gson.annotations.SerializedName("mkt_cap")
    @Override
    public double mktCap() {
        return marketCap;
    }

    @com.google.gson.annotations.SerializedName("num_shares")
    @Override
    public double numShares() {
        return numShares;
    }

    @com.google.gson.annotations.SerializedName("ops_margin")
    @Override
    public List<FinancialRatios> opsMargin() {
        return opMargin;
    }

    @com.google.gson.annotations.SerializedName("pb")
    @Override
    public double pb() {
        return pbRatio;
    }

    @com.google.gson.annotations.SerializedName("pe")
    @Override
    public double pe() {
        return peRatio;
    }

    @com.google.gson.annotations.SerializedName("roe")
    @Override
    public Double roe() {
        return roe;
    }

    @Override
    public String toString() {
        // Prints every field, nulls included, under the label Fundamental.
        return "Fundamental{" +
                "marketCap=" + marketCap +", "+
                "enterpriseValue=" + enterpriseValue +", "+
                "numShares=" + numShares +", "+
                "peRatio=" + peRatio +", "+
                "pbRatio=" + pbRatio +", "+
                "roe=" + roe +", "+
                "debtEquityRatio=" + debtEquityRatio +", "+
                "bizGrowth=" + bizGrowth +", "+
                "opMargin=" + opMargin +"}";
    }

    /**
     * Mutable builder that keeps each required double boxed, so that null means never set. Each
     * setter overwrites any earlier value and returns the builder for chaining.
     */
    static class FundamentalBuilder implements FundamentalData.Builder {

        private Double marketCap;
        private Double enterpriseValue;
        private Double numShares;
        private Double peRatio;
        private Double pbRatio;
        private Double roe;
        private Double debtEquityRatio;
        private List<FinancialRatios> bizGrowth;
        private List<FinancialRatios> opMargin;

        @Override
        public FundamentalData build() {
            // Collects every missing required name before failing, so one exception reports all
            // gaps. For example, with only mktCap, entValue and numShares set, the message is
            // "Missing required properties: peRatio pbRatio".
            String missing = "";
            if (this.marketCap == null) {
                missing += " marketCap";
            }
            if (this.enterpriseValue == null) {
                missing += " enterpriseValue";
            }
            if (this.numShares == null) {
                missing += " numShares";
            }
            if (this.peRatio == null) {
                missing += " peRatio";
            }
            if (this.pbRatio == null) {
                missing += " pbRatio";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The optional ROE, debt-to-equity and both lists pass through as whatever was set,
            // possibly null.
            return new StockDetailsFundamental(
                    this.marketCap,
                    this.enterpriseValue,
                    this.numShares,
                    this.peRatio,
                    this.pbRatio,
                    this.roe,
                    this.debtEquityRatio,
                    this.bizGrowth,
                    this.opMargin);
        }

        /**
         * tde feeds debtEquityRatio; passing null leaves that optional value unset.
         */
        @Override
        public FundamentalData.Builder tde(Double value) {
            this.debtEquityRatio = value;
            return this;
        }

        @Override
        public FundamentalData.Builder roe(Double value) {
            this.roe = value;
            return this;
        }

        @Override
        public FundamentalData.Builder entValue(double value) {
            // Autoboxes the primitive, so after this call the field is non-null even for 0.0 or
            // NaN.
            this.enterpriseValue = value;
            return this;
        }

        @Override
        public FundamentalData.Builder mktCap(double value) {
            this.marketCap = value;
            return this;
        }

        @Override
        public FundamentalData.Builder numShares(double value) {
            this.numShares = value;
            return this;
        }

        @Override
        public FundamentalData.Builder opsMargin(List<FinancialRatios> value) {
            this.opMargin = value;
            return this;
        }

        @Override
        public FundamentalData.Builder pb(double value) {
            this.pbRatio = value;
            return this;
        }

        @Override
        public FundamentalData.Builder pe(double value) {
            this.peRatio = value;
            return this;
        }

        @Override
        public FundamentalData.Builder bizGrowth(List<FinancialRatios> value) {
            this.bizGrowth = value;
            return this;
        }

    }

}
