/*
 * Immutable wrapper around one required list of UserData, read through getFollowRequests under the
 * serialized name follow_requests.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_FollowRequestsDataWrapper extends FollowRequestsDataWrapper {

  private final List<UserData> userDataList;

  $$AutoValue_FollowRequestsDataWrapper(
      List<UserData> userDataList) {
    // Null is rejected so equals and hashCode can use the list directly; an empty list is
    // accepted.
    if (userDataList == null) {
      throw new NullPointerException("Null userDataList");
    }
    this.userDataList = userDataList;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FollowRequestsDataWrapper) {
      FollowRequestsDataWrapper that = (FollowRequestsDataWrapper) o;
      return (this.userDataList.equals(that.getFollowRequests()));
    }
    return false;
  }

  @SerializedName("follow_requests")
  @Override
  public List<UserData> getFollowRequests() {
    return userDataList;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is 1000003 XOR the list's hash; for an empty list that is 1000003 ^ 1 = 1000002.
    h ^= userDataList.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "FollowRequestsDataWrapper{"
        + "userDataList=" + userDataList
        + "}";
  }

}
