/*
 * Represents one index quote: its name, symbol, exchange and region, a price, the absolute and
 * percentage price change, and a timestamp. from copies each value from an IndexQuote. typeAdapter
 * lets Gson read and write the same fields under the snake_case keys named in the SerializedName
 * annotations.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.IndexQuote;

import java.util.Date;

public abstract class GlobalIndicesData extends DataModel {

    /**
     * Makes no checks; a null indexQuote throws NullPointerException on its first getter.
     */
    public static GlobalIndicesData from(IndexQuote indexQuote) {
        return new AutoValue_GlobalIndicesData(indexQuote.getIdxName(), indexQuote.getSymbol(),
                indexQuote.getExchange(), indexQuote.getRegion(),
                indexQuote.getPrice(), indexQuote.getPriceChange(),
                indexQuote.getPriceChangePercentage(), indexQuote.getTimestamp());
    }

    /**
     * The key idx_name matches IndexQuote.getIdxName, while the getter spells it out as
     * getIndexName.
     */
    @com.google.gson.annotations.SerializedName("idx_name")
    public abstract String getIndexName();

    @com.google.gson.annotations.SerializedName("symbol")
    public abstract String getSymbol();

    @com.google.gson.annotations.SerializedName("exchange")
    public abstract String getExchange();

    @com.google.gson.annotations.SerializedName("region")
    public abstract String getRegion();

    /**
     * The three price values are primitive doubles, so none of them can be null.
     */
    @com.google.gson.annotations.SerializedName("price")
    public abstract double getPrice();

    @com.google.gson.annotations.SerializedName("price_change")
    public abstract double getPriceChange();

    @com.google.gson.annotations.SerializedName("price_change_percentage")
    public abstract double getPriceChangePercentage();

    @com.google.gson.annotations.SerializedName("timestamp")
    public abstract Date getTimestamp();

    public static TypeAdapter<GlobalIndicesData> typeAdapter(Gson gson) {
        return new $AutoValue_GlobalIndicesData.GlobalIndicesDataTypeAdapter(gson);
    }
}
