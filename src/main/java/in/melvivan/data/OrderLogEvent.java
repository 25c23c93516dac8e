/*
 * An order log posted for a post: the log, the post id and the order side.
 */
package in.melvivan.data;

import in.melvivan.one.model.Post;

public class OrderLogEvent {

    private final Post orderLog;
    private final int postId;
    private final Integer side;

    public OrderLogEvent(Post orderLog, int postId, Integer side) {
        this.orderLog = orderLog;
        this.postId = postId;
        this.side = side;
    }

    public Post getOrderLog() {
        return orderLog;
    }

    public int getPostId() {
        return postId;
    }

    public Integer getSide() {
        return side;
    }
}
