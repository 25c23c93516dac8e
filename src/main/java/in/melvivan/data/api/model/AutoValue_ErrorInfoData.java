/*
 * Parcels error details as a status int, a message string and a code int, written and read back in
 * that same sequence.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

final class AutoValue_ErrorInfoData extends $AutoValue_ErrorInfoData {

    public static final Creator<AutoValue_ErrorInfoData> CREATOR =
            new Creator<AutoValue_ErrorInfoData>() {
                @Override
                @SuppressWarnings("unchecked")
                public AutoValue_ErrorInfoData createFromParcel(Parcel in) {
                    // The argument order matches the constructor's status, message, code. Reading
                    // the message anywhere but second would shift every later value, so code would
                    // be read from the bytes that hold the string.
                    return new AutoValue_ErrorInfoData(
                            in.readInt(), in.readString(),
                            in.readInt());
                }

                @Override
                public AutoValue_ErrorInfoData[] newArray(int size) {
                    return new AutoValue_ErrorInfoData[size];
                }
            };

    AutoValue_ErrorInfoData(
            final int status,
            final String message,
            final int code) {
        super(status, message, code);
    }

    /**
     * Returns 0 because the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getStatus());
        dest.writeString(getMessage());
        dest.writeInt(getCode());
    }

}
