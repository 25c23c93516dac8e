/*
 * Immutable wrapper for a required list of Category: the constructor throws NullPointerException
 * on null, but an empty list is accepted.
 */
package in.melvivan.one.model;

import java.util.List;

abstract class $AutoValue_OnBoardingClubCategoryWrapper extends OnBoardingClubCategoryWrapper {
  private final List<Category> data;
  $AutoValue_OnBoardingClubCategoryWrapper(List<Category> data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OnBoardingClubCategoryWrapper) {
      OnBoardingClubCategoryWrapper that = (OnBoardingClubCategoryWrapper) o;
      // Delegates to List.equals, so two wrappers match only when their lists hold equal elements
      // in the same order.
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public List<Category> data() {
    return data;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "OnBoardingClubCategoryWrapper{"
        + "data=" + data
        + "}";
  }

}
