package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$ProfilePerformanceDataCard extends DataModel {

    public abstract String getLabel();
    public abstract String getValue();

    /**
     * Value is held as text, not a number; label and value are both required, and null throws.
     */
    public static ViewHolderData$ProfilePerformanceDataCard of(String label, String value) {
        return new AutoValue_ViewHolderData_ProfilePerformanceDataCard(label, value);
    }

    public static TypeAdapter<ViewHolderData$ProfilePerformanceDataCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_ProfilePerformanceDataCard.ProfilePerformanceDataCardTypeAdapter(gson);
    }
}
