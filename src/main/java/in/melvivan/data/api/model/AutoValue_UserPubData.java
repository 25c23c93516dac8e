/*
 * Carries three nested Parcelables (a channel, a stock quote and a watchlist) through a Parcel.
 * writeToParcel writes them in that order, and createFromParcel reads them back in the same order
 * as the constructor's arguments.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_UserPubData extends $AutoValue_UserPubData {

    public static final Parcelable.Creator<AutoValue_UserPubData> CREATOR = new Parcelable.Creator<AutoValue_UserPubData>() {
        @Override
        public AutoValue_UserPubData createFromParcel(Parcel in) {
            // Each readParcelable takes the next class name from the stream and uses the loader to
            // find it. Reordering these reads would hand a quote to the pub parameter.
            return new AutoValue_UserPubData(
                in.readParcelable(UserPubData.class.getClassLoader()),
                in.readParcelable(UserPubData.class.getClassLoader()),
                in.readParcelable(UserPubData.class.getClassLoader()));
        }

        @Override
        public AutoValue_UserPubData[] newArray(int size) {
            return new AutoValue_UserPubData[size];
        }
    };

    AutoValue_UserPubData(
        final ChannelData pub,
        final StockQuoteData quote,
        final WatchlistData watchlist
    ) {
        super(pub, quote, watchlist);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null part is written as a null class name, which readParcelable returns as null.
        dest.writeParcelable(pub(), flags);
        dest.writeParcelable(quote(), flags);
        dest.writeParcelable(watchlist(), flags);
    }
}
