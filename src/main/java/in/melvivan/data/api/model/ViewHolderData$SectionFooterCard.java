package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$SectionFooterCard extends DataModel {

    public abstract int getTitleRes();
    public abstract int getSubtitleRes();
    public abstract boolean isFirst();

    /**
     * Title and subtitle are int resource ids passed through; the caller sets isFirst, unlike
     * SectionHeaderCard.of.
     */
    public static ViewHolderData$SectionFooterCard of(int titleRes, int subtitleRes, boolean isFirst) {
        return new AutoValue_ViewHolderData_SectionFooterCard(titleRes, subtitleRes, isFirst);
    }

    public static TypeAdapter<ViewHolderData$SectionFooterCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_SectionFooterCard.SectionFooterCardTypeAdapter(gson);
    }
}
