/*
 * Parcels an error response as a status int followed by a message string. CREATOR reads them back
 * in that order into the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ResponseErrorData extends $AutoValue_ResponseErrorData {

    public static final Parcelable.Creator<AutoValue_ResponseErrorData> CREATOR = new Parcelable.Creator<AutoValue_ResponseErrorData>() {
        @Override
        public AutoValue_ResponseErrorData createFromParcel(Parcel in) {
            return new AutoValue_ResponseErrorData(in.readInt(),
                (String) in.readString());
        }

        @Override
        public AutoValue_ResponseErrorData[] newArray(int size) {
            return new AutoValue_ResponseErrorData[size];
        }
    };

    AutoValue_ResponseErrorData(
            final int status,
            final String message) {
        super(status, message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Status goes first because createFromParcel reads the int before the string.
        dest.writeInt(getStatus());
        dest.writeString(getMessage());
    }
}
