package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$ValuationCardData extends DataModel {

    public abstract StockDetailsData$ValuationsData getValuations();
    public abstract boolean isExpanded();

    /**
     * Valuations must be non-null; expanded state takes part in equality, so toggling it makes an
     * unequal card.
     */
    public static ViewHolderData$ValuationCardData of(StockDetailsData$ValuationsData valuations, boolean isExpanded) {
        return new AutoValue_ViewHolderData_ValuationCardData(valuations, isExpanded);
    }

    public static TypeAdapter<ViewHolderData$ValuationCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_ValuationCardData.ValuationCardDataTypeAdapter(gson);
    }
}
