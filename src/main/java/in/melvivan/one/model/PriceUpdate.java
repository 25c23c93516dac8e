/*
 * Models a price update for a post: a boxed, nullable post id, two double change values, a
 * timestamp and a list of update-time strings, read through an adapter from
 * GlobalIndicesDetailsImpl.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public abstract class PriceUpdate {

    @SerializedName("post_id")
    public abstract Integer getPostId();

    @SerializedName("price_change_wrt_fut")
    public abstract double getPriceChangeWrtFut();

    @SerializedName("price_changep_wrt_fut")
    public abstract double getPriceChangepWrtFut();

    @SerializedName("timestamp")
    public abstract Date getTimestamp();

    @SerializedName("update_times")
    public abstract List<String> getUpdateTimes();


    /**
     * Each call returns a new adapter bound to the given Gson.
     */
    public static TypeAdapter<PriceUpdate> typeAdapter(Gson gson) {
        return new GlobalIndicesDetailsImpl.GlobalIndicesDetailsTypeAdapter(gson);
    }
}
