/*
 * Parcels a watchlist of UserPubData entries. writeToParcel writes the list, and CREATOR reads it
 * back with the wrapper's class loader and passes it to the superclass constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_PaperTradeWatchlistDataWrapper extends $AutoValue_PaperTradeWatchlistDataWrapper {

    AutoValue_PaperTradeWatchlistDataWrapper(
            List<UserPubData> watchlist
    ) {
        super(watchlist);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each element is written with its own type tag, so writeList needs no element type.
        out.writeList(getWatchlist());
    }

    public static final Parcelable.Creator<AutoValue_PaperTradeWatchlistDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_PaperTradeWatchlistDataWrapper>() {
        @Override
        public AutoValue_PaperTradeWatchlistDataWrapper createFromParcel(Parcel in) {
            // readArrayList always yields an ArrayList, whatever List implementation was written;
            // the declared List type accepts it.
            return new AutoValue_PaperTradeWatchlistDataWrapper(in.readArrayList(PaperTradeWatchlistDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_PaperTradeWatchlistDataWrapper[] newArray(int size) {
            return new AutoValue_PaperTradeWatchlistDataWrapper[size];
        }
    };

}
