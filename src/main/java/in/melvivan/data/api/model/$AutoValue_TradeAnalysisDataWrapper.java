/*
 * Serializes TradeAnalysisDataWrapper to and from a JSON object holding two tick lists and three
 * doubles. It uses a Gson TypeAdapter nested in an abstract class that forwards the five
 * constructor values unchanged to $$AutoValue_TradeAnalysisDataWrapper. write emits
 * performance_ticks, performance, nifty_performance, profitable_trades and nifty_ticks in that
 * order. read gathers them in any order into locals and calls the constructor once at the end. The
 * two lists share one cached List<StockTickData> adapter, and the three doubles share one Double
 * adapter, each fetched lazily from the stored Gson.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * The unchecked warnings come from casting Gson's wildcard adapter for List<StockTickData> to the
 * typed field.
 */
@SuppressWarnings("unchecked")
abstract class $AutoValue_TradeAnalysisDataWrapper extends $$AutoValue_TradeAnalysisDataWrapper {

    $AutoValue_TradeAnalysisDataWrapper(
        final List<StockTickData> performance_ticks,
        final double performance,
        final double nifty_performance,
        final double profitable_trades,
        final List<StockTickData> nifty_ticks) {
        super(performance_ticks, performance, nifty_performance, profitable_trades, nifty_ticks);
    }

    static final class TradeAnalysisDataWrapperAdapter extends TypeAdapter<TradeAnalysisDataWrapper> {

        /**
         * One field serves both performance_ticks and nifty_ticks, since both lists have the same
         * element type.
         */
        private volatile TypeAdapter<List<StockTickData>> stockTicksAdapter;
        private volatile TypeAdapter<Double> doubleAdapter;
        private final Gson gson;

        TradeAnalysisDataWrapperAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, TradeAnalysisDataWrapper object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("performance_ticks");
            // Either list may be null and is then written as an explicit null. An empty list goes
            // through the adapter and becomes [].
            if (object.getPerformanceTicks() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<StockTickData>> stockTicksAdapter = this.stockTicksAdapter;
                if (stockTicksAdapter == null) {
                    stockTicksAdapter = this.stockTicksAdapter = (TypeAdapter<List<StockTickData>>) gson
                            .getAdapter(TypeToken.getParameterized(List.class, StockTickData.class));
                }
                stockTicksAdapter.write(jsonWriter, object.getPerformanceTicks());
            }
            // The three doubles have no null branch because each primitive getter value is boxed
            // to Double. Gson's built-in Double adapter rejects NaN and infinities unless special
            // floating-point values are enabled on the Gson instance.
            jsonWriter.name("performance");
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
                doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class);
            }
            doubleAdapter.write(jsonWriter, object.getPerformance());
            jsonWriter.name("nifty_performance");
            TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
            if (doubleAdapter1 == null) {
                doubleAdapter1 = this.doubleAdapter = gson.getAdapter(Double.class);
            }
            doubleAdapter1.write(jsonWriter, object.getNiftyPerformance());
            jsonWriter.name("profitable_trades");
            TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
            if (doubleAdapter2 == null) {
                doubleAdapter2 = this.doubleAdapter = gson.getAdapter(Double.class);
            }
            doubleAdapter2.write(jsonWriter, object.getProfitableTrades());
            jsonWriter.name("nifty_ticks");
            if (object.getNiftyTicks() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<StockTickData>> stockTicksAdapter1 = this.stockTicksAdapter;
                if (stockTicksAdapter1 == null) {
                    stockTicksAdapter1 = this.stockTicksAdapter = (TypeAdapter<List<StockTickData>>) gson
                            .getAdapter(TypeToken.getParameterized(List.class, StockTickData.class));
                }
                stockTicksAdapter1.write(jsonWriter, object.getNiftyTicks());
            }
            jsonWriter.endObject();
        }

        @Override
        public TradeAnalysisDataWrapper read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These defaults hold when a key is missing or null. For example, {"performance":1.5}
            // gives performance 1.5, the other two doubles 0.0 and both lists null.
            List<StockTickData> performance_ticks = null;
            double performance = 0;
            double nifty_performance = 0;
            double profitable_trades = 0;
            List<StockTickData> nifty_ticks = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Skipping null tokens here keeps the Double results below from being unboxed from
                // null, which would throw a NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "performance_ticks": {
                    TypeAdapter<List<StockTickData>> listAdapter = this.stockTicksAdapter;
                    if (listAdapter == null) {
                        listAdapter = this.stockTicksAdapter = (TypeAdapter<List<StockTickData>>) this.gson
                                .getAdapter(TypeToken.getParameterized(List.class, StockTickData.class));
                    }
                    performance_ticks = listAdapter.read(jsonReader);
                    break;
                    }

                    case "performance": {
                    TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                    if (doubleAdapter == null) {
                        doubleAdapter = this.doubleAdapter = this.gson.getAdapter(Double.class);
                    }
                    // The Double the adapter returns is unboxed into the primitive local.
                    performance = doubleAdapter.read(jsonReader);
                    break;
                    }

                    case "nifty_performance": {
                    TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
                    if (doubleAdapter1 == null) {
                        doubleAdapter1 = this.doubleAdapter = this.gson.getAdapter(Double.class);
                    }
                    nifty_performance = doubleAdapter1.read(jsonReader);
                    break;
                    }

                    case "profitable_trades": {
                    TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
                    if (doubleAdapter2 == null) {
                        doubleAdapter2 = this.doubleAdapter = this.gson.getAdapter(Double.class);
                    }
                    profitable_trades = doubleAdapter2.read(jsonReader);
                    break;
                    }

                    case "nifty_ticks": {
                    TypeAdapter<List<StockTickData>> listAdapter1 = this.stockTicksAdapter;
                    if (listAdapter1 == null) {
                        listAdapter1 = this.stockTicksAdapter = (TypeAdapter<List<StockTickData>>)
                                this.gson.getAdapter(TypeToken.getParameterized(List.class, StockTickData.class));
                    }
                    nifty_ticks = listAdapter1.read(jsonReader);
                    break;
                    }

                    // Unrecognised keys are skipped together with any nested structure, so the
                    // loop continues at the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The constructor takes its values by position. The three doubles must stay in this
            // order, because swapping two of them would still compile.
            return new AutoValue_TradeAnalysisDataWrapper(performance_ticks, performance, nifty_performance, profitable_trades, nifty_ticks);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "TradeAnalysisDataWrapper" + ")";
        }
    }
}
