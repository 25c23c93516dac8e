/*
 * Wraps exactly one referral record for parcelling. writeToParcel nests the referral with
 * writeParcelable and passes the caller's flags through. CREATOR reads it back with
 * readParcelable, using this wrapper's class loader to locate the referral's creator.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ReferralItemDataWrapper extends $AutoValue_ReferralItemDataWrapper {

    public static final Parcelable.Creator<AutoValue_ReferralItemDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_ReferralItemDataWrapper>() {
        @Override
        public AutoValue_ReferralItemDataWrapper createFromParcel(Parcel in) {
            return new AutoValue_ReferralItemDataWrapper(
            (ReferralData) in.readParcelable(ReferralItemDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_ReferralItemDataWrapper[] newArray(int size) {
            return new AutoValue_ReferralItemDataWrapper[size];
        }
    };

    AutoValue_ReferralItemDataWrapper(
            final ReferralData referral) {
        super(referral);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class name before the referral's own fields, and
        // readParcelable uses that name to pick its CREATOR.
        dest.writeParcelable(getReferral(), flags);
    }
}
