/*
 * A post published to a pub (channel or community): pub id, pub type (read as the event
 * type), following flag, the post and whether it updates an earlier one.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.PostData;

public class CommunityPostEvent {

    private final int pubId;
    private final int pubType;
    private final int following;
    private final PostData post;
    private final boolean update;

    public CommunityPostEvent(int pubId, int pubType, int following, PostData post, boolean update) {
        this.pubId = pubId;
        this.pubType = pubType;
        this.following = following;
        this.post = post;
        this.update = update;
    }

    public int getPubId() {
        return pubId;
    }

    public int getChannelId() {
        return pubId;
    }

    public int getEventType() {
        return pubType;
    }

    public int getFollowing() {
        return following;
    }

    public PostData getPost() {
        return post;
    }

    public boolean isUpdate() {
        return update;
    }
}
