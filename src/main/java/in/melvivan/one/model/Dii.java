/*
 * Immutable CapitalSummary that holds a primitive capital and two nullable Double amounts, with
 * value-based equals, hashCode and toString.
 */
package in.melvivan.one.model;

abstract class Dii extends CapitalSummary {
    Dii(
            double capital,
            Double buyAmount,
            Double sellAmount) {
        this.capital = capital;
        this.buyAmount = buyAmount;
        this.sellAmount = sellAmount;
    }

    private final double capital;
    private final Double buyAmount;
    private final Double sellAmount;

    @com.google.gson.annotations.SerializedName("capital")
    @java.lang.Override
    public double getCapital() {
        return capital;
    }

    @com.google.gson.annotations.SerializedName("buy_amount")
    @java.lang.Override
    public Double getBuyAmount() {
        return buyAmount;
    }

    @com.google.gson.annotations.SerializedName("sell_amount")
    @java.lang.Override
    public Double getSellAmount() {
        return sellAmount;
    }

    @java.lang.Override
    public String toString() {
        return "Dii{"
                + "capital=" + capital + ", "
                + "buyAmount=" + buyAmount + ", "
                + "sellAmount=" + sellAmount
                + "}";
    }

    @java.lang.Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any CapitalSummary, not only Dii, and compares through its getters, so
        // another implementation with the same values is equal. capital is compared by bit
        // pattern: NaN equals NaN while 0.0 and -0.0 differ, which matches how Double.equals
        // treats the two boxed fields.
        if (o instanceof CapitalSummary) {
            CapitalSummary that = (CapitalSummary) o;
            return (Double.doubleToLongBits(this.capital) == Double.doubleToLongBits(that.getCapital()))
                    && ((this.buyAmount == null) ? (that.getBuyAmount() == null) : this.buyAmount.equals(that.getBuyAmount()))
                    && ((this.sellAmount == null) ? (that.getSellAmount() == null) : this.sellAmount.equals(that.getSellAmount()));
        }
        return false;
    }

    @java.lang.Override
    public int hashCode() {
        // Each field is mixed in with multiply-by-1000003 then XOR, in the same field order equals
        // uses, and a null field contributes 0. A double folds to an int by XORing its high and
        // low 32 bits. For capital 1.0 the bits 0x3FF0000000000000 fold to 0x3FF00000, so after
        // the first step h$ is 1000003 ^ 0x3FF00000 = 1073693251.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(this.capital) >>> 32) ^ Double.doubleToLongBits(this.capital));
        h$ *= 1000003;
        h$ ^= (this.buyAmount == null) ? 0 : this.buyAmount.hashCode();
        h$ *= 1000003;
        h$ ^= (this.sellAmount == null) ? 0 : this.sellAmount.hashCode();
        return h$;
    }

}
