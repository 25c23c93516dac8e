/*
 * Holds one list of UserPubData under the serialized name watchlist, and unlike the other wrappers
 * here it accepts null. Equality and hashing are null-aware: two instances with null lists are
 * equal, and a null list contributes 0, giving a hash of 1000003.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_PaperTradeWatchlistDataWrapper extends PaperTradeWatchlistDataWrapper {

  private final List<UserPubData> watchlists;

  $$AutoValue_PaperTradeWatchlistDataWrapper(
      final List<UserPubData> watchlists) {
    this.watchlists = watchlists;
  }

  @SerializedName("watchlist")
  @Override
  public List<UserPubData> getWatchlist() {
    return watchlists;
  }

  @Override
  public String toString() {
    return "PaperTradeWatchlistDataWrapper{"
        + "watchlists=" + watchlists
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaperTradeWatchlistDataWrapper) {
      PaperTradeWatchlistDataWrapper that = (PaperTradeWatchlistDataWrapper) o;
      // A null list on this side equals only a null list on the other side; otherwise List.equals
      // compares the elements in order.
      return ((this.watchlists == null) ? (that.getWatchlist() == null) : this.watchlists.equals(that.getWatchlist()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (watchlists == null) ? 0 : this.watchlists.hashCode();
    return h;
  }

}
