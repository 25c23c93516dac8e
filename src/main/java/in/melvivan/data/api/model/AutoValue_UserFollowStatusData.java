/*
 * Carries a follow status code and the related user through a Parcel. The status int is written
 * and read first, and the user follows as a nested Parcelable.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_UserFollowStatusData extends $AutoValue_UserFollowStatusData {

    public static final Parcelable.Creator<AutoValue_UserFollowStatusData> CREATOR = new Parcelable.Creator<AutoValue_UserFollowStatusData>() {
        @Override
        public AutoValue_UserFollowStatusData createFromParcel(Parcel in) {
            // The arguments are read left to right, matching writeToParcel. The class loader lets
            // readParcelable find the user's class from the name written ahead of its contents.
            return new AutoValue_UserFollowStatusData(
                in.readInt(),
                in.readParcelable(UserFollowStatusData.class.getClassLoader()));
        }

        @Override
        public AutoValue_UserFollowStatusData[] newArray(int size) {
            return new AutoValue_UserFollowStatusData[size];
        }
    };

    AutoValue_UserFollowStatusData(
        final int status,
        final UserData user
    ) {
        super(status, user);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status());
        dest.writeParcelable(user(), flags);
    }
}
