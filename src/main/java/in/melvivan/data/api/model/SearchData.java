/*
 * One search hit: an id under "_id" and a SourceData under "_source". It is built from a SearchHit
 * or rebuilt with a new source index, and its unique id is the hit id.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.SearchHit;

@AutoValue
public abstract class SearchData extends DataModel {

    @SerializedName("_id")
    public abstract String getId();

    @SerializedName("_source")
    public abstract SourceData getSource();

    /**
     * A hit's identity is its _id string, overriding the getUniqueId that DataModel declares.
     */
    @Override
    public Object getUniqueId() {
        return getId();
    }

    public static SearchData of(String id, SourceData source) {
        return new AutoValue_SearchData(id, source);
    }

    /**
     * Returns a new instance with the same id and a source copy whose join status is replaced by
     * index; the original instance is not touched.
     */
    public static SearchData withSourceIndex(SearchData data, int index) {
        return SearchData.of(data.getId(), SourceData.withIndex(data.getSource(), index));
    }

    public static SearchData fromModel(SearchHit hit) {
        return SearchData.of(hit.getId(), SourceData.create(hit.getSource()));
    }

    public static TypeAdapter<SearchData> typeAdapter(Gson gson) {
        return new $AutoValue_SearchData.SearchDataTypeAdapter(gson);
    }


}
