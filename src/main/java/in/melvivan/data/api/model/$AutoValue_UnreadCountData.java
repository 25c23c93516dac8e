/*
 * Maps UnreadCountData to and from a flat JSON object with ten integer counts and one string list.
 * Several JSON keys differ from the constructor parameters that receive them: "updates" fills
 * channels, "watchlist" fills chats, "activity" fills inbox, "unread_news_count" fills news and
 * "chat_threads" fills activeChatThreads. Each field has its own lazily cached Gson adapter. The
 * write method emits all eleven keys in a fixed order. The read method starts every count at 0 and
 * the list at null, overwrites whatever keys arrive, and passes the eleven values to
 * AutoValue_UnreadCountData in constructor order.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

/**
 * Gson adapter of UnreadCountData: one JSON key per property, the key of its getter; read builds the
 * value through the constructor, in its order.
 */
abstract class $AutoValue_UnreadCountData extends $$AutoValue_UnreadCountData {

  /**
   * The ten int parameters come before the list, and read relies on this order; swapping two ints
   * would still compile but would put counts in the wrong properties.
   */
  $AutoValue_UnreadCountData(int channels, int chats, int inbox, int chatRequests, int news, int brokerageReports, int watchlistNews, int latestNews, int homeFeed, int latestHomeFeed, List<String> activeChatThreads) {
    super(channels, chats, inbox, chatRequests, news, brokerageReports, watchlistNews, latestNews, homeFeed, latestHomeFeed, activeChatThreads);
  }

  static final class UnreadCountDataTypeAdapter extends TypeAdapter<UnreadCountData> {
    private final Gson gson;
    /**
     * All ten Integer fields end up holding the result of the same gson.getAdapter(Integer.class)
     * call, but each one is cached separately by its own accessor.
     */
    private volatile TypeAdapter<Integer> channelsAdapter;
    private volatile TypeAdapter<Integer> chatsAdapter;
    private volatile TypeAdapter<Integer> inboxAdapter;
    private volatile TypeAdapter<Integer> chatRequestsAdapter;
    private volatile TypeAdapter<Integer> newsAdapter;
    private volatile TypeAdapter<Integer> brokerageReportsAdapter;
    private volatile TypeAdapter<Integer> watchlistNewsAdapter;
    private volatile TypeAdapter<Integer> latestNewsAdapter;
    private volatile TypeAdapter<Integer> homeFeedAdapter;
    private volatile TypeAdapter<Integer> latestHomeFeedAdapter;
    private volatile TypeAdapter<List<String>> activeChatThreadsAdapter;

    UnreadCountDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * This accessor reads the volatile field once into a local, so the null check and the return
     * use the same value even if another thread writes the field in between.
     */
    private TypeAdapter<Integer> channelsAdapter() {
      TypeAdapter<Integer> adapter = this.channelsAdapter;
      if (adapter == null) {
        this.channelsAdapter = adapter = gson.getAdapter(Integer.class);
      }
      return adapter;
    }

    private TypeAdapter<Integer> chatsAdapter() {
      TypeAdapter<Integer> adapter = this.chatsAdapter;
      if (adapter == null) {
        this.chatsAdapter = adapter = gson.getAdapter(Integer.class);
      }
      return adapter;
    }

    private TypeAdapter<Integer> inboxAdapter() {
      TypeAdapter<Integer> adapter = this.inboxAdapter;
      if (adapter == null) {
        this.inboxAdapter = adapter = gson.getAdapter(Integer.class);
      }
      return adapter;
    }

    private TypeAdapter<Integer> chatRequestsAdapter() {
      TypeAdapter<Integer> adapter = this.chatRequestsAdapter;
      if (adapter == null) {
        this.chatRequestsAdapter = adapter = gson.getAdapter(Integer.class);
      }
      return adapter;
    }

    private TypeAdapter<Integer> newsAdapter() {
      TypeAdapter<Integer> adapter = this.newsAdapter;
      if (adapter == null) {
        this.newsAdapter = adapter = gson.getAdapter(Integer.class);
      }
      return adapter;
    }

    private TypeAdapter<Integer> brokerageReportsAdapter() {
      TypeAdapter<Integer> adapter = this.brokerageReportsAdapter;
      if (adapter == null) {
        this.brokerageReportsAdapter = adapter = gson.getAdapter(Integer.class);
      }
      return adapter;
    }

    private TypeAdapter<Integer> watchlistNewsAdapter() {
      TypeAdapter<Integer> adapter = this.watchlistNewsAdapter;
      if (adapter == null) {
        this.watchlistNewsAdapter = adapter = gson.getAdapter(Integer.class);
      }
      return adapter;
    }

    private TypeAdapter<Integer> latestNewsAdapter() {
      TypeAdapter<Integer> adapter = this.latestNewsAdapter;
      if (adapter == null) {
        this.latestNewsAdapter = adapter = gson.getAdapter(Integer.class);
      }
      return adapter;
    }

    private TypeAdapter<Integer> homeFeedAdapter() {
      TypeAdapter<Integer> adapter = this.homeFeedAdapter;
      if (adapter == null) {
        this.homeFeedAdapter = adapter = gson.getAdapter(Integer.class);
      }
      return adapter;
    }

    private TypeAdapter<Integer> latestHomeFeedAdapter() {
      TypeAdapter<Integer> adapter = this.latestHomeFeedAdapter;
      if (adapter == null) {
        this.latestHomeFeedAdapter = adapter = gson.getAdapter(Integer.class);
      }
      return adapter;
    }

    private TypeAdapter<List<String>> activeChatThreadsAdapter() {
      TypeAdapter<List<String>> adapter = this.activeChatThreadsAdapter;
      if (adapter == null) {
        // The TypeToken subclass keeps the String element type of the list; a raw Class would not.
        this.activeChatThreadsAdapter = adapter = gson.getAdapter(new TypeToken<List<String>>() {});
      }
      return adapter;
    }

    @Override
    public void write(JsonWriter out, UnreadCountData value) throws IOException {
      // A null object becomes a JSON null, and read turns a JSON null back into null.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Each key is written right before its value; the key-to-getter pairs here must match the
      // key-to-parameter pairs in read, or a write followed by a read would move counts between
      // properties.
      out.name("updates");
      channelsAdapter().write(out, value.getUpdates());
      out.name("watchlist");
      chatsAdapter().write(out, value.getWatchlist());
      out.name("activity");
      inboxAdapter().write(out, value.getActivity());
      out.name("chat_requests");
      chatRequestsAdapter().write(out, value.getChatRequests());
      out.name("unread_news_count");
      newsAdapter().write(out, value.getUnreadNewsCount());
      out.name("brokerage_reports");
      brokerageReportsAdapter().write(out, value.getBrokerageReports());
      out.name("watchlist_news");
      watchlistNewsAdapter().write(out, value.getWatchlistNews());
      out.name("latest_news");
      latestNewsAdapter().write(out, value.getLatestNews());
      out.name("home_feed");
      homeFeedAdapter().write(out, value.getHomeFeed());
      out.name("latest_home_feed");
      latestHomeFeedAdapter().write(out, value.getLatestHomeFeed());
      out.name("chat_threads");
      // A null thread list is written as a JSON null, which read then skips, so it comes back as
      // null.
      activeChatThreadsAdapter().write(out, value.getChatThreads());
      out.endObject();
    }

    @Override
    public UnreadCountData read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Every count defaults to 0, so a missing or null key cannot be told apart from a real zero
      // count.
      int channels = 0;
      int chats = 0;
      int inbox = 0;
      int chatRequests = 0;
      int news = 0;
      int brokerageReports = 0;
      int watchlistNews = 0;
      int latestNews = 0;
      int homeFeed = 0;
      int latestHomeFeed = 0;
      List<String> activeChatThreads = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // The null check comes before the switch because an Integer adapter given a JSON null
        // would return null, and assigning that to an int local would throw a
        // NullPointerException.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "updates":
            // Here the Integer from the adapter is unboxed into an int; the check above ensures
            // the token is not null.
            channels = channelsAdapter().read(in);
            break;
          case "watchlist":
            chats = chatsAdapter().read(in);
            break;
          case "activity":
            inbox = inboxAdapter().read(in);
            break;
          case "chat_requests":
            chatRequests = chatRequestsAdapter().read(in);
            break;
          case "unread_news_count":
            news = newsAdapter().read(in);
            break;
          case "brokerage_reports":
            brokerageReports = brokerageReportsAdapter().read(in);
            break;
          case "watchlist_news":
            watchlistNews = watchlistNewsAdapter().read(in);
            break;
          case "latest_news":
            latestNews = latestNewsAdapter().read(in);
            break;
          case "home_feed":
            homeFeed = homeFeedAdapter().read(in);
            break;
          case "latest_home_feed":
            latestHomeFeed = latestHomeFeedAdapter().read(in);
            break;
          case "chat_threads":
            // An empty array gives an empty list; only a missing or null key leaves the list null.
            activeChatThreads = activeChatThreadsAdapter().read(in);
            break;
          default:
            // Keys this type does not know are skipped with their whole value.
            in.skipValue();
        }
      }
      in.endObject();
      // For {"updates":3,"activity":1,"chat_threads":["t1"]} this passes channels 3, inbox 1,
      // eight zeros for the other counts, and the list ["t1"].
      return new AutoValue_UnreadCountData(channels, chats, inbox, chatRequests, news, brokerageReports, watchlistNews, latestNews, homeFeed, latestHomeFeed, activeChatThreads);
    }
  }
}
