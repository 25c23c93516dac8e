/*
 * Parcelable implementation for a card with an int position and a watchlist. The position int is
 * written before the watchlist Parcelable, and CREATOR reads them in that same order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_WatchlistCardData extends $AutoValue_ViewHolderData_WatchlistCardData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_WatchlistCardData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_WatchlistCardData>() {
        @Override
        public AutoValue_ViewHolderData_WatchlistCardData createFromParcel(Parcel in) {
            // The readInt must come first because writeToParcel writes getPosition before the
            // watchlist. Swapping either side would misread the parcel.
            return new AutoValue_ViewHolderData_WatchlistCardData(
                    in.readInt(),
                    (WatchlistData) in.readParcelable(ViewHolderData.WatchlistCardData.class.getClassLoader()));
        }

        @Override
        public AutoValue_ViewHolderData_WatchlistCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_WatchlistCardData[size];
        }
    };

    AutoValue_ViewHolderData_WatchlistCardData(int position, WatchlistData watchlist) {
        super(position, watchlist);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getPosition());
        dest.writeParcelable(getWatchlist(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
