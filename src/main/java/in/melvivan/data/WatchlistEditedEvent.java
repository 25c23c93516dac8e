/*
 * Carries one WatchlistData value, stored as given and returned unchanged by getWatchlist.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.WatchlistData;

public class WatchlistEditedEvent {
    private final WatchlistData watchlist;

    public WatchlistEditedEvent(WatchlistData watchlist) {
        super();
        this.watchlist = watchlist;
    }

    public WatchlistData getWatchlist() {
        return watchlist;
    }
}
