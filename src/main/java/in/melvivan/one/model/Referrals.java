package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * List of referral entries under "referrals". The adapter comes from AutoValue_Referrals.
 */
public abstract class Referrals {
    @SerializedName("referrals")
    public abstract List<ReferralInfo> getReferrals();

    public static TypeAdapter<Referrals> typeAdapter(Gson gson) {
        return new AutoValue_Referrals.ReferralWrapperTypeAdapter(gson);
    }
}
