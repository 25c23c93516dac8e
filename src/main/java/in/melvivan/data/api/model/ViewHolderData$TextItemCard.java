package in.melvivan.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$TextItemCard extends DataModel {

    /**
     * Only text is required; the other four properties may be null.
     */
    public abstract String getText();

    @Nullable
    public abstract String getSubtitle();

    @Nullable
    public abstract String getHint();

    @Nullable
    public abstract Margin getMargin();

    @Nullable
    public abstract TextStyle getStyle();

    /**
     * No factory here sets the hint; each one leaves it null along with the properties it does not
     * take.
     */
    public static ViewHolderData$TextItemCard of(String text) {
        return new AutoValue_ViewHolderData_TextItemCard(text, null, null, null, null);
    }

    public static ViewHolderData$TextItemCard ofWithMargin(String text, Margin margin) {
        return new AutoValue_ViewHolderData_TextItemCard(text, null, null, margin, null);
    }

    public static ViewHolderData$TextItemCard ofStyled(String text, Margin margin, TextStyle style) {
        return new AutoValue_ViewHolderData_TextItemCard(text, null, null, margin, style);
    }

    public static ViewHolderData$TextItemCard ofWithStyle(String text, TextStyle style) {
        return new AutoValue_ViewHolderData_TextItemCard(text, null, null, null, style);
    }

    public static ViewHolderData$TextItemCard ofWithSubtitle(String text, String subtitle) {
        return new AutoValue_ViewHolderData_TextItemCard(text, subtitle, null,null, null);
    }

    public static TypeAdapter<ViewHolderData$TextItemCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_TextItemCard.TextItemCardTypeAdapter(gson);
    }
}
