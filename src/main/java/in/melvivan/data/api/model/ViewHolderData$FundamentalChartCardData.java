package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ViewHolderData$FundamentalChartCardData extends DataModel {

    public abstract int getChartType();
    public abstract List<StockDetailsData$FundamentalTickData> getTicks();

    /**
     * Chart type is a raw int passed through unchecked. The tick list must be non-null but may be
     * empty.
     */
    public static ViewHolderData$FundamentalChartCardData of(int chartType, List<StockDetailsData$FundamentalTickData> ticks) {
        return new AutoValue_ViewHolderData_FundamentalChartCardData(chartType, ticks);
    }

    public static TypeAdapter<ViewHolderData$FundamentalChartCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_FundamentalChartCardData.FundamentalChartCardDataTypeAdapter(gson);
    }
}
