/*
 * Models one market quote for an instrument as an immutable value: current, open, high, low and
 * close prices, the change, the 52-week range, volume, five moving averages and several optional
 * descriptors. Callers fill a Builder, whose build() rejects any unset required property and then
 * passes every value to AutoValue_StockQuote. equals and hashCode cover all 24 fields in the same
 * order, which keeps the two consistent. Each getter carries the JSON key for its property, mostly
 * short codes such as p, o, h, l and c.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class StockQuoteValue extends StockQuote {
    private final int id;
    private final String stockName;
    private final double currentPrice;
    private final double openPrice;
    private final double highPrice;
    private final double lowPrice;
    private final double closePrice;
    private final double difference;
    private final double differencePercent;
    private final double low52Week;
    private final double high52Week;
    private final long volume;
    /**
     * Stored as the same Date reference the caller passed and returned as is by getServerTime, so
     * changing that Date afterwards changes this quote's equals and hashCode results.
     */
    private final Date serverTime;
    private final double average20Day;
    private final double average30Day;
    private final double average50Day;
    private final double average100Day;
    private final double average200Day;
    /**
     * exchange through product may all be null: neither the constructor nor build() checks them,
     * and the boxed types let an absent value stay null rather than 0 or false.
     */
    private final String exchange;
    private final Integer pubId;
    private final Boolean isAmo;
    private final String chartSymbol;
    private final Integer type;
    private final String product;

    /**
     * Only stockName is null-checked here; the primitive parameters cannot be null, and serverTime
     * and the six trailing reference parameters are stored without checks.
     */
    StockQuoteValue(int id, String stockName, double currentPrice, double openPrice, double highPrice,
                    double lowPrice, double closePrice, double difference, double differencePercent, double low52Week,
                    double high52Week, long volume, Date serverTime, double average20Day, double average30Day,
                    double average50Day, double average100Day, double average200Day, String exchange, Integer pubId,
                    Boolean isAmo, String chartSymbol, Integer type, String product) {
        this.id = id;
        if (stockName == null) {
            throw new NullPointerException("Null stockName");
        }
        this.stockName = stockName;
        this.currentPrice = currentPrice;
        this.openPrice = openPrice;
        this.highPrice = highPrice;
        this.lowPrice = lowPrice;
        this.closePrice = closePrice;
        this.difference = difference;
        this.differencePercent = differencePercent;
        this.low52Week = low52Week;
        this.high52Week = high52Week;
        this.volume = volume;
        this.serverTime = serverTime;
        this.average20Day = average20Day;
        this.average30Day = average30Day;
        this.average50Day = average50Day;
        this.average100Day = average100Day;
        this.average200Day = average200Day;
        this.exchange = exchange;
        this.pubId = pubId;
        this.isAmo = isAmo;
        this.chartSymbol = chartSymbol;
        this.type = type;
        this.product = product;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early and skips the long field-by-field comparison.
        if (o == this) {
            return true;
        }
        if (o instanceof StockQuote) {
            StockQuote that = (StockQuote) o;
            // Doubles are compared by bit pattern, the same way hashCode reads them. So NaN equals
            // NaN, but 0.0 and -0.0 are unequal. The other object is read only through StockQuote
            // getters, so any StockQuote whose getters return the same values counts as equal.
            return (this.id == that.getId()) && (this.stockName.equals(that.getStockName())) && (Double.doubleToLongBits(this.currentPrice) == Double.doubleToLongBits(that.getCurrentPrice())) && (Double.doubleToLongBits(this.openPrice) == Double.doubleToLongBits(that.getOpenPrice())) && (Double.doubleToLongBits(this.highPrice) == Double.doubleToLongBits(that.getHighPrice())) && (Double.doubleToLongBits(this.lowPrice) == Double.doubleToLongBits(that.getLowPrice())) && (Double.doubleToLongBits(this.closePrice) == Double.doubleToLongBits(that.getClosePrice())) && (Double.doubleToLongBits(this.difference) == Double.doubleToLongBits(that.getDifference())) && (Double.doubleToLongBits(this.differencePercent) == Double.doubleToLongBits(that.getDifferencePercent())) && (Double.doubleToLongBits(this.low52Week) == Double.doubleToLongBits(that.getLow52Week())) && (Double.doubleToLongBits(this.high52Week) == Double.doubleToLongBits(that.getHigh52Week())) && (this.volume == that.getVolume()) && ((this.serverTime == null) ? (that.getServerTime() == null) : this.serverTime.equals(that.getServerTime())) && (Double.doubleToLongBits(this.average20Day) == Double.doubleToLongBits(that.getAverage20Day())) && (Double.doubleToLongBits(this.average30Day) == Double.doubleToLongBits(that.getAverage30Day())) && (Double.doubleToLongBits(this.average50Day) == Double.doubleToLongBits(that.getAverage50Day())) && (Double.doubleToLongBits(this.average100Day) == Double.doubleToLongBits(that.getAverage100Day())) && (Double.doubleToLongBits(this.average200Day) == Double.doubleToLongBits(that.getAverage200Day())) && ((this.exchange == null) ? (that.getExchange() == null) : this.exchange.equals(that.getExchange())) && ((this.pubId == null) ? (that.getPubId() == null) : this.pubId.equals(that.getPubId())) && ((this.isAmo == null) ? (that.isAmo() == null) : this.isAmo.equals(that.isAmo())) && ((this.chartSymbol == null) ? (that.getChartSymbol() == null) : this.chartSymbol.equals(that.getChartSymbol())) && ((this.type == null) ? (that.getType() == null) : this.type.equals(that.getType())) && ((this.product == null) ? (that.getProduct() == null) : this.product.equals(that.getProduct()));
        }
        // Anything that is not a StockQuote, including null, is unequal, since instanceof is false
        // for null.
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field in the order equals checks them: multiply by 1000003, then XOR in the
        // field's hash, in int arithmetic that wraps on overflow. For example, with id 5 the first
        // step gives 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006.
        int h1 = 1;
        h1 *= 1000003;
        h1 ^= this.id;
        h1 *= 1000003;
        h1 ^= this.stockName.hashCode();
        h1 *= 1000003;
        // A double's 64-bit pattern is XORed with its own upper 32 bits, and the compound ^= keeps
        // only the low 32 bits of that long, the same value Double.hashCode gives. For 1.0 the
        // bits are 0x3FF0000000000000, so the folded value is 0x3FF00000, which is 1072693248.
        h1 ^= (Double.doubleToLongBits(this.currentPrice) >>> 32) ^ Double.doubleToLongBits(this.currentPrice);
        h1 *= 1000003;
        h1 ^= (Double.doubleToLongBits(this.openPrice) >>> 32) ^ Double.doubleToLongBits(this.openPrice);
        h1 *= 1000003;
        h1 ^= (Double.doubleToLongBits(this.highPrice) >>> 32) ^ Double.doubleToLongBits(this.highPrice);
        h1 *= 1000003;
        h1 ^= (Double.doubleToLongBits(this.lowPrice) >>> 32) ^ Double.doubleToLongBits(this.lowPrice);
        h1 *= 1000003;
        h1 ^= (Double.doubleToLongBits(this.closePrice) >>> 32) ^ Double.doubleToLongBits(this.closePrice);
        h1 *= 1000003;
        h1 ^= (Double.doubleToLongBits(this.difference) >>> 32) ^ Double.doubleToLongBits(this.difference);
        h1 *= 1000003;
        h1 ^= (Double.doubleToLongBits(this.differencePercent) >>> 32) ^ Double.doubleToLongBits(this.differencePercent);
        h1 *= 1000003;
        h1 ^= (Double.doubleToLongBits(this.low52Week) >>> 32) ^ Double.doubleToLongBits(this.low52Week);
        h1 *= 1000003;
        h1 ^= (Double.doubleToLongBits(this.high52Week) >>> 32) ^ Double.doubleToLongBits(this.high52Week);
        h1 *= 1000003;
        // The long volume is folded the same way as the doubles, matching Long.hashCode.
        h1 ^= (int) ((this.volume >>> 32) ^ this.volume);
        h1 *= 1000003;
        // A null reference contributes 0 but still takes a multiply step, so which field is null
        // changes the hash.
        h1 ^= (this.serverTime == null) ? 0 : this.serverTime.hashCode();
        h1 *= 1000003;
        h1 ^= (Double.doubleToLongBits(this.average20Day) >>> 32) ^ Double.doubleToLongBits(this.average20Day);
        h1 *= 1000003;
        h1 ^= (Double.doubleToLongBits(this.average30Day) >>> 32) ^ Double.doubleToLongBits(this.average30Day);
        h1 *= 1000003;
        h1 ^= (Double.doubleToLongBits(this.average50Day) >>> 32) ^ Double.doubleToLongBits(this.average50Day);
        h1 *= 1000003;
        h1 ^= (Double.doubleToLongBits(this.average100Day) >>> 32) ^ Double.doubleToLongBits(this.average100Day);
        h1 *= 1000003;
        h1 ^= (Double.doubleToLongBits(this.average200Day) >>> 32) ^ Double.doubleToLongBits(this.average200Day);
        h1 *= 1000003;
        h1 ^= (this.exchange == null) ? 0 : this.exchange.hashCode();
        h1 *= 1000003;
        h1 ^= (this.pubId == null) ? 0 : this.pubId.hashCode();
        h1 *= 1000003;
        h1 ^= (this.isAmo == null) ? 0 : this.isAmo.hashCode();
        h1 *= 1000003;
        h1 ^= (this.chartSymbol == null) ? 0 : this.chartSymbol.hashCode();
        h1 *= 1000003;
        h1 ^= (this.type == null) ? 0 : this.type.hashCode();
        h1 *= 1000003;
        h1 ^= (this.product == null) ? 0 : this.product.hashCode();
        return h1;
    }

    /**
     * The JSON keys sit on the getters, not the fields; this group uses v for volume and dma20
     * through dma200 for the moving averages.
     */
    @SerializedName("v")
    @Override
    public long getVolume() {
        return volume;
    }

    @SerializedName("dma100")
    @Override
    public double getAverage100Day() {
        return average100Day;
    }

    @SerializedName("dma200")
    @Override
    public double getAverage200Day() {
        return average200Day;
    }

    @SerializedName("dma20")
    @Override
    public double getAverage20Day() {
        return average20Day;
    }

    @SerializedName("dma30")
    @Override
    public double getAverage30Day() {
        return average30Day;
    }

    @SerializedName("dma50")
    @Override
    public double getAverage50Day() {
        return average50Day;
    }

    @SerializedName("high52Wk")
    @Override
    public double getHigh52Week() {
        return high52Week;
    }

    @SerializedName("low52Wk")
    @Override
    public double getLow52Week() {
        return low52Week;
    }

    @SerializedName("chart_sym")
    @Override
    public String getChartSymbol() {
        return chartSymbol;
    }

    @SerializedName("c")
    @Override
    public double getClosePrice() {
        return closePrice;
    }

    @SerializedName("p")
    @Override
    public double getCurrentPrice() {
        return currentPrice;
    }

    @SerializedName("d")
    @Override
    public double getDifference() {
        return difference;
    }

    @SerializedName("dp")
    @Override
    public double getDifferencePercent() {
        return differencePercent;
    }

    @SerializedName("exc")
    @Override
    public String getExchange() {
        return exchange;
    }

    @SerializedName("h")
    @Override
    public double getHighPrice() {
        return highPrice;
    }

    /**
     * Under Gson's rules, a key named instrumentId is also read into this property, while id is
     * the name written out.
     */
    @SerializedName(value = "id", alternate = "instrumentId")
    @Override
    public int getId() {
        return id;
    }

    /**
     * Returns the boxed Boolean, so a caller must handle null before using it in a condition.
     */
    @SerializedName("is_amo")
    @Override
    public Boolean isAmo() {
        return isAmo;
    }

    @SerializedName("l")
    @Override
    public double getLowPrice() {
        return lowPrice;
    }

    @Override
    public String toString() {
        // Labels for the 52-week values and the averages are the names build() uses in its
        // missing-property message, such as _52WeekLow, not the field names. Doubles print through
        // Double.toString, and a null field prints as null.
        return "StockQuote{" +
                "id=" + id +
                ", stockName=" + stockName +
                ", currentPrice=" + currentPrice +
                ", openPrice=" + openPrice +
                ", highPrice=" + highPrice +
                ", lowPrice=" + lowPrice +
                ", closePrice=" + closePrice +
                ", difference=" + difference +
                ", differencePercent=" + differencePercent +
                ", _52WeekLow=" + low52Week +
                ", _52WeekHigh=" + high52Week +
                ", volume=" + volume +
                ", serverTime=" + serverTime +
                ", _20DayAverage=" + average20Day +
                ", _30DayAverage=" + average30Day +
                ", _50DayAverage=" + average50Day +
                ", _100DayAverage=" + average100Day +
                ", _200DayAverage=" + average200Day +
                ", exchange=" + exchange +
                ", pubId=" + pubId +
                ", isAmo=" + isAmo +
                ", chartSymbol=" + chartSymbol +
                ", type=" + type +
                ", product=" + product +
                "}";
    }

    /**
     * The opening price uses key o, alongside h, l and c for high, low and close and p for the
     * current price.
     */
    @SerializedName("o")
    @Override
    public double getOpenPrice() {
        return openPrice;
    }

    @SerializedName("product")
    @Override
    public String getProduct() {
        return product;
    }

    @SerializedName("pub_id")
    @Override
    public Integer getPubId() {
        return pubId;
    }

    @SerializedName("st")
    @Override
    public Date getServerTime() {
        return serverTime;
    }

    /**
     * Under Gson's rules, either s or sym is read as the stock name, and s is the name written
     * out.
     */
    @SerializedName(value = "s", alternate = "sym")
    @Override
    public String getStockName() {
        return stockName;
    }

    @SerializedName("type")
    @Override
    public Integer getType() {
        return type;
    }

    /**
     * Keeps every property in a boxed type, so a property that was never set stays null and
     * build() can tell it apart from a real 0 or false. Setters return this for chaining, and a
     * later call to the same setter overwrites the earlier value.
     */
    static class Builder implements StockQuote.Builder {
        private Integer id;
        private String stockName;
        private Double currentPrice;
        private Double openPrice;
        private Double highPrice;
        private Double lowPrice;
        private Double closePrice;
        private Double difference;
        private Double differencePercent;
        private Double low52Week;
        private Double high52Week;
        private Long volume;
        private Date serverTime;
        private Double average20Day;
        private Double average30Day;
        private Double average50Day;
        private Double average100Day;
        private Double average200Day;
        private String exchange;
        private Integer pubId;
        private Boolean isAmo;
        private String chartSymbol;
        private Integer type;
        private String product;

        @Override
        public StockQuote build() {
            // Collects the label of every unset required property into one message, each with a
            // leading space, so the caller sees all gaps at once. For example, with only id and
            // volume unset the exception reads "Missing required properties: id volume".
            String missing = "";
            if (this.id == null) missing += " id";
            if (this.stockName == null) missing += " stockName";
            if (this.currentPrice == null) missing += " currentPrice";
            if (this.openPrice == null) missing += " openPrice";
            if (this.highPrice == null) missing += " highPrice";
            if (this.lowPrice == null) missing += " lowPrice";
            if (this.closePrice == null) missing += " closePrice";
            if (this.difference == null) missing += " difference";
            if (this.differencePercent == null) missing += " differencePercent";
            if (this.low52Week == null) missing += " _52WeekLow";
            if (this.high52Week == null) missing += " _52WeekHigh";
            if (this.volume == null) missing += " volume";
            if (this.average20Day == null) missing += " _20DayAverage";
            if (this.average30Day == null) missing += " _30DayAverage";
            if (this.average50Day == null) missing += " _50DayAverage";
            if (this.average100Day == null) missing += " _100DayAverage";
            if (this.average200Day == null) missing += " _200DayAverage";

            // serverTime and the six fields from exchange to product are not checked above, so
            // they may stay unset and are passed on as null.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }

            // Nothing is reset after building, so calling build() again, or after more setter
            // calls, creates a new instance from the builder's current values.
            return new AutoValue_StockQuote(this.id, this.stockName, this.currentPrice, this.openPrice,
                    this.highPrice, this.lowPrice, this.closePrice, this.difference, this.differencePercent,
                    this.low52Week, this.high52Week, this.volume, this.serverTime,
                    this.average20Day, this.average30Day, this.average50Day, this.average100Day,
                    this.average200Day, this.exchange, this.pubId, this.isAmo, this.chartSymbol,
                    this.type, this.product);
        }

        @Override
        public StockQuote.Builder setStockName(String stockName) {
            if (stockName == null) {
                throw new NullPointerException("Null stockName");
            }
            this.stockName = stockName;
            return this;
        }

        @Override
        public StockQuote.Builder setId(int id) {
            this.id = id;
            return this;
        }

        @Override
        public StockQuote.Builder setOpenPrice(double openPrice) {
            this.openPrice = openPrice;
            return this;
        }

        @Override
        public StockQuote.Builder setLowPrice(double lowPrice) {
            this.lowPrice = lowPrice;
            return this;
        }

        @Override
        public StockQuote.Builder setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
            return this;
        }

        @Override
        public StockQuote.Builder setHighPrice(double highPrice) {
            this.highPrice = highPrice;
            return this;
        }

        @Override
        public StockQuote.Builder setVolume(long volume) {
            this.volume = volume;
            return this;
        }

        @Override
        public StockQuote.Builder setClosePrice(double closePrice) {
            this.closePrice = closePrice;
            return this;
        }

        @Override
        public StockQuote.Builder setDifferencePercent(double differencePercent) {
            this.differencePercent = differencePercent;
            return this;
        }

        @Override
        public StockQuote.Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        @Override
        public StockQuote.Builder setDifference(double difference) {
            this.difference = difference;
            return this;
        }

        @Override
        public StockQuote.Builder setLow52Week(double _52WeekLow) {
            this.low52Week = _52WeekLow;
            return this;
        }

        @Override
        public StockQuote.Builder setHigh52Week(double _52WeekHigh) {
            this.high52Week = _52WeekHigh;
            return this;
        }

        @Override
        public StockQuote.Builder setServerTime(Date serverTime) {
            this.serverTime = serverTime;
            return this;
        }

        @Override
        public StockQuote.Builder setIsAmo(Boolean isAmo) {
            this.isAmo = isAmo;
            return this;
        }

        @Override
        public StockQuote.Builder setExchange(String exchange) {
            this.exchange = exchange;
            return this;
        }

        @Override
        public StockQuote.Builder setPubId(Integer pubId) {
            this.pubId = pubId;
            return this;
        }

        @Override
        public StockQuote.Builder setProduct(String product) {
            this.product = product;
            return this;
        }

        @Override
        public StockQuote.Builder setAverage100Day(double _100DayAverage) {
            this.average100Day = _100DayAverage;
            return this;
        }

        @Override
        public StockQuote.Builder setAverage30Day(double _30DayAverage) {
            this.average30Day = _30DayAverage;
            return this;
        }

        @Override
        public StockQuote.Builder setChartSymbol(String chartSymbol) {
            this.chartSymbol = chartSymbol;
            return this;
        }

        @Override
        public StockQuote.Builder setAverage200Day(double _200DayAverage) {
            this.average200Day = _200DayAverage;
            return this;
        }

        @Override
        public StockQuote.Builder setAverage20Day(double _20DayAverage) {
            this.average20Day = _20DayAverage;
            return this;
        }

        @Override
        public StockQuote.Builder setAverage50Day(double _50DayAverage) {
            this.average50Day = _50DayAverage;
            return this;
        }
    }
}
