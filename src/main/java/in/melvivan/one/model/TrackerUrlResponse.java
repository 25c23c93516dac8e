/*
 * Abstract wrapper around a single text value; createAdapter returns a TrackerUrl adapter bound to
 * the caller's Gson.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class TrackerUrlResponse {
    public abstract String getText();

    public static TypeAdapter<TrackerUrlResponse> createAdapter(Gson gson) {
        return new TrackerUrl.TrackerUrlTypeAdapter(gson);
    }
}
