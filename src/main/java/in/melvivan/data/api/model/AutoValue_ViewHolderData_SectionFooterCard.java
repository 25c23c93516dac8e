/*
 * Parcels a section footer card as two ints and a boolean. writeToParcel writes getTitleRes,
 * getSubtitleRes and isFirst as 1 or 0, and CREATOR reads them back into the constructor's
 * position, count and last parameters.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_SectionFooterCard extends $AutoValue_ViewHolderData_SectionFooterCard {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_SectionFooterCard> CREATOR
            = new Parcelable.Creator<AutoValue_ViewHolderData_SectionFooterCard>() {
        @Override
        public AutoValue_ViewHolderData_SectionFooterCard createFromParcel(Parcel in) {
            // Values are matched to parameters purely by position, so the first written int lands
            // in position, the second in count and the flag in last.
            return new AutoValue_ViewHolderData_SectionFooterCard(
                    in.readInt(),
                    in.readInt(),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_ViewHolderData_SectionFooterCard[] newArray(int size) {
            return new AutoValue_ViewHolderData_SectionFooterCard[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getTitleRes());
        dest.writeInt(getSubtitleRes());
        dest.writeInt(isFirst() ? 1 : 0);
    }

    AutoValue_ViewHolderData_SectionFooterCard(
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
