/*
 * Abstract referral record linking a referrer id to a referent id. It also holds refOff and refInc
 * values, a usage count, a reward amount, the referent's display name and username, and two dates:
 * time and validity. There are three ways to get one: a Builder preset with zeros and empty
 * strings, a fixed default instance, or a Gson adapter from ReferralValue.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import in.melvivan.data.util.DateUtils2;

import java.util.Date;

public abstract class ReferralInfo {
    @SerializedName("referral_id")
    public abstract int getReferralId();

    @SerializedName("referrer_id")
    public abstract int getReferrerId();

    @SerializedName("ref_off")
    public abstract int getRefOff();

    @SerializedName("ref_inc")
    public abstract int getRefInc();

    @SerializedName("referent_id")
    public abstract int getReferentId();

    @SerializedName("referent_display_name")
    public abstract String getReferentDisplayName();

    @SerializedName("referent_username")
    public abstract String getReferentUsername();

    public abstract int getUsage();

    @SerializedName("time")
    public abstract Date getTime();

    @SerializedName("validity")
    public abstract Date getValidity();

    public abstract int getRewardAmount();

    public static Builder builder() {
        // Every int is preset to 0 and both name strings to empty. Time and validity are not
        // preset, so callers supply those two dates themselves.
        return  new Referral.ReferralBuilder().setReferentId(0).setReferralId(0).setRefOff(0)
                .setRefInc(0).setReferrerId(0).setRewardAmount(0)
                .setUsage(0).setReferentDisplayName("").setReferentUsername("");
    }

    public static ReferralInfo defaultInstance() {
        // Positional arguments to ReferralValue, with both dates taken from
        // DateUtils2.defaultDate(). The order of ints, strings and dates is fixed by that
        // constructor, not by the getter order here.
        return  new ReferralValue(0, 0, 0, 0, "", "",
                0, 0, 0, DateUtils2.defaultDate(), DateUtils2.defaultDate());
    }

    public static TypeAdapter<ReferralInfo> typeAdapter(Gson gson) {
        return  new ReferralValue.TypeAdapter(gson);
    }

    public interface Builder {
        abstract Builder setReferralId(int value);

        abstract Builder setReferrerId(int value);

        abstract Builder setRefOff(int value);

        abstract Builder setRefInc(int value);

        abstract Builder setReferentId(int value);

        abstract Builder setReferentDisplayName(String value);

        abstract Builder setReferentUsername(String value);

        abstract Builder setUsage(int value);

        abstract Builder setTime(Date value);

        abstract Builder setValidity(Date value);

        abstract Builder setRewardAmount(int value);

        public abstract ReferralInfo build();
    }


}
