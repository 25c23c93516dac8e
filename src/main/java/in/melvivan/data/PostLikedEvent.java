/*
 * A like on a post, published on the stream of UpVoteEvent: post id, status, entity id and
 * reaction counts.
 */
package in.melvivan.data;

import in.melvivan.one.model.CountByType;
import java.util.List;

public class PostLikedEvent extends UpVoteEvent {

    public PostLikedEvent(int postId, int status, int entityId, List<CountByType> reactions) {
        super(postId, status, entityId, reactions);
    }
}
