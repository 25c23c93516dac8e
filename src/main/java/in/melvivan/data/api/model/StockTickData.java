/*
 * One price sample, stored under the keys "p" and "t" in JSON, which can also be built from a
 * PriceTick.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.PriceTick;

@AutoValue
public abstract class StockTickData extends DataModel {

    /**
     * Both fields are primitives, so neither can be null.
     */
    @SerializedName("p")
    public abstract double price();

    @SerializedName("t")
    public abstract long timestamp();

    public static TypeAdapter<StockTickData> typeAdapter(Gson gson) {
        return new $AutoValue_StockTickData.StockTickDataTypeAdapter(gson);
    }

    /**
     * Returns null for a null tick, so a list filled from it may hold null entries.
     */
    public static StockTickData fromModel(PriceTick model) {
        if(model != null) {
            return new AutoValue_StockTickData(model.getTime(), model.getPrice());
        }
        return null;
    }

}
