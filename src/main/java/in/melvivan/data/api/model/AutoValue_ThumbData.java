/*
 * Round-trips a single thumbnail URL through a Parcel, using writeValue and a cast back to String.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ThumbData extends $AutoValue_ThumbData {
    public static final Parcelable.Creator<AutoValue_ThumbData> CREATOR = new Parcelable.Creator<AutoValue_ThumbData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_ThumbData createFromParcel(Parcel source) {
            return new AutoValue_ThumbData(
                    (String) source.readValue(ThumbData.class.getClassLoader()));
        }

        @Override
        public AutoValue_ThumbData[] newArray(int size) {
            return new AutoValue_ThumbData[size];
        }
    };

    AutoValue_ThumbData(String thumbUrl) {
        super(thumbUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null thumbUrl is restored as null. It also
        // means createFromParcel must read it with readValue, not readString.
        dest.writeValue(thumbUrl());
    }
}
