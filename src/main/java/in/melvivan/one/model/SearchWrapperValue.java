/*
 * Wraps a list of search hits in a value whose getter is serialized under the JSON key results.
 * The list is stored exactly as passed, so changes made later through the caller's reference show
 * up in getResults, equals and hashCode.
 */
package in.melvivan.one.model;

import java.util.List;

abstract class SearchWrapperValue extends ResultList {

    private final List<SearchHit> searches;

    SearchWrapperValue(List<SearchHit> results) {
        // Only the list itself must be non-null; its elements are not checked.
        if (results == null) {
            throw new NullPointerException("Null searches");
        } else {
            this.searches = results;
        }
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="results")
    public List<SearchHit> getResults() {
        return this.searches;
    }

    @Override
    public String toString() {
        return  "SearchWrapper{searches=" + this.searches + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof ResultList) {
                ResultList that = (ResultList)o;
                // List.equals compares element by element in order, so the same hits in a
                // different order are unequal.
                if (this.searches.equals(that.getResults())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // For an empty list, whose hashCode is 1, the result is 1000003 ^ 1 = 1000002.
        int h = 1;
        h = h * 1000003;
        h ^= this.searches.hashCode();
        return h;
    }
}
