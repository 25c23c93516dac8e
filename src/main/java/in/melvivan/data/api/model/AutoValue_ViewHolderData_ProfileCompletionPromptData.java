/*
 * Parcels a profile completion prompt as two ints: the value from getProgress, then 1 or 0 from
 * isDismissible.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_ProfileCompletionPromptData extends $AutoValue_ViewHolderData_ProfileCompletionPromptData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_ProfileCompletionPromptData> CREATOR
            = new Parcelable.Creator<AutoValue_ViewHolderData_ProfileCompletionPromptData>() {
        @Override
        public AutoValue_ViewHolderData_ProfileCompletionPromptData createFromParcel(Parcel in) {
            // The first int becomes the constructor's promptStep argument, and the second,
            // compared with 1, becomes its visible argument. Values are matched only by position,
            // so the write order decides which getter feeds which parameter.
            return new AutoValue_ViewHolderData_ProfileCompletionPromptData(
                    in.readInt(),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_ViewHolderData_ProfileCompletionPromptData[] newArray(int size) {
            return new AutoValue_ViewHolderData_ProfileCompletionPromptData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getProgress());
        dest.writeInt(isDismissible() ? 1 : 0);
    }

    AutoValue_ViewHolderData_ProfileCompletionPromptData(
            int promptStep,
            boolean visible) {
        super(promptStep, visible);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
