/*
 * Parcels a record of two ints and one string. CREATOR passes the two ints and then the string, in
 * stream order, to the constructor's appVersion, platform and token parameters. writeToParcel
 * emits an int, an int and a string in that sequence.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RegisterDeviceInfoData extends $AutoValue_RegisterDeviceInfoData {

    public static final Parcelable.Creator<AutoValue_RegisterDeviceInfoData> CREATOR = new Parcelable.Creator<AutoValue_RegisterDeviceInfoData>() {
        @Override
        public AutoValue_RegisterDeviceInfoData createFromParcel(Parcel in) {
            // Reads exactly three values, so any change to the write order must be made here too.
            return new AutoValue_RegisterDeviceInfoData(in.readInt(),
                in.readInt(),
                (String) in.readString());
        }

        @Override
        public AutoValue_RegisterDeviceInfoData[] newArray(int size) {
            return new AutoValue_RegisterDeviceInfoData[size];
        }
    };

    AutoValue_RegisterDeviceInfoData(
            final int appVersion,
            final int platform,
            final String token) {
        super(appVersion, platform, token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getStatus());
        dest.writeInt(getDeviceId());
        dest.writeString(getToken());
    }
}
