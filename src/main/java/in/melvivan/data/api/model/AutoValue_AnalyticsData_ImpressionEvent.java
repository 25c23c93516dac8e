/*
 * Parcelable concrete form of the ImpressionEvent analytics value, pairing an int position with a
 * Bundle. The position needs no null flag because an int cannot be null, so the parcel is just the
 * int followed by the Bundle, read back in that order by CREATOR.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AnalyticsData_ImpressionEvent extends $AutoValue_AnalyticsData_ImpressionEvent {
    public static final Parcelable.Creator<AutoValue_AnalyticsData_ImpressionEvent> CREATOR = new Parcelable.Creator<AutoValue_AnalyticsData_ImpressionEvent>() {
        @Override
        public AutoValue_AnalyticsData_ImpressionEvent createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so readInt runs before readBundle, matching
            // the write order.
            return new AutoValue_AnalyticsData_ImpressionEvent(in.readInt(), in.readBundle(AnalyticsData.ImpressionEvent.class.getClassLoader()));
        }

        @Override
        public AutoValue_AnalyticsData_ImpressionEvent[] newArray(int size) {
            return new AutoValue_AnalyticsData_ImpressionEvent[size];
        }
    };

    AutoValue_AnalyticsData_ImpressionEvent(int position, Bundle bundle) {
        super(position, bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getPosition());
        dest.writeBundle(getBundle());
    }
}
