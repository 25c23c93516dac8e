/*
 * A series of price ticks with its label, count, publisher, time bounds and previous close, read
 * from JSON or converted from a PriceTickSeries. fromModel converts each tick through
 * StockTickData.fromModel. It then passes the new list, together with the series fields, to the
 * generated constructor in declaration order.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.PriceTick;
import in.melvivan.one.model.PriceTickSeries;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class StockTickDataWrapper extends DataModel {

    public abstract String label();

    public abstract int count();

    @SerializedName("pub_id")
    public abstract int publisherId();

    @SerializedName("ticks")
    public abstract List<StockTickData> ticks();

    @SerializedName("start")
    public abstract long startTime();

    @SerializedName("end")
    public abstract long endTime();

    @SerializedName("prev_close")
    public abstract double previousClose();

    public static TypeAdapter<StockTickDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_StockTickDataWrapper.StockTickDataWrapperTypeAdapter(gson);
    }

    public static StockTickDataWrapper fromModel(PriceTickSeries model) {
        if(model != null) {
            // Each call builds a new list, so the result does not share the model's list.
            // getTicks() must not return null, or the loop throws.
            List<StockTickData> ticks = new ArrayList<>();
            for(PriceTick tick:model.getTicks()){
                ticks.add(StockTickData.fromModel(tick));
            }
            return new AutoValue_StockTickDataWrapper(model.getInterval(), model.getSymbol(), model.getPubId(), ticks,
                    model.getStart(), model.getEnd(), model.getPrevClose());
        }
        // A null series gives null rather than an empty wrapper.
        return null;
    }

}
