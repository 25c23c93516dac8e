/*
 * Holds a single referral under the JSON key "ref", built from a Reference by converting its inner
 * ReferralInfo with ReferralData.create.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.Reference;

@AutoValue
public abstract class ReferralItemDataWrapper extends DataModel {

    @SerializedName("ref")
    public abstract ReferralData getReferral();

    public static ReferralItemDataWrapper create(Reference reference) {
        // The conditional dereferences reference only when it is non-null. A null inner ref is
        // passed to ReferralData.create, which returns null for it.
        return new AutoValue_ReferralItemDataWrapper(reference != null ? ReferralData.create(reference.getRef()) : null);
    }

    public static TypeAdapter<ReferralItemDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_ReferralItemDataWrapper.ReferralItemDataWrapperTypeAdapter(gson);
    }

}
