/*
 * Parcels a name, an int count and an expiry Date. writeToParcel writes them in that order, and
 * CREATOR reads them back in the same order into the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_PackageData extends $AutoValue_PackageData {

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getName());
        out.writeInt(getCount());
        // Date is Serializable, so it goes through Java serialization. A null expiry is written as
        // null and read back as null.
        out.writeSerializable(getExpiry());
    }

    public static final Parcelable.Creator<AutoValue_PackageData> CREATOR = new Parcelable.Creator<AutoValue_PackageData>() {
        @Override
        public AutoValue_PackageData createFromParcel(Parcel in) {
            // readSerializable returns Serializable, so the cast restores the Date type the
            // constructor needs.
            return new AutoValue_PackageData(in.readString(), in.readInt(), (Date) in.readSerializable());
        }

        @Override
        public AutoValue_PackageData[] newArray(int size) {
            return new AutoValue_PackageData[size];
        }
    };

    AutoValue_PackageData(
            String name,
            int count,
            Date expiry
    ) {
        super(name, count, expiry);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
