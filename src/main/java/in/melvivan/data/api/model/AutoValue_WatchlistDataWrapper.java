/*
 * Parcelable implementation for a wrapper holding a list of watchlists plus one single watchlist.
 * The list is written first and then the single watchlist as a nested Parcelable, and CREATOR
 * reads them in that order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_WatchlistDataWrapper extends $AutoValue_WatchlistDataWrapper {

    public static final Parcelable.Creator<AutoValue_WatchlistDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_WatchlistDataWrapper>() {
        @Override
        public AutoValue_WatchlistDataWrapper createFromParcel(Parcel in) {
            // Each list element and the single watchlist are rebuilt using this wrapper's class
            // loader.
            return new AutoValue_WatchlistDataWrapper(
                    in.readArrayList(WatchlistDataWrapper.class.getClassLoader()),
                    (WatchlistData) in.readParcelable(WatchlistDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_WatchlistDataWrapper[] newArray(int size) {
            return new AutoValue_WatchlistDataWrapper[size];
        }
    };

    AutoValue_WatchlistDataWrapper(List<WatchlistData> watchlists, WatchlistData watchlist) {
        super(watchlists, watchlist);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getWatchlists());
        dest.writeParcelable(getWatchlist(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
