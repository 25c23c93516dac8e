/*
 * Parcels a prompt wrapper holding two int counts, completed steps and total steps, which are
 * written in that order and read back in that order by CREATOR.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_ProfileCompletionPromptWrapperData extends $AutoValue_ViewHolderData_ProfileCompletionPromptWrapperData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_ProfileCompletionPromptWrapperData> CREATOR
            = new Parcelable.Creator<AutoValue_ViewHolderData_ProfileCompletionPromptWrapperData>() {
        @Override
        public AutoValue_ViewHolderData_ProfileCompletionPromptWrapperData createFromParcel(Parcel in) {
            return new AutoValue_ViewHolderData_ProfileCompletionPromptWrapperData(
                    in.readInt(),
                    in.readInt());
        }

        @Override
        public AutoValue_ViewHolderData_ProfileCompletionPromptWrapperData[] newArray(int size) {
            return new AutoValue_ViewHolderData_ProfileCompletionPromptWrapperData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters because both values are ints. For 2 of 5 steps the parcel holds 2 then 5,
        // and reading them the other way round would give 5 completed out of 2 total.
        dest.writeInt(getCompletedSteps());
        dest.writeInt(getTotalSteps());
    }

    AutoValue_ViewHolderData_ProfileCompletionPromptWrapperData(
            int completedSteps,
            int totalSteps) {
        super(completedSteps, totalSteps);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
