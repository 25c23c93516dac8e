/*
 * Immutable named price with a required name and a primitive double price, exposed as NamedPrice
 * under JSON keys name and price; equality and hashing compare both values through the NamedPrice
 * getters.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

abstract class NiftyPrice extends NamedPrice {
    private final String name;
    private final double price;

    @Override
    @SerializedName("name")
    public String getName() {
        return name;
    }

    @Override
    @SerializedName("price")
    public double getPrice() {
        return price;
    }

    /**
     * Only name is null-checked; price is a primitive and cannot be null.
     */
    NiftyPrice(String name, double price){
        Objects.requireNonNull(name, "Null name");
        this.name = name;
        this.price = price;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NamedPrice) {
            NamedPrice that = (NamedPrice) o;
            // Prices compare by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ, which
            // matches how the hash treats them.
            return (this.name.equals(that.getName()))
                    && (Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.getPrice()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        // Folds the 64-bit pattern of price into an int by XORing its high and low halves; a price
        // of 0.0 adds nothing.
        h$ ^= (int) ((Double.doubleToLongBits(this.price) >>> 32) ^ Double.doubleToLongBits(this.price));
        return h$;
    }

    @Override
    public String toString() {
        return "NiftyModel{"
                + "name=" + name + ", "
                + "price=" + price
                + "}";
    }
}
