/*
 * A post of a followed service (pub) changed: the pub id and the post.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.PostData;

public class ChannelPostUpdateEvent {

    private final int pubId;
    private final PostData channelPost;

    public ChannelPostUpdateEvent(int pubId, PostData channelPost) {
        this.pubId = pubId;
        this.channelPost = channelPost;
    }

    public int getPubId() {
        return pubId;
    }

    public PostData getChannelPost() {
        return channelPost;
    }
}
