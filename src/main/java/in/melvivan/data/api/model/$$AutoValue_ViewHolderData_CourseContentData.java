/*
 * Immutable value holding a PostData and the isFree flag, with equals, hashCode and toString
 * derived from both, so the same post with a different flag is a different value.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_CourseContentData extends ViewHolderData.CourseContentData {

  private final PostData post;
  private final boolean isFree;

  $$AutoValue_ViewHolderData_CourseContentData(PostData post, boolean isFree) {
    this.post = post;
    this.isFree = isFree;
  }

  @Override
  public PostData getPost() {
    return post;
  }

  @Override
  public boolean isFree() {
    return isFree;
  }

  @Override
  public String toString() {
    return "CourseContentData{"
        + "post=" + post
        + ", isFree=" + isFree
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.CourseContentData) {
      ViewHolderData.CourseContentData that = (ViewHolderData.CourseContentData) o;
      // Null-safe on post: null equals only null; otherwise PostData.equals decides before the
      // flag is compared.
      return (this.post == null ? that.getPost() == null : this.post.equals(that.getPost()))
          && (this.isFree == that.isFree());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (post == null) ? 0 : post.hashCode();
    h$ *= 1000003;
    // The flag adds 1231 when true and 1237 when false, the same constants Boolean.hashCode uses.
    h$ ^= isFree ? 1231 : 1237;
    return h$;
  }

}
