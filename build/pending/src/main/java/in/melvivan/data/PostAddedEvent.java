/*
 * A new post in a pub, and whether it was shared.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.PostData;

public class PostAddedEvent extends CommunityPostEvent {

    private final boolean shares;

    public PostAddedEvent(int pubId, int pubType, int following, PostData post, boolean update, boolean shares) {
        super(pubId, pubType, following, post, update);
        this.shares = shares;
    }

    public boolean isShares() {
        return shares;
    }
}
