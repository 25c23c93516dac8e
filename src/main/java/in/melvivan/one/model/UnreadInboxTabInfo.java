/*
 * Holds five optional counts (activity, paper trades, watchlist, updates, and updates with
 * watchlist), exposed as NotificationSettings under the annotated JSON keys. Any of them may be
 * null: the constructor stores them without checks, and equals, hashCode and toString treat null
 * as a value of its own.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class UnreadInboxTabInfo extends NotificationSettings {
    /**
     * Boxed, so null and 0 are different values for equals.
     */
    private final Integer activity;
    private final Integer paperTrades;
    private final Integer watchlist;
    private final Integer updates;
    private final Integer updatesAndWatchlist;

    @Override
    @SerializedName("activity")
    public Integer getActivity() {
        return activity;
    }

    @Override
    @SerializedName("paper_trades")
    public Integer getPaperTrades() {
        return paperTrades;
    }

    @Override
    @SerializedName("updates")
    public Integer getUpdates() {
        return updates;
    }

    @Override
    @SerializedName("updates_and_watchlist")
    public Integer getUpdatesAndWatchlist() {
        return updatesAndWatchlist;
    }

    @Override
    @SerializedName("watchlist")
    public Integer getWatchlist() {
        return watchlist;
    }

    /**
     * Arguments are positional in the order activity, paperTrades, watchlist, updates,
     * updatesAndWatchlist, which differs from the getter order above; all are Integers, so a
     * swapped call still compiles.
     */
    UnreadInboxTabInfo(Integer activity, Integer paperTrades, Integer watchlist, Integer updates, Integer updatesAndWatchlist) {
        this.activity = activity;
        this.paperTrades = paperTrades;
        this.watchlist = watchlist;
        this.updates = updates;
        this.updatesAndWatchlist = updatesAndWatchlist;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NotificationSettings) {
            NotificationSettings that = (NotificationSettings) o;
            // Each count compares null-safely through the NotificationSettings getters; a null
            // here equals only a null there, so 0 and null differ.
            return (this.activity == null ? that.getActivity() == null : this.activity.equals(that.getActivity()))
                    && (this.paperTrades == null ? that.getPaperTrades() == null : this.paperTrades.equals(that.getPaperTrades()))
                    && (this.watchlist == null ? that.getWatchlist() == null : this.watchlist.equals(that.getWatchlist()))
                    && (this.updates == null ? that.getUpdates() == null : this.updates.equals(that.getUpdates()))
                    && (this.updatesAndWatchlist == null ? that.getUpdatesAndWatchlist() == null : this.updatesAndWatchlist.equals(that.getUpdatesAndWatchlist()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields enter the hash in constructor order, and a null adds 0; an instance with every
        // count null and one with every count 0 therefore hash alike, yet they are not equal.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (this.activity == null) ? 0 : this.activity.hashCode();
        h$ *= 1000003;
        h$ ^= (this.paperTrades == null) ? 0 : this.paperTrades.hashCode();
        h$ *= 1000003;
        h$ ^= (this.watchlist == null) ? 0 : this.watchlist.hashCode();
        h$ *= 1000003;
        h$ ^= (this.updates == null) ? 0 : this.updates.hashCode();
        h$ *= 1000003;
        h$ ^= (this.updatesAndWatchlist == null) ? 0 : this.updatesAndWatchlist.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // Null counts print as the word null.
        return "UnreadInboxTabInfo{"
                + "activity=" + activity + ", "
                + "paperTrades=" + paperTrades + ", "
                + "watchlist=" + watchlist + ", "
                + "updates=" + updates + ", "
                + "updatesAndWatchlist=" + updatesAndWatchlist
                + "}";
    }
}
