/*
 * Makes a card holding one boolean parcelable. writeToParcel encodes the value of isVisible() as
 * the int 1 or 0, and createFromParcel turns it back into a boolean for the constructor's
 * allForumPost parameter.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_AllForumPostCard extends $AutoValue_ViewHolderData_AllForumPostCard {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_AllForumPostCard> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_AllForumPostCard>() {
        @Override
        public AutoValue_ViewHolderData_AllForumPostCard createFromParcel(Parcel in) {
            // Only the int 1 decodes as true, so a written 0 (or any other int) comes back false.
            return new AutoValue_ViewHolderData_AllForumPostCard(in.readInt() == 1);
        }

        @Override
        public AutoValue_ViewHolderData_AllForumPostCard[] newArray(int size) {
            return new AutoValue_ViewHolderData_AllForumPostCard[size];
        }
    };

    AutoValue_ViewHolderData_AllForumPostCard(
        final boolean allForumPost
    ) {
        super(allForumPost);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as 1 and false as 0, matching the == 1 test in createFromParcel.
        dest.writeInt(isVisible() ? 1 : 0);
    }
}
