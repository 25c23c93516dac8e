/*
 * Immutable CommentsResponse value that holds a list of Post2 comments and a live comment count.
 * It is built through a builder that refuses to build until both values are set. Equality and
 * hashing use only those two values, so it compares equal to any CommentsResponse reporting the
 * same list and count.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
* contains list of all {@link Post2 } comments  
*/
abstract class CommentWrapper extends CommentsResponse {
  private final List<Post2> commentList;
  private final int liveComments;

  CommentWrapper(List<Post2> commentList, int liveComments) {
    Objects.requireNonNull(commentList, "Null commentList");
    this.commentList = commentList;
    this.liveComments = liveComments;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against the CommentsResponse accessors rather than this class's fields, so any
    // other implementation with an equal list and an equal count counts as equal.
    if (o instanceof CommentsResponse) {
      CommentsResponse that = (CommentsResponse) o;
      return commentList.equals(that.comments()) && liveComments == that.liveCommentCount();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds both fields with the multiplier 1000003, and int overflow wraps silently. It uses the
    // same two values as equals, so equal responses hash alike.
    return (commentList.hashCode() ^ 1000003) * 1000003 ^ liveComments;
  }

  @Override
  @SerializedName("comments")
  public List<Post2> comments() {
    return commentList;
  }

  @Override
  @SerializedName("live_comments")
  public int liveCommentCount() {
    return liveComments;
  }

  @Override
  public String toString() {
    return "CommentWrapper{commentList=" + commentList + ", liveComments=" + liveComments + "}";
  }


  static class CommentWrapperBuilder implements Builder{
    private List<Post2> commentList;
    /**
     * Boxed so that build can tell a count that was never set apart from an explicit zero.
     */
    private Integer liveComments;

    @Override
    public CommentsResponse.Builder setComments(List<Post2> list){
      if(list == null) throw new NullPointerException("Null commentList");
      commentList = list;
      return this;
    }

    @Override
    public CommentsResponse.Builder setLiveCommentCount(int liveComment){
      liveComments = liveComment;
      return this;
    }

    @Override
    public CommentsResponse build(){
      // Each unset property's name is appended after a space, so leaving both out gives "Missing
      // required properties: commentList liveComments" in one message.
      String missing = "";
      if (commentList == null) {
          missing += " commentList";
      }
      if (liveComments == null) {
          missing += " liveComments";
      }

      if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
      }

      return new AutoValue_CommentWrapper(commentList, liveComments);
    }
  }

}
