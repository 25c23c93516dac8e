/*
 * Fieldless marker value: any PageBottomEducation instance equals any other, hashCode is always 1,
 * and toString is a fixed string.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_PageBottomEducation extends ViewHolderData.PageBottomEducation {

  $$AutoValue_ViewHolderData_PageBottomEducation() {
  }

  @Override
  public String toString() {
    return "PageBottomEducation{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any non-null instance of the type is enough for equality; null fails the instanceof check.
    if (o instanceof ViewHolderData.PageBottomEducation) {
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
