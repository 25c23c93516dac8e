/*
 * Makes a prompt card with no properties parcelable: nothing is written, and CREATOR builds a
 * fresh instance without reading anything.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_PaperTradesPromptCardData extends $AutoValue_ViewHolderData_PaperTradesPromptCardData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_PaperTradesPromptCardData> CREATOR
            = new Parcelable.Creator<AutoValue_ViewHolderData_PaperTradesPromptCardData>() {
        @Override
        public AutoValue_ViewHolderData_PaperTradesPromptCardData createFromParcel(Parcel in) {
            return new AutoValue_ViewHolderData_PaperTradesPromptCardData(
            );
        }

        @Override
        public AutoValue_ViewHolderData_PaperTradesPromptCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_PaperTradesPromptCardData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Left empty because there is nothing to store; any property added later needs a write here
     * and a matching read, in the same order, in createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    AutoValue_ViewHolderData_PaperTradesPromptCardData(
    ) {
        super();
    }
}
