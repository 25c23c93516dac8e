/*
 * Wraps one PostData reference, set at construction and returned unchanged.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.PostData;

public class PostHolder {
    private final PostData post;

    public PostHolder(PostData post) {
        this.post = post;
    }

    public PostData getPost() { return post; }
}
