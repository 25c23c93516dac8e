/*
 * Declares a quote with numeric price and change values, text identifiers and a Date timestamp,
 * each bound to a snake_case JSON key through SerializedName. typeAdapter returns a new
 * GlobalIndicesValue.GlobalIndicesTypeAdapter built around the given Gson, serving as the adapter
 * for this abstract type.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.Date;

public abstract class IndexQuote {
    @SerializedName("price_change") public abstract double getPriceChange();
    @SerializedName("price_change_percentage") public abstract double getPriceChangePercentage();
    @SerializedName("exchange") public abstract String getExchange();
    @SerializedName("price") public abstract double getPrice();
    @SerializedName("idx_name") public abstract String getIdxName();
    @SerializedName("symbol") public abstract String getSymbol();
    @SerializedName("region") public abstract String getRegion();
    @SerializedName("timestamp") public abstract Date getTimestamp();

    public static TypeAdapter<IndexQuote> typeAdapter(Gson gson) {
        return new GlobalIndicesValue.GlobalIndicesTypeAdapter(gson);
    }
}
