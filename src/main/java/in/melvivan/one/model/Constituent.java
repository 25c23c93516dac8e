/*
 * Describes a constituent with ids, a market cap, a quote, a label and a list of further
 * constituents under constituents_pubs, so the structure can nest. Gson handles it through the
 * HeatMapImpl.HeatMapTypeAdapter returned by typeAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Constituent {

    @SerializedName("id")
    public abstract int getId();

    @SerializedName("instrument_id")
    public abstract int getInstrumentId();

    @SerializedName("mkcap")
    public abstract Double getMkcap();

    @SerializedName("quote")
    public abstract StockQuote getQuote();

    @SerializedName("label")
    public abstract String getLabel();

    @SerializedName("constituents_pubs")
    public abstract List<Constituent> getConstituentsPubs();

    public static TypeAdapter<Constituent> typeAdapter(Gson gson) {
        return new HeatMapImpl.HeatMapTypeAdapter(gson);
    }
}
