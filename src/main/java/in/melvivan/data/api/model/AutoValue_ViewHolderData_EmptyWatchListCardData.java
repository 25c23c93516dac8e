/*
 * Lets an empty watch list card with no fields pass through a Parcel. No bytes are written, and
 * CREATOR returns a new instance without reading.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_EmptyWatchListCardData extends $AutoValue_ViewHolderData_EmptyWatchListCardData {

    AutoValue_ViewHolderData_EmptyWatchListCardData() {
        super();
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_EmptyWatchListCardData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_EmptyWatchListCardData>() {
        @Override
        public AutoValue_ViewHolderData_EmptyWatchListCardData createFromParcel(Parcel in) {
            // Because nothing is read, the Parcel stays positioned where the next item begins.
            return new AutoValue_ViewHolderData_EmptyWatchListCardData();
        }

        @Override
        public AutoValue_ViewHolderData_EmptyWatchListCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_EmptyWatchListCardData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
