/*
 * Holds one thumbnail URL, read from and written to JSON under its accessor name through the
 * generated Gson adapter.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ThumbData extends DataModel {

    public abstract String thumbUrl();

    public static TypeAdapter<ThumbData> typeAdapter(Gson gson) {
        return new $AutoValue_ThumbData.ThumbDataTypeAdapter(gson);
    }

}
