/*
 * Carries a list of referral records through a Parcel as one list value. writeToParcel writes it,
 * and CREATOR reads it back as an ArrayList. The reader uses this wrapper's class loader to
 * resolve the class recorded for each element.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ReferralDataWrapper extends $AutoValue_ReferralDataWrapper {

    public static final Parcelable.Creator<AutoValue_ReferralDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_ReferralDataWrapper>() {
        @Override
        public AutoValue_ReferralDataWrapper createFromParcel(Parcel in) {
            // The unchecked cast relies on the list having been written by writeToParcel below.
            return new AutoValue_ReferralDataWrapper(
            (java.util.List<in.melvivan.data.api.model.ReferralData>) in.readArrayList(ReferralDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_ReferralDataWrapper[] newArray(int size) {
            return new AutoValue_ReferralDataWrapper[size];
        }
    };

    AutoValue_ReferralDataWrapper(
            final List<ReferralData> referrals) {
        super(referrals);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getReferrals());
    }
}
