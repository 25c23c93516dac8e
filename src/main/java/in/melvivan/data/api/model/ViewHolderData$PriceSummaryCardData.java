package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$PriceSummaryCardData extends DataModel {

    public abstract StockDetailsData$PriceSummaryData getPriceSummary();
    public abstract boolean isExpanded();

    /**
     * Summary must be non-null; expanded state is part of equality, so toggling it produces an
     * unequal value.
     */
    public static ViewHolderData$PriceSummaryCardData of(StockDetailsData$PriceSummaryData data, boolean isExpanded) {
        return new AutoValue_ViewHolderData_PriceSummaryCardData(data, isExpanded);
    }

    public static TypeAdapter<ViewHolderData$PriceSummaryCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_PriceSummaryCardData.PriceSummaryCardTypeAdapter(gson);
    }
}
