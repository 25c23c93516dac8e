/*
 * Carries release information through a Parcel in six fixed slots: major, minor, the version code
 * string, the build number, the name and the release date. writeToParcel unboxes the Integer
 * fields into plain ints and sends the date through Java serialization. createFromParcel reads
 * them back in the same order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_VersionData extends $AutoValue_VersionData {

    public static final Parcelable.Creator<AutoValue_VersionData> CREATOR = new Parcelable.Creator<AutoValue_VersionData>() {
        @Override
        public AutoValue_VersionData createFromParcel(Parcel in) {
            // readInt returns a primitive that autoboxes into the Integer parameters, so major,
            // minor and buildNum come back non-null. readSerializable returns an Object, which is
            // cast back to Date.
            return new AutoValue_VersionData(
                in.readInt(),
                in.readInt(),
                in.readString(),
                in.readInt(),
                in.readString(),
                (Date) in.readSerializable());
        }

        @Override
        public AutoValue_VersionData[] newArray(int size) {
            return new AutoValue_VersionData[size];
        }
    };

    AutoValue_VersionData(
        final Integer major,
        final Integer minor,
        final String versionCode,
        final Integer buildNum,
        final String name,
        final Date releaseDate
    ) {
        super(major, minor, versionCode, buildNum, name, releaseDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Integer getter is unboxed by writeInt, so the value written is the plain int.
        dest.writeInt(getMajor());
        dest.writeInt(getMinor());
        dest.writeString(getVersionCode());
        dest.writeInt(getBuildNum());
        dest.writeString(getName());
        dest.writeSerializable(getReleaseDate());
    }
}
