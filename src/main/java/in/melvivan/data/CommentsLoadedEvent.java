/*
 * Comments loaded for a post: the comments and the post (op) id.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.PostData;
import java.util.List;

public class CommentsLoadedEvent {

    private final List<PostData> comments;
    private final int postId;

    public CommentsLoadedEvent(List<PostData> comments, int postId) {
        this.comments = comments;
        this.postId = postId;
    }

    public List<PostData> getComments() {
        return comments;
    }

    public int getPostId() {
        return postId;
    }
}
