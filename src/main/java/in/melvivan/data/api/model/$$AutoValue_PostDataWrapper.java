/*
 * Holds an immutable page of posts with reading markers: a required post list, two int last-read
 * post ids, an optional ratings list, an optional pinned post and optional salutations. Only the
 * post list is rejected when null. equals and hashCode therefore use it unguarded and guard every
 * other reference. Equality goes through the other object's getters, so it holds across
 * PostDataWrapper implementations with equal values.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_PostDataWrapper extends PostDataWrapper {

  private final List<PostData> postDataList;

  /**
   * Stored as a primitive int, so it can never be null and is compared with == and hashed as its
   * own value.
   */
  private final int lastReadFollowingPostId;

  private final List<ServiceRatingData> pubsToRate;

  private final PostData pinPost;

  private final int lastReadNewsPostId;

  private final WelcomeMessageData.SalutationsData salutations;

  $$AutoValue_PostDataWrapper(
      List<PostData> postDataList,
      int lastReadFollowingPostId,
      List<ServiceRatingData> pubsToRate,
      PostData pinPost,
      int lastReadNewsPostId,
      WelcomeMessageData.SalutationsData salutations) {
    // Guards the one required value; without this, a null list would surface later as a
    // NullPointerException from equals or hashCode.
    if (postDataList == null) {
      throw new NullPointerException("Null postDataList");
    }
    this.postDataList = postDataList;
    this.lastReadFollowingPostId = lastReadFollowingPostId;
    this.pubsToRate = pubsToRate;
    this.pinPost = pinPost;
    this.lastReadNewsPostId = lastReadNewsPostId;
    this.salutations = salutations;
  }

  @Override
  @com.google.gson.annotations.SerializedName("posts")
  public List<PostData> getPosts() {
    return postDataList;
  }

  @Override
  @com.google.gson.annotations.SerializedName("lastReadFpostId")
  public int getLastReadFpostId() {
    return lastReadFollowingPostId;
  }

  @Override
  @com.google.gson.annotations.SerializedName("pubs_to_rate")
  public List<ServiceRatingData> getPubsToRate() {
    return pubsToRate;
  }

  @Override
  @com.google.gson.annotations.SerializedName("pin_post")
  public PostData getPinPost() {
    return pinPost;
  }

  @Override
  @com.google.gson.annotations.SerializedName("last_read_news_id")
  public int getLastReadNewsId() {
    return lastReadNewsPostId;
  }

  @Override
  @com.google.gson.annotations.SerializedName("salutations")
  public WelcomeMessageData.SalutationsData getSalutations() {
    return salutations;
  }

  @Override
  public String toString() {
    return "PostDataWrapper{"
        + "postDataList=" + postDataList + ", "
        + "lastReadFollowingPostId=" + lastReadFollowingPostId + ", "
        + "pubsToRate=" + pubsToRate + ", "
        + "pinPost=" + pinPost + ", "
        + "lastReadNewsPostId=" + lastReadNewsPostId + ", "
        + "salutations=" + salutations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostDataWrapper) {
      PostDataWrapper that = (PostDataWrapper) o;
      // The ints are compared with ==, and the post list with equals, which for java.util lists
      // means the same elements in the same order.
      return (this.postDataList.equals(that.getPosts()))
           && (this.lastReadFollowingPostId == that.getLastReadFpostId())
           && ((this.pubsToRate == null) ? (that.getPubsToRate() == null) : this.pubsToRate.equals(that.getPubsToRate()))
           && ((this.pinPost == null) ? (that.getPinPost() == null) : this.pinPost.equals(that.getPinPost()))
           && (this.lastReadNewsPostId == that.getLastReadNewsId())
           && ((this.salutations == null) ? (that.getSalutations() == null) : this.salutations.equals(that.getSalutations()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes six values in declaration order. A missing ratings list, pinned post or salutations
    // contributes 0 at its step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= postDataList.hashCode();
    h$ *= 1000003;
    h$ ^= lastReadFollowingPostId;
    h$ *= 1000003;
    h$ ^= (pubsToRate == null) ? 0 : pubsToRate.hashCode();
    h$ *= 1000003;
    h$ ^= (pinPost == null) ? 0 : pinPost.hashCode();
    h$ *= 1000003;
    h$ ^= lastReadNewsPostId;
    h$ *= 1000003;
    h$ ^= (salutations == null) ? 0 : salutations.hashCode();
    return h$;
  }

}
