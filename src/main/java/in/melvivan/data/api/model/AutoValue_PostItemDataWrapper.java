/*
 * Parcels a post together with a prompt. writeToParcel writes both as nested Parcelables, and
 * CREATOR reads them back in the same order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PostItemDataWrapper extends $AutoValue_PostItemDataWrapper {

    AutoValue_PostItemDataWrapper(
            PostData post,
            PromptData prompt
    ) {
        super(post, prompt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(getPost(), flags);
        // writeParcelable carries a null as null, so a missing post or prompt needs no extra
        // marker.
        out.writeParcelable(getPrompt(), flags);
    }

    public static final Parcelable.Creator<AutoValue_PostItemDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_PostItemDataWrapper>() {
        @Override
        public AutoValue_PostItemDataWrapper createFromParcel(Parcel in) {
            // Both reads use the wrapper's class loader, which must be able to load PostData and
            // PromptData.
            return new AutoValue_PostItemDataWrapper(in.readParcelable(PostItemDataWrapper.class.getClassLoader()), in.readParcelable(PostItemDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_PostItemDataWrapper[] newArray(int size) {
            return new AutoValue_PostItemDataWrapper[size];
        }
    };

}
