/*
 * Stateless value: every ViewHolderData.LeaderHeaderCard equals every other and all hash to 1, so
 * instances are interchangeable.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_LeaderHeaderCard extends ViewHolderData.LeaderHeaderCard {

  $$AutoValue_ViewHolderData_LeaderHeaderCard() {
  }

  @Override
  public String toString() {
    return "LeaderHeaderCard{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // There are no fields to compare, so the type check alone settles equality.
    if (o instanceof ViewHolderData.LeaderHeaderCard) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
