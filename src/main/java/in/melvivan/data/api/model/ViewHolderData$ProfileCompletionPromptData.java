package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$ProfileCompletionPromptData extends DataModel {

    public abstract int getProgress();
    public abstract boolean isDismissible();

    /**
     * Progress is stored unchecked, with no clamping to any range; dismissible is carried as
     * given.
     */
    public static ViewHolderData$ProfileCompletionPromptData of(int progress, boolean isDismissible) {
        return new AutoValue_ViewHolderData_ProfileCompletionPromptData(progress, isDismissible);
    }

    public static TypeAdapter<ViewHolderData$ProfileCompletionPromptData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_ProfileCompletionPromptData.ProfileCompletionPromptTypeAdapter(gson);
    }
}
