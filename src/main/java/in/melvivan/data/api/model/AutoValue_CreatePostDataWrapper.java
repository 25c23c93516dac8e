/*
 * Makes the post-creation wrapper Parcelable so it can travel in Bundles and Intents.
 * writeToParcel flattens its single PostData field as a nested Parcelable, and CREATOR rebuilds an
 * instance by reading that same nested object back.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

final class AutoValue_CreatePostDataWrapper extends $AutoValue_CreatePostDataWrapper {

    public static final Creator<AutoValue_CreatePostDataWrapper> CREATOR =
            new Creator<AutoValue_CreatePostDataWrapper>() {
                @Override
                @SuppressWarnings("unchecked")
                public AutoValue_CreatePostDataWrapper createFromParcel(Parcel in) {
                    // The class loader lets the Parcel resolve the concrete PostData class named
                    // in the stream.
                    return new AutoValue_CreatePostDataWrapper(
                            (PostData) in.readParcelable(CreatePostDataWrapper.class.getClassLoader()));
                }

                @Override
                public AutoValue_CreatePostDataWrapper[] newArray(int size) {
                    return new AutoValue_CreatePostDataWrapper[size];
                }
            };

    AutoValue_CreatePostDataWrapper(
            final PostData post) {
        super(post);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getPost(), flags);
    }

}
