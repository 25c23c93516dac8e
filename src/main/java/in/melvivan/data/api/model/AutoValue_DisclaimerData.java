/*
 * Parcels the single nullable disclaimer string behind a leading int flag, so CREATOR can tell a
 * null value from a present one before reading the string.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

final class AutoValue_DisclaimerData extends $AutoValue_DisclaimerData {

    public static final Creator<AutoValue_DisclaimerData> CREATOR =
            new Creator<AutoValue_DisclaimerData>() {
                @Override
                @SuppressWarnings("unchecked")
                public AutoValue_DisclaimerData createFromParcel(Parcel in) {
                    return new AutoValue_DisclaimerData(
                            in.readInt() == 0 ? in.readString() : null);
                }

                @Override
                public AutoValue_DisclaimerData[] newArray(int size) {
                    return new AutoValue_DisclaimerData[size];
                }
            };

    AutoValue_DisclaimerData(
            final String svcDisclaimer) {
        super(svcDisclaimer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag 1 means null and nothing follows, while flag 0 is followed by the string. A present
        // value is written as 0 then the string, and a null one as a single 1.
        if (getSvcDisclaimer() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSvcDisclaimer());
        }
    }

}
