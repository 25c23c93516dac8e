/*
 * Wraps exactly one non-null Post2 comment, and bases equality and hashing only on it, so the
 * wrapper equals any CommentHolder whose getComment() returns an equal post.
 */
package in.melvivan.one.model;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

abstract class CreateCommentWrapper extends CommentHolder {
    private final Post2 comment;

    CreateCommentWrapper(Post2 comment) {
        // Null is rejected here, so equals and hashCode can dereference comment without checks.
        Objects.requireNonNull(comment, "Null comment");
        this.comment = comment;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any CommentHolder subtype can match, not only this class, as long as its comment is
        // equal.
        if (o instanceof CommentHolder) {
            CommentHolder that = (CommentHolder) o;
            return comment.equals(that.getComment());
        }
        return false;
    }

    @Override
    @SerializedName("comment")
    public Post2 getComment() {
        return comment;
    }

    @Override
    public int hashCode() {
        return comment.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "CreateCommentWrapper{comment=" + comment + "}";
    }
}
