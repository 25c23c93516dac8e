/*
 * Parcelable implementation for a card holding valuation data and an expanded flag. The valuations
 * object is written first and the flag second as 1 or 0, and CREATOR reads them in the same order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_ValuationCardData extends $AutoValue_ViewHolderData_ValuationCardData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_ValuationCardData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_ValuationCardData>() {
        @Override
        public AutoValue_ViewHolderData_ValuationCardData createFromParcel(Parcel in) {
            return new AutoValue_ViewHolderData_ValuationCardData(
                    (StockDetailsData.ValuationsData) in.readParcelable(ViewHolderData.ValuationCardData.class.getClassLoader()),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_ViewHolderData_ValuationCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_ValuationCardData[size];
        }
    };

    AutoValue_ViewHolderData_ValuationCardData(StockDetailsData.ValuationsData valuations, boolean expanded) {
        super(valuations, expanded);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getValuations(), flags);
        // Booleans go through the parcel as ints: true becomes 1 and false becomes 0, and
        // createFromParcel maps only 1 back to true.
        dest.writeInt(isExpanded() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
