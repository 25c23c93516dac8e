/*
 * Carries a single tracker URL through a Parcel. writeToParcel writes one value with writeValue,
 * and CREATOR.createFromParcel reads it back as a String into the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TrackerUrlData extends $AutoValue_TrackerUrlData {
    public static final Parcelable.Creator<AutoValue_TrackerUrlData> CREATOR = new Parcelable.Creator<AutoValue_TrackerUrlData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_TrackerUrlData createFromParcel(Parcel source) {
            return new AutoValue_TrackerUrlData(
                    (String) source.readValue(TrackerUrlData.class.getClassLoader()));
        }

        @Override
        public AutoValue_TrackerUrlData[] newArray(int size) {
            return new AutoValue_TrackerUrlData[size];
        }
    };

    AutoValue_TrackerUrlData(String trackerUrl) {
        super(trackerUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as a tagged value rather than with writeString, so a null URL comes back as null
        // through readValue.
        dest.writeValue(getUrl());
    }
}
