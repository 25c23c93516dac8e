/*
 * Moves one time-frame option (an Integer type, a Date and a String label) through a Parcel. Each
 * is written with writeValue and read back in the same order into the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;

final class AutoValue_TimeFrameOptionData extends $AutoValue_TimeFrameOptionData {
    public static final Parcelable.Creator<AutoValue_TimeFrameOptionData> CREATOR = new Parcelable.Creator<AutoValue_TimeFrameOptionData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_TimeFrameOptionData createFromParcel(Parcel source) {
            return new AutoValue_TimeFrameOptionData(
                    (Integer) source.readValue(TimeFrameOptionData.class.getClassLoader()),
                    (Date) source.readValue(TimeFrameOptionData.class.getClassLoader()),
                    (String) source.readValue(TimeFrameOptionData.class.getClassLoader()));
        }

        @Override
        public AutoValue_TimeFrameOptionData[] newArray(int size) {
            return new AutoValue_TimeFrameOptionData[size];
        }
    };

    AutoValue_TimeFrameOptionData(Integer timeFrameType, Date timeFrame, String label) {
        super(timeFrameType, timeFrame, label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three are objects, so any of them may be null and comes back as null. Each value is
        // stored with its type tag, so swapping two writes makes the matching cast in
        // createFromParcel throw.
        dest.writeValue(timeFrameType());
        dest.writeValue(timeFrame());
        dest.writeValue(label());
    }
}
