/*
 * Parcels a single link string. writeToParcel writes it, and CREATOR reads it back into the
 * one-argument constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ShareData extends $AutoValue_ShareData {

    public static final Parcelable.Creator<AutoValue_ShareData> CREATOR = new Parcelable.Creator<AutoValue_ShareData>() {
        @Override
        public AutoValue_ShareData createFromParcel(Parcel in) {
            return new AutoValue_ShareData(in.readString());
        }

        @Override
        public AutoValue_ShareData[] newArray(int size) {
            return new AutoValue_ShareData[size];
        }
    };

    AutoValue_ShareData(
            final String link) {
        super(link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value in the parcel, so no other field depends on its position.
        dest.writeString(getLink());
    }
}
