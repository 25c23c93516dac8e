/*
 * Parcelable concrete form of the AmplitudeEvent analytics value, carrying a nullable name and a
 * Bundle. The parcel holds a null-flag int, then the name only when the flag is 0, then the
 * Bundle. createFromParcel reads them back in that same order, so changing either side alone
 * breaks restoring.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AnalyticsData_AmplitudeEvent extends $AutoValue_AnalyticsData_AmplitudeEvent {
    public static final Parcelable.Creator<AutoValue_AnalyticsData_AmplitudeEvent> CREATOR = new Parcelable.Creator<AutoValue_AnalyticsData_AmplitudeEvent>() {
        @Override
        public AutoValue_AnalyticsData_AmplitudeEvent createFromParcel(Parcel in) {
            // The Bundle is read with the AmplitudeEvent class loader so that custom values stored
            // inside it can be resolved when unparceled.
            return new AutoValue_AnalyticsData_AmplitudeEvent(in.readInt() == 0 ? in.readString() : null, in.readBundle(AnalyticsData.AmplitudeEvent.class.getClassLoader()));
        }

        @Override
        public AutoValue_AnalyticsData_AmplitudeEvent[] newArray(int size) {
            return new AutoValue_AnalyticsData_AmplitudeEvent[size];
        }
    };

    AutoValue_AnalyticsData_AmplitudeEvent(String name, Bundle bundle) {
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
        // The Bundle goes last, after the optional name, matching the read order in CREATOR.
        dest.writeBundle(getBundle());
    }
}
