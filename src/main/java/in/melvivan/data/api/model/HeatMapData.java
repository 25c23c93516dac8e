package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.Constituent;

import java.util.ArrayList;
import java.util.List;

public abstract class HeatMapData extends DataModel {

    /**
     * Builds one node and, through fromList, all its child constituents recursively. The tree is
     * as deep as the source constituents.
     */
    public static HeatMapData from(Constituent constituents) {
        return new AutoValue_HeatMapData(constituents.getId(), constituents.getInstrumentId(),
                constituents.getLabel(), HeatMapData.fromList(constituents.getConstituentsPubs()),
                StockQuoteData.fromQuote(constituents.getQuote()), constituents.getMkcap());
    }

    @ha.c_2("id")
    public abstract int getId();

    @ha.c_2("instrument_id")
    public abstract int getInstrumentId();

    @ha.c_2("label")
    public abstract String getLabel();

    @ha.c_2("constituents_pubs")
    public abstract List<HeatMapData> getConstituents();

    @ha.c_2("quote")
    public abstract StockQuoteData getQuote();

    /**
     * Boxed Double, so a missing market cap stays null rather than 0.
     */
    @ha.c_2("mkcap")
    public abstract Double getMarketCap();

    /**
     * A null input gives null and an empty input gives an empty list. Otherwise there is one
     * element per constituent, in the same order, so a missing child list stays apart from an
     * empty one.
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
