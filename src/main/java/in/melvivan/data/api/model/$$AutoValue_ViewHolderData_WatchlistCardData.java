/*
 * Pairs an int, exposed by getPosition and printed as isPrimary, with a WatchlistData, forming a
 * value compared and hashed on both.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_WatchlistCardData extends ViewHolderData.WatchlistCardData {

  private final int isPrimary;
  private final WatchlistData watchlistData;

  $$AutoValue_ViewHolderData_WatchlistCardData(int isPrimary, WatchlistData watchlistData) {
    this.isPrimary = isPrimary;
    this.watchlistData = watchlistData;
  }

  @Override
  public int getPosition() {
    return isPrimary;
  }

  @Override
  public WatchlistData getWatchlist() {
    return watchlistData;
  }

  @Override
  public String toString() {
    return "WatchlistCardData{"
        + "isPrimary=" + isPrimary
        + ", watchlistData=" + watchlistData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.WatchlistCardData) {
      ViewHolderData.WatchlistCardData that = (ViewHolderData.WatchlistCardData) o;
      // The int must match exactly before the watchlist is compared with its own equals. Null
      // watchlists match only each other.
      return (this.isPrimary == that.getPosition())
          && (this.watchlistData == null ? that.getWatchlist() == null : this.watchlistData.equals(that.getWatchlist()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The int is XORed into 1000003, giving 1000003 for 0 and 1000002 for 1, before the watchlist
    // hash is folded in.
    h$ ^= isPrimary;
    h$ *= 1000003;
    h$ ^= (watchlistData == null) ? 0 : watchlistData.hashCode();
    return h$;
  }

}
