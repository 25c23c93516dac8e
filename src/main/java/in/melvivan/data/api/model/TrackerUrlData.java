/*
 * Value type holding a single URL string, with a factory for its generated Gson adapter.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class TrackerUrlData extends DataModel {

    public abstract String getUrl();

    public static TypeAdapter<TrackerUrlData> typeAdapter(Gson gson) {
        return new $AutoValue_TrackerUrlData.TrackerUrlDataAdapter(gson);
    }
}
