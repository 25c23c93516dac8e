/*
 * A post was updated: pub id, op id, post id, the post and a flag.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.PostData;

/**
 * Immutable event that passes five values from publisher to subscriber: three int ids, the post
 * and a boolean flag, each returned as given.
 */
public class PostUpdatedEvent {

    private final int pubId;
    private final int opId;
    private final int postId;
    private final PostData post;
    private final boolean flag;

    /**
     * pubId, opId and postId share the int type, so their order must match the parameter list
     * exactly; the compiler cannot catch a swap.
     */
    public PostUpdatedEvent(int pubId, int opId, int postId, PostData post, boolean flag) {
        this.pubId = pubId;
        this.opId = opId;
        this.postId = postId;
        this.post = post;
        this.flag = flag;
    }

    public int getPubId() {
        return pubId;
    }

    public int getOpId() {
        return opId;
    }

    public int getPostId() {
        return postId;
    }

    public PostData getPost() {
        return post;
    }

    public boolean isFlag() {
        return flag;
    }
}
