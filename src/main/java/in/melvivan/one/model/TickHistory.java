/*
 * Abstract value holding two PriceTick lists read from the JSON keys pb and pe; typeAdapter
 * returns the adapter nested in StockDetailsValuations.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class TickHistory {
    @SerializedName(value = "pb")
    public abstract List<PriceTick> getBeginTicks();

    @SerializedName(value = "pe")
    public abstract List<PriceTick> getEndTicks();

    public static TypeAdapter<TickHistory> typeAdapter(Gson gson) {
        return new StockDetailsValuations.StockDetailsValuationsTypeAdapter(gson);
    }
}
