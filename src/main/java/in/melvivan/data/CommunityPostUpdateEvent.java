/*
 * A post published to a pub (channel or community): the pub id, the event type (1 a post of the
 * pub, 2 a reply to the open post, 3 a reply to a listed post), the following flag, the post, and
 * whether the whole feed is to be reloaded. An edit of a shown post is a PostEditedEvent.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.PostData;

public class CommunityPostUpdateEvent {

    private final int pubId;
    private final int type;
    private final int following;
    private final PostData post;
    private final boolean refreshAll;

    public CommunityPostUpdateEvent(int pubId, int type, int following, PostData post, boolean refreshAll) {
        this.pubId = pubId;
        this.type = type;
        this.following = following;
        this.post = post;
        this.refreshAll = refreshAll;
    }

    public int getPubId() {
        return pubId;
    }

    public int getChannelId() {
        return pubId;
    }

    public int getCommunityId() {
        return pubId;
    }

    public int getType() {
        return type;
    }

    public int getEventType() {
        return type;
    }

    public int getFollowing() {
        return following;
    }

    public PostData getPost() {
        return post;
    }

    public boolean isRefreshAll() {
        return refreshAll;
    }

    /**
     * Whether the post replaces one already shown, as isMyPost tells (the feeds read either name).
     */
    public boolean isUpdate() {
        return isMyPost();
    }

    /**
     * Whether the post replaces one already shown.
     */
    public boolean isMyPost() {
        return false;
    }

    /**
     * Whether the post failed to publish; the feeds report it with the event. Nothing in the tree
     * publishes a failed post, so this is false.
     */
    public boolean isFailed() {
        return false;
    }
}
