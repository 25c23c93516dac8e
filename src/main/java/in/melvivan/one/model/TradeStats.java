/*
 * Abstract summary of trades: total investment, trade and author counts, and buy and sell counts
 * with their percentages. A Builder from TradesSummary creates instances, and TradesSummaryImpl
 * supplies the Gson adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TradeStats {

    @SerializedName("total_investment")
    public abstract double getTotalInvestment();

    @SerializedName("num_trades")
    public abstract  int getNumTrades();

    @SerializedName("num_authors")
    public abstract int getNumAuthors();

    @SerializedName("num_buys")
    public abstract  int getNumBuys();

    /**
     * Buy and sell percentages are ints, so any fractional part is lost before a value reaches
     * this type.
     */
    @SerializedName("buy_percent")
    public abstract int getBuyPercent();

    @SerializedName("num_sells")
    public abstract  int getNumSells();

    @SerializedName("sell_percent")
    public abstract  int getSellPercent();

    public static Builder builder() {
        // All seven properties are preset to zero, so a caller can set just the figures it has and
        // leave the rest at 0.
        return  new TradesSummary.TradesSummaryBuilder().setTotalInvestment(0)
                .setNumAuthors(0).setBuyPercent(0).setNumSells(0)
                .setSellPercent(0)
                .setNumTrades(0).setNumBuys(0);
    }

    public static TypeAdapter<TradeStats> typeAdapter(Gson gson) {
        return  new TradesSummaryImpl.TradesSummaryTypeAdapter(gson);
    }

    public interface Builder {
        public abstract  Builder setNumTrades(int value);
        public abstract  Builder setNumAuthors(int value);
        public abstract Builder setNumBuys(int value);
        public abstract Builder setBuyPercent(int value);
        public abstract Builder setNumSells(int value);
        public abstract Builder setSellPercent(int value);
        public abstract Builder setTotalInvestment(double value);
        public abstract TradeStats build();
    }
}
