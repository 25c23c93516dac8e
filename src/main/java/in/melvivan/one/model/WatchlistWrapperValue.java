/*
 * Wraps a list of watchlist items together with one separate paper-trade watchlist as an immutable
 * value that maps to JSON. Both values are stored as given, equals and hashCode cover the same two
 * fields in the same order, and toString prints both.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Neither field is checked, so both may be null. In equals, null matches only null, and it hashes
 * to 0. Any WatchlistsWrapper whose getters return the same values is equal.
 */
abstract class WatchlistWrapperValue extends WatchlistsWrapper {
    private final List<WatchlistItem> watchlists;
    private final WatchlistItem paperTradeWatchlist;

    WatchlistWrapperValue(List<WatchlistItem> watchlists, WatchlistItem paperTradeWatchlist) {
        this.watchlists = watchlists;
        this.paperTradeWatchlist = paperTradeWatchlist;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof WatchlistsWrapper) {
            WatchlistsWrapper that = (WatchlistsWrapper) o;
            return ((this.watchlists == null) ? (that.getWatchlists() == null) : this.watchlists.equals(that.getWatchlists())) && ((this.paperTradeWatchlist == null) ? (that.getPaperTradeWatchlist() == null) : this.paperTradeWatchlist.equals(that.getPaperTradeWatchlist()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and XORs in that field's hash.
        // With both fields null the result is 1000003 * 1000003, wrapped by int overflow.
        int h1 = 1;
        h1 *= 1000003;
        h1 ^= (watchlists == null) ? 0 : watchlists.hashCode();
        h1 *= 1000003;
        h1 ^= (paperTradeWatchlist == null) ? 0 : paperTradeWatchlist.hashCode();
        return h1;
    }

    /**
     * This key is the singular watchlist, while the list uses watchlists, so the two must not be
     * swapped when editing the JSON mapping.
     */
    @SerializedName("watchlist")
    @Override
    public WatchlistItem getPaperTradeWatchlist() {
        return paperTradeWatchlist;
    }

    @SerializedName("watchlists")
    @Override
    public List<WatchlistItem> getWatchlists() {
        return watchlists;
    }

    @Override
    public String toString() {
        return "WatchlistWrapper{" +
                "watchlists=" + watchlists +
                ", paperTradeWatchlist=" + paperTradeWatchlist +
                "}";
    }
}
