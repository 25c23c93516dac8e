/*
 * Wraps a single PostData comment and parcels it as one nested Parcelable. writeToParcel hands the
 * comment to writeParcelable with the caller's flags, and CREATOR restores it with readParcelable
 * under the CreateCommentDataWrapper class loader.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CreateCommentDataWrapper extends $AutoValue_CreateCommentDataWrapper {
    public static final Parcelable.Creator<AutoValue_CreateCommentDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_CreateCommentDataWrapper>() {
        @Override
        public AutoValue_CreateCommentDataWrapper createFromParcel(Parcel in) {
            return new AutoValue_CreateCommentDataWrapper(
                    in.readParcelable(CreateCommentDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_CreateCommentDataWrapper[] newArray(int size) {
            return new AutoValue_CreateCommentDataWrapper[size];
        }
    };

    AutoValue_CreateCommentDataWrapper(PostData comment) {
        super(comment);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is passed on unchanged, so the nested comment is written under the
        // same context as this wrapper.
        dest.writeParcelable(getComment(), flags);
    }
}
