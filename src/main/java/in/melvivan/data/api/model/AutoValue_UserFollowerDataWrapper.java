/*
 * Parcels a followers list together with a follow-request count. The list is written first with
 * writeList, the count follows as a plain int, and CREATOR reads both back in that order into the
 * constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_UserFollowerDataWrapper extends $AutoValue_UserFollowerDataWrapper {

    public static final Parcelable.Creator<AutoValue_UserFollowerDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_UserFollowerDataWrapper>() {
        @Override
        public AutoValue_UserFollowerDataWrapper createFromParcel(Parcel in) {
            // If the int were read before the list, it would consume the list's length header as
            // the count, so these two reads must stay in writeToParcel's order.
            return new AutoValue_UserFollowerDataWrapper(
                in.readArrayList(UserFollowerDataWrapper.class.getClassLoader()),
                in.readInt());
        }

        @Override
        public AutoValue_UserFollowerDataWrapper[] newArray(int size) {
            return new AutoValue_UserFollowerDataWrapper[size];
        }
    };

    AutoValue_UserFollowerDataWrapper(
        final List<UserData> followers,
        final int followRequestCount
    ) {
        super(followers, followRequestCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(followers());
        dest.writeInt(followRequestCount());
    }
}
