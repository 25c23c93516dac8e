package in.melvivan.data.api.model;

abstract class $$AutoValue_UserFollowStatusData extends UserFollowStatusData {

  private final int status;

  private final UserData user;

  /**
   * status accepts any int, including zero. user may be null, which equals, hashCode and toString
   * all handle.
   */
  $$AutoValue_UserFollowStatusData(
      int status,
      UserData user) {
    this.status = status;
    this.user = user;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserFollowStatusData) {
      UserFollowStatusData that = (UserFollowStatusData) o;
      return (this.status == that.status())
           && ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.status;
    h$ *= 1000003;
    // A missing user contributes 0 to the hash.
    h$ ^= (user == null) ? 0 : this.user.hashCode();
    return h$;
  }

  @Override
  @com.google.gson.annotations.SerializedName("status")
  public int status() {
    return status;
  }

  @Override
  @com.google.gson.annotations.SerializedName("user")
  public UserData user() {
    return user;
  }

  @Override
  public String toString() {
    // The user is labelled "userData" here, unlike its field and getter name.
    return "UserFollowStatusData{"
        + "status=" + status + ", "
        + "userData=" + user
        + "}";
  }

}
