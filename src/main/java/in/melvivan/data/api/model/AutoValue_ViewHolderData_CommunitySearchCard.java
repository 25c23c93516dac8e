/*
 * Gives Parcel support to a card with no fields. writeToParcel adds nothing, and createFromParcel
 * builds a fresh instance without reading. Every restored card is therefore a new object with no
 * state.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_CommunitySearchCard extends $AutoValue_ViewHolderData_CommunitySearchCard {

    AutoValue_ViewHolderData_CommunitySearchCard() {
        super();
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_CommunitySearchCard> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_CommunitySearchCard>() {
        @Override
        public AutoValue_ViewHolderData_CommunitySearchCard createFromParcel(Parcel in) {
            // Nothing is read because nothing is written. Adding a property requires a matching
            // read here and a write in writeToParcel.
            return new AutoValue_ViewHolderData_CommunitySearchCard();
        }

        @Override
        public AutoValue_ViewHolderData_CommunitySearchCard[] newArray(int size) {
            return new AutoValue_ViewHolderData_CommunitySearchCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
