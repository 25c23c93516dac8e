package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Holds ten unread counters plus the ids of active chat threads. The ints cannot be null, so the
 * list is the only argument the constructor checks.
 */
abstract class UnreadCount extends BadgeCounts {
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
     * Parameter order must match the argument order in Builder.build(). Swapping two int
     * parameters still compiles but silently mixes up the counters.
     */
    UnreadCount(int channels, int chats, int inbox, int chatRequests, int news, int brokerageReports,
            int watchlistNews, int latestNews, int homeFeed, int latestHomeFeed, List<String> activeChatThreads) {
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
        this.activeChatThreads = activeChatThreads;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BadgeCounts) {
            BadgeCounts that = (BadgeCounts) o;
            // Counters are compared with ==, and the thread list with List.equals, which is
            // order-sensitive. The same thread ids in a different order are therefore unequal.
            return this.channels == that.getAlerts()
                    && this.chats == that.getMessages()
                    && this.inbox == that.getNotifications()
                    && this.chatRequests == that.getChatRequests()
                    && this.news == that.getUnreadNewsCount()
                    && this.brokerageReports == that.getBrokerageReports()
                    && this.watchlistNews == that.getWatchlistNews()
                    && this.latestNews == that.getLatestNews()
                    && this.homeFeed == that.getHomeFeed()
                    && this.latestHomeFeed == that.getLatestHomeFeed()
                    && this.activeChatThreads.equals(that.getChatThreads());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each int is XORed in directly, because an int's hash is its own value. For example, with
        // channels = 5, h is 1000003 ^ 5 = 1000006 after the first field.
        int h = 1;
        h *= 1000003;
        h ^= this.channels;
        h *= 1000003;
        h ^= this.chats;
        h *= 1000003;
        h ^= this.inbox;
        h *= 1000003;
        h ^= this.chatRequests;
        h *= 1000003;
        h ^= this.news;
        h *= 1000003;
        h ^= this.brokerageReports;
        h *= 1000003;
        h ^= this.watchlistNews;
        h *= 1000003;
        h ^= this.latestNews;
        h *= 1000003;
        h ^= this.homeFeed;
        h *= 1000003;
        h ^= this.latestHomeFeed;
        h *= 1000003;
        h ^= this.activeChatThreads.hashCode();
        return h;
    }

    /**
     * The JSON key is "chat_threads"; the field is activeChatThreads.
     */
    @Override
    @SerializedName("chat_threads")
    public List<String> getChatThreads() {
        return activeChatThreads;
    }

    @Override
    @SerializedName("brokerage_reports")
    public int getBrokerageReports() {
        return brokerageReports;
    }

    /**
     * channels, chats and inbox have no annotation (keys alerts, messages, notifications). The other
     * counters use snake_case keys.
     */
    @Override
    public int getAlerts() {
        return channels;
    }

    @Override
    @SerializedName("chat_requests")
    public int getChatRequests() {
        return chatRequests;
    }

    @Override
    public int getMessages() {
        return chats;
    }

    @Override
    @SerializedName("home_feed")
    public int getHomeFeed() {
        return homeFeed;
    }

    @Override
    public int getNotifications() {
        return inbox;
    }

    @Override
    @SerializedName("latest_home_feed")
    public int getLatestHomeFeed() {
        return latestHomeFeed;
    }

    @Override
    @SerializedName("latest_news")
    public int getLatestNews() {
        return latestNews;
    }

    /**
     * The field is news, but the JSON key is "unread_news_count", and the builder sets it
     * through setUnreadNewsCount.
     */
    @Override
    @SerializedName("unread_news_count")
    public int getUnreadNewsCount() {
        return news;
    }

    @Override
    @SerializedName("watchlist_news")
    public int getWatchlistNews() {
        return watchlistNews;
    }

    @Override
    public String toString() {
        return "UnreadCount{channels=" + channels + ", chats=" + chats + ", inbox=" + inbox + ", chatRequests="
                + chatRequests + ", news=" + news + ", brokerageReports=" + brokerageReports + ", watchlistNews="
                + watchlistNews + ", latestNews=" + latestNews + ", homeFeed=" + homeFeed + ", latestHomeFeed="
                + latestHomeFeed + ", activeChatThreads=" + activeChatThreads + "}";
    }

    /**
     * Boxed fields let the builder tell "never set" from 0. build() rejects any unset counter, so
     * a zero count must still be set explicitly.
     */
    static class Builder implements BadgeCounts.BadgeCountsBuilder {
        private Integer channels;
        private Integer chats;
        private Integer inbox;
        private Integer chatRequests;
        private Integer news;
        private Integer brokerageReports;
        private Integer watchlistNews;
        private Integer latestNews;
        private Integer homeFeed;
        private Integer latestHomeFeed;
        private List<String> activeChatThreads;

        @Override
        public BadgeCounts build() {
            // Lists every unset property in field order before throwing. If only the thread list
            // is set, all ten counter names appear in the message.
            String missing = "";
            if (this.channels == null) {
                missing += " channels";
            }
            if (this.chats == null) {
                missing += " chats";
            }
            if (this.inbox == null) {
                missing += " inbox";
            }
            if (this.chatRequests == null) {
                missing += " chatRequests";
            }
            if (this.news == null) {
                missing += " news";
            }
            if (this.brokerageReports == null) {
                missing += " brokerageReports";
            }
            if (this.watchlistNews == null) {
                missing += " watchlistNews";
            }
            if (this.latestNews == null) {
                missing += " latestNews";
            }
            if (this.homeFeed == null) {
                missing += " homeFeed";
            }
            if (this.latestHomeFeed == null) {
                missing += " latestHomeFeed";
            }
            if (this.activeChatThreads == null) {
                missing += " activeChatThreads";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing into the int constructor parameters cannot throw here, because every
            // counter was checked for null above.
            return new AutoValueBadgeCounts(
                    this.channels,
                    this.chats,
                    this.inbox,
                    this.chatRequests,
                    this.news,
                    this.brokerageReports,
                    this.watchlistNews,
                    this.latestNews,
                    this.homeFeed,
                    this.latestHomeFeed,
                    this.activeChatThreads);
        }

        /**
         * The int setters take primitives, which can never be null. Only setChatThreads needs a
         * null check.
         */
        @Override
        public BadgeCounts.BadgeCountsBuilder setHomeFeed(int value) {
            this.homeFeed = value;
            return this;
        }

        @Override
        public BadgeCounts.BadgeCountsBuilder setWatchlistNews(int value) {
            this.watchlistNews = value;
            return this;
        }

        @Override
        public BadgeCounts.BadgeCountsBuilder setNotifications(int value) {
            this.inbox = value;
            return this;
        }

        @Override
        public BadgeCounts.BadgeCountsBuilder setChatThreads(List<String> activeChatThreads) {
            if (activeChatThreads == null) {
                throw new NullPointerException("Null activeChatThreads");
            }
            this.activeChatThreads = activeChatThreads;
            return this;
        }

        @Override
        public BadgeCounts.BadgeCountsBuilder setChatRequests(int value) {
            this.chatRequests = value;
            return this;
        }

        @Override
        public BadgeCounts.BadgeCountsBuilder setAlerts(int value) {
            this.channels = value;
            return this;
        }

        @Override
        public BadgeCounts.BadgeCountsBuilder setUnreadNewsCount(int value) {
            this.news = value;
            return this;
        }

        @Override
        public BadgeCounts.BadgeCountsBuilder setLatestNews(int value) {
            this.latestNews = value;
            return this;
        }

        @Override
        public BadgeCounts.BadgeCountsBuilder setBrokerageReports(int value) {
            this.brokerageReports = value;
            return this;
        }

        @Override
        public BadgeCounts.BadgeCountsBuilder setLatestHomeFeed(int value) {
            this.latestHomeFeed = value;
            return this;
        }

        @Override
        public BadgeCounts.BadgeCountsBuilder setMessages(int value) {
            this.chats = value;
            return this;
        }

        /**
         * The constructor is package-private, so this builder is created only within this package.
         */
        Builder() {
        }
    }
}
