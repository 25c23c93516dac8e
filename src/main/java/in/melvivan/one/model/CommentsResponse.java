/*
 * Read-only page of comments: a list of Post2 comments plus a live comment count, with a builder
 * and a Gson adapter factory.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
Immutable wrapper
 */
public abstract class CommentsResponse {

    @SerializedName("comments")
    public abstract List<Post2> comments();

    @SerializedName("live_comments")
    public abstract int liveCommentCount();

    /**
     * The builder starts with the live comment count at 0, while the comment list has no default
     * and is set through setComments.
     */
    public static Builder builder() {
        return new CommentWrapper.CommentWrapperBuilder()
                .setLiveCommentCount(0);
    }

    public static TypeAdapter<CommentsResponse> createAdapter(Gson gson) {
        return new AutoValue_CommentWrapper.CommentWrapperTypeAdapter(gson);
    }

    public interface Builder {

        Builder setLiveCommentCount(int liveComments);
        Builder setComments(List<Post2> comments);

        CommentsResponse build();
    }
}
