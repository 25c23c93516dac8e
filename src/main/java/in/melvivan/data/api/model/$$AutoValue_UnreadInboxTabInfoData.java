package in.melvivan.data.api.model;

abstract class $$AutoValue_UnreadInboxTabInfoData extends UnreadInboxTabInfoData {

  private final Integer activity;

  private final Integer paperTrades;

  private final Integer watchlist;

  private final Integer updates;

  private final Integer updatesAndWatchlist;

  /**
   * Every count is a nullable Integer, so an absent count stays null rather than 0. Unboxing a
   * null count throws NullPointerException.
   */
  $$AutoValue_UnreadInboxTabInfoData(
      Integer activity,
      Integer paperTrades,
      Integer watchlist,
      Integer updates,
      Integer updatesAndWatchlist) {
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
    if (o instanceof UnreadInboxTabInfoData) {
      UnreadInboxTabInfoData that = (UnreadInboxTabInfoData) o;
      // Values compare with Integer.equals, not ==, so large boxed values still compare by value.
      // A null count matches only null.
      return ((this.activity == null) ? (that.getActivity() == null) : this.activity.equals(that.getActivity()))
           && ((this.paperTrades == null) ? (that.getPaperTrades() == null) : this.paperTrades.equals(that.getPaperTrades()))
           && ((this.watchlist == null) ? (that.getWatchlist() == null) : this.watchlist.equals(that.getWatchlist()))
           && ((this.updates == null) ? (that.getUpdates() == null) : this.updates.equals(that.getUpdates()))
           && ((this.updatesAndWatchlist == null) ? (that.getUpdatesAndWatchlist() == null) : this.updatesAndWatchlist.equals(that.getUpdatesAndWatchlist()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null count contributes 0, the same as Integer 0, so the two hash alike. equals still tells
    // them apart.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (activity == null) ? 0 : this.activity.hashCode();
    h$ *= 1000003;
    h$ ^= (paperTrades == null) ? 0 : this.paperTrades.hashCode();
    h$ *= 1000003;
    h$ ^= (watchlist == null) ? 0 : this.watchlist.hashCode();
    h$ *= 1000003;
    h$ ^= (updates == null) ? 0 : this.updates.hashCode();
    h$ *= 1000003;
    h$ ^= (updatesAndWatchlist == null) ? 0 : this.updatesAndWatchlist.hashCode();
    return h$;
  }

  @Override
  @com.google.gson.annotations.SerializedName("activity")
  public Integer getActivity() {
    return activity;
  }

  @Override
  @com.google.gson.annotations.SerializedName("paper_trades")
  public Integer getPaperTrades() {
    return paperTrades;
  }

  @Override
  @com.google.gson.annotations.SerializedName("updates")
  public Integer getUpdates() {
    return updates;
  }

  /**
   * updates_and_watchlist is a separate count read on its own. Nothing here derives it from
   * updates and watchlist.
   */
  @Override
  @com.google.gson.annotations.SerializedName("updates_and_watchlist")
  public Integer getUpdatesAndWatchlist() {
    return updatesAndWatchlist;
  }

  @Override
  @com.google.gson.annotations.SerializedName("watchlist")
  public Integer getWatchlist() {
    return watchlist;
  }

  @Override
  public String toString() {
    return "UnreadInboxTabInfoData{"
        + "activity=" + activity + ", "
        + "paperTrades=" + paperTrades + ", "
        + "watchlist=" + watchlist + ", "
        + "updates=" + updates + ", "
        + "updatesAndWatchlist=" + updatesAndWatchlist
        + "}";
  }

}
