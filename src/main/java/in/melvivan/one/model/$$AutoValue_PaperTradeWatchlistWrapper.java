/*
 * Holds one list of MarketSnapshot2 rows, stored as the reference passed in. Equality and hash
 * follow List.equals and List.hashCode, so two wrappers match only when their lists hold equal
 * snapshots in the same order; a null list matches only another null list.
 */
package in.melvivan.one.model;

import java.util.List;

/**
 * Value part of WatchlistWrapper that PaperTradeWatchlistWrapperValue extends: the field, its getter, equals, hashCode and toString.
 */
abstract class $$AutoValue_PaperTradeWatchlistWrapper extends WatchlistWrapper {

    private final List<MarketSnapshot2> watchlist;

    $$AutoValue_PaperTradeWatchlistWrapper(List<MarketSnapshot2> watchlist) {
        this.watchlist = watchlist;
    }

    @Override
    public List<MarketSnapshot2> getWatchlist() {
        return watchlist;
    }

    @Override
    public String toString() {
        return "WatchlistWrapper{"
                + "watchlist=" + watchlist
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof WatchlistWrapper) {
            WatchlistWrapper that = (WatchlistWrapper) o;
            return (this.watchlist == null ? that.getWatchlist() == null : this.watchlist.equals(that.getWatchlist()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // An empty list hashes to 1 under List.hashCode, giving 1000003 ^ 1 = 1000002.
        h = h * 1000003 ^ ((watchlist == null) ? 0 : watchlist.hashCode());
        return h;
    }
}
