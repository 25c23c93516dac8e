package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$DisclaimerCard extends DataModel {

    public abstract String getText();

    public static ViewHolderData$DisclaimerCard of(String text) {
        return new AutoValue_ViewHolderData_DisclaimerCard(text);
    }

    public static TypeAdapter<ViewHolderData$DisclaimerCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_DisclaimerCard.DisclaimerCardTypeAdapter(gson);
    }
}
