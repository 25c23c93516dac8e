/*
 * Holds four doubles for one price level under the short JSON names "iid", "p", "d" and "dp", and
 * compares and hashes them bit for bit. Field names differ from getter names: id backs
 * getInstrumentId, and deltaPercent backs getDepthPrice.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class OptionChainPrice extends QuoteLevel {

    /**
     * id is a double, so integral ids above 2^53 cannot all be represented exactly.
     */
    private final double id;
    private final double price;
    private final double delta;
    private final double deltaPercent;

    OptionChainPrice(double id, double price, double delta, double deltaPercent) {
        this.id = id;
        this.price = price;
        this.delta = delta;
        this.deltaPercent = deltaPercent;
    }

    @SerializedName("iid")
    @Override
    public double getInstrumentId() {
        return id;
    }

    @SerializedName("p")
    @Override
    public double getPrice() {
        return price;
    }

    @SerializedName("d")
    @Override
    public double getDelta() {
        return delta;
    }

    @SerializedName("dp")
    @Override
    public double getDepthPrice() {
        return deltaPercent;
    }

    @Override
    public String toString() {
        // Prints the JSON short names for the last three fields but "id" for the first.
        return "OptionChainPrice{"
                + "id=" + id + ", "
                + "p=" + price + ", "
                + "d=" + delta + ", "
                + "dp=" + deltaPercent
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof QuoteLevel) {
            QuoteLevel that = (QuoteLevel) o;
            // doubleToLongBits makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==; any
            // QuoteLevel whose four getters give the same bits matches.
            return (Double.doubleToLongBits(this.id) == Double.doubleToLongBits(that.getInstrumentId()))
                    && (Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.getPrice()))
                    && (Double.doubleToLongBits(this.delta) == Double.doubleToLongBits(that.getDelta()))
                    && (Double.doubleToLongBits(this.deltaPercent) == Double.doubleToLongBits(that.getDepthPrice()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Each double folds its high 32 bits into its low 32, as Double.hashCode does; with all
        // four values at 0.0, each XOR adds 0 and the hash is just the repeated products of
        // 1000003, with int wraparound.
        h$ ^= (int) ((Double.doubleToLongBits(this.id) >>> 32) ^ Double.doubleToLongBits(this.id));
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(this.price) >>> 32) ^ Double.doubleToLongBits(this.price));
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(this.delta) >>> 32) ^ Double.doubleToLongBits(this.delta));
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(this.deltaPercent) >>> 32) ^ Double.doubleToLongBits(this.deltaPercent));
        return h$;
    }
}
