package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_UserFollowerDataWrapper extends UserFollowerDataWrapper {

  private final List<UserData> userDataList;

  private final int followRequestCount;

  /**
   * The followers list is required and rejected when null. followRequestCount accepts any int,
   * including zero.
   */
  $$AutoValue_UserFollowerDataWrapper(
      List<UserData> userDataList,
      int followRequestCount) {
    if (userDataList == null) {
      throw new NullPointerException("Null userDataList");
    }
    this.userDataList = userDataList;
    this.followRequestCount = followRequestCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserFollowerDataWrapper) {
      UserFollowerDataWrapper that = (UserFollowerDataWrapper) o;
      // Two values match only when the list, compared in order, and the request count both agree.
      return (this.userDataList.equals(that.followers()))
           && (this.followRequestCount == that.followRequestCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.userDataList.hashCode();
    h$ *= 1000003;
    h$ ^= this.followRequestCount;
    return h$;
  }

  /**
   * The annotation names "follow_request_count" as the JSON key for this count.
   */
  @Override
  @com.google.gson.annotations.SerializedName("follow_request_count")
  public int followRequestCount() {
    return followRequestCount;
  }

  @Override
  @com.google.gson.annotations.SerializedName("followers")
  public List<UserData> followers() {
    return userDataList;
  }

  @Override
  public String toString() {
    return "UserFollowerDataWrapper{"
        + "userDataList=" + userDataList + ", "
        + "followRequestCount=" + followRequestCount
        + "}";
  }

}
