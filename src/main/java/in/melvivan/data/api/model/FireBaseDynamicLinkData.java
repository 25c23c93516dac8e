/*
 * Holds a preview link and a short link as two strings, and typeAdapter hands Gson the
 * FireBaseDynamicLinkDataTypeAdapter nested in $AutoValue_FireBaseDynamicLinkData to read and
 * write them.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class FireBaseDynamicLinkData extends DataModel {

    public abstract String getPreviewLink();

    public abstract String getShortLink();

    public static TypeAdapter<FireBaseDynamicLinkData> typeAdapter(Gson gson) {
        return new $AutoValue_FireBaseDynamicLinkData.FireBaseDynamicLinkDataTypeAdapter(gson);
    }
}
