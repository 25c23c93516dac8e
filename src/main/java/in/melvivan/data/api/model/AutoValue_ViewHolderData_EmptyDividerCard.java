/*
 * Stores a divider card's height as one int in a Parcel and restores it through CREATOR unchanged,
 * so a height of 0 comes back as 0.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_EmptyDividerCard extends $AutoValue_ViewHolderData_EmptyDividerCard {

    AutoValue_ViewHolderData_EmptyDividerCard(
            int height) {
        super(height);
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_EmptyDividerCard> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_EmptyDividerCard>() {
        @Override
        public AutoValue_ViewHolderData_EmptyDividerCard createFromParcel(Parcel in) {
            // Only one int is read, matching the single write in writeToParcel.
            return new AutoValue_ViewHolderData_EmptyDividerCard(
                    in.readInt());
        }

        @Override
        public AutoValue_ViewHolderData_EmptyDividerCard[] newArray(int size) {
            return new AutoValue_ViewHolderData_EmptyDividerCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getHeight());
    }
}
