/*
 * Writes an earnings card as a nested StockDetailsData.EarningRatiosData object followed by an
 * expanded flag. CREATOR reads them back in that order. The flag is encoded as 1 or 0 and decoded
 * by comparing it with 1.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_EarningCardData extends $AutoValue_ViewHolderData_EarningCardData {

    AutoValue_ViewHolderData_EarningCardData(
            StockDetailsData.EarningRatiosData earningRatios,
            boolean expanded) {
        super(earningRatios, expanded);
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_EarningCardData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_EarningCardData>() {
        @Override
        public AutoValue_ViewHolderData_EarningCardData createFromParcel(Parcel in) {
            // The ratios object is loaded with the class loader of ViewHolderData.EarningCardData.
            // That loader must be able to see the ratios class, or reading the nested object
            // fails.
            return new AutoValue_ViewHolderData_EarningCardData(
                    in.readParcelable(ViewHolderData.EarningCardData.class.getClassLoader()),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_ViewHolderData_EarningCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_EarningCardData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passing flags on lets the ratios object write itself with the same options given to this
        // card.
        dest.writeParcelable(this.getEarningRatios(), flags);
        dest.writeInt(this.isExpanded() ? 1 : 0);
    }
}
