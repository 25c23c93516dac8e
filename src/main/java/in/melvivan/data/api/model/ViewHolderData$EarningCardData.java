package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$EarningCardData extends DataModel {

    public abstract StockDetailsData$EarningRatiosData getEarningRatios();
    public abstract boolean isExpanded();

    /**
     * Expanded state is part of equality, so toggling it produces a distinct value. Ratios must be
     * non-null.
     */
    public static ViewHolderData$EarningCardData of(StockDetailsData$EarningRatiosData earningRatios, boolean isExpanded) {
        return new AutoValue_ViewHolderData_EarningCardData(earningRatios, isExpanded);
    }

    public static TypeAdapter<ViewHolderData$EarningCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_EarningCardData.EarningCardDataTypeAdapter(gson);
    }
}
