/*
 * Holds one required list of SearchData under the JSON key results and builds toString, equals and
 * hashCode from that list alone.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_SearchDataWrapper extends SearchDataWrapper {

  private final List<SearchData> searchData;

  $$AutoValue_SearchDataWrapper(
      List<SearchData> searchData) {
    // Null is refused here, so equals and hashCode can call methods on searchData without a null
    // check.
    if (searchData == null) {
      throw new NullPointerException("Null searchData");
    }
    this.searchData = searchData;
  }

  @SerializedName(value="results")
  @Override
  public List<SearchData> getResults() {
    return searchData;
  }

  @Override
  public String toString() {
    return "SearchDataWrapper{"
        + "searchData=" + searchData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchDataWrapper) {
      SearchDataWrapper that = (SearchDataWrapper) o;
      return (this.searchData.equals(that.getResults()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For an empty list, whose hashCode is 1, the result is 1000003 ^ 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= searchData.hashCode();
    return h$;
  }

}
