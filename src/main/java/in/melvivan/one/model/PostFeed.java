/*
 * Declares one feed page: a list of posts, last-read markers for feed posts and news, salutations,
 * publishers to rate and a pinned post. Instances come from a Builder whose read markers start at
 * 0, or from create overloads that fill omitted arguments with 0 or null. The Gson adapter
 * returned by typeAdapter also reads and writes them.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public abstract class PostFeed {
  /**
   * The annotation names posts as the JSON key and results as an alternate key for the same list.
   */
  @SerializedName(alternate = "results", value = "posts")
  public abstract List<Post2> getPosts();

  @SerializedName("lastReadFpostId")
  public abstract int getLastReadFeedPostId();

  @SerializedName("last_read_news_id")
  public abstract int getLastReadNewsId();

  @SerializedName("salutations") public abstract Salutation getSalutations();

  @SerializedName("pubs_to_rate")
  public abstract List<PublisherRating> getPubsToRate();

  @SerializedName("pin_post") public abstract Post2 getPinPost();

  /**
   * Pre-sets both read markers to 0. Posts, salutations, pubsToRate and pinPost are left for the
   * caller to set.
   */
  public static Builder builder() {
    return new $AutoValue_PostFeed.Builder()
        .setLastReadFeedPostId(0)
        .setLastReadNewsId(0);
  }

  /**
   * Same as the six-argument overload with salutations passed as null.
   */
  public static PostFeed create(List<Post2> posts, int lastReadFeedPostId, List<PublisherRating> pubsToRate, Post2 pinPost, int lastReadNewsId) {
    return new AutoValuePostWrapper(posts, lastReadFeedPostId, pubsToRate, pinPost, lastReadNewsId, null);
  }

  public static PostFeed create(List<Post2> posts, int lastReadFeedPostId, List<PublisherRating> pubsToRate, Post2 pinPost, int lastReadNewsId, Salutation salutations) {
    return new AutoValuePostWrapper(posts, lastReadFeedPostId, pubsToRate, pinPost, lastReadNewsId, salutations);
  }

  /**
   * Both read markers become 0, and pubsToRate and salutations become null.
   */
  public static PostFeed create(List<Post2> posts, Post2 pinPost) {
    return new AutoValuePostWrapper(posts, 0, null, pinPost, 0, null);
  }

  /**
   * Only posts is supplied; every other property becomes 0 or null.
   */
  public static PostFeed create(List<Post2> posts) {
    return new AutoValuePostWrapper(posts, 0, null, null, 0, null);
  }

  public interface Builder {
    Builder setPosts(List<Post2> value);

    Builder setLastReadFeedPostId(int value);

    Builder setLastReadNewsId(int value);

    Builder setSalutations(Salutation value);

    Builder setPubsToRate(List<PublisherRating> value);

    Builder setPinPost(Post2 value);

    PostFeed build();
  }

  public static TypeAdapter<PostFeed> typeAdapter(Gson gson) {
    return new AutoValuePostWrapper.PostWrapperTypeAdapter(gson);
  }
}
