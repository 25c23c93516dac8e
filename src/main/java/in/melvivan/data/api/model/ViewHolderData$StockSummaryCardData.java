package in.melvivan.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$StockSummaryCardData extends DataModel {
    public abstract int getTradeCount();
    public abstract double getOpen();
    public abstract double getClose();
    public abstract double getLowerBound();
    public abstract double getUpperBound();
    @Nullable
    public abstract Double getChangePercent();
    @Nullable
    public abstract Double getChange();

    /**
     * lb and ub fill lowerBound and upperBound. changePer comes before change; both are nullable
     * Doubles, so swapping them still compiles.
     */
    public static ViewHolderData$StockSummaryCardData of(int tradeCount, double open, double close, double lb, double ub, Double changePer, Double change) {
        return new AutoValue_ViewHolderData_StockSummaryCardData(tradeCount, open, close, lb, ub, changePer, change);
    }

    public static TypeAdapter<ViewHolderData$StockSummaryCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_StockSummaryCardData.StockSummaryCardDataTypeAdapter(gson);
    }
}
