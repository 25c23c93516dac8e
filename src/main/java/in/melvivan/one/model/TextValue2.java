package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class TextValue2 {
    public abstract String getText();

    /**
     * Returns a new TrackerUrl.TrackerUrlTypeAdapter for every call.
     */
    public static TypeAdapter<TextValue2> createAdapter(Gson gson) {
        return new TrackerUrl.TrackerUrlTypeAdapter(gson);
    }
}
