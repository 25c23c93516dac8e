/*
 * Holds a price tick series: an interval stored in the id field, a symbol, a pub id, a tick list,
 * start and end values, and a previous close, exposed as PriceTickSeries under the annotated JSON
 * keys. The nested builder stores each value boxed, so null marks a field that was never set.
 * build requires the five primitive values, lets symbol and ticks stay null, and then creates a
 * StockTickWrapperValue. equals and hashCode cover all seven values and handle a null symbol or
 * tick list.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class StockTickWrapper extends PriceTickSeries {
    /**
     * Backs getInterval; toString still labels it id.
     */
    private final int id;
    private final String symbol;
    private final int pubId;
    /**
     * May be null, because the builder does not require it; equals and hashCode check for null.
     */
    private final List<PriceTick> stockTickList;
    private final long marketStart;
    private final long marketEnd;
    private final double previousClose;

    @Override
    public int getInterval() {
        return id;
    }

    @Override
    public String getSymbol() {
        return symbol;
    }

    @Override
    @SerializedName("pub_id")
    public int getPubId() {
        return pubId;
    }

    @Override
    @SerializedName("ticks")
    public List<PriceTick> getTicks() {
        return stockTickList;
    }

    @Override
    @SerializedName("start")
    public long getStart() {
        return marketStart;
    }

    @Override
    @SerializedName("end")
    public long getEnd() {
        return marketEnd;
    }

    @Override
    @SerializedName("prev_close")
    public double getPrevClose() {
        return previousClose;
    }

    /**
     * No argument is checked, so symbol and stockTickList may be null; the list is stored as
     * passed, so later changes to it show through getTicks.
     */
    StockTickWrapper(int id, String symbol, int pubId, List<PriceTick> stockTickList,
                     long marketStart, long marketEnd, double previousClose) {
        this.id = id;
        this.symbol = symbol;
        this.pubId = pubId;
        this.stockTickList = stockTickList;
        this.marketStart = marketStart;
        this.marketEnd = marketEnd;
        this.previousClose = previousClose;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PriceTickSeries) {
            PriceTickSeries that = (PriceTickSeries) o;
            // Compares through PriceTickSeries getters, so any implementation with matching values
            // is equal; previousClose compares by bit pattern, like the hash.
            return (this.id == that.getInterval())
                    && (this.symbol == null ? that.getSymbol() == null : this.symbol.equals(that.getSymbol()))
                    && (this.pubId == that.getPubId())
                    && (this.stockTickList == null ? that.getTicks() == null : this.stockTickList.equals(that.getTicks()))
                    && (this.marketStart == that.getStart())
                    && (this.marketEnd == that.getEnd())
                    && (Double.doubleToLongBits(this.previousClose) == Double.doubleToLongBits(that.getPrevClose()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.id;
        h$ *= 1000003;
        h$ ^= (this.symbol == null) ? 0 : this.symbol.hashCode();
        h$ *= 1000003;
        h$ ^= this.pubId;
        h$ *= 1000003;
        h$ ^= (this.stockTickList == null) ? 0 : this.stockTickList.hashCode();
        h$ *= 1000003;
        // Folds each long into an int by XORing its two halves; a marketStart of 4294967296 (1L <<
        // 32) has high half 1 and low half 0, so it contributes 1.
        h$ ^= (int) ((this.marketStart >>> 32) ^ this.marketStart);
        h$ *= 1000003;
        h$ ^= (int) ((this.marketEnd >>> 32) ^ this.marketEnd);
        h$ *= 1000003;
        // The double is folded the same way after conversion to its bit pattern, matching the bit
        // comparison in equals.
        h$ ^= (int) ((Double.doubleToLongBits(this.previousClose) >>> 32) ^ Double.doubleToLongBits(this.previousClose));
        return h$;
    }

    @Override
    public String toString() {
        return "StockTickWrapper{"
                + "id=" + id + ", "
                + "symbol=" + symbol + ", "
                + "pubId=" + pubId + ", "
                + "stockTickList=" + stockTickList + ", "
                + "marketStart=" + marketStart + ", "
                + "marketEnd=" + marketEnd + ", "
                + "previousClose=" + previousClose
                + "}";
    }

    static class StockTickWrapperBuilder implements Builder {

        /**
         * Boxed types let null mean never set; the setters for these take primitives, so a value
         * cannot be cleared once it is set.
         */
        private Integer id;
        private String symbol;
        private Integer pubId;
        private List<PriceTick> stockTickList;
        private Long marketStart;
        private Long marketEnd;
        private Double previousClose;

        /**
         * Writes the interval into id, which build checks and the series returns from getInterval.
         */
        @Override
        public Builder setInterval(int value) {
            this.id = value;
            return this;
        }

        /**
         * Symbol and ticks accept null, and build never requires them.
         */
        @Override
        public Builder setSymbol(String value) {
            this.symbol = value;
            return this;
        }

        @Override
        public Builder setPubId(int value) {
            this.pubId = value;
            return this;
        }

        @Override
        public Builder setTicks(List<PriceTick> value) {
            this.stockTickList = value;
            return this;
        }

        @Override
        public Builder setStart(long value) {
            this.marketStart = value;
            return this;
        }

        @Override
        public Builder setEnd(long value) {
            this.marketEnd = value;
            return this;
        }

        @Override
        public Builder setPrevClose(double value) {
            this.previousClose = value;
            return this;
        }

        @Override
        public PriceTickSeries build() {
            // With nothing set, the message is "Missing required properties: id pubId marketStart
            // marketEnd previousClose"; symbol and ticks are never listed.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.pubId == null) {
                missing += " pubId";
            }
            if (this.marketStart == null) {
                missing += " marketStart";
            }
            if (this.marketEnd == null) {
                missing += " marketEnd";
            }
            if (this.previousClose == null) {
                missing += " previousClose";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passes values in constructor order: interval, symbol, pub id, ticks, start, end,
            // previous close; the checks above have already ensured the five boxed required values
            // are non-null.
            return new StockTickWrapperValue(
                    this.id, this.symbol, this.pubId, this.stockTickList,
                    this.marketStart, this.marketEnd, this.previousClose);
        }
    }
}
