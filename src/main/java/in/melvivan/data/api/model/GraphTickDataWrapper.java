/*
 * Turns a GraphTickWrapperBase into a list holding one StockTickDataWrapper per PriceTickSeries,
 * stored under the JSON key quote_ticks. Implementing Serializable lets instances also pass
 * through Java serialization.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.GraphTickWrapperBase;
import in.melvivan.one.model.PriceTickSeries;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class GraphTickDataWrapper extends DataModel implements Serializable {

    /**
     * A null response gives null. A response whose stockTickWrappers() is null gives a wrapper
     * with an empty list, so callers can tell no response from no ticks.
     */
    public static GraphTickDataWrapper create(GraphTickWrapperBase response) {
        if (response != null) {
            final List<StockTickDataWrapper> dataWrapperList = new ArrayList<>();
            if (response.stockTickWrappers() != null) {
                // Order is kept: three series in give three wrappers in the same order.
                for (PriceTickSeries priceTickSeries : response.stockTickWrappers()) {
                    dataWrapperList.add(StockTickDataWrapper.fromModel(priceTickSeries));
                }
            }
            return new AutoValue_GraphTickDataWrapper(dataWrapperList);
        }
        return null;
    }

    @com.google.gson.annotations.SerializedName("quote_ticks")
    public abstract List<StockTickDataWrapper> stockTickDataWrappers();

    public static TypeAdapter<GraphTickDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_GraphTickDataWrapper.GraphTickDataWrapperTypeAdapter(gson);
    }
}
