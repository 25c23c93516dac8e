package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$BrokerageInvitePromptCardData extends DataModel {

    public abstract int getCount();

    /**
     * Count is stored as given with no range check, so zero or negative values pass through
     * unchanged.
     */
    public static ViewHolderData$BrokerageInvitePromptCardData of(int count) {
        return new AutoValue_ViewHolderData_BrokerageInvitePromptCardData(count);
    }

    public static TypeAdapter<ViewHolderData$BrokerageInvitePromptCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_BrokerageInvitePromptCardData.BrokerageInvitePromptCardDataTypeAdapter(gson);
    }
}
