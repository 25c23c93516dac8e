/*
 * Lets a value of two strings be written to and rebuilt from a Parcel. writeToParcel writes
 * getName and then getInfoOther, and CREATOR reads two strings back in that order into the
 * constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_OtherProfileData extends $AutoValue_OtherProfileData {

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeString accepts null, and readString returns it as null, so neither value needs a
        // presence marker.
        out.writeString(getName());
        out.writeString(getInfoOther());
    }

    public static final Parcelable.Creator<AutoValue_OtherProfileData> CREATOR = new Parcelable.Creator<AutoValue_OtherProfileData>() {
        @Override
        public AutoValue_OtherProfileData createFromParcel(Parcel in) {
            return new AutoValue_OtherProfileData(in.readString(), in.readString());
        }

        @Override
        public AutoValue_OtherProfileData[] newArray(int size) {
            return new AutoValue_OtherProfileData[size];
        }
    };

    AutoValue_OtherProfileData(
            String name,
            String infoOther
    ) {
        super(name, infoOther);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
