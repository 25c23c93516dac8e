/*
 * Immutable Gson model of one chain row: a strike price together with call ("ce") and put ("pe")
 * values. from() builds it from a ChainLink, converting each side through
 * CallPutChartValuesData.from.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.ChainLink;

@AutoValue
public abstract class ChainData extends DataModel {
    /**
     * Converts the call values and then the put values; if either side is null,
     * CallPutChartValuesData.from throws while dereferencing it.
     */
    public static ChainData from(ChainLink link) {
        return new AutoValue_ChainData(
                link.getStrikePrice(),
                CallPutChartValuesData.from(link.getCallValues()),
                CallPutChartValuesData.from(link.getPutValues()));
    }

    @SerializedName("sp") public abstract double getSp();
    @SerializedName("ce") public abstract CallPutChartValuesData getCe();
    @SerializedName("pe") public abstract CallPutChartValuesData getPe();

    /**
     * Supplies the generated Gson adapter, which nests the call and put objects under "ce" and
     * "pe".
     */
    public static TypeAdapter<ChainData> typeAdapter(Gson gson) {
        return new $AutoValue_ChainData.ChainDataTypeAdapter(gson);
    }
}
