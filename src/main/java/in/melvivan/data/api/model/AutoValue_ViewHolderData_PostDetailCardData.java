/*
 * Parcels a post detail card made of a PostData, a comment count, a like count and a title string.
 * writeToParcel writes them in that order and CREATOR reads them back in the same order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_PostDetailCardData extends $AutoValue_ViewHolderData_PostDetailCardData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_PostDetailCardData> CREATOR
            = new Parcelable.Creator<AutoValue_ViewHolderData_PostDetailCardData>() {
        @Override
        public AutoValue_ViewHolderData_PostDetailCardData createFromParcel(Parcel in) {
            return new AutoValue_ViewHolderData_PostDetailCardData(
                    (PostData) in.readParcelable(ViewHolderData.PostDetailCardData.class.getClassLoader()),
                    in.readInt(),
                    in.readInt(),
                    in.readString());
        }

        @Override
        public AutoValue_ViewHolderData_PostDetailCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_PostDetailCardData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getPost(), flags);
        // Both counts are plain ints, so the parcel cannot tell them apart. With 3 comments and 10
        // likes it holds 3 then 10, and swapping the reads would quietly show 10 comments and 3
        // likes.
        dest.writeInt(getCommentCount());
        dest.writeInt(getLikeCount());
        dest.writeString(getTitle());
    }

    AutoValue_ViewHolderData_PostDetailCardData(
            PostData post,
            int commentCount,
            int likeCount,
            String title) {
        super(post, commentCount, likeCount, title);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
