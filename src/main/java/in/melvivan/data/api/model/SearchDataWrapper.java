/*
 * Lists search results under the JSON key "results", converting each SearchHit with
 * SearchData.fromModel.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.SearchHit;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class SearchDataWrapper extends DataModel {

    @SerializedName("results")
    public abstract List<SearchData> getResults();

    public static SearchDataWrapper create(List<SearchHit> list) {
        // The list is presized to the input and filled in input order. A null list throws
        // NullPointerException at size(), and an empty list gives empty results.
        List<SearchData> results = new ArrayList<SearchData>(list.size());
        for (SearchHit hit : list) {
            results.add(SearchData.fromModel(hit));
        }
        return new AutoValue_SearchDataWrapper(results);
    }

    public static TypeAdapter<SearchDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_SearchDataWrapper.SearchDataWrapperTypeAdapter(gson);
    }
}
