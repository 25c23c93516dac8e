/*
 * Immutable holder of a non-null list of MarketSnapshot2 items, exposed as forums(). Equality and
 * hashing depend only on that list, so it equals any ForumsHolder whose forums() list is equal.
 */
package in.melvivan.one.model;

import java.util.List;

abstract class AbstractUserPubs extends ForumsHolder {

  private final List<MarketSnapshot2> userPubs;

  AbstractUserPubs(List<MarketSnapshot2> userPubs) {
    // Checked here so that equals and hashCode can use the list without null guards.
    if (userPubs == null) {
      throw new NullPointerException("Null userPubsList");
    }
    this.userPubs = userPubs;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ForumsHolder) {
      ForumsHolder that = (ForumsHolder) o;
      return (this.userPubs.equals(that.forums()));
    }
    return false;
  }

  @com.google.gson.annotations.SerializedName("forums")
  @Override
  public List<MarketSnapshot2> forums() {
    return userPubs;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.userPubs.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "UserPubsWrapper{"
        + "userPubsList=" + userPubs
        + "}";
  }

}
