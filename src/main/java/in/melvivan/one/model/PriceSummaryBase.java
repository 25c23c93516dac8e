/*
 * Immutable quote of eight price and volume values, mapped to short serialized names through the
 * annotated accessors, with equality and hashing against any Quote through its accessors. Its
 * nested builder collects each value in a boxed field that stays null until set. build refuses to
 * create a PriceSummary until all eight values have been given.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class PriceSummaryBase extends Quote {

    private final double currentPrice;
    private final double openPrice;
    private final double highPrice;
    private final double lowPrice;
    private final double closePrice;
    /**
     * These names start with an underscore because a Java identifier cannot start with a digit.
     */
    private final double _52WeekLow;
    private final double _52WeekHigh;
    private final long volume;

    /**
     * Values are stored unchecked, and nothing here ties low to high or open to that range.
     */
    PriceSummaryBase(
            double currentPrice,
            double openPrice,
            double highPrice,
            double lowPrice,
            double closePrice,
            double _52WeekLow,
            double _52WeekHigh,
            long volume) {
        this.currentPrice = currentPrice;
        this.openPrice = openPrice;
        this.highPrice = highPrice;
        this.lowPrice = lowPrice;
        this.closePrice = closePrice;
        this._52WeekLow = _52WeekLow;
        this._52WeekHigh = _52WeekHigh;
        this.volume = volume;
    }

    @SerializedName("c")
    @Override
    public double previousClose() {
        return closePrice;
    }

    @SerializedName("o")
    @Override
    public double open() {
        return openPrice;
    }

    @SerializedName("h")
    @Override
    public double high() {
        return highPrice;
    }

    @SerializedName("l")
    @Override
    public double low() {
        return lowPrice;
    }

    @SerializedName("p")
    @Override
    public double currentPrice() {
        return currentPrice;
    }

    @SerializedName("low52Wk")
    @Override
    public double low52Week() {
        return _52WeekLow;
    }

    @SerializedName("high52Wk")
    @Override
    public double high52Week() {
        return _52WeekHigh;
    }

    @SerializedName("v")
    @Override
    public long volume() {
        return volume;
    }

    @Override
    public String toString() {
        // The labels use field names rather than serialized keys, so closePrice here is the value
        // whose accessor is annotated c.
        return "PriceSummary{"
                + "currentPrice=" + currentPrice
                + ", openPrice=" + openPrice
                + ", highPrice=" + highPrice
                + ", lowPrice=" + lowPrice
                + ", closePrice=" + closePrice
                + ", _52WeekLow=" + _52WeekLow
                + ", _52WeekHigh=" + _52WeekHigh
                + ", volume=" + volume
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Quote counts, including other implementations, as long as its accessors return the
        // same eight values.
        if (o instanceof Quote) {
            Quote that = (Quote) o;
            // Each double is compared by bit pattern, so NaN matches NaN and 0.0 differs from
            // -0.0; volume is compared as a plain long.
            return (Double.doubleToLongBits(this.currentPrice)
                    == Double.doubleToLongBits(that.currentPrice()))
                    && (Double.doubleToLongBits(this.openPrice) == Double.doubleToLongBits(that.open()))
                    && (Double.doubleToLongBits(this.highPrice) == Double.doubleToLongBits(that.high()))
                    && (Double.doubleToLongBits(this.lowPrice) == Double.doubleToLongBits(that.low()))
                    && (Double.doubleToLongBits(this.closePrice) == Double.doubleToLongBits(that.previousClose()))
                    && (Double.doubleToLongBits(this._52WeekLow) == Double.doubleToLongBits(that.low52Week()))
                    && (Double.doubleToLongBits(this._52WeekHigh) == Double.doubleToLongBits(that.high52Week()))
                    && (this.volume == that.volume());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields enter in constructor order, each step multiplying by 1000003 and XORing the
        // folded 64-bit value, which the compound assignment narrows to int.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(currentPrice) >>> 32) ^ Double.doubleToLongBits(currentPrice);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(openPrice) >>> 32) ^ Double.doubleToLongBits(openPrice);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(highPrice) >>> 32) ^ Double.doubleToLongBits(highPrice);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(lowPrice) >>> 32) ^ Double.doubleToLongBits(lowPrice);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(closePrice) >>> 32) ^ Double.doubleToLongBits(closePrice);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(_52WeekLow) >>> 32) ^ Double.doubleToLongBits(_52WeekLow);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(_52WeekHigh) >>> 32) ^ Double.doubleToLongBits(_52WeekHigh);
        h$ *= 1000003;
        // The long is folded the same way as the double bit patterns.
        h$ ^= (volume >>> 32) ^ volume;
        return h$;
    }

    /**
     * Setters can be called in any order and more than once, with the last call winning; each
     * returns this for chaining.
     */
    static class PriceSummaryBuilderImpl implements QuoteBuilder {
        /**
         * Boxed so that null can mean "not yet set"; a value of 0.0 counts as set.
         */
        private Double currentPrice;
        private Double openPrice;
        private Double highPrice;
        private Double lowPrice;
        private Double closePrice;
        private Double _52WeekLow;
        private Double _52WeekHigh;
        private Long volume;

        @Override
        public QuoteBuilder setPreviousClose(double previousClose) {
            // setPreviousClose writes closePrice, the field that previousClose reads and that
            // build checks under the name closePrice.
            this.closePrice = previousClose;
            return this;
        }

        @Override
        public QuoteBuilder setOpen(double open) {
            this.openPrice = open;
            return this;
        }

        @Override
        public QuoteBuilder setHigh(double high) {
            this.highPrice = high;
            return this;
        }

        @Override
        public QuoteBuilder setLow(double low) {
            this.lowPrice = low;
            return this;
        }

        @Override
        public QuoteBuilder setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
            return this;
        }

        @Override
        public QuoteBuilder setLow52Week(double low52Week) {
            this._52WeekLow = low52Week;
            return this;
        }

        @Override
        public QuoteBuilder setHigh52Week(double high52Week) {
            this._52WeekHigh = high52Week;
            return this;
        }

        @Override
        public QuoteBuilder setVolume(long volume) {
            this.volume = volume;
            return this;
        }

        @Override
        public Quote build() {
            // Every missing name is collected before failing, so one exception reports them all:
            // setting only currentPrice and volume gives "Missing required properties: openPrice
            // highPrice lowPrice closePrice _52WeekLow _52WeekHigh".
            String missing = "";
            if (currentPrice == null) {
                missing += " currentPrice";
            }
            if (openPrice == null) {
                missing += " openPrice";
            }
            if (highPrice == null) {
                missing += " highPrice";
            }
            if (lowPrice == null) {
                missing += " lowPrice";
            }
            if (closePrice == null) {
                missing += " closePrice";
            }
            if (_52WeekLow == null) {
                missing += " _52WeekLow";
            }
            if (_52WeekHigh == null) {
                missing += " _52WeekHigh";
            }
            if (volume == null) {
                missing += " volume";
            }
            // missing stays empty only when all eight fields were set.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The checks above ensure that none of the values passed on is null. The builder keeps
            // its values, so build can be called again to make another instance.
            return new PriceSummary(
                    currentPrice,
                    openPrice,
                    highPrice,
                    lowPrice,
                    closePrice,
                    _52WeekLow,
                    _52WeekHigh,
                    volume);
        }
    }

}
