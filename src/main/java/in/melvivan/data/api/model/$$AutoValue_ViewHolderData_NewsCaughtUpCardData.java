/*
 * Value type with no fields: every NewsCaughtUpCardData equals every other, hashCode is the
 * constant 1, and toString is a fixed string.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_NewsCaughtUpCardData extends ViewHolderData.NewsCaughtUpCardData {


  $$AutoValue_ViewHolderData_NewsCaughtUpCardData() {
  }

  @Override
  public String toString() {
    return "NewsCaughtUpCardData{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    return o instanceof ViewHolderData.NewsCaughtUpCardData;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
