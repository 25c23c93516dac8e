/*
 * Parcels an FAQ card as a nested FAQData object followed by the expanded flag as 1 or 0. CREATOR
 * reads both in the same order, so a restored card keeps the expanded value it had when written.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_FaqExpandableCardData extends $AutoValue_ViewHolderData_FaqExpandableCardData {

    AutoValue_ViewHolderData_FaqExpandableCardData(
            FAQData faq,
            boolean expanded) {
        super(faq, expanded);
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_FaqExpandableCardData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_FaqExpandableCardData>() {
        @Override
        public AutoValue_ViewHolderData_FaqExpandableCardData createFromParcel(Parcel in) {
            // FAQData is loaded with the class loader of ViewHolderData.FaqExpandableCardData. A
            // flag int of 1 gives true and any other value gives false.
            return new AutoValue_ViewHolderData_FaqExpandableCardData(
                    in.readParcelable(ViewHolderData.FaqExpandableCardData.class.getClassLoader()),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_ViewHolderData_FaqExpandableCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_FaqExpandableCardData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passing flags on lets the nested FAQData write itself with the same options given to
        // this card.
        dest.writeParcelable(this.getFaq(), flags);
        dest.writeInt(this.isExpanded() ? 1 : 0);
    }
}
