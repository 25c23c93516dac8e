package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/** The quote tick series under "quote_ticks"; GraphTickWrapper's adapter reads it. */
public abstract class GraphTickWrapperBase {
    public abstract List<PriceTickSeries> stockTickWrappers();

    public static TypeAdapter<GraphTickWrapperBase> typeAdapter(Gson gson) {
        return new GraphTickWrapper.GraphTickWrapperTypeAdapter(gson);
    }
}
