/*
 * Stateless value: all StockNewsCard instances equal each other, hash to 1 and print the same
 * fixed string.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_StockNewsCard extends ViewHolderData.StockNewsCard {

  $$AutoValue_ViewHolderData_StockNewsCard() {
  }

  @Override
  public String toString() {
    return "StockNewsCard{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // There are no fields to compare, so the type alone decides equality.
    if (o instanceof ViewHolderData.StockNewsCard) {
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
