/*
 * Holds the app's unread and badge counts plus a list of chat thread strings, as the API sends
 * them. fromResponse fills it from a BadgeCounts model, and UnreadCountWrapperData nests an
 * instance under "unread_counts".
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;
import in.melvivan.one.model.BadgeCounts;
import java.util.List;

/**
 * UnreadCountData as the API sends it; its value class is $$AutoValue_UnreadCountData.
 */
public abstract class UnreadCountData {

    @com.google.gson.annotations.SerializedName("chat_threads")
    public abstract List<String> getChatThreads();

    @com.google.gson.annotations.SerializedName("brokerage_reports")
    public abstract int getBrokerageReports();

    /**
     * The updates, watchlist and activity getters have no SerializedName, so their JSON keys rest
     * on the generated adapter's naming.
     */
    public abstract int getUpdates();

    @com.google.gson.annotations.SerializedName("chat_requests")
    public abstract int getChatRequests();

    public abstract int getWatchlist();

    @com.google.gson.annotations.SerializedName("home_feed")
    public abstract int getHomeFeed();

    public abstract int getActivity();

    @com.google.gson.annotations.SerializedName("latest_home_feed")
    public abstract int getLatestHomeFeed();

    @com.google.gson.annotations.SerializedName("latest_news")
    public abstract int getLatestNews();

    @com.google.gson.annotations.SerializedName("unread_news_count")
    public abstract int getUnreadNewsCount();

    @com.google.gson.annotations.SerializedName("watchlist_news")
    public abstract int getWatchlistNews();

    /**
     * Both value classes hold the same fields (channels, chats, inbox...), so each takes the badge
     * counts' getter over the field of the same name; a null response gives null.
     */
    public static UnreadCountData fromResponse(BadgeCounts counts) {
        if (counts == null) {
            return null;
        }
        // Eleven values go in by position. The first three come from alerts, messages and
        // notifications, and no getter here has one of those names, so only the generated
        // constructor's parameter order fixes which getter returns each of them.
        return new AutoValue_UnreadCountData(counts.getAlerts(), counts.getMessages(),
                counts.getNotifications(), counts.getChatRequests(), counts.getUnreadNewsCount(),
                counts.getBrokerageReports(), counts.getWatchlistNews(), counts.getLatestNews(),
                counts.getHomeFeed(), counts.getLatestHomeFeed(), counts.getChatThreads());
    }

    public static TypeAdapter<UnreadCountData> typeAdapter(Gson gson) {
        return new $AutoValue_UnreadCountData.UnreadCountDataTypeAdapter(gson);
    }
}
