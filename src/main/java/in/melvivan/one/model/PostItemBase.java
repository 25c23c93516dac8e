package in.melvivan.one.model;

import java.util.List;

/**
 * Model that PostItemWrapper holds the values of: the getters it implements.
 */
public abstract class PostItemBase {
    public abstract Post2 getPost();
    public abstract OrgConfig getPrompt();
    public abstract List<Post2> getSimilarPosts();
}
