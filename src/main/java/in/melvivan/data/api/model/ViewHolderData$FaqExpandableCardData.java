package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$FaqExpandableCardData extends DataModel {

    public abstract FAQData getFaq();
    public abstract boolean isExpanded();

    /**
     * Expanded flag takes part in equality, so the same FAQ collapsed and expanded gives two
     * unequal cards.
     */
    public static ViewHolderData$FaqExpandableCardData of(FAQData faq, boolean isExpanded) {
        return new AutoValue_ViewHolderData_FaqExpandableCardData(faq, isExpanded);
    }

    public static TypeAdapter<ViewHolderData$FaqExpandableCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_FaqExpandableCardData.FaqExpandableCardDataTypeAdapter(gson);
    }
}
