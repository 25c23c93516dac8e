package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$BrokerIntegrationPromptCardData extends DataModel {

    /**
     * This flag is the only state the card carries, so two cards are equal exactly when their
     * flags match.
     */
    public abstract boolean isEnabled();

    public static TypeAdapter<ViewHolderData$BrokerIntegrationPromptCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_BrokerIntegrationPromptCardData.BrokerIntegrationPromptCardDataTypeAdapter(gson);
    }
}
