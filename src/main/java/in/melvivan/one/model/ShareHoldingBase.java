/*
 * Holds one shareholding snapshot made of a long timestamp and five nullable Double shares, and
 * bases toString, equals and hashCode on all six fields. The nested Builder collects the same
 * values through chained setters and passes them positionally to the AutoShareHolding constructor.
 * The order of those arguments therefore matters.
 */
package in.melvivan.one.model;

/**
 * Value part of ShareholdingPattern that AutoShareHolding extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class ShareHoldingBase extends ShareholdingPattern {

    private final long timestamp;
    private final Double promoter;
    private final Double fii;
    private final Double dii;
    /**
     * Stored as aPublic but exposed through getPublicHolding, and compared in equals against the
     * other object's getPublicHolding(); toString labels it aPublic.
     */
    private final Double aPublic;
    private final Double others;

    ShareHoldingBase(long timestamp, Double promoter, Double fii, Double dii, Double aPublic, Double others) {
        this.timestamp = timestamp;
        this.promoter = promoter;
        this.fii = fii;
        this.dii = dii;
        this.aPublic = aPublic;
        this.others = others;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public Double getPromoter() {
        return promoter;
    }

    @Override
    public Double getFii() {
        return fii;
    }

    @Override
    public Double getDii() {
        return dii;
    }

    @Override
    public Double getOthers() {
        return others;
    }

    @Override
    public Double getPublicHolding() {
        return aPublic;
    }

    @Override
    public String toString() {
        return "ShareholdingPattern{"
                + "timestamp=" + timestamp
                + ", promoter=" + promoter
                + ", fii=" + fii
                + ", dii=" + dii
                + ", aPublic=" + aPublic
                + ", others=" + others
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ShareholdingPattern) {
            ShareholdingPattern that = (ShareholdingPattern) o;
            // Matches any ShareholdingPattern. The timestamp is compared with ==, and each Double
            // null-safely with Double.equals, which treats NaN as equal to NaN but 0.0 as
            // different from -0.0.
            return this.timestamp == that.getTimestamp()
                    && (this.promoter == null ? that.getPromoter() == null : this.promoter.equals(that.getPromoter()))
                    && (this.fii == null ? that.getFii() == null : this.fii.equals(that.getFii()))
                    && (this.dii == null ? that.getDii() == null : this.dii.equals(that.getDii()))
                    && (this.aPublic == null ? that.getPublicHolding() == null : this.aPublic.equals(that.getPublicHolding()))
                    && (this.others == null ? that.getOthers() == null : this.others.equals(that.getOthers()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves, as
        // Long.hashCode does. For timestamp 2^32 + 5 that gives 1 ^ (2^32 + 5), whose low 32 bits
        // are 4. Null shares contribute 0.
        h = h * 1000003 ^ ((int) ((timestamp >>> 32) ^ timestamp));
        h = h * 1000003 ^ ((promoter == null) ? 0 : promoter.hashCode());
        h = h * 1000003 ^ ((fii == null) ? 0 : fii.hashCode());
        h = h * 1000003 ^ ((dii == null) ? 0 : dii.hashCode());
        h = h * 1000003 ^ ((aPublic == null) ? 0 : aPublic.hashCode());
        h = h * 1000003 ^ ((others == null) ? 0 : others.hashCode());
        return h;
    }

    /**
     * Mutable and unvalidated: any setter may be skipped, which leaves a Double null and the
     * timestamp 0. Each build() creates a new object from the current values, so one builder can
     * produce several results.
     */
    static final class Builder implements ShareholdingPattern.ShareholdingPatternBuilder {
        private long timestamp;
        private Double promoter;
        private Double fii;
        private Double dii;
        private Double publicHolding;
        private Double others;

        @Override
        public ShareholdingPattern.ShareholdingPatternBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public ShareholdingPattern.ShareholdingPatternBuilder setPromoter(Double promoter) {
            this.promoter = promoter;
            return this;
        }

        @Override
        public ShareholdingPattern.ShareholdingPatternBuilder setFii(Double fii) {
            this.fii = fii;
            return this;
        }

        @Override
        public ShareholdingPattern.ShareholdingPatternBuilder setDii(Double dii) {
            this.dii = dii;
            return this;
        }

        @Override
        public ShareholdingPattern.ShareholdingPatternBuilder setPublicHolding(Double publicHolding) {
            this.publicHolding = publicHolding;
            return this;
        }

        @Override
        public ShareholdingPattern.ShareholdingPatternBuilder setOthers(Double others) {
            this.others = others;
            return this;
        }

        @Override
        public ShareholdingPattern build() {
            // Passes publicHolding fifth, the same position that aPublic takes in this class's
            // constructor.
            return new AutoShareHolding(timestamp, promoter, fii, dii, publicHolding, others);
        }
    }
}
