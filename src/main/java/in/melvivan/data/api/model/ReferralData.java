/*
 * Immutable referral record with snake_case JSON keys for the referrer, referral and referent ids,
 * the referent's names and the ref_inc and ref_off values. create copies a ReferralInfo into it,
 * and the generated Gson adapter reads and writes it. The two Date properties are formatted by
 * whatever date handling the Gson instance has.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.ReferralInfo;

import java.util.Date;

@AutoValue
public abstract class ReferralData extends DataModel{
    public abstract int getId();

    @SerializedName("referrer_id")
    public abstract int getReferrerId();

    @SerializedName("referral_id")
    public abstract int getReferralId();

    @SerializedName("referent_id")
    public abstract int getReferentId();

    @SerializedName("referent_username")
    public abstract String getReferentUsername();

    @SerializedName("referent_display_name")
    public abstract String getReferentDisplayName();

    @SerializedName("ref_inc")
    public abstract int getReferralIncrement();

    @SerializedName("ref_off")
    public abstract int getReferralOffset();

    public abstract int getLevel();

    @SerializedName("time")
    public abstract Date getTime();

    @SerializedName("validity")
    public abstract Date getValidity();

    /**
     * A null info returns null rather than throwing, so a list builder that calls this can end up
     * holding null entries.
     */
    public static ReferralData create(ReferralInfo info) {
        if (info == null) {
            return null;
        }
        // AutoValue's constructor takes arguments in the order the abstract getters are declared.
        // Reordering either side means updating the other, and swapping two int arguments would
        // still compile but assign the wrong fields.
        return new AutoValue_ReferralData(
                info.getUsage(),
                info.getReferrerId(),
                info.getReferralId(),
                info.getReferentId(),
                info.getReferentUsername(),
                info.getReferentDisplayName(),
                info.getRefInc(),
                info.getRefOff(),
                info.getRewardAmount(),
                info.getTime(),
                info.getValidity()
        );
    }

    public static TypeAdapter<ReferralData> typeAdapter(Gson gson) {
        return new $AutoValue_ReferralData.ReferralDataTypeAdapter(gson);
    }
}
