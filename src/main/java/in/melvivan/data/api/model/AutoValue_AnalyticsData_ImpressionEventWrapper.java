/*
 * Parcelable concrete form of the ImpressionEventWrapper analytics value, which groups a name, a
 * list of ImpressionEvent items and a Bundle. These go into the parcel as string, list, bundle and
 * come back in that order. Unlike the single-event types, the name has no separate null flag,
 * since Parcel.writeString encodes null itself.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_AnalyticsData_ImpressionEventWrapper extends $AutoValue_AnalyticsData_ImpressionEventWrapper {
    public static final Parcelable.Creator<AutoValue_AnalyticsData_ImpressionEventWrapper> CREATOR = new Parcelable.Creator<AutoValue_AnalyticsData_ImpressionEventWrapper>() {
        @Override
        public AutoValue_AnalyticsData_ImpressionEventWrapper createFromParcel(Parcel in) {
            // readArrayList takes a class loader that is used to find the classes of the list
            // elements, supplied here from the wrapper's class.
            return new AutoValue_AnalyticsData_ImpressionEventWrapper(in.readString(), in.readArrayList(AnalyticsData.ImpressionEventWrapper.class.getClassLoader()), in.readBundle(AnalyticsData.ImpressionEventWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_AnalyticsData_ImpressionEventWrapper[] newArray(int size) {
            return new AutoValue_AnalyticsData_ImpressionEventWrapper[size];
        }
    };

    AutoValue_AnalyticsData_ImpressionEventWrapper(String name, List<AnalyticsData.ImpressionEvent> events, Bundle bundle) {
        super(name, events, bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getName());
        dest.writeList(getEvents());
        dest.writeBundle(getBundle());
    }
}
