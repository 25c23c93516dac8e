package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$PaperTradesPromptCardData extends DataModel {

    /**
     * No properties; every instance equals every other and has the same hash code.
     */
    public static ViewHolderData$PaperTradesPromptCardData create() {
        return new AutoValue_ViewHolderData_PaperTradesPromptCardData();
    }

    public static TypeAdapter<ViewHolderData$PaperTradesPromptCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_PaperTradesPromptCardData.PaperTradesPromptCardDataTypeAdapter(gson);
    }
}
