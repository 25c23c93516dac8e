/*
 * A down-vote on a post: post id, its status, the entity (parent) id and the reaction counts.
 */
package in.melvivan.data;

import in.melvivan.one.model.CountByType;

import java.util.List;

public class DislikeUpdateEvent {
    private final int postId;
    private final int liked;
    private final int opId;
    private final List<CountByType> reactionInfo;

    public DislikeUpdateEvent(int postId, int liked, int opId, List<CountByType> reactionInfo) {
        this.postId = postId;
        this.liked = liked;
        this.opId = opId;
        this.reactionInfo = reactionInfo;
    }

    public int postId() { return postId; }

    public int liked() { return liked; }

    public int opId() { return opId; }

    public List<CountByType> reactionInfo() { return reactionInfo; }
}
