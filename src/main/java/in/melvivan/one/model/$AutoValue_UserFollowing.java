/*
 * Wraps a required list of user profiles. Equality and hash come straight from the list, so two
 * wrappers match when their lists hold equal profiles in the same order.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

abstract class $AutoValue_UserFollowing extends UserFollowing {

  private final List<UserProfile> users;

  $AutoValue_UserFollowing(List<UserProfile> users) {
    // Failing fast on null here lets equals and hashCode use the list with no null checks of their
    // own.
    Objects.requireNonNull(users, "Null users");
    this.users = users;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserFollowing) {
      UserFollowing that = (UserFollowing) o;
      return this.users.equals(that.getUsers());
    }
    return false;
  }

  @Override
  @SerializedName("users")
  public List<UserProfile> getUsers() {
    return users;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.users.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "UserFollowingWrapper{"
        + "users=" + users
        + "}";
  }
}
