/*
 * Parcelable value holding five nullable Integer unread counts for inbox tabs. Each count goes
 * through writeValue and readValue, so a missing count survives the round trip as null instead of
 * turning into 0.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_UnreadInboxTabInfoData extends $AutoValue_UnreadInboxTabInfoData {
    public static final Parcelable.Creator<AutoValue_UnreadInboxTabInfoData> CREATOR = new Parcelable.Creator<AutoValue_UnreadInboxTabInfoData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_UnreadInboxTabInfoData createFromParcel(Parcel source) {
            // Reads in the constructor's order: activity, paperTrades, watchlist, updates,
            // updatesAndWatchlist. The casts hold because writeToParcel writes only an Integer or
            // null in each slot.
            return new AutoValue_UnreadInboxTabInfoData(
                    (Integer) source.readValue(UnreadInboxTabInfoData.class.getClassLoader()),
                    (Integer) source.readValue(UnreadInboxTabInfoData.class.getClassLoader()),
                    (Integer) source.readValue(UnreadInboxTabInfoData.class.getClassLoader()),
                    (Integer) source.readValue(UnreadInboxTabInfoData.class.getClassLoader()),
                    (Integer) source.readValue(UnreadInboxTabInfoData.class.getClassLoader()));
        }

        @Override
        public AutoValue_UnreadInboxTabInfoData[] newArray(int size) {
            return new AutoValue_UnreadInboxTabInfoData[size];
        }
    };

    AutoValue_UnreadInboxTabInfoData(Integer activity, Integer paperTrades, Integer watchlist, Integer updates, Integer updatesAndWatchlist) {
        super(activity, paperTrades, watchlist, updates, updatesAndWatchlist);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay in step with createFromParcel; a new count has to go at the same
        // position on both sides.
        dest.writeValue(getActivity());
        dest.writeValue(getPaperTrades());
        dest.writeValue(getWatchlist());
        dest.writeValue(getUpdates());
        dest.writeValue(getUpdatesAndWatchlist());
    }
}
