/*
 * A post reported as an edit of a pub's post.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.PostData;

public class PostEditedEvent extends CommunityPostEvent {

    public PostEditedEvent(int pubId, int pubType, int following, PostData post, boolean update) {
        super(pubId, pubType, following, post, update);
    }
}
