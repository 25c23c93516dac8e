/*
 * Carries ten integer counters and one list of strings, and converts them to and from a flat JSON
 * object through Gson. BadgeCountsTypeAdapter writes each counter and the list under a fixed
 * snake_case key, and reads the same keys back into a BadgeCounts builder. Its Integer and
 * List<String> adapters are fetched from the Gson instance on first use and kept in two fields, so
 * later reads and writes reuse them. The value class itself only forwards its eleven constructor
 * arguments to UnreadCount.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * The BadgeCounts value that UnreadCount.Builder builds, with its Gson adapter. The keys are
 * BadgeCounts' own: its @SerializedName keys, else the property name (notifications, messages, alerts).
 */
final class AutoValueBadgeCounts extends UnreadCount {

    /**
     * Passes all eleven values to UnreadCount unchanged and in the same order; the list is handed
     * over as the same reference, with no copy made here.
     */
    AutoValueBadgeCounts(int channels, int chats, int inbox, int chatRequests, int news, int brokerageReports,
            int watchlistNews, int latestNews, int homeFeed, int latestHomeFeed, List<String> activeChatThreads) {
        super(channels, chats, inbox, chatRequests, news, brokerageReports, watchlistNews, latestNews, homeFeed,
                latestHomeFeed, activeChatThreads);
    }

    /**
     * Reads through BadgeCounts.newBuilder(), so a missing or null key keeps the builder's default.
     */
    static final class BadgeCountsTypeAdapter extends TypeAdapter<BadgeCounts> {
        /**
         * The Gson instance this adapter was created for; both nested adapters come from it, so
         * any Integer or List<String> adapter registered on it also shapes these fields.
         */
        private final Gson gson;
        /**
         * Filled lazily by ints(); being volatile, a thread that sees it non-null also sees the
         * adapter that was stored.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<List<String>> listAdapter;

        BadgeCountsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Reads the field once into a local, and only while it is still null asks gson for the
         * Integer adapter and stores it; two threads arriving together may both look it up, and
         * each then uses the adapter it got.
         */
        private TypeAdapter<Integer> ints() {
            TypeAdapter<Integer> adapter = this.intAdapter;
            if (adapter == null) {
                this.intAdapter = adapter = gson.getAdapter(Integer.class);
            }
            return adapter;
        }

        /**
         * Same lazy pattern as ints(), for List<String>; the unchecked cast is needed because
         * getAdapter with a TypeToken built by getParameterized returns TypeAdapter<?>.
         */
        @SuppressWarnings("unchecked")
        private TypeAdapter<List<String>> strings() {
            TypeAdapter<List<String>> adapter = this.listAdapter;
            if (adapter == null) {
                this.listAdapter = adapter = (TypeAdapter<List<String>>) gson.getAdapter(
                        TypeToken.getParameterized(List.class, String.class));
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter out, BadgeCounts value) throws IOException {
            // A null BadgeCounts becomes a JSON null rather than an empty object, which read turns
            // back into null.
            if (value == null) {
                out.nullValue();
                return;
            }
            // Keys are written in this fixed order; read accepts them in any order, so the order
            // only shapes the output text.
            out.beginObject();
            out.name("notifications");
            ints().write(out, value.getNotifications());
            out.name("home_feed");
            ints().write(out, value.getHomeFeed());
            out.name("latest_home_feed");
            ints().write(out, value.getLatestHomeFeed());
            out.name("chat_requests");
            ints().write(out, value.getChatRequests());
            out.name("latest_news");
            ints().write(out, value.getLatestNews());
            out.name("watchlist_news");
            ints().write(out, value.getWatchlistNews());
            out.name("unread_news_count");
            ints().write(out, value.getUnreadNewsCount());
            out.name("messages");
            ints().write(out, value.getMessages());
            out.name("alerts");
            ints().write(out, value.getAlerts());
            out.name("brokerage_reports");
            ints().write(out, value.getBrokerageReports());
            out.name("chat_threads");
            // chat_threads goes through the List<String> adapter, so each entry is written as a
            // JSON string inside an array.
            strings().write(out, value.getChatThreads());
            out.endObject();
        }

        @Override
        public BadgeCounts read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Example: {"messages":3,"alerts":null,"extra":[1]} calls only setMessages(3); alerts
            // keeps the builder's value and extra is skipped.
            BadgeCounts.BadgeCountsBuilder builder = BadgeCounts.newBuilder();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // A key seen twice calls its setter twice, so the last value in the object wins. A
                // number the Integer adapter cannot read as an int, such as 1.5, makes it throw
                // and the whole read fails.
                switch (name) {
                    case "notifications":
                        builder.setNotifications(ints().read(in));
                        break;
                    case "home_feed":
                        builder.setHomeFeed(ints().read(in));
                        break;
                    case "latest_home_feed":
                        builder.setLatestHomeFeed(ints().read(in));
                        break;
                    case "chat_requests":
                        builder.setChatRequests(ints().read(in));
                        break;
                    case "latest_news":
                        builder.setLatestNews(ints().read(in));
                        break;
                    case "watchlist_news":
                        builder.setWatchlistNews(ints().read(in));
                        break;
                    case "unread_news_count":
                        builder.setUnreadNewsCount(ints().read(in));
                        break;
                    case "messages":
                        builder.setMessages(ints().read(in));
                        break;
                    case "alerts":
                        builder.setAlerts(ints().read(in));
                        break;
                    case "brokerage_reports":
                        builder.setBrokerageReports(ints().read(in));
                        break;
                    case "chat_threads":
                        builder.setChatThreads(strings().read(in));
                        break;
                    // skipValue consumes the whole value of an unknown key, nested arrays and
                    // objects included, so the next nextName call lands on a key.
                    default:
                        in.skipValue();
                }
            }
            // Closing the object here leaves the reader positioned after it for whatever adapter
            // called this one.
            in.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(BadgeCounts)";
        }
    }
}
