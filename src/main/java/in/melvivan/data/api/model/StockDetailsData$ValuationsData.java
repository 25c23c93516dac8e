package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.PriceTick;
import in.melvivan.one.model.TickHistory;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class StockDetailsData$ValuationsData extends DataModel {

    @SerializedName("pe")
    public abstract List<StockTickData> priceToEarningsTicks();

    @SerializedName("pb")
    public abstract List<StockTickData> priceToBookTicks();

    public static TypeAdapter<StockDetailsData$ValuationsData> typeAdapter(Gson gson) {
        return new $AutoValue_StockDetailsData_ValuationsData.ValuationsDataTypeAdapter(gson);
    }


    /**
     * Returns null for a null history. The end ticks fill the price-to-earnings list and the begin
     * ticks fill price-to-book.
     */
    public static StockDetailsData$ValuationsData fromModel(TickHistory tickHistory) {
        if(tickHistory == null)
            return null;
        // Both lists start empty so the constructor never gets null, even when the source list is
        // missing.
        List<StockTickData> pe = new ArrayList<>();
        if (tickHistory.getEndTicks() != null){
            for (PriceTick tick: tickHistory.getEndTicks()) {
                pe.add(StockTickData.fromModel(tick));
            }
        }

        List<StockTickData> pb = new ArrayList<>();
        if(tickHistory.getBeginTicks() != null) {
            for (PriceTick tick : tickHistory.getBeginTicks()) {
                pb.add(StockTickData.fromModel(tick));
            }
        }
        return new AutoValue_StockDetailsData_ValuationsData(pe, pb);
    }

}
