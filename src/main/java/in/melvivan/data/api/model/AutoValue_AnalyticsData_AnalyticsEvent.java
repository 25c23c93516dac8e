/*
 * Gives AnalyticsEvent its Parcelable form. writeToParcel writes the six fields in constructor
 * order, and CREATOR reads them back in that same order straight into the constructor. Because the
 * values have no keys, the read order and the write order must change together.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class AutoValue_AnalyticsData_AnalyticsEvent extends $AutoValue_AnalyticsData_AnalyticsEvent {
    public static final Parcelable.Creator<AutoValue_AnalyticsData_AnalyticsEvent> CREATOR = new Parcelable.Creator<AutoValue_AnalyticsData_AnalyticsEvent>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_AnalyticsData_AnalyticsEvent createFromParcel(Parcel in) {
            // Reads the fields in the order writeToParcel writes them.
            ClassLoader loader = AnalyticsData.AnalyticsEvent.class.getClassLoader();
            // The boolean comes back as true only when the stored int is 1, which mirrors the 1/0
            // that writeToParcel writes. The Integer and the Map are read through the class loader
            // of AnalyticsEvent and cast without a check.
            return new AutoValue_AnalyticsData_AnalyticsEvent(in.readString(), in.readString(), in.readString(),
                    (Integer) in.readValue(loader), (Map<String, String>) in.readValue(loader), in.readInt() == 1);
        }

        @Override
        public AutoValue_AnalyticsData_AnalyticsEvent[] newArray(int size) {
            // Required by Parcelable.Creator; it returns an array of the given size with every
            // element null.
            return new AutoValue_AnalyticsData_AnalyticsEvent[size];
        }
    };

    AutoValue_AnalyticsData_AnalyticsEvent(String category, String action, String label, Integer value,
                                           Map<String, String> properties, boolean nonInteraction) {
        super(category, action, label, value, properties, nonInteraction);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and writeValue record a null themselves, so no null markers are needed.
        dest.writeString(getCategory());
        dest.writeString(getAction());
        dest.writeString(getLabel());
        dest.writeValue(getValue());
        dest.writeValue(getProperties());
        // Parcel has no boolean writer used here, so the flag is stored as 1 for true and 0 for
        // false.
        dest.writeInt(isNonInteraction() ? 1 : 0);
    }
}
