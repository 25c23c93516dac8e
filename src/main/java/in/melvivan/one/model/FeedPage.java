/*
 * Abstract page of feed posts plus the id of the last read post, serialized under the keys feed
 * and lastReadFpostId. Instances are built through the Builder, and FeedWrapperValue.TypeAdapter
 * handles JSON.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class FeedPage {
    @SerializedName("feed")
    abstract public List<Post2> getFeed();

    @SerializedName("lastReadFpostId")
    abstract public int getLastReadPostId();

    public static Builder builder() {
        // Presets lastReadPostId to 0, so a caller only has to supply the feed.
        return new FeedWrapperData.FeedWrapperDataBuilder().setLastReadPostId(0);
    }

    public static TypeAdapter<FeedPage> typeAdapter(Gson gson) {
        return new FeedWrapperValue.TypeAdapter(gson);
    }

    public interface Builder {
        public abstract Builder setFeed(List<Post2> feed);

        public abstract Builder setLastReadPostId(int lastReadPostId);
        public abstract FeedPage build();

    }
}
