/*
 * Immutable pair of a post list and a last-read post id behind the FeedPage getters, with equals
 * and hashCode computed over both values. The nested builder collects the two values and, on
 * build, checks that both were supplied before it constructs a FeedWrapperValue. Both the
 * constructor and setFeed reject a null list.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class FeedWrapperData extends FeedPage {
  private final List<Post2> posts;

  private final int lastReadFollowingPostId;

  /**
   * The list is stored as passed, not copied, so later changes made to it through another
   * reference show up in getFeed, equals and hashCode.
   */
  FeedWrapperData(List<Post2> posts, int lastReadFollowingPostId) {
    if (posts == null) {
      throw new NullPointerException("Null posts");
    }
    this.posts = posts;
    this.lastReadFollowingPostId = lastReadFollowingPostId;
  }

  @SerializedName("feed")
  @Override
  public List<Post2> getFeed() {
    return posts;
  }

  /**
   * The JSON key is lastReadFpostId; the feed list uses the key feed.
   */
  @SerializedName("lastReadFpostId")
  @Override
  public int getLastReadPostId() {
    return lastReadFollowingPostId;
  }

  @Override
  public String toString() {
    return "FeedWrapper{"
        + "posts=" + posts + ", "
        + "lastReadFollowingPostId=" + lastReadFollowingPostId
        + "}";
  }

  @Override
  public boolean equals(Object o0) {
    if (o0 == this) {
      return true;
    }
    // Any FeedPage with an equal list and the same id counts as equal, whatever its concrete
    // class.
    if (o0 instanceof FeedPage) {
      FeedPage that = (FeedPage) o0;
      return (this.posts.equals(that.getFeed()))
           && (this.lastReadFollowingPostId == that.getLastReadPostId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each of the two fields multiplies by 1000003 and XORs in the value, so
    // list order and contents both affect the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= posts.hashCode();
    h$ *= 1000003;
    h$ ^= this.lastReadFollowingPostId;
    return h$;
  }

  static class FeedWrapperDataBuilder implements FeedPage.Builder {
    private List<Post2> posts;
    /**
     * Kept boxed so that null can mean never set, which stays distinct from an explicit 0.
     */
    private Integer lastReadFollowingPostId;
    @Override
    public FeedPage.Builder setFeed(List<Post2> posts) {
      if (posts == null) {
        throw new NullPointerException("Null posts");
      }
      this.posts = posts;
      return this;
    }
    @Override
    public FeedPage.Builder setLastReadPostId(int lastReadFollowingPostId) {
      this.lastReadFollowingPostId = lastReadFollowingPostId;
      return this;
    }
    @Override
    public FeedPage build() {
      // Gathers the name of each unset property. With neither set, the message reads "Missing
      // required properties: posts lastReadFollowingPostId".
      String missing = "";
      if (this.posts == null) {
        missing += " posts";
      }
      if (this.lastReadFollowingPostId == null) {
        missing += " lastReadFollowingPostId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The unboxing of lastReadFollowingPostId is reached only after the check above has
      // confirmed it is not null.
      return new FeedWrapperValue(
          this.posts,
          this.lastReadFollowingPostId);
    }
  }
}
