/*
 * Feed page: a list of PostData under feed plus the int lastReadFpostId, both read and written
 * through Gson.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class  FeedDataWrapper extends DataModel {
    public static TypeAdapter<FeedDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_FeedDataWrapper.FeedDataWrapperAdapter(gson);
    }

    @SerializedName("feed")
    abstract public List<PostData> getFeed();

    @SerializedName("lastReadFpostId")
    abstract public int getLastReadFpostId();
}
