/*
 * Converts a TradeAnalysis into a serialisable summary made of two tick series and three scalar
 * figures. create sends both tick lists through the shared ticks helper, and typeAdapter exposes
 * the generated Gson adapter for the JSON keys named on the accessors.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import in.melvivan.one.model.TradeAnalysis;
import in.melvivan.one.model.PriceTick;
import java.util.ArrayList;
import java.util.List;

/**
 * TradeAnalysisDataWrapper as the API sends it; its value class is $$AutoValue_TradeAnalysisDataWrapper.
 */
public abstract class TradeAnalysisDataWrapper extends DataModel {

    @SerializedName(value = "performance_ticks")
    public abstract List<StockTickData> getPerformanceTicks();

    /**
     * This value and the two below are primitive doubles, so they are never null in this type.
     */
    @SerializedName(value = "performance")
    public abstract double getPerformance();

    @SerializedName(value = "nifty_performance")
    public abstract double getNiftyPerformance();

    @SerializedName(value = "profitable_trades")
    public abstract double getProfitableTrades();

    @SerializedName(value = "nifty_ticks")
    public abstract List<StockTickData> getNiftyTicks();

    /** Null in gives null out; each tick list is converted in order by StockTickData.fromModel. */
    public static TradeAnalysisDataWrapper create(TradeAnalysis response) {
        if (response == null) return null;
        return new AutoValue_TradeAnalysisDataWrapper(ticks(response.performanceTicks()), response.performance(),
                response.niftyPerformance(), response.profitableTrades(), ticks(response.niftyTicks()));
    }

    /**
     * Always returns a new list, empty for null input, so both tick accessors are non-null on
     * objects built by create. Ticks keep their source order.
     */
    private static List<StockTickData> ticks(List<PriceTick> priceTicks) {
        List<StockTickData> list = new ArrayList<>();
        if (priceTicks != null) {
            for (PriceTick tick : priceTicks) list.add(StockTickData.fromModel(tick));
        }
        return list;
    }

    public static TypeAdapter<TradeAnalysisDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_TradeAnalysisDataWrapper.TradeAnalysisDataWrapperAdapter(gson);
    }

}
