/*
 * A new post in a pub, and whether it was shared.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.PostData;

public class PostAddedEvent extends CommunityPostUpdateEvent {

    private final boolean shares;

    public PostAddedEvent(int pubId, int type, int following, PostData post, boolean refreshAll, boolean shares) {
        super(pubId, type, following, post, refreshAll);
        this.shares = shares;
    }

    public boolean isShares() {
        return shares;
    }
}
