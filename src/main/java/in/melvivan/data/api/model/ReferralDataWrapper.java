/*
 * Collects referrals for JSON under "referrals". Each ReferralInfo from a Referrals object is
 * converted through ReferralData.create, keeping the source order.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.ReferralInfo;
import in.melvivan.one.model.Referrals;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class ReferralDataWrapper extends DataModel {

    @SerializedName("referrals")
    public abstract List<ReferralData> getReferrals();

    public static ReferralDataWrapper create(Referrals list) {
        // list.getReferrals() is read twice, once to presize and once to iterate. A null element
        // becomes a null entry, because ReferralData.create maps null to null.
        List<ReferralData> referrals = new ArrayList<ReferralData>(list.getReferrals().size());
        for (ReferralInfo info : list.getReferrals()) {
            referrals.add(ReferralData.create(info));
        }
        return new AutoValue_ReferralDataWrapper(referrals);
    }
    

    public static TypeAdapter<ReferralDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_ReferralDataWrapper.ReferralDataWrapperTypeAdapter(gson);
    }
}
