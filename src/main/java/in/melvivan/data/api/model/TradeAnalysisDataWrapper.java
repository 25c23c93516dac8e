package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * TradeAnalysisDataWrapper as the API sends it; its value class is $$AutoValue_TradeAnalysisDataWrapper.
 */
public abstract class TradeAnalysisDataWrapper {

    @SerializedName(value = "performance_ticks")
    public abstract List<StockTickData> getPerformanceTicks();

    @SerializedName(value = "performance")
    public abstract double getPerformance();

    @SerializedName(value = "nifty_performance")
    public abstract double getNiftyPerformance();

    @SerializedName(value = "profitable_trades")
    public abstract double getProfitableTrades();

    @SerializedName(value = "nifty_ticks")
    public abstract List<StockTickData> getNiftyTicks();

    public static TypeAdapter<TradeAnalysisDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_TradeAnalysisDataWrapper.TradeAnalysisDataWrapperAdapter(gson);
    }

}
