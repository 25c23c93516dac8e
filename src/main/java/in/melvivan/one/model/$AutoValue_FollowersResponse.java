/*
 * Immutable holder of a non-null follower list and a follow-request count, read through getters
 * tagged with the "followers" and "follow_request_count" keys. equals accepts any
 * FollowersResponse and compares both values through its getters, and hashCode mixes the same two
 * values, so the two agree.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_FollowersResponse extends FollowersResponse {

  private final List<UserProfile> users;
  private final int followRequestCount;

  $AutoValue_FollowersResponse(List<UserProfile> users, int followRequestCount) {
    // Rejecting null here lets equals, hashCode and toString use users without their own null
    // checks.
    if (users == null) {
      throw new NullPointerException("Null users");
    }
    this.users = users;
    this.followRequestCount = followRequestCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof FollowersResponse) {
      FollowersResponse that = (FollowersResponse) o;
      return (this.users.equals(that.getFollowers()))
           && (this.followRequestCount == that.getFollowRequestCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= users.hashCode();
    h$ *= 1000003;
    h$ ^= followRequestCount;
    return h$;
  }

  @SerializedName("follow_request_count")
  @Override
  public int getFollowRequestCount() {
    return followRequestCount;
  }

  @SerializedName("followers")
  @Override
  public List<UserProfile> getFollowers() {
    return users;
  }

  @Override
  public String toString() {
    return "UserFollowerWrapper{"
        + "users=" + users + ", "
        + "followRequestCount=" + followRequestCount
        + "}";
  }

}
