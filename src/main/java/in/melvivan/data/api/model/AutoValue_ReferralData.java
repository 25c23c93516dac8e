/*
 * Moves one referral record through a Parcel: seven ints, two strings and two dates. writeToParcel
 * writes them and CREATOR rebuilds them in the same positional order. The constructor only
 * forwards to the superclass, which stores the values and supplies the getters read during
 * writing.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_ReferralData extends $AutoValue_ReferralData {

    public static final Parcelable.Creator<AutoValue_ReferralData> CREATOR = new Parcelable.Creator<AutoValue_ReferralData>() {
        @Override
        public AutoValue_ReferralData createFromParcel(Parcel in) {
            // Positional read: the first four ints become id, referrer id, referral id and
            // referent id. Then come username and display name, then increment, offset and level,
            // then time and validity. Reordering either side alone silently mixes up fields of the
            // same type.
            return new AutoValue_ReferralData(in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                (String) in.readString(),
                (String) in.readString(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                (java.util.Date) in.readSerializable(),
                (java.util.Date) in.readSerializable());
        }

        @Override
        public AutoValue_ReferralData[] newArray(int size) {
            return new AutoValue_ReferralData[size];
        }
    };

    AutoValue_ReferralData(
            final int id,
            final int referrerId,
            final int referralId,
            final int referentId,
            final String referentUsername,
            final String referentDisplayName,
            final int referralIncrement,
            final int referralOffset,
            final int level,
            final Date time,
            final Date validity) {
        super(id, referrerId, referralId, referentId, referentUsername, referentDisplayName, referralIncrement, referralOffset, level, time, validity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeInt(getReferrerId());
        dest.writeInt(getReferralId());
        dest.writeInt(getReferentId());
        dest.writeString(getReferentUsername());
        dest.writeString(getReferentDisplayName());
        dest.writeInt(getReferralIncrement());
        dest.writeInt(getReferralOffset());
        dest.writeInt(getLevel());
        // Both dates go through Java serialization and are cast back to Date when read.
        dest.writeSerializable(getTime());
        dest.writeSerializable(getValidity());
    }
}
