/*
 * Builds a tree of heat map nodes, each with an id, an instrument id, a label, a quote, a market
 * cap and child nodes under constituents_pubs. from converts one Constituent and recurses into its
 * children through fromList, so one call converts the whole tree.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.Constituent;

import java.util.ArrayList;
import java.util.List;

public abstract class HeatMapData extends DataModel {

    public static HeatMapData from(Constituent constituents) {
        return new AutoValue_HeatMapData(constituents.getId(), constituents.getInstrumentId(),
                constituents.getLabel(), HeatMapData.fromList(constituents.getConstituentsPubs()),
                StockQuoteData.fromQuote(constituents.getQuote()), constituents.getMkcap());
    }

    @com.google.gson.annotations.SerializedName("id")
    public abstract int getId();

    @com.google.gson.annotations.SerializedName("instrument_id")
    public abstract int getInstrumentId();

    @com.google.gson.annotations.SerializedName("label")
    public abstract String getLabel();

    @com.google.gson.annotations.SerializedName("constituents_pubs")
    public abstract List<HeatMapData> getConstituents();

    @com.google.gson.annotations.SerializedName("quote")
    public abstract StockQuoteData getQuote();

    /**
     * A boxed Double, so a missing market cap can be null, while the ids are primitive ints.
     */
    @com.google.gson.annotations.SerializedName("mkcap")
    public abstract Double getMarketCap();

    /**
     * Null in gives null out, which is where the recursion from from stops; an empty list gives an
     * empty list. Order is kept, e.g. three constituents give three nodes in the same order.
     */
    public static List<HeatMapData> fromList(List<Constituent> constituents) {
        if (constituents == null) {
            return null;
        }
        final ArrayList<HeatMapData> heatMapData = new ArrayList<>();
        for (int i = 0; i < constituents.size(); i++) {
            heatMapData.add(HeatMapData.from(constituents.get(i)));
        }
        return heatMapData;
    }

    public static TypeAdapter<HeatMapData> typeAdapter(Gson gson) {
        return new $AutoValue_HeatMapData.HeatMapDataTypeAdapter(gson);
    }
}
