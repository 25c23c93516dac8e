/*
 * Holds one post and one listener, and sendPost hands the stored post to that listener. withPost
 * returns this so calls chain, and setListener must run before sendPost or it throws
 * NullPointerException.
 */
package app.presenter;

import in.melvivan.data.api.model.PostData;

public class PostActionPresenter {

    private PostData post;
    private PostActionListener listener;

    public interface PostActionListener{

        void onPostAction(PostData postData);

    }

    public PostActionPresenter withPost(PostData post) {
        this.post = post;
        return this;
    }

    public void setListener(PostActionListener listener) {
        this.listener = listener;
    }

    public void sendPost(){

        listener.onPostAction(post);

    }

}
