/*
 * Carries the result of an OTP check through a Parcel: a status int, a nested user, an optional
 * token and a transaction id. writeToParcel and createFromParcel handle the four values in the
 * same order. Only the token gets a 0/1 null marker.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VerifyOtpData extends $AutoValue_VerifyOtpData {

    public static final Parcelable.Creator<AutoValue_VerifyOtpData> CREATOR = new Parcelable.Creator<AutoValue_VerifyOtpData>() {
        @Override
        public AutoValue_VerifyOtpData createFromParcel(Parcel in) {
            // The token read checks the marker first: 0 means a string follows, and 1 yields null
            // with nothing more consumed. txnId uses readString directly, which returns null for a
            // null that writeString wrote.
            return new AutoValue_VerifyOtpData(
                in.readInt(),
                in.readParcelable(VerifyOtpData.class.getClassLoader()),
                in.readInt() == 0 ? in.readString() : null,
                in.readString());
        }

        @Override
        public AutoValue_VerifyOtpData[] newArray(int size) {
            return new AutoValue_VerifyOtpData[size];
        }
    };

    AutoValue_VerifyOtpData(
        final int status,
        final UserData user,
        final String token,
        final String txnId
    ) {
        super(status, user, token, txnId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getStatus());
        dest.writeParcelable(getUser(), flags);
        // Writes 1 alone for a missing token, or 0 followed by the token, matching the ternary in
        // createFromParcel.
        if (getToken() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getToken());
        }
        dest.writeString(getTxnId());
    }
}
