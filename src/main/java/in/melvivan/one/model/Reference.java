/*
 * Abstract wrapper around one ReferralInfo under the JSON key ref. of() wraps an item directly in
 * a ReferralItemWrapperValue, and typeAdapter supplies that class's Gson adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Reference {

    public static Reference of(ReferralInfo item) {
        return new ReferralItemWrapperValue(item);
    }

    public static TypeAdapter<Reference> typeAdapter(Gson gson) {
        return new ReferralItemWrapperValue.ReferralItemWrapperAdapter(gson);
    }

    @SerializedName("ref")
    public abstract ReferralInfo getRef();
}
