/*
 * Wraps one PostData reference, set at construction and returned unchanged by getPost.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.PostData;

public class SharedPostHolder {

    private final PostData post;

    public SharedPostHolder(PostData post) {
        this.post = post;
    }

    public PostData getPost() { return post; }
}
