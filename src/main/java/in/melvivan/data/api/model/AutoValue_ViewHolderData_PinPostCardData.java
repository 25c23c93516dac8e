/*
 * Parcels a pinned post card holding a PostData and a ChannelData. writeToParcel writes the post
 * and then the channel as parcelables, and CREATOR reads and casts them in the same order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_PinPostCardData extends $AutoValue_ViewHolderData_PinPostCardData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_PinPostCardData> CREATOR
            = new Parcelable.Creator<AutoValue_ViewHolderData_PinPostCardData>() {
        @Override
        public AutoValue_ViewHolderData_PinPostCardData createFromParcel(Parcel in) {
            // Both reads use the same class loader to find the stored classes, and the casts rely
            // on the post coming before the channel, so reordering either side would break them.
            return new AutoValue_ViewHolderData_PinPostCardData(
                    (PostData) in.readParcelable(ViewHolderData.PinPostCardData.class.getClassLoader()),
                    (ChannelData) in.readParcelable(ViewHolderData.PinPostCardData.class.getClassLoader()));
        }

        @Override
        public AutoValue_ViewHolderData_PinPostCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_PinPostCardData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getPost(), flags);
        dest.writeParcelable(getChannel(), flags);
    }

    AutoValue_ViewHolderData_PinPostCardData(
            PostData post,
            ChannelData channel) {
        super(post, channel);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
