package in.melvivan.data.api.model;

abstract class $$AutoValue_UnreadCountWrapperData extends UnreadCountWrapperData {

  private final UnreadCountData unreadCountData;

  /**
   * The wrapped counts are optional. A null is accepted and handled in equals, hashCode and
   * toString.
   */
  $$AutoValue_UnreadCountWrapperData(
      UnreadCountData unreadCountData) {
    this.unreadCountData = unreadCountData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UnreadCountWrapperData) {
      UnreadCountWrapperData that = (UnreadCountWrapperData) o;
      return ((this.unreadCountData == null) ? (that.getUnreadCounts() == null) : this.unreadCountData.equals(that.getUnreadCounts()));
    }
    return false;
  }

  @Override
  @com.google.gson.annotations.SerializedName("unread_counts")
  public UnreadCountData getUnreadCounts() {
    return unreadCountData;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A missing value contributes 0 to the hash.
    h$ ^= (unreadCountData == null) ? 0 : this.unreadCountData.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // String concatenation prints "null" when the counts are missing.
    return "UnreadCountWrapperData{"
        + "unreadCountData=" + unreadCountData
        + "}";
  }

}
