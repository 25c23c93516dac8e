/*
 * Writes a peer comparison card, made of a rank and a list of StockDetailsData.PeerData, into a
 * Parcel and rebuilds it. The rank goes first as an int, then the list, and CREATOR reads them in
 * that order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ViewHolderData_PeerComparisonCardData extends $AutoValue_ViewHolderData_PeerComparisonCardData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_PeerComparisonCardData> CREATOR
            = new Parcelable.Creator<AutoValue_ViewHolderData_PeerComparisonCardData>() {
        @Override
        public AutoValue_ViewHolderData_PeerComparisonCardData createFromParcel(Parcel in) {
            // readArrayList resolves element classes through this class loader and returns an
            // ArrayList, so the peers arrive as an ArrayList whatever List type was written.
            return new AutoValue_ViewHolderData_PeerComparisonCardData(
                    in.readInt(),
                    in.readArrayList(ViewHolderData.PeerComparisonCardData.class.getClassLoader()));
        }

        @Override
        public AutoValue_ViewHolderData_PeerComparisonCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_PeerComparisonCardData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getRank());
        dest.writeList(getPeers());
    }

    AutoValue_ViewHolderData_PeerComparisonCardData(
            int rank,
            List<StockDetailsData.PeerData> peers) {
        super(rank, peers);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
