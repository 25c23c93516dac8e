package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$SectionHeaderCard extends DataModel {

    public abstract int getTitleRes();
    public abstract int getSubtitleRes();
    public abstract boolean isFirst();

    /**
     * This factory always sets isFirst to false; both ints are resource ids passed through
     * unchecked.
     */
    public static ViewHolderData$SectionHeaderCard of(int titleRes, int subtitleRes) {
        return new AutoValue_ViewHolderData_SectionHeaderCard(titleRes, subtitleRes, false);
    }

    public static TypeAdapter<ViewHolderData$SectionHeaderCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_SectionHeaderCard.SectionHeaderCardTypeAdapter(gson);
    }
}
