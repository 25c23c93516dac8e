/*
 * Bundles three lists (posts, users and channels) with a form info value for a home feed entry and
 * moves them through a Parcel. writeToParcel writes the three lists in that order and then the
 * form info. CREATOR reads them in the identical order before handing all four to the superclass
 * constructor. Adding or reordering a field in one method without the other would make each read
 * pick up another field's data.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

    final class AutoValue_ViewHolderData_HomeFeedData extends $AutoValue_ViewHolderData_HomeFeedData {

        public static final Parcelable.Creator<AutoValue_ViewHolderData_HomeFeedData> CREATOR
                = new Parcelable.Creator<AutoValue_ViewHolderData_HomeFeedData>() {
            @Override
            public AutoValue_ViewHolderData_HomeFeedData createFromParcel(Parcel in) {
                // Each list comes back as an ArrayList read with the same class loader. Element
                // types are not checked, so the posts list holds PostData only because getPosts()
                // supplied it.
                return new AutoValue_ViewHolderData_HomeFeedData(
                    in.readArrayList(in.melvivan.data.api.model.ViewHolderData.HomeFeedData.class.getClassLoader()),
                    in.readArrayList(in.melvivan.data.api.model.ViewHolderData.HomeFeedData.class.getClassLoader()),
                    in.readArrayList(in.melvivan.data.api.model.ViewHolderData.HomeFeedData.class.getClassLoader()),
                    (in.melvivan.data.api.model.FormInfoData) in.readParcelable(in.melvivan.data.api.model.ViewHolderData.HomeFeedData.class.getClassLoader()));
            }

            @Override
            public AutoValue_ViewHolderData_HomeFeedData[] newArray(int size) {
                return new AutoValue_ViewHolderData_HomeFeedData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(this.getPosts());
            dest.writeList(this.getUsers());
            dest.writeList(this.getChannels());
            dest.writeParcelable(this.getFormInfo(), flags);
        }

        AutoValue_ViewHolderData_HomeFeedData(
            java.util.List<in.melvivan.data.api.model.PostData> posts,
            java.util.List<in.melvivan.data.api.model.UserData> users,
            java.util.List<in.melvivan.data.api.model.ChannelData> channels,
            in.melvivan.data.api.model.FormInfoData formInfo) {
            super(posts, users, channels, formInfo);
        }

    }
