/*
 * Holds seven aggregate values: a total investment, counts of buys, sells, authors and trades, and
 * buy and sell percentages. All are primitives, so none can be null. The percentages are stored as
 * passed; nothing here derives them from the counts or checks that they add up to 100. equals and
 * hashCode cover all seven values.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_TradesSummaryData extends TradesSummaryData {

    private final double totalInvestment;

    private final int buys;

    private final int sells;

    private final int authors;

    private final int trades;

    private final int percentageOfBuys;

    private final int percentageOfSells;

    $$AutoValue_TradesSummaryData(
        double totalInvestment,
        int buys,
        int sells,
        int authors,
        int trades,
        int percentageOfBuys,
        int percentageOfSells) {
        this.totalInvestment = totalInvestment;
        this.buys = buys;
        this.sells = sells;
        this.authors = authors;
        this.trades = trades;
        this.percentageOfBuys = percentageOfBuys;
        this.percentageOfSells = percentageOfSells;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TradesSummaryData) {
            TradesSummaryData that = (TradesSummaryData) o;
            // doubleToLongBits makes NaN equal NaN and 0.0 differ from -0.0, unlike ==, which
            // keeps equals consistent with the hash.
            return (Double.doubleToLongBits(this.totalInvestment) == Double.doubleToLongBits(that.getTotalInvestment()))
                && (this.buys == that.getNumBuys())
                && (this.sells == that.getNumSells())
                && (this.authors == that.getNumAuthors())
                && (this.trades == that.getNumTrades())
                && (this.percentageOfBuys == that.getBuyPercent())
                && (this.percentageOfSells == that.getSellPercent());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Folds the double's 64 bits into 32 the way Double.hashCode does, and the compound ^=
        // keeps the low 32 bits. Example: 1.0 has bits 0x3FF0000000000000; XOR with its high half
        // 0x3FF00000 leaves low 32 bits of 0x3FF00000.
        h$ ^= (Double.doubleToLongBits(totalInvestment) >>> 32) ^ Double.doubleToLongBits(totalInvestment);
        h$ *= 1000003;
        // int fields are XORed in directly as their own hash.
        h$ ^= buys;
        h$ *= 1000003;
        h$ ^= sells;
        h$ *= 1000003;
        h$ ^= authors;
        h$ *= 1000003;
        h$ ^= trades;
        h$ *= 1000003;
        h$ ^= percentageOfBuys;
        h$ *= 1000003;
        h$ ^= percentageOfSells;
        return h$;
    }

    /**
     * Getter names differ from field names: getNumAuthors returns authors, and getBuyPercent
     * returns percentageOfBuys.
     */
    @com.google.gson.annotations.SerializedName("num_authors")
    @Override
    public int getNumAuthors() {
        return authors;
    }

    @com.google.gson.annotations.SerializedName("num_buys")
    @Override
    public int getNumBuys() {
        return buys;
    }

    @com.google.gson.annotations.SerializedName("buy_percent")
    @Override
    public int getBuyPercent() {
        return percentageOfBuys;
    }

    @com.google.gson.annotations.SerializedName("sell_percent")
    @Override
    public int getSellPercent() {
        return percentageOfSells;
    }

    @com.google.gson.annotations.SerializedName("num_sells")
    @Override
    public int getNumSells() {
        return sells;
    }

    @com.google.gson.annotations.SerializedName("total_investment")
    @Override
    public double getTotalInvestment() {
        return totalInvestment;
    }

    @com.google.gson.annotations.SerializedName("num_trades")
    @Override
    public int getNumTrades() {
        return trades;
    }

    @Override
    public String toString() {
        return "TradesSummaryData{"
            + "totalInvestment=" + totalInvestment
            + ", buys=" + buys
            + ", sells=" + sells
            + ", authors=" + authors
            + ", trades=" + trades
            + ", percentageOfBuys=" + percentageOfBuys
            + ", percentageOfSells=" + percentageOfSells
            + "}";
    }

}
