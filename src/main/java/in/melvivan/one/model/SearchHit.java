/*
 * Abstract shape of a search hit pairing a string id with a CourseGroup payload under the keys
 * "_id" and "_source". create builds a SearchValue from both, and typeAdapter supplies the Gson
 * handling.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class SearchHit {

    @SerializedName("_id")
    public abstract String getId();

    @SerializedName("_source")
    public abstract CourseGroup getSource();

    public static SearchHit create(String id, CourseGroup data) {
        return new SearchValue(id, data);
    }

    public static TypeAdapter<SearchHit> typeAdapter(Gson gson) {
        return new SearchValue.SearchValueTypeAdapter(gson);
    }
}
