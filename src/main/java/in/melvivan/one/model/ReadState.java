/*
 * Read-only summary of unread state made of a Pub, a Post2, the id of the last read post, an
 * unread count and a StockQuote, with a builder and a Gson adapter factory.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ReadState {

    @SerializedName("pub")
    public abstract Pub pub();

    public abstract Post2 post();

    @SerializedName("last_read_post_id")
    public abstract int lastReadPostId();

    @SerializedName("unread_count")
    public abstract int unreadCount();

    @SerializedName("quote")
    public abstract StockQuote quote();

    /**
     * Presets four of the five builder values: both counts at 0, the post to Post2.emptyPost() and
     * the quote to StockQuote.empty(). Only setChannel is left for the caller.
     */
    public static ReadState.Builder builder() {
        return new UnReadChannelPostValue.Builder()
                .setUnReadCount(0)
                .setLastReadPostId(0)
                .setPost(Post2.emptyPost())
                .setStockQuote(StockQuote.empty());
    }

    public static TypeAdapter<ReadState> createAdapter(Gson gson) {
        return new AutoValue_UnReadChannelPost.UnReadChannelPostTypeAdapter(gson);
    }

    /**
     * Builder for {@link ReadState}
     */
    public interface Builder {

        Builder setChannel(Pub val);

        Builder setPost(Post2 val);

        Builder setLastReadPostId(int val);

        Builder setUnReadCount(int val);

        Builder setStockQuote(StockQuote val);

        ReadState build();
    }
}
