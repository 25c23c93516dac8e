/*
 * Abstract width, height and ratio value whose Gson adapter is the generated
 * $AutoValue_AspectRatioData adapter, built for the given Gson on each call.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AspectRatioData extends DataModel {

    public abstract double getWidth();

    public abstract double getHeight();

    public abstract double getRatio();

    public static TypeAdapter<AspectRatioData> typeAdapter(Gson gson) {
        return new $AutoValue_AspectRatioData.AspectRatioDataTypeAdapter(gson);
    }
}
