/*
 * A card value with no properties: any two ViewHolderData.AboutSectionHeaderCard instances are
 * equal, and each hashes to 1.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_AboutSectionHeaderCard extends ViewHolderData.AboutSectionHeaderCard {

  $$AutoValue_ViewHolderData_AboutSectionHeaderCard() {
  }

  @Override
  public String toString() {
    return "AboutSectionHeaderCard{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // With no fields to compare, the type check alone decides equality.
    if (o instanceof ViewHolderData.AboutSectionHeaderCard) {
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
