/*
 * Parcels a pair of text and URL as two strings. Reading takes the first string as text and the
 * second as url, so writeToParcel must keep text first.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ReferralLinkData extends $AutoValue_ReferralLinkData {

    public static final Parcelable.Creator<AutoValue_ReferralLinkData> CREATOR = new Parcelable.Creator<AutoValue_ReferralLinkData>() {
        @Override
        public AutoValue_ReferralLinkData createFromParcel(Parcel in) {
            return new AutoValue_ReferralLinkData(
            (String) in.readString(),
            (String) in.readString());
        }

        @Override
        public AutoValue_ReferralLinkData[] newArray(int size) {
            return new AutoValue_ReferralLinkData[size];
        }
    };

    AutoValue_ReferralLinkData(
            final String text,
            final String url) {
        super(text, url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are Strings, so swapping these two lines would still compile and would
        // exchange text and url on the reading side.
        dest.writeString(getText());
        dest.writeString(getUrl());
    }
}
