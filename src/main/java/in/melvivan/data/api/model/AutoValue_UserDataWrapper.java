/*
 * Moves a list of users through a Parcel as a single list value. writeToParcel writes users() with
 * writeList, and CREATOR reads it back with readArrayList, whose class loader resolves the element
 * classes from the names stored with them.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_UserDataWrapper extends $AutoValue_UserDataWrapper {

    public static final Parcelable.Creator<AutoValue_UserDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_UserDataWrapper>() {
        @Override
        public AutoValue_UserDataWrapper createFromParcel(Parcel in) {
            return new AutoValue_UserDataWrapper((List<UserData>) in.readArrayList(UserDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_UserDataWrapper[] newArray(int size) {
            return new AutoValue_UserDataWrapper[size];
        }
    };

    AutoValue_UserDataWrapper(
        final List<UserData> users
    ) {
        super(users);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as length -1, and readArrayList turns that back into null.
        dest.writeList(users());
    }
}
