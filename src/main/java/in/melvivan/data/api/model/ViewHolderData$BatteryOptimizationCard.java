package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Carries no properties, so any two instances compare equal under AutoValue's equals.
 */
@AutoValue
public abstract class ViewHolderData$BatteryOptimizationCard extends DataModel {

    public static TypeAdapter<ViewHolderData$BatteryOptimizationCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_BatteryOptimizationCard.BatteryOptimizationCardTypeAdapter(gson);
    }
}
