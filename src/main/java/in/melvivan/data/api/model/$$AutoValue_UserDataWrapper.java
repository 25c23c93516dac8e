package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_UserDataWrapper extends UserDataWrapper {

  private final List<UserData> userDataList;

  /**
   * A null list is rejected here with a NullPointerException. An empty list is accepted and stored
   * as given.
   */
  $$AutoValue_UserDataWrapper(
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
    if (o instanceof UserDataWrapper) {
      UserDataWrapper that = (UserDataWrapper) o;
      return (this.userDataList.equals(that.users()));
    }
    return false;
  }

  /**
   * "users" is the primary JSON key. "members" is also accepted as an alternate name when reading.
   */
  @Override
  @com.google.gson.annotations.SerializedName(value = "users", alternate = {"members"})
  public List<UserData> users() {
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
    return "UserDataWrapper{"
        + "userDataList=" + userDataList
        + "}";
  }

}
