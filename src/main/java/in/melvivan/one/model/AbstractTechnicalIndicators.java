/*
 * Immutable value of four double readings, plus a Builder that gathers them one setter at a time
 * and refuses to build until all four are set. Equality and hashing work on the exact bit patterns
 * of the doubles rather than on ==, and the Builder produces TechnicalDetails instances.
 */
package in.melvivan.one.model;

abstract class AbstractTechnicalIndicators extends TechnicalIndicators {

    AbstractTechnicalIndicators(final double dma12,
            final double dma50,
            final double dma100,
            final double dma200) {
        this.dma12 = dma12;
        this.dma50 = dma50;
        this.dma100 = dma100;
        this.dma200 = dma200;
    }

    @Override
    public double getDma12() {
        return dma12;
    }

    @Override
    public double getDma50() {
        return dma50;
    }

    @Override
    public double getDma100() {
        return dma100;
    }

    @Override
    public double getDma200() {
        return dma200;
    }

    @Override
    public String toString() {
        return "Technical{dma12=" + dma12 + ", dma50=" + dma50 + ", dma100=" + dma100 + ", dma200=" + dma200 + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TechnicalIndicators) {
            TechnicalIndicators that = (TechnicalIndicators) o;
            // Comparing doubleToLongBits makes NaN equal to NaN and makes 0.0 and -0.0 unequal,
            // the reverse of what == would give. hashCode uses the same bits, so the two stay
            // consistent.
            return Double.doubleToLongBits(this.dma12) == Double.doubleToLongBits(that.getDma12())
                    && Double.doubleToLongBits(this.dma50) == Double.doubleToLongBits(that.getDma50())
                    && Double.doubleToLongBits(this.dma100) == Double.doubleToLongBits(that.getDma100())
                    && Double.doubleToLongBits(this.dma200) == Double.doubleToLongBits(that.getDma200());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Each double's 64 bits are folded by XORing the high half into the low half, and the
        // compound ^= then narrows the long to its low 32 bits. For 0.0 all bits are zero, so that
        // field adds nothing beyond the multiply.
        h$ ^= (Double.doubleToLongBits(dma12) >>> 32) ^ Double.doubleToLongBits(dma12);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(dma50) >>> 32) ^ Double.doubleToLongBits(dma50);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(dma100) >>> 32) ^ Double.doubleToLongBits(dma100);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(dma200) >>> 32) ^ Double.doubleToLongBits(dma200);
        return h$;
    }

    private final double dma12;
    private final double dma50;
    private final double dma100;
    private final double dma200;


    static class Builder implements TechnicalIndicators.Builder {
        /**
         * Boxed Double fields start as null, which is how build tells an unset value from a real
         * 0.0.
         */
        private Double dma12;
        private Double dma50;
        private Double dma100;
        private Double dma200;

        @Override
        public TechnicalIndicators build() {
            // Collects the name of every unset value before failing, so one exception reports all
            // gaps. With only dma12 and dma200 set, the message is "Missing required properties:
            // dma50 dma100".
            String missing = "";
            if (this.dma12 == null) {
                missing += " dma12";
            }
            if (this.dma50 == null) {
                missing += " dma50";
            }
            if (this.dma100 == null) {
                missing += " dma100";
            }
            if (this.dma200 == null) {
                missing += " dma200";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new TechnicalDetails(
                    this.dma12,
                    this.dma50,
                    this.dma100,
                    this.dma200);
        }

        /**
         * Setters may be called in any order and any number of times, with the last value winning,
         * and each returns this for chaining.
         */
        @Override
        public TechnicalIndicators.Builder setDma50(double dma50) {
            this.dma50 = dma50;
            return this;
        }

        @Override
        public TechnicalIndicators.Builder setDma100(double dma100) {
            this.dma100 = dma100;
            return this;
        }

        @Override
        public TechnicalIndicators.Builder setDma12(double dma12) {
            this.dma12 = dma12;
            return this;
        }

        @Override
        public TechnicalIndicators.Builder setDma200(double dma200) {
            this.dma200 = dma200;
            return this;
        }
    }
}
