/*
 * Groups three objects for one pub: its channel data, a stock quote and a watchlist, any of which
 * may be null. equals and hashCode cover all three, and each delegates to the nested type's own
 * equals and hashCode.
 */
package in.melvivan.data.api.model;

/** Value holder for UserPubData: one final field per property, in the constructor order of $AutoValue_UserPubData. */
abstract class $$AutoValue_UserPubData extends UserPubData {

  private final ChannelData pub;
  private final StockQuoteData quote;
  private final WatchlistData watchlist;

  $$AutoValue_UserPubData(ChannelData pub, StockQuoteData quote, WatchlistData watchlist) {
    this.pub = pub;
    this.quote = quote;
    this.watchlist = watchlist;
  }

  @Override
  public ChannelData pub() {
    return pub;
  }

  @Override
  public StockQuoteData quote() {
    return quote;
  }

  @Override
  public WatchlistData watchlist() {
    return watchlist;
  }

  @Override
  public String toString() {
    return "UserPubData{"
        + "pub=" + pub
        + ", quote=" + quote
        + ", watchlist=" + watchlist
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserPubData) {
      UserPubData that = (UserPubData) o;
      // Each field is compared null-safely: two nulls match, a null and a non-null do not, and
      // otherwise the nested type's equals decides.
      return (this.pub == null ? that.pub() == null : this.pub.equals(that.pub()))
          && (this.quote == null ? that.quote() == null : this.quote.equals(that.quote()))
          && (this.watchlist == null ? that.watchlist() == null : this.watchlist.equals(that.watchlist()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes pub, quote and watchlist in that order. With all three null, the result is 1000003
    // cubed, wrapped to an int, since each XOR adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (pub == null) ? 0 : pub.hashCode();
    h$ *= 1000003;
    h$ ^= (quote == null) ? 0 : quote.hashCode();
    h$ *= 1000003;
    h$ ^= (watchlist == null) ? 0 : watchlist.hashCode();
    return h$;
  }
}
