/*
 * Wraps a single required PostData under the JSON name comment; equals, hashCode and toString all
 * delegate to that one value.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_CreateCommentDataWrapper extends CreateCommentDataWrapper {

  private final PostData commentData;

  $$AutoValue_CreateCommentDataWrapper(
      PostData commentData) {
    // The wrapped comment must be present; a null fails here with the message "Null commentData".
    if (commentData == null) {
      throw new NullPointerException("Null commentData");
    }
    this.commentData = commentData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateCommentDataWrapper) {
      CreateCommentDataWrapper that = (CreateCommentDataWrapper) o;
      // Equal exactly when the wrapped PostData values are equal by their own equals.
      return this.commentData.equals(that.getComment());
    }
    return false;
  }

  @SerializedName("comment")
  @Override
  public PostData getComment() {
    return commentData;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= commentData.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "CreateCommentDataWrapper{"
        + "commentData=" + commentData
        + "}";
  }

}
