/*
 * A reaction on a post: post id, reaction status, entity (parent) id, reaction counts and
 * the reaction.
 */
package in.melvivan.data;

import in.melvivan.one.model.CountByType;
import java.util.List;

/**
 * Immutable bundle of a post's reaction data; each getter returns the constructor argument it was
 * given, with no checks or defaults.
 */
public class PostReactionEvent {

    private final int postId;
    private final int reactionCount;
    private final int parentId;
    private final List<CountByType> reactions;
    private final int reaction;

    /**
     * postId, reactionCount and parentId are all ints in that order, so a swapped call compiles;
     * the reactions list reference is kept as passed, so later changes to that list show through
     * getReactions.
     */
    public PostReactionEvent(int postId, int reactionCount, int parentId, List<CountByType> reactions, int reaction) {
        this.postId = postId;
        this.reactionCount = reactionCount;
        this.parentId = parentId;
        this.reactions = reactions;
        this.reaction = reaction;
    }

    public int getPostId() {
        return postId;
    }

    public int getReactionCount() {
        return reactionCount;
    }

    public int getParentId() {
        return parentId;
    }

    public List<CountByType> getReactions() {
        return reactions;
    }

    public int getReaction() {
        return reaction;
    }
}
