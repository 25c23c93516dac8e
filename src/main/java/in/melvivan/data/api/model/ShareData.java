/*
 * A single shareable link, read from or written to JSON through the generated Gson adapter. There
 * is no factory method.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ShareData extends DataModel {

    public abstract String getLink();

    static public TypeAdapter<ShareData> typeAdapter(Gson gson) {
        return new $AutoValue_ShareData.ShareDataTypeAdapter(gson);
    }
}
