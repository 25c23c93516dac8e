package in.melvivan.data.api.model;

import android.os.Bundle;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$TradeFilterCard extends DataModel {

    public abstract Bundle getFilters();

    /**
     * Bundle does not override equals, so two cards with equal filter contents still compare
     * unequal unless they share one Bundle.
     */
    public static ViewHolderData$TradeFilterCard of(Bundle filters) {
        return new AutoValue_ViewHolderData_TradeFilterCard(filters);
    }

    public static TypeAdapter<ViewHolderData$TradeFilterCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_TradeFilterCard.TradeFilterCardTypeAdapter(gson);
    }
}
