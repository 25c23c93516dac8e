/*
 * Holds a price tick as a fixed time and price and gives it value semantics against any PriceTick:
 * equals and hashCode use the same two fields.
 */
package in.melvivan.one.model;

/**
 * Value part of PriceTick that AutoValueStockTick extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class StockTickBase extends PriceTick {

    private final long time;
    private final double price;

    StockTickBase(long time, double price) {
        this.time = time;
        this.price = price;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public double getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "PriceTick{"
                + "time=" + time
                + ", price=" + price
                + "}";
    }

    /**
     * Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches how
     * Double.hashCode treats them.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PriceTick) {
            PriceTick that = (PriceTick) o;
            return this.time == that.getTime()
                    && Double.compare(this.price, that.getPrice()) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Multiplication binds tighter than XOR; with time 7 the fold is 7, so h becomes 1000003 ^
        // 7 = 1000004.
        h = h * 1000003 ^ ((int) ((time >>> 32) ^ time));
        h = h * 1000003 ^ (Double.hashCode(price));
        return h;
    }
}
