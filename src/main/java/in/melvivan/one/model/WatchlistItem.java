/*
 * Abstract watchlist entry with a name, counts, ordering fields and a list of MarketSnapshot2
 * under "forums"; the name annotation also lists "label" as an alternate JSON key. builder returns
 * a preset AutoValueWatchlist builder, and typeAdapter returns the adapter nested in Watchlist.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public abstract class WatchlistItem {
    @SerializedName(value = "name", alternate = "label")
    public abstract String getName();
    public abstract String getDescription();
    public abstract int getRank();
    @SerializedName("status")
    public abstract int getStatus();
    public abstract int getTopicCount();
    @SerializedName("sort_order")
    public abstract int getSortOrder();
    @SerializedName("forums")
    public abstract List<MarketSnapshot2> getForums();

    public static WatchlistItem.ForumCategoryBuilder builder() {
        // Presets every setter except setName: description empty, id and level 0, topic and post
        // counts 1, and forums a new empty ArrayList, so each call to builder gets its own list
        // rather than a shared one.
        return new AutoValueWatchlist.AutoValueWatchlistBuilder()
                .setDescription("")
                .setId(0)
                .setTopicCount(1)
                .setPostCount(1)
                .setForums(new ArrayList<>())
                .setLevel(0);
    }

    public static TypeAdapter<WatchlistItem> typeAdapter(Gson gson) {
        return new Watchlist.WatchlistTypeAdapter(gson);
    }

    public interface ForumCategoryBuilder {
        ForumCategoryBuilder setName(String name);
        ForumCategoryBuilder setTopicCount(int topicCount);
        ForumCategoryBuilder setPostCount(int postCount);
        ForumCategoryBuilder setForums(List<MarketSnapshot2> forums);
        ForumCategoryBuilder setDescription(String description);
        ForumCategoryBuilder setId(int id);
        ForumCategoryBuilder setLevel(int rank);
        WatchlistItem build();
    }
}
