package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$FundamentalCardData extends DataModel {

    public abstract StockDetailsData$FundamentalData getFundamental();
    public abstract boolean isExpanded();

    /**
     * Fundamental data must be non-null; the expanded flag is part of equality, so each toggle
     * makes a new value.
     */
    public static ViewHolderData$FundamentalCardData of(StockDetailsData$FundamentalData fundamental, boolean isExpanded) {
        return new AutoValue_ViewHolderData_FundamentalCardData(fundamental, isExpanded);
    }

    public static TypeAdapter<ViewHolderData$FundamentalCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_FundamentalCardData.FundamentalCardDataTypeAdapter(gson);
    }
}
