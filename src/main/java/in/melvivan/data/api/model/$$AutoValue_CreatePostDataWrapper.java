/*
 * Wraps a single required PostData under the JSON name post; equals, hashCode and toString all
 * delegate to that one value.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_CreatePostDataWrapper extends CreatePostDataWrapper {

  private final PostData postData;

  $$AutoValue_CreatePostDataWrapper(
      PostData postData) {
    // The wrapped post must be present; a null fails here with the message "Null postData".
    if (postData == null) {
      throw new NullPointerException("Null postData");
    }
    this.postData = postData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreatePostDataWrapper) {
      CreatePostDataWrapper that = (CreatePostDataWrapper) o;
      return this.postData.equals(that.getPost());
    }
    return false;
  }

  @SerializedName("post")
  @Override
  public PostData getPost() {
    return postData;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XORed with the PostData hash, so two wrappers hash alike exactly when
    // their posts do.
    int h = 1;
    h *= 1000003;
    h ^= postData.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "CreatePostDataWrapper{"
        + "postData=" + postData
        + "}";
  }

}
