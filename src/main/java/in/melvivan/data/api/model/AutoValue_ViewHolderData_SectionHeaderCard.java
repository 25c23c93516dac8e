/*
 * Parcels a section header card with the same layout as the footer card: two ints from getTitleRes
 * and getSubtitleRes, then isFirst as 1 or 0.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_SectionHeaderCard extends $AutoValue_ViewHolderData_SectionHeaderCard {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_SectionHeaderCard> CREATOR
            = new Parcelable.Creator<AutoValue_ViewHolderData_SectionHeaderCard>() {
        @Override
        public AutoValue_ViewHolderData_SectionHeaderCard createFromParcel(Parcel in) {
            // CREATOR reads the two ints and the flag in write order and passes them by position
            // to the position, count and last constructor parameters; any read value other than 1
            // makes the flag false.
            return new AutoValue_ViewHolderData_SectionHeaderCard(
                    in.readInt(),
                    in.readInt(),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_ViewHolderData_SectionHeaderCard[] newArray(int size) {
            return new AutoValue_ViewHolderData_SectionHeaderCard[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getTitleRes());
        dest.writeInt(getSubtitleRes());
        dest.writeInt(isFirst() ? 1 : 0);
    }

    AutoValue_ViewHolderData_SectionHeaderCard(
            int position,
            int count,
            boolean last) {
        super(position, count, last);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
