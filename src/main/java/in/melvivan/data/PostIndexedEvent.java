/*
 * A post with its index in its feed.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.PostData;

public class PostIndexedEvent {

    private final PostData post;

    public PostIndexedEvent(PostData post) {
        this.post = post;
    }

    public PostData getPost() {
        return post;
    }
}
