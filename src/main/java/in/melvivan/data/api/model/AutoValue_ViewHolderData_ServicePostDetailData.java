/*
 * Parcels a service post detail made of a PostData, a list of related PostData and a ChannelData.
 * writeToParcel writes the post, the list and the channel in that order. CREATOR reads them back
 * in the same order, using this class's loader for the parcelables and the list elements.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ViewHolderData_ServicePostDetailData extends $AutoValue_ViewHolderData_ServicePostDetailData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_ServicePostDetailData> CREATOR
            = new Parcelable.Creator<AutoValue_ViewHolderData_ServicePostDetailData>() {
        @Override
        public AutoValue_ViewHolderData_ServicePostDetailData createFromParcel(Parcel in) {
            // The list sits between two parcelables, so it must be read after the post and before
            // the channel; it comes back as the ArrayList that readArrayList returns.
            return new AutoValue_ViewHolderData_ServicePostDetailData(
                    (PostData) in.readParcelable(ViewHolderData.ServicePostDetailData.class.getClassLoader()),
                    in.readArrayList(ViewHolderData.ServicePostDetailData.class.getClassLoader()),
                    (ChannelData) in.readParcelable(ViewHolderData.ServicePostDetailData.class.getClassLoader()));
        }

        @Override
        public AutoValue_ViewHolderData_ServicePostDetailData[] newArray(int size) {
            return new AutoValue_ViewHolderData_ServicePostDetailData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getPost(), flags);
        dest.writeList(getRelatedPosts());
        dest.writeParcelable(getChannel(), flags);
    }

    AutoValue_ViewHolderData_ServicePostDetailData(
            PostData post,
            List<PostData> relatedPosts,
            ChannelData channel) {
        super(post, relatedPosts, channel);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
