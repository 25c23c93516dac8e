/*
 * Parcels a single PromptData. writeToParcel nests it as a Parcelable, and CREATOR reads it back
 * and passes it to the superclass constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PromptDataWrapper extends $AutoValue_PromptDataWrapper {

    public static final Parcelable.Creator<AutoValue_PromptDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_PromptDataWrapper>() {
        @Override
        public AutoValue_PromptDataWrapper createFromParcel(Parcel in) {
            // The class loader resolves the recorded class name, so it must be able to load
            // PromptData. A null value comes back as null.
            return new AutoValue_PromptDataWrapper(
                    in.readParcelable(PromptDataWrapper.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_PromptDataWrapper[] newArray(int size) {
            return new AutoValue_PromptDataWrapper[size];
        }
    };

    AutoValue_PromptDataWrapper(
             PromptData promptData) {
        super(promptData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(getPromptData(), flags);
    }
}
