/*
 * Wraps a single list of holdings. equals and hashCode defer to the list's own methods, so two
 * wrappers match when their lists hold equal elements in the same order.
 */
package in.melvivan.data.api.model;

import java.util.List;

/** Value holder for UserHoldingsDataWrapper: one final field per property, in the constructor order of $AutoValue_UserHoldingsDataWrapper. */
abstract class $$AutoValue_UserHoldingsDataWrapper extends UserHoldingsDataWrapper {

  private final List<UserHoldingData> holdings;

  $$AutoValue_UserHoldingsDataWrapper(List<UserHoldingData> holdings) {
    this.holdings = holdings;
  }

  @Override
  public List<UserHoldingData> holdings() {
    return holdings;
  }

  @Override
  public String toString() {
    return "UserHoldingsDataWrapper{"
        + "holdings=" + holdings
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserHoldingsDataWrapper) {
      UserHoldingsDataWrapper that = (UserHoldingsDataWrapper) o;
      return (this.holdings == null ? that.holdings() == null : this.holdings.equals(that.holdings()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null list adds 0, but an empty list's hashCode is 1. So a null list gives 1000003, an
    // empty one gives 1000002, and the two wrappers are unequal.
    h$ ^= (holdings == null) ? 0 : holdings.hashCode();
    return h$;
  }
}
