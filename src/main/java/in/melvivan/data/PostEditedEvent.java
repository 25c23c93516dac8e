/*
 * A post reported as an edit of a pub's post.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.PostData;

public class PostEditedEvent extends CommunityPostUpdateEvent {

    public PostEditedEvent(int pubId, int type, int following, PostData post, boolean refreshAll) {
        super(pubId, type, following, post, refreshAll);
    }

    @Override
    public boolean isMyPost() {
        return true;
    }
}
