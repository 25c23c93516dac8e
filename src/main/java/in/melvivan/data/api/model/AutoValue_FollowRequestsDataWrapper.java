/*
 * Parcels a list of UserData follow requests: writeToParcel writes the whole list with writeList
 * and CREATOR restores it with readArrayList.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

import java.util.List;

final class AutoValue_FollowRequestsDataWrapper extends $AutoValue_FollowRequestsDataWrapper {

    public static final Creator<AutoValue_FollowRequestsDataWrapper> CREATOR =
            new Creator<AutoValue_FollowRequestsDataWrapper>() {
                @Override
                @SuppressWarnings("unchecked")
                public AutoValue_FollowRequestsDataWrapper createFromParcel(Parcel in) {
                    // Elements are rebuilt with the FollowRequestsDataWrapper class loader so the
                    // UserData instances can be resolved. The list read back is a new ArrayList,
                    // not the list that was written, and the cast to List<UserData> is unchecked.
                    return new AutoValue_FollowRequestsDataWrapper(
                            (List<UserData>) in.readArrayList(FollowRequestsDataWrapper.class.getClassLoader()));
                }

                @Override
                public AutoValue_FollowRequestsDataWrapper[] newArray(int size) {
                    return new AutoValue_FollowRequestsDataWrapper[size];
                }
            };

    AutoValue_FollowRequestsDataWrapper(
            final List<UserData> followRequests) {
        super(followRequests);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getFollowRequests());
    }

}
