package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$TechnicalCardData extends DataModel {

    public abstract StockDetailsData$TechnicalData getTechnical();
    public abstract boolean isExpanded();

    /**
     * Technical data must be non-null; the expanded flag takes part in equality, so toggling
     * yields a new value.
     */
    public static ViewHolderData$TechnicalCardData of(StockDetailsData$TechnicalData technical, boolean isExpanded) {
        return new AutoValue_ViewHolderData_TechnicalCardData(technical, isExpanded);
    }

    public static TypeAdapter<ViewHolderData$TechnicalCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_TechnicalCardData.TechnicalCardDataTypeAdapter(gson);
    }
}
