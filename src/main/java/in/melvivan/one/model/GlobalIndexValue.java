/*
 * Holds one immutable quote for a market index: its name, symbol, exchange, region, price, change,
 * change percentage and time. The constructor rejects null for any of the four strings and for the
 * timestamp. Because of that, every non-double getter returns a non-null value, and equals and
 * hashCode can dereference those fields without checks. The Gson SerializedName annotations on the
 * getters set the snake_case JSON keys, such as idx_name and price_change. equals accepts any
 * IndexQuote and reads it through its getters, so another IndexQuote subclass holding the same
 * values compares equal.
 */
package in.melvivan.one.model;

import java.util.Date;

abstract class GlobalIndexValue extends IndexQuote {

    private final String indexName;
    private final String symbol;
    private final String exchange;
    private final String region;
    private final double price;
    private final double priceChange;
    private final double priceChangePercentage;
    private final Date timestamp;

    /**
     * The null checks run in parameter order, so when several arguments are null, the first one
     * found names the exception. The three doubles need no check and are stored as given,
     * including NaN or infinities.
     */
    GlobalIndexValue(String idxName, String symbol, String exhange, String region, double price, double priceChange, double priceChangePercentage, Date timestamp) {
        if (idxName == null) {
            throw new NullPointerException("Null idxName");
        } else {
            this.indexName = idxName;
            if (symbol == null) {
                throw new NullPointerException("Null symbol");
            } else {
                this.symbol = symbol;
                if (exhange == null) {
                    throw new NullPointerException("Null exchange");
                } else {
                    this.exchange = exhange;
                    if (region == null) {
                        throw new NullPointerException("Null region");
                    } else {
                        this.region = region;
                        this.price = price;
                        this.priceChange = priceChange;
                        this.priceChangePercentage = priceChangePercentage;
                        if (timestamp == null) {
                            throw new NullPointerException("Null timestamp");
                        } else {
                            this.timestamp = timestamp;
                        }
                    }
                }
            }
        }
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="exchange")
    public String getExchange() {
        return this.exchange;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="idx_name")
    public String getIdxName() {
        return this.indexName;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="price")
    public double getPrice() {
        return this.price;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="price_change")
    public double getPriceChange() {
        return this.priceChange;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="price_change_percentage")
    public double getPriceChangePercentage() {
        return this.priceChangePercentage;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="region")
    public String getRegion() {
        return this.region;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="symbol")
    public String getSymbol() {
        return this.symbol;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="timestamp")
    public Date getTimestamp() {
        return this.timestamp;
    }

    @Override
    public String toString() {
        // The text GlobalIndices, not the class name, is the label that appears in logs for this
        // value.
        return "GlobalIndices{idxName=" + this.indexName + ", symbol=" + this.symbol + ", exchange=" + this.exchange + ", region=" + this.region + ", price=" + this.price + ", priceChange=" + this.priceChange + ", priceChangePercentage=" + this.priceChangePercentage + ", timestamp=" + this.timestamp + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof IndexQuote)) {
            return false;
        } else {
            IndexQuote that = (IndexQuote)o;
            // Doubles are compared by bit pattern, so here NaN equals NaN while 0.0 and -0.0
            // differ. hashCode hashes the same bits, which keeps equals and hashCode consistent.
            return this.indexName.equals(that.getIdxName()) && this.symbol.equals(that.getSymbol()) && this.exchange.equals(that.getExchange()) && this.region.equals(that.getRegion()) && Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.getPrice()) && Double.doubleToLongBits(this.priceChange) == Double.doubleToLongBits(that.getPriceChange()) && Double.doubleToLongBits(this.priceChangePercentage) == Double.doubleToLongBits(that.getPriceChangePercentage()) && this.timestamp.equals(that.getTimestamp());
        }
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then xors in the next field, in the same order as
        // equals. Field order therefore affects the result, and int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.indexName.hashCode();
        h *= 1000003;
        h ^= this.symbol.hashCode();
        h *= 1000003;
        h ^= this.exchange.hashCode();
        h *= 1000003;
        h ^= this.region.hashCode();
        h *= 1000003;
        // The compound xor narrows the long to an int, keeping the low 32 bits of the bits folded
        // with their upper half. For a price of 1.0 the bits are 0x3FF0000000000000, the fold
        // gives 0x3FF000003FF00000, and 0x3FF00000 is what gets mixed in.
        h ^= (Double.doubleToLongBits(this.price) >>> 32) ^ Double.doubleToLongBits(this.price);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.priceChange) >>> 32) ^ Double.doubleToLongBits(this.priceChange);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.priceChangePercentage) >>> 32) ^ Double.doubleToLongBits(this.priceChangePercentage);
        h *= 1000003;
        // Date.hashCode depends only on the millisecond value, so two timestamps for the same
        // instant hash alike, just as they compare equal.
        h ^= this.timestamp.hashCode();
        return h;
    }
}
