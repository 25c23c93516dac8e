/*
 * Parcelable implementation for a card wrapping a single post. writeToParcel writes the post as a
 * nested Parcelable, and CREATOR reads it back, cast to PostData, into the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_ViewMoreCardData extends $AutoValue_ViewHolderData_ViewMoreCardData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_ViewMoreCardData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_ViewMoreCardData>() {
        @Override
        public AutoValue_ViewHolderData_ViewMoreCardData createFromParcel(Parcel in) {
            // A null post written by writeParcelable comes back as null here, because
            // readParcelable returns null for that case.
            return new AutoValue_ViewHolderData_ViewMoreCardData(
                    (PostData) in.readParcelable(ViewHolderData.ViewMoreCardData.class.getClassLoader()));
        }

        @Override
        public AutoValue_ViewHolderData_ViewMoreCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_ViewMoreCardData[size];
        }
    };

    AutoValue_ViewHolderData_ViewMoreCardData(PostData post) {
        super(post);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getPost(), flags);
    }
}
