/*
 * Parcelable concrete form of the FirebaseEvent analytics value, carrying a nullable name and a
 * Bundle. The layout is a null-flag int, the name only when that flag is 0, and then the Bundle.
 * The read in CREATOR mirrors this order exactly, so the two sides must change together.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AnalyticsData_FirebaseEvent extends $AutoValue_AnalyticsData_FirebaseEvent {
    public static final Parcelable.Creator<AutoValue_AnalyticsData_FirebaseEvent> CREATOR = new Parcelable.Creator<AutoValue_AnalyticsData_FirebaseEvent>() {
        @Override
        public AutoValue_AnalyticsData_FirebaseEvent createFromParcel(Parcel in) {
            // A flag of 0 means a string follows; any other value yields a null name without
            // consuming a string, and the Bundle is read with the FirebaseEvent class loader.
            return new AutoValue_AnalyticsData_FirebaseEvent(in.readInt() == 0 ? in.readString() : null, in.readBundle(AnalyticsData.FirebaseEvent.class.getClassLoader()));
        }

        @Override
        public AutoValue_AnalyticsData_FirebaseEvent[] newArray(int size) {
            return new AutoValue_AnalyticsData_FirebaseEvent[size];
        }
    };

    AutoValue_AnalyticsData_FirebaseEvent(String name, Bundle bundle) {
        super(name, bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getName());
        }
        dest.writeBundle(getBundle());
    }
}
