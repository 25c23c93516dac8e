/*
 * Parcelable implementation for a feed card holding three lists: trending posts, posts and users.
 * writeToParcel writes them with writeList in that order, and CREATOR reads three ArrayLists back
 * in the same order. The two sides must stay matched, or the lists would land in the wrong fields.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ViewHolderData_TrendingFeedData extends $AutoValue_ViewHolderData_TrendingFeedData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_TrendingFeedData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_TrendingFeedData>() {
        @Override
        public AutoValue_ViewHolderData_TrendingFeedData createFromParcel(Parcel in) {
            // readArrayList returns a raw list, so element types are not checked here. The class
            // loader is used to rebuild each element.
            return new AutoValue_ViewHolderData_TrendingFeedData(
                    in.readArrayList(ViewHolderData.TrendingFeedData.class.getClassLoader()),
                    in.readArrayList(ViewHolderData.TrendingFeedData.class.getClassLoader()),
                    in.readArrayList(ViewHolderData.TrendingFeedData.class.getClassLoader()));
        }

        @Override
        public AutoValue_ViewHolderData_TrendingFeedData[] newArray(int size) {
            return new AutoValue_ViewHolderData_TrendingFeedData[size];
        }
    };

    AutoValue_ViewHolderData_TrendingFeedData(List<PostData> trendingPosts, List<PostData> posts, List<UserData> users) {
        super(trendingPosts, posts, users);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getTrendingPosts());
        dest.writeList(getPosts());
        dest.writeList(getUsers());
    }

    @Override public int describeContents() {
        return 0;
    }
}
