package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewHolderData$ProfileCompletionPromptWrapperData extends DataModel {

    public abstract int getCompletedSteps();
    public abstract int getTotalSteps();

    /**
     * Counts are not validated: completedSteps may exceed totalSteps, and a zero total is kept.
     */
    public static ViewHolderData$ProfileCompletionPromptWrapperData of(int completedSteps, int totalSteps) {
        return new AutoValue_ViewHolderData_ProfileCompletionPromptWrapperData(completedSteps, totalSteps);
    }
}
