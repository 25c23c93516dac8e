package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$DefaultCard extends DataModel {

    /**
     * Raw view type int, carried as given and not checked here.
     */
    public abstract int getViewType();

    public static TypeAdapter<ViewHolderData$DefaultCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_DefaultCard.DefaultCardTypeAdapter(gson);
    }
}
