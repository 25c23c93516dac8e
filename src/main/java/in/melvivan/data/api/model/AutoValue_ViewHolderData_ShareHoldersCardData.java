/*
 * Parcels a shareholders card made of a list of StockDetailsData.ShareHoldingData and an expanded
 * flag. The list is written first, then the flag as 1 or 0, and CREATOR reads them in that order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ViewHolderData_ShareHoldersCardData extends $AutoValue_ViewHolderData_ShareHoldersCardData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_ShareHoldersCardData> CREATOR
            = new Parcelable.Creator<AutoValue_ViewHolderData_ShareHoldersCardData>() {
        @Override
        public AutoValue_ViewHolderData_ShareHoldersCardData createFromParcel(Parcel in) {
            // readArrayList resolves element classes with this class loader and returns an
            // ArrayList; the flag that follows is true only when the stored int is 1.
            return new AutoValue_ViewHolderData_ShareHoldersCardData(
                    in.readArrayList(ViewHolderData.ShareHoldersCardData.class.getClassLoader()),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_ViewHolderData_ShareHoldersCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_ShareHoldersCardData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getShareHolders());
        dest.writeInt(isExpanded() ? 1 : 0);
    }

    AutoValue_ViewHolderData_ShareHoldersCardData(
            List<StockDetailsData.ShareHoldingData> shareHolders,
            boolean expanded) {
        super(shareHolders, expanded);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
