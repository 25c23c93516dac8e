/*
 * Wraps one list of UserPubData under the property name forums; equality and hashing defer to the
 * list.
 */
package in.melvivan.data.api.model;

import java.util.List;

/** Value holder for UserPubsDataWrapper: one final field per property, in the constructor order of $AutoValue_UserPubsDataWrapper. */
abstract class $$AutoValue_UserPubsDataWrapper extends UserPubsDataWrapper {

  private final List<UserPubData> forums;

  /**
   * Keeps the list reference as passed, so later changes to that list show up in forums(),
   * toString, equals and hashCode.
   */
  $$AutoValue_UserPubsDataWrapper(List<UserPubData> forums) {
    this.forums = forums;
  }

  @Override
  public List<UserPubData> forums() {
    return forums;
  }

  @Override
  public String toString() {
    return "UserPubsDataWrapper{"
        + "forums=" + forums
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserPubsDataWrapper) {
      UserPubsDataWrapper that = (UserPubsDataWrapper) o;
      return (this.forums == null ? that.forums() == null : this.forums.equals(that.forums()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null list gives 1000003; otherwise the list hashes by its elements in order, as the List
    // contract defines.
    h$ ^= (forums == null) ? 0 : forums.hashCode();
    return h$;
  }
}
