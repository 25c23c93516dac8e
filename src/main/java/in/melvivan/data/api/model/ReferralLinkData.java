/*
 * Immutable URL and display text pair with no factory method, read and written through the
 * generated Gson adapter that typeAdapter returns.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ReferralLinkData extends DataModel {

    public abstract String getUrl();

    public abstract String getText();

    static public TypeAdapter<ReferralLinkData> typeAdapter(Gson gson) {
        return new $AutoValue_ReferralLinkData.ReferralLinkDataTypeAdapter(gson);
    }
}
