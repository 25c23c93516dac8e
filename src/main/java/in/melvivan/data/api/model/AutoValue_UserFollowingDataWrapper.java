/*
 * Moves the list of followed users through a Parcel as one list value. writeList writes it, and
 * readArrayList rebuilds it as an ArrayList, using this class's loader to resolve the element
 * classes.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_UserFollowingDataWrapper extends $AutoValue_UserFollowingDataWrapper {

    public static final Parcelable.Creator<AutoValue_UserFollowingDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_UserFollowingDataWrapper>() {
        @Override
        public AutoValue_UserFollowingDataWrapper createFromParcel(Parcel in) {
            return new AutoValue_UserFollowingDataWrapper((List<UserData>) in.readArrayList(UserFollowingDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_UserFollowingDataWrapper[] newArray(int size) {
            return new AutoValue_UserFollowingDataWrapper[size];
        }
    };

    AutoValue_UserFollowingDataWrapper(
        final List<UserData> following
    ) {
        super(following);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as length -1 and read back as null, while an empty list comes
        // back empty.
        dest.writeList(following());
    }
}
