/*
 * Holds a list of PostData with no setter; a new instance returns null.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.PostData;

import java.util.List;

public class PostListResponse {
    private List<PostData> posts;

    public List<PostData> getPosts() { return this.posts; }

    public List<PostData> getPostDataList() { return this.posts; }
}
