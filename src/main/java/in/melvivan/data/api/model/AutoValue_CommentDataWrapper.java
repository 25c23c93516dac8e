/*
 * Parcels a list of comments, typed as PostData, together with an int count of live comments.
 * writeToParcel writes the list and then the int, and CREATOR reads them back in that order, using
 * the CommentDataWrapper class loader for the list elements.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_CommentDataWrapper extends $AutoValue_CommentDataWrapper {
    public static final Parcelable.Creator<AutoValue_CommentDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_CommentDataWrapper>() {
        @Override
        public AutoValue_CommentDataWrapper createFromParcel(Parcel in) {
            return new AutoValue_CommentDataWrapper(
                    in.readArrayList(CommentDataWrapper.class.getClassLoader()),
                    in.readInt());
        }

        @Override
        public AutoValue_CommentDataWrapper[] newArray(int size) {
            return new AutoValue_CommentDataWrapper[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An empty comment list round-trips as an empty list, while a null list comes back as null
        // from readArrayList.
        dest.writeList(getComments());
        dest.writeInt(getLiveComments());
    }

    AutoValue_CommentDataWrapper(List<PostData> comments, int liveComments) {
        super(comments, liveComments);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
