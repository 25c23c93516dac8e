package in.melvivan.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$WelcomeCardData extends DataModel {

    /**
     * Message must be non-null; salutations may be null and are exempt from the required check.
     */
    public abstract String getMessage();
    @Nullable
    public abstract WelcomeMessageData.SalutationsData getSalutations();

    public static TypeAdapter<ViewHolderData$WelcomeCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_WelcomeCardData.WelcomeCardDataTypeAdapter(gson);
    }
}
