/*
 * Immutable JSON value that pairs a style string with an offset and a length, read and written by
 * the Gson adapter that typeAdapter returns.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class InlineStyleRangeData extends DataModel {

    public static TypeAdapter<InlineStyleRangeData> typeAdapter(Gson gson) {
        return new $AutoValue_InlineStyleRangeData.InlineStyleRangeDataTypeAdapter(gson);
    }

    public abstract Integer getOffset();

    public abstract Integer getLength();

    public abstract String getStyle();
}
