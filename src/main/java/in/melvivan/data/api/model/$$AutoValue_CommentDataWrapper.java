/*
 * Wraps a list of PostData under the JSON name comments, together with an int count named
 * live_comments. The constructor rejects a null list, and equals, hashCode and toString cover both
 * values.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_CommentDataWrapper extends CommentDataWrapper {

  private final List<PostData> commentDataList;

  private final int liveComments;

  $$AutoValue_CommentDataWrapper(
      List<PostData> commentDataList,
      int liveComments) {
    // The list must exist, but it may be empty, and it is stored as passed in.
    if (commentDataList == null) {
      throw new NullPointerException("Null commentDataList");
    }
    this.commentDataList = commentDataList;
    this.liveComments = liveComments;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommentDataWrapper) {
      CommentDataWrapper that = (CommentDataWrapper) o;
      // List.equals compares element by element in order, so the same comments in another order
      // are not equal.
      return this.commentDataList.equals(that.getComments())
           && this.liveComments == that.getLiveComments();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in the list hash and then the count, in the same order that
    // equals checks them.
    int h = 1;
    h *= 1000003;
    h ^= commentDataList.hashCode();
    h *= 1000003;
    h ^= liveComments;
    return h;
  }

  @SerializedName("comments")
  @Override
  public List<PostData> getComments() {
    return commentDataList;
  }

  @SerializedName("live_comments")
  @Override
  public int getLiveComments() {
    return liveComments;
  }

  @Override
  public String toString() {
    return "CommentDataWrapper{"
        + "commentDataList=" + commentDataList + ", "
        + "liveComments=" + liveComments
        + "}";
  }

}
