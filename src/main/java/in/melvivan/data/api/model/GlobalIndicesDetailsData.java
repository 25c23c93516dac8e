/*
 * Holds price change figures labelled wrt_fut, as an absolute value and a percentage, along with a
 * timestamp, a list of update time strings and a post id. from copies all five from a PriceUpdate.
 * GlobalIndicesSummaryData nests this type as its details.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.PriceUpdate;

import java.util.Date;
import java.util.List;

public abstract class GlobalIndicesDetailsData extends DataModel {

    /**
     * A null priceUpdates throws NullPointerException on its first getter.
     */
    public static GlobalIndicesDetailsData from(PriceUpdate priceUpdates) {
        return new AutoValue_GlobalIndicesDetailsData(priceUpdates.getPriceChangeWrtFut(),
                priceUpdates.getPriceChangepWrtFut(), priceUpdates.getTimestamp(),
                priceUpdates.getUpdateTimes(), priceUpdates.getPostId());
    }

    @com.google.gson.annotations.SerializedName("price_change_wrt_fut")
    public abstract double getPriceChangeWrtFut();

    /**
     * The key keeps the spelling price_changep_wrt_fut, which PriceUpdate.getPriceChangepWrtFut
     * also uses, while the getter spells out Percentage.
     */
    @com.google.gson.annotations.SerializedName("price_changep_wrt_fut")
    public abstract double getPriceChangePercentageWrtFut();

    @com.google.gson.annotations.SerializedName("timestamp")
    public abstract Date getTimestamp();

    @com.google.gson.annotations.SerializedName("update_times")
    public abstract List<String> getUpdateTimes();

    /**
     * A boxed Integer, unlike the double fields, so a post id can be null.
     */
    @com.google.gson.annotations.SerializedName("post_id")
    public abstract Integer getPostId();

    public static TypeAdapter<GlobalIndicesDetailsData> typeAdapter(Gson gson) {
        return new $AutoValue_GlobalIndicesDetailsData.GlobalIndicesDetailsDataTypeAdapter(gson);
    }
}
