package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.PriceUpdate;

import java.util.Date;
import java.util.List;

public abstract class GlobalIndicesDetailsData extends DataModel {

    /**
     * Copies the change relative to futures, its percentage, the timestamp, the update times and
     * the post id, in getter order.
     */
    public static GlobalIndicesDetailsData from(PriceUpdate priceUpdates) {
        return new AutoValue_GlobalIndicesDetailsData(priceUpdates.getPriceChangeWrtFut(),
                priceUpdates.getPriceChangepWrtFut(), priceUpdates.getTimestamp(),
                priceUpdates.getUpdateTimes(), priceUpdates.getPostId());
    }

    @ha.c_2("price_change_wrt_fut")
    public abstract double getPriceChangeWrtFut();

    @ha.c_2("price_changep_wrt_fut")
    public abstract double getPriceChangePercentageWrtFut();

    @ha.c_2("timestamp")
    public abstract Date getTimestamp();

    @ha.c_2("update_times")
    public abstract List<String> getUpdateTimes();

    /**
     * Boxed Integer, so it can hold null where a primitive int would not.
     */
    @ha.c_2("post_id")
    public abstract Integer getPostId();

    public static TypeAdapter<GlobalIndicesDetailsData> typeAdapter(Gson gson) {
        return new $AutoValue_GlobalIndicesDetailsData.GlobalIndicesDetailsDataTypeAdapter(gson);
    }
}
