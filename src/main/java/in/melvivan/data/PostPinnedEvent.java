/*
 * Pin state of a post: the previously pinned id, the post id, the pin status, whether the
 * pin is on the profile, and the post.
 */
package in.melvivan.data;

import in.melvivan.one.model.Post2;

public class PostPinnedEvent {

    private final int previousPinnedId;
    private final int postId;
    private final int pinStatus;
    private final boolean onProfile;
    private final Post2 post;

    public PostPinnedEvent(int previousPinnedId, int postId, int pinStatus, boolean onProfile, Post2 post) {
        this.previousPinnedId = previousPinnedId;
        this.postId = postId;
        this.pinStatus = pinStatus;
        this.onProfile = onProfile;
        this.post = post;
    }

    public int getPreviousPinnedId() {
        return previousPinnedId;
    }

    public int getPostId() {
        return postId;
    }

    public int getPinStatus() {
        return pinStatus;
    }

    public boolean isOnProfile() {
        return onProfile;
    }

    public Post2 getPost() {
        return post;
    }
}
