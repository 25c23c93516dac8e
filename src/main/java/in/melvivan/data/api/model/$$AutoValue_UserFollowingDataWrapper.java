package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_UserFollowingDataWrapper extends UserFollowingDataWrapper {

  private final List<UserData> userDataList;

  /**
   * A null list is rejected here with a NullPointerException. An empty list is a valid value.
   */
  $$AutoValue_UserFollowingDataWrapper(
      List<UserData> userDataList) {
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
    if (o instanceof UserFollowingDataWrapper) {
      UserFollowingDataWrapper that = (UserFollowingDataWrapper) o;
      // List equality is order-sensitive, so the same users in another order give an unequal
      // value.
      return (this.userDataList.equals(that.following()));
    }
    return false;
  }

  /**
   * The JSON key "users" maps to the followed-users list for this type.
   */
  @Override
  @com.google.gson.annotations.SerializedName("users")
  public List<UserData> following() {
    return userDataList;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.userDataList.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "UserFollowingDataWrapper{"
        + "userDataList=" + userDataList
        + "}";
  }

}
