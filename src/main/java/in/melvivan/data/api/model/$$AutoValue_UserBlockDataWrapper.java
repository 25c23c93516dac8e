package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_UserBlockDataWrapper extends UserBlockDataWrapper {

  private final List<UserData> userDataList;

  /**
   * The list is required: a null fails here with a NullPointerException. An empty list is
   * accepted.
   */
  $$AutoValue_UserBlockDataWrapper(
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
    if (o instanceof UserBlockDataWrapper) {
      UserBlockDataWrapper that = (UserBlockDataWrapper) o;
      // List equality is order-sensitive, so the same users in another order give an unequal
      // value.
      return (this.userDataList.equals(that.getBlocks()));
    }
    return false;
  }

  /**
   * The annotation maps the JSON key "blocks" to this list.
   */
  @Override
  @com.google.gson.annotations.SerializedName("blocks")
  public List<UserData> getBlocks() {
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
    return "UserBlockDataWrapper{"
        + "userDataList=" + userDataList
        + "}";
  }

}
