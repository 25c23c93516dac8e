/*
 * Abstract shape of a series of PriceTick entries for one symbol, with an interval, start and end
 * longs, a previous close and a pub id. Values are built through a Builder or read and written via
 * its Gson TypeAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class PriceTickSeries {
    public abstract String getSymbol();

    public abstract int getInterval();

    @SerializedName("start")
    public abstract long getStart();

    @SerializedName("end")
    public abstract long getEnd();

    @SerializedName("prev_close")
    public abstract double getPrevClose();

    @SerializedName("pub_id")
    public abstract int getPubId();

    @SerializedName("ticks")
    public abstract List<PriceTick> getTicks();

    public static Builder builder() {
        // Presets the five numeric fields to zero, so they hold a value even if never set. The
        // symbol and tick list get no default here and are left to the caller.
        return new
                StockTickWrapper.StockTickWrapperBuilder()
                .setInterval(0)
                .setPubId(0)
                .setStart(0L)
                .setEnd(0L)
                .setPrevClose(0.0);
    }

    public static TypeAdapter<PriceTickSeries> typeAdapter(Gson gson) {
        return new StockTickWrapperValue.StockTickWrapperValueTypeAdapter(gson);
    }


    public interface Builder {
        Builder setSymbol(String s);

        Builder setInterval(int i);

        Builder setStart(long i);

        Builder setEnd(long i);

        Builder setPrevClose(double s);

        Builder setPubId(int i);

        Builder setTicks(List<PriceTick> l);

        PriceTickSeries build();
    }
}
