/*
 * Carries a post, its comment and like counts, and a title for ViewHolderData.PostDetailCardData.
 * The counts are stored apart from the PostData, so equals and hashCode see them even when the
 * posts are equal; a card whose like count goes from 10 to 11 is a different value.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_PostDetailCardData extends ViewHolderData.PostDetailCardData {

  private final PostData post;
  private final int commentCount;
  private final int likeCount;
  private final String title;

  $$AutoValue_ViewHolderData_PostDetailCardData(PostData post, int commentCount, int likeCount, String title) {
    this.post = post;
    this.commentCount = commentCount;
    this.likeCount = likeCount;
    this.title = title;
  }

  @Override
  public PostData getPost() {
    return post;
  }

  @Override
  public int getCommentCount() {
    return commentCount;
  }

  @Override
  public int getLikeCount() {
    return likeCount;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String toString() {
    return "PostDetailCardData{"
        + "post=" + post
        + ", commentCount=" + commentCount
        + ", likeCount=" + likeCount
        + ", title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.PostDetailCardData) {
      ViewHolderData.PostDetailCardData that = (ViewHolderData.PostDetailCardData) o;
      // All four values must match: the counts compare with ==, the post and title with equals,
      // and a null title equals only a null title.
      return (this.post == null ? that.getPost() == null : this.post.equals(that.getPost()))
          && (this.commentCount == that.getCommentCount())
          && (this.likeCount == that.getLikeCount())
          && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (post == null) ? 0 : post.hashCode();
    h$ *= 1000003;
    // The counts are ints XORed in as they are after each multiply; any overflow of the running
    // value simply wraps.
    h$ ^= commentCount;
    h$ *= 1000003;
    h$ ^= likeCount;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    return h$;
  }

}
