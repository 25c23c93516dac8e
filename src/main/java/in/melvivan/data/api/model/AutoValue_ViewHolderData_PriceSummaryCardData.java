/*
 * Parcels a price summary card made of a StockDetailsData.PriceSummaryData and an expanded flag.
 * The summary is written as a parcelable and the flag after it as 1 or 0. CREATOR reads the
 * summary with this class loader, casts it, then reads the flag, matching that order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_PriceSummaryCardData extends $AutoValue_ViewHolderData_PriceSummaryCardData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_PriceSummaryCardData> CREATOR
            = new Parcelable.Creator<AutoValue_ViewHolderData_PriceSummaryCardData>() {
        @Override
        public AutoValue_ViewHolderData_PriceSummaryCardData createFromParcel(Parcel in) {
            return new AutoValue_ViewHolderData_PriceSummaryCardData(
                    (StockDetailsData.PriceSummaryData) in.readParcelable(ViewHolderData.PriceSummaryCardData.class.getClassLoader()),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_ViewHolderData_PriceSummaryCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_PriceSummaryCardData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getPriceSummary(), flags);
        // Any stored value other than 1 reads back as false, so only 1 marks an expanded card.
        dest.writeInt(isExpanded() ? 1 : 0);
    }

    AutoValue_ViewHolderData_PriceSummaryCardData(
            StockDetailsData.PriceSummaryData priceSummary,
            boolean expanded) {
        super(priceSummary, expanded);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
