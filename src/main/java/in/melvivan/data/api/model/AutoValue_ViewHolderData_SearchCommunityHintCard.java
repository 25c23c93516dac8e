/*
 * Parcels a search hint card holding an optional hint string and a Boolean shown flag.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_SearchCommunityHintCard extends $AutoValue_ViewHolderData_SearchCommunityHintCard {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_SearchCommunityHintCard> CREATOR
            = new Parcelable.Creator<AutoValue_ViewHolderData_SearchCommunityHintCard>() {
        @Override
        public AutoValue_ViewHolderData_SearchCommunityHintCard createFromParcel(Parcel in) {
            return new AutoValue_ViewHolderData_SearchCommunityHintCard(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_ViewHolderData_SearchCommunityHintCard[] newArray(int size) {
            return new AutoValue_ViewHolderData_SearchCommunityHintCard[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The marker lets a null hint survive the round trip: a null hint writes only 1, while a
        // present hint writes 0 and then the text.
        if (getHint() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getHint());
        }
        dest.writeInt(getHintShown() ? 1 : 0);
    }

    AutoValue_ViewHolderData_SearchCommunityHintCard(
            String hintText,
            Boolean hintVisible) {
        super(hintText, hintVisible);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
