/*
 * A post whose tracking changed.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.PostData;

/**
 * Wraps one post; getPost returns the same reference passed to the constructor, null included.
 */
public class TrackPostEvent {

    private final PostData post;

    public TrackPostEvent(PostData post) {
        this.post = post;
    }

    public PostData getPost() {
        return post;
    }
}
