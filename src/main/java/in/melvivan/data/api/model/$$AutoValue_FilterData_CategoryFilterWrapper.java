/*
 * Immutable wrapper around one required list of CategoryFilter entries, read through
 * getTradeFilters, which carries the serialized name trade.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_FilterData_CategoryFilterWrapper extends FilterData.CategoryFilterWrapper {

  private final List<FilterData.CategoryFilter> tradeCategoryList;

  $$AutoValue_FilterData_CategoryFilterWrapper(
      List<FilterData.CategoryFilter> tradeCategoryList) {
    // A missing list throws here; an empty list is kept and returned as is by getTradeFilters.
    if (tradeCategoryList == null) {
      throw new NullPointerException("Null tradeCategoryList");
    }
    this.tradeCategoryList = tradeCategoryList;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FilterData.CategoryFilterWrapper) {
      FilterData.CategoryFilterWrapper that = (FilterData.CategoryFilterWrapper) o;
      // Equality reduces to ordered list equality of the wrapped lists.
      return (this.tradeCategoryList.equals(that.getTradeFilters()));
    }
    return false;
  }

  @SerializedName("trade")
  @Override
  public List<FilterData.CategoryFilter> getTradeFilters() {
    return tradeCategoryList;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With a single field the hash is 1000003 XOR the list's hash; an empty list hashes as 1,
    // giving 1000002.
    h ^= tradeCategoryList.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "CategoryFilterWrapper{"
        + "tradeCategoryList=" + tradeCategoryList
        + "}";
  }

}
