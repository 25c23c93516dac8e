/*
 * Moves a list of user channel records through a Parcel as one list value. writeToParcel writes
 * forums() with writeList, and CREATOR rebuilds it with readArrayList, whose class loader resolves
 * the element classes.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_UserPubsDataWrapper extends $AutoValue_UserPubsDataWrapper {

    public static final Parcelable.Creator<AutoValue_UserPubsDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_UserPubsDataWrapper>() {
        @Override
        public AutoValue_UserPubsDataWrapper createFromParcel(Parcel in) {
            return new AutoValue_UserPubsDataWrapper((List<UserPubData>) in.readArrayList(UserPubsDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_UserPubsDataWrapper[] newArray(int size) {
            return new AutoValue_UserPubsDataWrapper[size];
        }
    };

    AutoValue_UserPubsDataWrapper(
        final List<UserPubData> forums
    ) {
        super(forums);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as length -1 and read back as null.
        dest.writeList(forums());
    }
}
