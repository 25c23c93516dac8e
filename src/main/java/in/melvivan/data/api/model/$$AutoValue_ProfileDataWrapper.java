/*
 * Holds a user's profile page as an immutable value: the profile user, their channels, posts, the
 * users they follow, their followers and an optional pinned post. The constructor requires every
 * field except pinPost. For that reason equals and hashCode call those five directly and guard
 * only pinPost against null. Getter names differ from the JSON keys: channels maps to pubs,
 * following to people and posts to feed.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_ProfileDataWrapper extends ProfileDataWrapper {

  private final UserData userData;

  private final List<ChannelData> channels;

  private final List<PostData> posts;

  private final List<UserData> following;

  private final List<UserData> followers;

  private final PostData pinPost;

  $$AutoValue_ProfileDataWrapper(
      UserData userData,
      List<ChannelData> channels,
      List<PostData> posts,
      List<UserData> following,
      List<UserData> followers,
      PostData pinPost) {
    // Checks run in parameter order, so the NullPointerException names the first null among
    // userData, channels, posts, following and followers; an empty list passes.
    if (userData == null) {
      throw new NullPointerException("Null userData");
    }
    this.userData = userData;
    if (channels == null) {
      throw new NullPointerException("Null channels");
    }
    this.channels = channels;
    if (posts == null) {
      throw new NullPointerException("Null posts");
    }
    this.posts = posts;
    if (following == null) {
      throw new NullPointerException("Null following");
    }
    this.following = following;
    if (followers == null) {
      throw new NullPointerException("Null followers");
    }
    this.followers = followers;
    // pinPost is optional; a null is stored as given and treated as a value by equals and
    // hashCode.
    this.pinPost = pinPost;
  }

  @Override
  @SerializedName(value = "pubs")
  public List<ChannelData> getChannels() {
    return channels;
  }

  @Override
  @SerializedName(value = "followers")
  public List<UserData> getFollowers() {
    return followers;
  }

  @Override
  @SerializedName(value = "people")
  public List<UserData> getFollowing() {
    return following;
  }

  @Override
  @SerializedName(value = "pin_post")
  public PostData getPinPost() {
    return pinPost;
  }

  @Override
  @SerializedName(value = "feed")
  public List<PostData> getPosts() {
    return posts;
  }

  @Override
  @SerializedName(value = "profile")
  public UserData getUserData() {
    return userData;
  }

  @Override
  public String toString() {
    return "ProfileDataWrapper{"
        + "userData=" + userData + ", "
        + "channels=" + channels + ", "
        + "posts=" + posts + ", "
        + "following=" + following + ", "
        + "followers=" + followers + ", "
        + "pinPost=" + pinPost
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileDataWrapper) {
      ProfileDataWrapper that = (ProfileDataWrapper) o;
      // The five required values are compared with equals, so lists must hold equal elements in
      // the same order. pinPost matches when both sides are null or when they are equal.
      return this.userData.equals(that.getUserData())
          && this.channels.equals(that.getChannels())
          && this.posts.equals(that.getPosts())
          && this.following.equals(that.getFollowing())
          && this.followers.equals(that.getFollowers())
          && (this.pinPost == null ? that.getPinPost() == null : this.pinPost.equals(that.getPinPost()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.userData.hashCode();
    h$ *= 1000003;
    h$ ^= this.channels.hashCode();
    h$ *= 1000003;
    h$ ^= this.posts.hashCode();
    h$ *= 1000003;
    h$ ^= this.following.hashCode();
    h$ *= 1000003;
    h$ ^= this.followers.hashCode();
    h$ *= 1000003;
    // With no pinned post this step XORs 0, leaving the product from the multiplication above
    // unchanged.
    h$ ^= (pinPost == null) ? 0 : this.pinPost.hashCode();
    return h$;
  }

}
