/*
 * Carries one WatchlistData value, stored as given and returned unchanged by getWatchlist.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.WatchlistData;

public class WatchlistHolder {
    private final WatchlistData watchlist;

    public WatchlistHolder(WatchlistData watchlist) {
        super();
        this.watchlist = watchlist;
    }

    public WatchlistData getWatchlist() {
        return watchlist;
    }
}
