/*
 * Wraps a list of SearchHit under the JSON key results. Both create and typeAdapter go through
 * SearchWrapper: create passes the list straight to its constructor, and typeAdapter builds a new
 * adapter on the given Gson.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public abstract class ResultList {
    @SerializedName("results")
    public abstract List<SearchHit> getResults();

    public static ResultList create(List<SearchHit> results) {
        return new SearchWrapper(results);
    }
    public static TypeAdapter<ResultList> typeAdapter(Gson gson) {
        return new SearchWrapper.SearchWrapperTypeAdapter(gson);
    }
}
