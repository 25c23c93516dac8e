package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a post, comment or trade-explainer submit: the post as stored ("post").
 */
public class PostResponse {

    @SerializedName("post")
    private Post2 post;

    public Post2 getPost() {
        return post;
    }

    // ChannelPostPresenter's name for the same post.
    public Post2 getRecord() {
        return post;
    }
}
