/*
 * Parcels an empty-state card as two ints and one boolean: getLabelRes() and getIconRes() are
 * written first, then isFullScreen() as 1 or 0. CREATOR passes the three values to the constructor
 * in the same positions, as firstValue, secondValue and visible.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_EmptyCommunityCard extends $AutoValue_ViewHolderData_EmptyCommunityCard {

    AutoValue_ViewHolderData_EmptyCommunityCard(
            int firstValue,
            int secondValue,
            boolean visible) {
        super(firstValue, secondValue, visible);
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_EmptyCommunityCard> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_EmptyCommunityCard>() {
        @Override
        public AutoValue_ViewHolderData_EmptyCommunityCard createFromParcel(Parcel in) {
            // Swapping the two int reads would quietly exchange the values, because a Parcel
            // stores no field names or types that could catch the mistake.
            return new AutoValue_ViewHolderData_EmptyCommunityCard(
                    in.readInt(),
                    in.readInt(),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_ViewHolderData_EmptyCommunityCard[] newArray(int size) {
            return new AutoValue_ViewHolderData_EmptyCommunityCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getLabelRes());
        dest.writeInt(this.getIconRes());
        // Writing 1 or 0 matches the == 1 test that restores the visible argument.
        dest.writeInt(this.isFullScreen() ? 1 : 0);
    }
}
