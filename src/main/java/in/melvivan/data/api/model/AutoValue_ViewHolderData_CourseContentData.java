/*
 * Moves a course content card through a Parcel as a nested post object followed by a free flag
 * stored as 1 or 0. CREATOR reads the post with the class loader of
 * ViewHolderData.CourseContentData, then reads the flag, in the same order as the writes.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_CourseContentData extends $AutoValue_ViewHolderData_CourseContentData {

    AutoValue_ViewHolderData_CourseContentData(
            PostData post,
            boolean free) {
        super(post, free);
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_CourseContentData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_CourseContentData>() {
        @Override
        public AutoValue_ViewHolderData_CourseContentData createFromParcel(Parcel in) {
            // A flag int of 1 restores a free card. 0 or any other value restores a card that is
            // not free.
            return new AutoValue_ViewHolderData_CourseContentData(
                    in.readParcelable(ViewHolderData.CourseContentData.class.getClassLoader()),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_ViewHolderData_CourseContentData[] newArray(int size) {
            return new AutoValue_ViewHolderData_CourseContentData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passing flags on lets the post write itself with the same options given to this card.
        dest.writeParcelable(this.getPost(), flags);
        dest.writeInt(this.isFree() ? 1 : 0);
    }
}
