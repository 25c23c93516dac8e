package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Holds no properties; every instance equals every other.
 */
@AutoValue
public abstract class ViewHolderData$StockNewsCard extends DataModel {

    public static TypeAdapter<ViewHolderData$StockNewsCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_StockNewsCard.StockNewsCardTypeAdapter(gson);
    }
}
