/*
 * Parcelable implementation for a card holding technical data and an expanded flag. writeToParcel
 * writes the technical object and then the flag as an int, and CREATOR reads them back in that
 * same order into the constructor, which passes both to the superclass.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_TechnicalCardData extends $AutoValue_ViewHolderData_TechnicalCardData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_TechnicalCardData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_TechnicalCardData>() {
        @Override
        public AutoValue_ViewHolderData_TechnicalCardData createFromParcel(Parcel in) {
            // The flag is read as an int, and only the value 1 becomes true, matching the 1/0
            // encoding used in writeToParcel.
            return new AutoValue_ViewHolderData_TechnicalCardData(
                    (StockDetailsData.TechnicalData) in.readParcelable(ViewHolderData.TechnicalCardData.class.getClassLoader()),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_ViewHolderData_TechnicalCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_TechnicalCardData[size];
        }
    };

    AutoValue_ViewHolderData_TechnicalCardData(StockDetailsData.TechnicalData technical, boolean expanded) {
        super(technical, expanded);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getTechnical(), flags);
        dest.writeInt(isExpanded() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
