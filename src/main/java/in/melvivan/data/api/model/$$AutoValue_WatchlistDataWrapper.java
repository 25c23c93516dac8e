/*
 * Holds a list of watchlists alongside a single watchlist as one value. Neither part has to be
 * non-null, and equality, hash and toString all handle null for each.
 */
package in.melvivan.data.api.model;

import java.util.List;

/** Value holder for WatchlistDataWrapper: one final field per property, in the constructor order of $AutoValue_WatchlistDataWrapper. */
abstract class $$AutoValue_WatchlistDataWrapper extends WatchlistDataWrapper {

  private final List<WatchlistData> watchlists;
  private final WatchlistData watchlist;

  $$AutoValue_WatchlistDataWrapper(List<WatchlistData> watchlists, WatchlistData watchlist) {
    this.watchlists = watchlists;
    this.watchlist = watchlist;
  }

  @Override
  public List<WatchlistData> getWatchlists() {
    return watchlists;
  }

  @Override
  public WatchlistData getWatchlist() {
    return watchlist;
  }

  @Override
  public String toString() {
    return "WatchlistDataWrapper{"
        + "watchlists=" + watchlists
        + ", watchlist=" + watchlist
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WatchlistDataWrapper) {
      WatchlistDataWrapper that = (WatchlistDataWrapper) o;
      // The list is compared element by element with WatchlistData.equals, so two wrappers match
      // only when every watchlist matches in the same order and the single watchlists match as
      // well.
      return (this.watchlists == null ? that.getWatchlists() == null : this.watchlists.equals(that.getWatchlists()))
          && (this.watchlist == null ? that.getWatchlist() == null : this.watchlist.equals(that.getWatchlist()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null list hashes as 0 and an empty list as 1, keeping the hash in step with equals, which
    // also treats them as different.
    h$ ^= (watchlists == null) ? 0 : watchlists.hashCode();
    h$ *= 1000003;
    h$ ^= (watchlist == null) ? 0 : watchlist.hashCode();
    return h$;
  }
}
