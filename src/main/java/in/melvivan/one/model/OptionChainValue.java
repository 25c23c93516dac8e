/*
 * Immutable value holding a strike price together with the call and put BarData for it.
 * Construction rejects null BarData, and equals and hashCode compare by value.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class OptionChainValue extends ChainLink {
    private final double strikePrice;
    private final BarData callValues;
    private final BarData putValues;

    OptionChainValue(double strikePrice, BarData callValues, BarData putValues) {
        this.strikePrice = strikePrice;
        // callValues is checked first, so if both are null the exception names callValues.
        if (callValues == null) {
            throw new NullPointerException("Null callValues");
        } else {
            this.callValues = callValues;
            if (putValues == null) {
                throw new NullPointerException("Null putValues");
            } else {
                this.putValues = putValues;
            }
        }
    }

    @Override
    @SerializedName("ce")
    public BarData getCallValues() {
        return this.callValues;
    }

    @Override
    @SerializedName("pe")
    public BarData getPutValues() {
        return this.putValues;
    }

    @Override
    @SerializedName("sp")
    public double getStrikePrice() {
        return this.strikePrice;
    }

    @Override
    public boolean equals(Object o) {
        // Compares against any ChainLink through its getters. Because doubleToLongBits is used,
        // NaN equals NaN and 0.0 differs from -0.0.
        return o == this || o instanceof ChainLink && Double.doubleToLongBits(this.strikePrice) == Double.doubleToLongBits(((ChainLink)o).getStrikePrice()) && this.callValues.equals(((ChainLink)o).getCallValues()) && this.putValues.equals(((ChainLink)o).getPutValues());
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The 64-bit pattern is folded to 32 bits by XORing its high and low halves. For 1.0, the
        // bits 0x3FF0000000000000 fold to 0x3FF00000.
        h ^= (int)(Double.doubleToLongBits(this.strikePrice) >>> 32 ^ Double.doubleToLongBits(this.strikePrice));
        h *= 1000003;
        h ^= this.callValues.hashCode();
        h *= 1000003;
        h ^= this.putValues.hashCode();
        return h ;
    }

    @Override
    public String toString() {
        return "Chain{strikePrice=" + this.strikePrice + ", callValues=" + this.callValues + ", putValues=" + this.putValues + "}";
    }
}
