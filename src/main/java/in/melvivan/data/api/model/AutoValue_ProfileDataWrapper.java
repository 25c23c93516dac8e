/*
 * Parcels a profile page: the user, their channels, posts, following and followers lists, and a
 * pinned post. writeToParcel writes a Parcelable, four lists and another Parcelable, in
 * constructor order. CREATOR reads them back in that same order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ProfileDataWrapper extends $AutoValue_ProfileDataWrapper {

    AutoValue_ProfileDataWrapper(
            UserData userData,
            List<ChannelData> channels,
            List<PostData> posts,
            List<UserData> following,
            List<UserData> followers,
            PostData pinPost
    ) {
        super(userData, channels, posts, following, followers, pinPost);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(getUserData(), flags);
        // The four lists are written back to back, so their order must match the four
        // readArrayList calls exactly. Otherwise following and followers, for example, would swap
        // silently.
        out.writeList(getChannels());
        out.writeList(getPosts());
        out.writeList(getFollowing());
        out.writeList(getFollowers());
        out.writeParcelable(getPinPost(), flags);
    }

    public static final Parcelable.Creator<AutoValue_ProfileDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_ProfileDataWrapper>() {
        @Override
        public AutoValue_ProfileDataWrapper createFromParcel(Parcel in) {
            // All six reads use the wrapper's class loader, which must be able to load UserData,
            // ChannelData and PostData. Each list comes back as an ArrayList.
            return new AutoValue_ProfileDataWrapper(in.readParcelable(ProfileDataWrapper.class.getClassLoader()), in.readArrayList(ProfileDataWrapper.class.getClassLoader()), in.readArrayList(ProfileDataWrapper.class.getClassLoader()), in.readArrayList(ProfileDataWrapper.class.getClassLoader()), in.readArrayList(ProfileDataWrapper.class.getClassLoader()), in.readParcelable(ProfileDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_ProfileDataWrapper[] newArray(int size) {
            return new AutoValue_ProfileDataWrapper[size];
        }
    };

}
