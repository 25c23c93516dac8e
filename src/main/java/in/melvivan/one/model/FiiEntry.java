/*
 * Abstract model of one dated row of figures: capital, index and stock futures and options, and
 * buy and sell amounts, each mapped to a snake_case JSON key. The figures are boxed Doubles, so
 * any of them can be null. The Gson adapter comes from FiiValue.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class FiiEntry {

    public static TypeAdapter<FiiEntry> typeAdapter(Gson gson) {
        return new FiiValue.FiiAdapter(gson);
    }

    @SerializedName("date")
    public abstract String getDate();

    @SerializedName("capital")
    public abstract Double getCapital();

    @SerializedName("index_futures")
    public abstract Double getIndexFutures();

    @SerializedName("buy_amount")
    public abstract Double getBuyAmount();

    @SerializedName("sell_amount")
    public abstract Double getSellAmount();

    @SerializedName("stock_futures")
    public abstract Double getStockFutures();

    @SerializedName("index_options")
    public abstract Double getIndexOptions();

    @SerializedName("stock_options")
    public abstract Double getStockOptions();

}
