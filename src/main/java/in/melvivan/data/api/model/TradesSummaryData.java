package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class TradesSummaryData extends DataModel {

    @com.google.gson.annotations.SerializedName("num_authors")
    public abstract int getNumAuthors();

    @com.google.gson.annotations.SerializedName("num_buys")
    public abstract int getNumBuys();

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

    public static TypeAdapter<TradesSummaryData> typeAdapter(Gson gson) {
        return new $AutoValue_TradesSummaryData.TradesSummaryDataAdapter(gson);
    }
}
