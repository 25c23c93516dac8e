/*
 * Stores the card's request count as one int in a Parcel and restores it through CREATOR. The
 * value passes through unchanged, so a count of 0 or a negative number comes back as written.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_ChatRequestsCardData extends $AutoValue_ViewHolderData_ChatRequestsCardData {

    AutoValue_ViewHolderData_ChatRequestsCardData(
            int count) {
        super(count);
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_ChatRequestsCardData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_ChatRequestsCardData>() {
        @Override
        public AutoValue_ViewHolderData_ChatRequestsCardData createFromParcel(Parcel in) {
            // Reads exactly the one int that writeToParcel writes. Reading more would consume
            // bytes that belong to whatever follows in the Parcel.
            return new AutoValue_ViewHolderData_ChatRequestsCardData(
                    in.readInt());
        }

        @Override
        public AutoValue_ViewHolderData_ChatRequestsCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_ChatRequestsCardData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getCount());
    }
}
