package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Model that PostItemWrapper holds the values of: the getters it implements.
 */
public abstract class PostItemBase {
    public abstract Post2 getPost();
    public abstract OrgConfig getPrompt();
    public abstract List<Post2> getSimilarPosts();

    public static PostItemBase create(Post2 post, OrgConfig prompt, List<Post2> similarPosts) {
        return new AutoPostItemWrapper(post, prompt, similarPosts);
    }

    /** The post-details responses (ApiService) are read by PostItemWrapper's adapter; every value is a PostItemWrapper. */
    @SuppressWarnings("unchecked")
    public static TypeAdapter<PostItemBase> typeAdapter(Gson gson) {
        return (TypeAdapter<PostItemBase>) (TypeAdapter<?>) new AutoPostItemWrapper.PostItemWrapperAdapter(gson);
    }
}
