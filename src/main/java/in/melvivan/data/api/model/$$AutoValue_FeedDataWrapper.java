/*
 * Immutable feed page holding a required list of PostData and an int field
 * lastReadFollowingPostId. They are read through getFeed and getLastReadFpostId, which carry the
 * serialized names feed and lastReadFpostId.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_FeedDataWrapper extends FeedDataWrapper {

  private final List<PostData> postsData;

  private final int lastReadFollowingPostId;

  $$AutoValue_FeedDataWrapper(
      List<PostData> postsData,
      int lastReadFollowingPostId) {
    // The list is required, but an empty list is accepted.
    if (postsData == null) {
      throw new NullPointerException("Null postsData");
    }
    this.postsData = postsData;
    this.lastReadFollowingPostId = lastReadFollowingPostId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedDataWrapper) {
      FeedDataWrapper that = (FeedDataWrapper) o;
      // List equality goes element by element in order, so the same posts in another order make
      // the wrappers unequal.
      return (this.postsData.equals(that.getFeed()))
           && (this.lastReadFollowingPostId == that.getLastReadFpostId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= postsData.hashCode();
    h *= 1000003;
    // The int is XORed in as is after the list hash has been multiplied by 1000003.
    h ^= lastReadFollowingPostId;
    return h;
  }

  @SerializedName("lastReadFpostId")
  @Override
  public int getLastReadFpostId() {
    return lastReadFollowingPostId;
  }

  @SerializedName("feed")
  @Override
  public List<PostData> getFeed() {
    return postsData;
  }

  @Override
  public String toString() {
    return "FeedDataWrapper{"
        + "postsData=" + postsData + ", "
        + "lastReadFollowingPostId=" + lastReadFollowingPostId
        + "}";
  }

}
