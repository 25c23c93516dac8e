/*
 * A post was deleted: post id, parent (channel) id, pub (delete) type and the source of the
 * deletion (read as the post status).
 */
package in.melvivan.data;

public class DeletePostEvent {

    private final int postId;
    private final int parentId;
    private final int pubType;
    private final int source;

    public DeletePostEvent(int postId, int parentId, int pubType, int source) {
        this.postId = postId;
        this.parentId = parentId;
        this.pubType = pubType;
        this.source = source;
    }

    public int getPostId() {
        return postId;
    }

    public int getDeletedId() {
        return postId;
    }

    public int getParentId() {
        return parentId;
    }

    public int getChannelId() {
        return parentId;
    }

    public int getDeleteType() {
        return pubType;
    }

    public int getFlag() {
        return pubType;
    }

    public int getPostStatus() {
        return source;
    }

    public int getValue() {
        return source;
    }
}
