/*
 * Stateless value: every instance equals every other ViewHolderData.CommunitySearchCard and all
 * hash to 1, so any two are interchangeable.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_CommunitySearchCard extends ViewHolderData.CommunitySearchCard {

  $$AutoValue_ViewHolderData_CommunitySearchCard() {
  }

  @Override
  public String toString() {
    return "CommunitySearchCard{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.CommunitySearchCard) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // There are no fields to mix in, so the seed 1 is the whole hash.
    int h$ = 1;
    return h$;
  }

}
