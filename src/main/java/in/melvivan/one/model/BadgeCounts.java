/*
 * Abstract model holding ten int counters and a list of chat thread strings, each mapped to a JSON
 * key through SerializedName where one is given. newBuilder hands back an UnreadCount.Builder with
 * every counter preset to 0 and the thread list set to a new empty ArrayList, so a caller need set
 * only the values that differ. createTypeAdapter gives Gson the adapter used to read and write
 * these objects.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public abstract class BadgeCounts {

  /**
   * Every call creates a fresh ArrayList, so builders never share a thread list. The chained calls
   * depend on each setter returning the builder.
   */
  public static BadgeCounts.BadgeCountsBuilder newBuilder() {
    return new UnreadCount.Builder()
            .setLatestHomeFeed(0)
            .setWatchlistNews(0)
            .setChatRequests(0)
            .setHomeFeed(0)
            .setLatestNews(0)
            .setNotifications(0)
            .setBrokerageReports(0)
            .setMessages(0)
            .setAlerts(0)
            .setUnreadNewsCount(0)
            .setChatThreads(new ArrayList<>());
  }

  /**
   * getNotifications, getMessages and getAlerts carry no SerializedName, unlike the other
   * counters.
   */
  public abstract int getNotifications();
  @SerializedName("home_feed")
  public abstract int getHomeFeed();
  @SerializedName("latest_home_feed")
  public abstract int getLatestHomeFeed();
  @SerializedName("chat_requests")
  public abstract int getChatRequests();
  @SerializedName("latest_news")
  public abstract int getLatestNews();
  @SerializedName("watchlist_news")
  public abstract int getWatchlistNews();
  @SerializedName("unread_news_count")
  public abstract int getUnreadNewsCount();
  public abstract int getMessages();
  public abstract int getAlerts();
  @SerializedName("brokerage_reports")
  public abstract int getBrokerageReports();
  @SerializedName("chat_threads")
  public abstract List<String> getChatThreads();

  /**
   * Prepares a gson TypeAdapter for serializing {@link BadgeCounts} objects.
   */
  public static TypeAdapter<BadgeCounts> createTypeAdapter(Gson gson) {
    // Each call constructs a new adapter bound to the given Gson instance.
    return new AutoValueBadgeCounts.BadgeCountsTypeAdapter(gson);
  }

  /**
   * Each setter returns the builder so calls can be chained, and build produces the finished
   * BadgeCounts.
   */
  public interface BadgeCountsBuilder {
    BadgeCountsBuilder setNotifications(int notifications);
    BadgeCountsBuilder setHomeFeed(int homeFeed);
    BadgeCountsBuilder setLatestHomeFeed(int latestHomeFeed);
    BadgeCountsBuilder setChatRequests(int chatRequests);
    BadgeCountsBuilder setLatestNews(int latestNews);
    BadgeCountsBuilder setWatchlistNews(int watchlistNews);
    BadgeCountsBuilder setUnreadNewsCount(int unreadNewsCount);
    BadgeCountsBuilder setMessages(int messages);
    BadgeCountsBuilder setAlerts(int alerts);
    BadgeCountsBuilder setBrokerageReports(int brokerageReports);
    BadgeCountsBuilder setChatThreads(List<String> chatThreads);
    BadgeCounts build();
  }
}
