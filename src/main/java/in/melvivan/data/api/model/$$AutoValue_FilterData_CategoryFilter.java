/*
 * Immutable pairing of a required Category with a required list of Filter entries, the list read
 * through getFilters under the serialized name filters. Equality and hashing combine the
 * category's own equality with ordered list equality.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_FilterData_CategoryFilter extends FilterData.CategoryFilter {

  private final FilterData.Category category;

  private final List<FilterData.Filter> filterList;

  $$AutoValue_FilterData_CategoryFilter(
      FilterData.Category category,
      List<FilterData.Filter> filterList) {
    // Null checks on both parts keep equals, hashCode and toString free of null guards.
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    if (filterList == null) {
      throw new NullPointerException("Null filterList");
    }
    this.filterList = filterList;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FilterData.CategoryFilter) {
      FilterData.CategoryFilter that = (FilterData.CategoryFilter) o;
      // The category is matched by its own equals and the filters element by element in order, so
      // a reordered filter list makes the objects unequal.
      return (this.category.equals(that.getCategory()))
           && (this.filterList.equals(that.getFilters()));
    }
    return false;
  }

  @Override
  public FilterData.Category getCategory() {
    return category;
  }

  @SerializedName("filters")
  @Override
  public List<FilterData.Filter> getFilters() {
    return filterList;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= category.hashCode();
    h *= 1000003;
    h ^= filterList.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "CategoryFilter{"
        + "category=" + category + ", "
        + "filterList=" + filterList
        + "}";
  }

}
