/*
 * Parcels a peers card made of a list of StockDetailsData.PeerData and an expanded flag. Unlike
 * the comparison card, the list is written first and the flag after it, and CREATOR reads them
 * back in that order before calling the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ViewHolderData_PeersCardData extends $AutoValue_ViewHolderData_PeersCardData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_PeersCardData> CREATOR
            = new Parcelable.Creator<AutoValue_ViewHolderData_PeersCardData>() {
        @Override
        public AutoValue_ViewHolderData_PeersCardData createFromParcel(Parcel in) {
            return new AutoValue_ViewHolderData_PeersCardData(
                    in.readArrayList(ViewHolderData.PeersCardData.class.getClassLoader()),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_ViewHolderData_PeersCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_PeersCardData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getPeers());
        // Stores expanded as 1 or 0; reading compares with 1, so the flag round-trips unchanged.
        dest.writeInt(isExpanded() ? 1 : 0);
    }

    AutoValue_ViewHolderData_PeersCardData(
            List<StockDetailsData.PeerData> peers,
            boolean expanded) {
        super(peers, expanded);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
