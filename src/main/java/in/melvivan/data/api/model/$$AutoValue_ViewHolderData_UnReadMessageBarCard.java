/*
 * Marker card with no properties: every instance equals every other.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_UnReadMessageBarCard extends ViewHolderData.UnReadMessageBarCard {

  $$AutoValue_ViewHolderData_UnReadMessageBarCard() {
  }

  @Override
  public String toString() {
    return "UnReadMessageBarCard{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.UnReadMessageBarCard) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With no fields the hash stays at its seed, 1, for every instance, consistent with all
    // instances being equal.
    int h$ = 1;
    return h$;
  }

}
