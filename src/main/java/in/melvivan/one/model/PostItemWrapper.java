/*
 * Stores the three values of a post item and gives them value semantics: equals accepts any
 * PostItemBase and compares through its getters, while hashCode mixes the same three fields in the
 * same order so equal items hash alike. Only post is mandatory; prompt and similarPosts may be
 * null, and each method guards for that.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

abstract class PostItemWrapper extends PostItemBase {
    private final Post2 post;

    private final OrgConfig prompt;

    private final List<Post2> similarPosts;

    PostItemWrapper(Post2 post, OrgConfig prompt, List<Post2> similarPosts) {
        // A null post fails here with a NullPointerException carrying "Null post", which is why
        // equals and hashCode call methods on post without a check.
        this.post = Objects.requireNonNull(post, "Null post");
        this.prompt = prompt;
        this.similarPosts = similarPosts;
    }

    @Override
    @SerializedName("post")
    public Post2 getPost() {
        return post;
    }

    @Override
    @SerializedName("prompt")
    public OrgConfig getPrompt() {
        return prompt;
    }

    @Override
    @SerializedName("similarPosts")
    public List<Post2> getSimilarPosts() {
        return similarPosts;
    }

    @Override
    public String toString() {
        return "PostItemWrapper{" +
                "post=" + post +
                ", prompt=" + prompt +
                ", similarPosts=" + similarPosts +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PostItemBase) {
            PostItemBase that = (PostItemBase) o;
            return post.equals(that.getPost())
                    && (prompt == null ? that.getPrompt() == null : prompt.equals(that.getPrompt()))
                    && (similarPosts == null ? that.getSimilarPosts() == null : similarPosts.equals(that.getSimilarPosts()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= post.hashCode();
        h$ *= 1000003;
        // A null field contributes 0 before the next multiply, so a null prompt or a null list of
        // similar posts still hashes deterministically.
        h$ ^= (prompt == null) ? 0 : prompt.hashCode();
        h$ *= 1000003;
        h$ ^= (similarPosts == null) ? 0 : similarPosts.hashCode();
        return h$;
    }

}
