/*
 * Saves the card's single int into a Parcel through getViewType(). CREATOR hands that int back to
 * the constructor when it rebuilds the card.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_DefaultCard extends $AutoValue_ViewHolderData_DefaultCard {

    AutoValue_ViewHolderData_DefaultCard(
            int value) {
        super(value);
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_DefaultCard> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_DefaultCard>() {
        @Override
        public AutoValue_ViewHolderData_DefaultCard createFromParcel(Parcel in) {
            // The int read here goes to the constructor's value parameter, so whatever
            // getViewType() returned at write time becomes value on the restored card.
            return new AutoValue_ViewHolderData_DefaultCard(
                    in.readInt());
        }

        @Override
        public AutoValue_ViewHolderData_DefaultCard[] newArray(int size) {
            return new AutoValue_ViewHolderData_DefaultCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getViewType());
    }
}
