/*
 * Parcelable concrete form of the generated ActivityMetaData value, holding one nullable string
 * read through getPubName. writeToParcel and createFromParcel must agree on the layout: an int
 * flag, then the string only when the flag is 0.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ActivityMetaData extends $AutoValue_ActivityMetaData {
    public static final Parcelable.Creator<AutoValue_ActivityMetaData> CREATOR = new Parcelable.Creator<AutoValue_ActivityMetaData>() {
        @Override
        public AutoValue_ActivityMetaData createFromParcel(Parcel in) {
            return new AutoValue_ActivityMetaData(in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_ActivityMetaData[] newArray(int size) {
            return new AutoValue_ActivityMetaData[size];
        }
    };

    AutoValue_ActivityMetaData(String value) {
        super(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A flag of 1 marks null and no string follows it, so a null name writes just the int 1
        // and reads back as null.
        if (getPubName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getPubName());
        }
    }
}
