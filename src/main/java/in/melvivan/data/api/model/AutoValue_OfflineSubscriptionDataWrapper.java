/*
 * Wraps one TrialPlanInfoData so it can travel in a Parcel. writeToParcel nests it as a
 * Parcelable, and CREATOR reads it back and hands it to the superclass constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_OfflineSubscriptionDataWrapper extends $AutoValue_OfflineSubscriptionDataWrapper {

    AutoValue_OfflineSubscriptionDataWrapper(
            TrialPlanInfoData offlineSub
    ) {
        super(offlineSub);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable records the object's class name before its contents, so a null value
        // comes back as null.
        out.writeParcelable(getOfflineSub(), flags);
    }

    public static final Parcelable.Creator<AutoValue_OfflineSubscriptionDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_OfflineSubscriptionDataWrapper>() {
        @Override
        public AutoValue_OfflineSubscriptionDataWrapper createFromParcel(Parcel in) {
            // The class loader resolves the recorded class name, so it must be able to load
            // TrialPlanInfoData.
            return new AutoValue_OfflineSubscriptionDataWrapper(in.readParcelable(OfflineSubscriptionDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_OfflineSubscriptionDataWrapper[] newArray(int size) {
            return new AutoValue_OfflineSubscriptionDataWrapper[size];
        }
    };

}
