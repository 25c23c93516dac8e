package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$PaperTradeReferralCodePromptCardData extends DataModel {

    /**
     * Carries no data; instances are interchangeable because AutoValue equality over zero
     * properties is always true.
     */
    public static ViewHolderData$PaperTradeReferralCodePromptCardData create() {
        return new AutoValue_ViewHolderData_PaperTradeReferralCodePromptCardData();
    }

    public static TypeAdapter<ViewHolderData$PaperTradeReferralCodePromptCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_PaperTradeReferralCodePromptCardData.PaperTradeReferralCodePromptCardDataTypeAdapter(gson);
    }
}
