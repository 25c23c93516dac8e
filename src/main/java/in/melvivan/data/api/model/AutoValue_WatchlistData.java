/*
 * Parcelable implementation for a watchlist with an id, name, sort order, status, a list of
 * forums, an optional description and a visibility. writeToParcel and CREATOR walk these seven
 * values in the same order. Only the description carries an extra int in front of it that says
 * whether it is present.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_WatchlistData extends $AutoValue_WatchlistData {

    public static final Parcelable.Creator<AutoValue_WatchlistData> CREATOR = new Parcelable.Creator<AutoValue_WatchlistData>() {
        @Override
        public AutoValue_WatchlistData createFromParcel(Parcel in) {
            return new AutoValue_WatchlistData(
                    in.readInt(),
                    in.readString(),
                    in.readInt(),
                    in.readInt(),
                    in.readArrayList(WatchlistData.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt());
        }

        @Override
        public AutoValue_WatchlistData[] newArray(int size) {
            return new AutoValue_WatchlistData[size];
        }
    };

    AutoValue_WatchlistData(int id, String name, int sortOrder, int status, List<UserPubData> forums, String description, int visibility) {
        super(id, name, sortOrder, status, forums, description, visibility);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getName());
        dest.writeInt(getSortOrder());
        dest.writeInt(getStatus());
        dest.writeList(getForums());
        // For a null description, only the int 1 is written and no string, so the reader moves
        // straight on to visibility.
        if (getDescription() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDescription());
        }
        dest.writeInt(getVisibility());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
