/*
 * Immutable value holding one required Post2, with value equality and a readable string form, for
 * a concrete subclass to extend. The constructor rejects null, so the later methods use post
 * without null checks.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CreatePostWrapperBase extends CreatePostWrapperBase {
    private final Post2 post;

    $AutoValue_CreatePostWrapperBase(Post2 post) {
        if (post == null) {
            throw new NullPointerException("Null post");
        }
        this.post = post;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CreatePostWrapper) {
            CreatePostWrapper that = (CreatePostWrapper) o;
            return (this.post.equals(that.post()));
        }
        return false;
    }

    /**
     * Declares "post" as the JSON name, with "comment" as an alternate name.
     */
    @SerializedName(value = "post", alternate = {"comment"})
    @Override
    public Post2 post() {
        return post;
    }

    @Override
    public int hashCode() {
        // Starts at 1, multiplies by 1000003 and XORs in the post's hash, so equal posts give
        // equal hashes, matching equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= post.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "CreatePostWrapper{"
                + "post=" + post
                + "}";
    }

}
