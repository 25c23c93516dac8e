/*
 * Round-trips a disclaimer card's text through a Parcel as one string, with CREATOR passing it
 * back to the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_DisclaimerCard extends $AutoValue_ViewHolderData_DisclaimerCard {

    AutoValue_ViewHolderData_DisclaimerCard(
            String text) {
        super(text);
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_DisclaimerCard> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_DisclaimerCard>() {
        @Override
        public AutoValue_ViewHolderData_DisclaimerCard createFromParcel(Parcel in) {
            // readString returns null when null was written, so a card made with null text comes
            // back with null text instead of failing.
            return new AutoValue_ViewHolderData_DisclaimerCard(
                    in.readString());
        }

        @Override
        public AutoValue_ViewHolderData_DisclaimerCard[] newArray(int size) {
            return new AutoValue_ViewHolderData_DisclaimerCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getText());
    }
}
