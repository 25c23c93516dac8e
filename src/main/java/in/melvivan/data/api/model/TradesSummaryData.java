/*
 * Holds aggregate trade counts, buy and sell percentages and the total investment as the API sends
 * them. fromResponse builds it from a TradeStats model, and Gson reads it through the generated
 * adapter.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import in.melvivan.one.model.TradeStats;

public abstract class TradesSummaryData extends DataModel {

    @com.google.gson.annotations.SerializedName("num_authors")
    public abstract int getNumAuthors();

    @com.google.gson.annotations.SerializedName("num_buys")
    public abstract int getNumBuys();

    /**
     * Percentages are whole ints, so any fractional part cannot be held here.
     */
    @com.google.gson.annotations.SerializedName("buy_percent")
    public abstract int getBuyPercent();

    @com.google.gson.annotations.SerializedName("sell_percent")
    public abstract int getSellPercent();

    @com.google.gson.annotations.SerializedName("num_sells")
    public abstract int getNumSells();

    @com.google.gson.annotations.SerializedName("total_investment")
    public abstract double getTotalInvestment();

    @com.google.gson.annotations.SerializedName("num_trades")
    public abstract int getNumTrades();

    /** Each value is taken from the stats' getter of the same JSON key; null stats give null. */
    public static TradesSummaryData fromResponse(TradeStats stats) {
        if (stats == null) {
            return null;
        }
        // The seven values go in an order unlike the getters' declaration order, starting with
        // total investment, so the generated constructor's parameter order alone decides which
        // getter returns each.
        return new AutoValue_TradesSummaryData(stats.getTotalInvestment(), stats.getNumBuys(),
                stats.getNumSells(), stats.getNumAuthors(), stats.getNumTrades(),
                stats.getBuyPercent(), stats.getSellPercent());
    }

    public static TypeAdapter<TradesSummaryData> typeAdapter(Gson gson) {
        return new $AutoValue_TradesSummaryData.TradesSummaryDataAdapter(gson);
    }
}
