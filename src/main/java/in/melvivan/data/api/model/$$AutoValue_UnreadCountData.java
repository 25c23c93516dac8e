package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_UnreadCountData extends UnreadCountData {

  private final int channels;

  private final int chats;

  private final int inbox;

  private final int chatRequests;

  private final int news;

  private final int brokerageReports;

  private final int watchlistNews;

  private final int latestNews;

  private final int homeFeed;

  private final int latestHomeFeed;

  private final List<String> activeChatThreads;

  /**
   * All ten counters accept any int, including zero and negatives. Only activeChatThreads is
   * required to be non-null.
   */
  $$AutoValue_UnreadCountData(
      int channels,
      int chats,
      int inbox,
      int chatRequests,
      int news,
      int brokerageReports,
      int watchlistNews,
      int latestNews,
      int homeFeed,
      int latestHomeFeed,
      List<String> activeChatThreads) {
    this.channels = channels;
    this.chats = chats;
    this.inbox = inbox;
    this.chatRequests = chatRequests;
    this.news = news;
    this.brokerageReports = brokerageReports;
    this.watchlistNews = watchlistNews;
    this.latestNews = latestNews;
    this.homeFeed = homeFeed;
    this.latestHomeFeed = latestHomeFeed;
    if (activeChatThreads == null) {
      throw new NullPointerException("Null activeChatThreads");
    }
    // The list is kept as given, not copied, so later changes to it alter equals and hashCode
    // results.
    this.activeChatThreads = activeChatThreads;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UnreadCountData) {
      UnreadCountData that = (UnreadCountData) o;
      // Counters compare by value. The thread list compares element by element, so the same
      // threads in a different order make the objects unequal.
      return (this.channels == that.getUpdates())
           && (this.chats == that.getWatchlist())
           && (this.inbox == that.getActivity())
           && (this.chatRequests == that.getChatRequests())
           && (this.news == that.getUnreadNewsCount())
           && (this.brokerageReports == that.getBrokerageReports())
           && (this.watchlistNews == that.getWatchlistNews())
           && (this.latestNews == that.getLatestNews())
           && (this.homeFeed == that.getHomeFeed())
           && (this.latestHomeFeed == that.getLatestHomeFeed())
           && (this.activeChatThreads.equals(that.getChatThreads()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each counter is XORed in after multiplying by 1000003. Position therefore matters: swapping
    // the values of two counters usually changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.channels;
    h$ *= 1000003;
    h$ ^= this.chats;
    h$ *= 1000003;
    h$ ^= this.inbox;
    h$ *= 1000003;
    h$ ^= this.chatRequests;
    h$ *= 1000003;
    h$ ^= this.news;
    h$ *= 1000003;
    h$ ^= this.brokerageReports;
    h$ *= 1000003;
    h$ ^= this.watchlistNews;
    h$ *= 1000003;
    h$ ^= this.latestNews;
    h$ *= 1000003;
    h$ ^= this.homeFeed;
    h$ *= 1000003;
    h$ ^= this.latestHomeFeed;
    h$ *= 1000003;
    h$ ^= this.activeChatThreads.hashCode();
    return h$;
  }

  /**
   * The annotation names "chat_threads" as the JSON key for the active thread list.
   */
  @Override
  @com.google.gson.annotations.SerializedName("chat_threads")
  public List<String> getChatThreads() {
    return activeChatThreads;
  }

  @Override
  @com.google.gson.annotations.SerializedName("brokerage_reports")
  public int getBrokerageReports() {
    return brokerageReports;
  }

  /**
   * getUpdates, getWatchlist and getActivity carry no SerializedName annotation, unlike the other
   * getters here.
   */
  @Override
  public int getUpdates() {
    return channels;
  }

  @Override
  @com.google.gson.annotations.SerializedName("chat_requests")
  public int getChatRequests() {
    return chatRequests;
  }

  @Override
  public int getWatchlist() {
    return chats;
  }

  @Override
  @com.google.gson.annotations.SerializedName("home_feed")
  public int getHomeFeed() {
    return homeFeed;
  }

  @Override
  public int getActivity() {
    return inbox;
  }

  @Override
  @com.google.gson.annotations.SerializedName("latest_home_feed")
  public int getLatestHomeFeed() {
    return latestHomeFeed;
  }

  @Override
  @com.google.gson.annotations.SerializedName("latest_news")
  public int getLatestNews() {
    return latestNews;
  }

  @Override
  @com.google.gson.annotations.SerializedName("unread_news_count")
  public int getUnreadNewsCount() {
    return news;
  }

  @Override
  @com.google.gson.annotations.SerializedName("watchlist_news")
  public int getWatchlistNews() {
    return watchlistNews;
  }

  @Override
  public String toString() {
    return "UnreadCountData{"
        + "channels=" + channels + ", "
        + "chats=" + chats + ", "
        + "inbox=" + inbox + ", "
        + "chatRequests=" + chatRequests + ", "
        + "news=" + news + ", "
        + "brokerageReports=" + brokerageReports + ", "
        + "watchlistNews=" + watchlistNews + ", "
        + "latestNews=" + latestNews + ", "
        + "homeFeed=" + homeFeed + ", "
        + "latestHomeFeed=" + latestHomeFeed + ", "
        + "activeChatThreads=" + activeChatThreads
        + "}";
  }

}
