/*
 * Defines TradeAnalysisWrapper, a trade analysis made of a performance tick list, three
 * performance figures and a nifty tick list, together with its Gson adapter for TradeAnalysis
 * values. write emits the five keys in a fixed order and writes null for an absent tick list. read
 * sends each recognised key to its matching setter, whatever order the keys arrive in. Two lazily
 * cached adapters serve all five keys: one List<PriceTick> adapter for both tick lists and one
 * Double adapter for the three figures. The constructor here is not called by the adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Represents the analysis of trades vs nifty comparison data
 */
final class TradeAnalysisWrapper extends AbstractTradeAnalysis {
    /**
     * performance, niftyPerformance and profitableTrades are primitives, while the two tick lists
     * are references and may be null.
     */
    TradeAnalysisWrapper(List<PriceTick> performanceTicks, double performance, double niftyPerformance,
            double profitableTrades, List<PriceTick> niftyTicks) {
        super(performanceTicks, performance, niftyPerformance, profitableTrades, niftyTicks);
    }

    /**
     * Gson adapter mapping TradeAnalysis to an object with keys performance_ticks, performance,
     * nifty_performance, profitable_trades and nifty_ticks. Reading goes through
     * TradeAnalysis.builder().
     */
    static final class TradeAnalysisWrapperAdapter extends TypeAdapter<TradeAnalysis> {
        private final Gson gson;
        /**
         * A single List<PriceTick> adapter serves both performance_ticks and nifty_ticks.
         */
        private volatile TypeAdapter<List<PriceTick>> listAdapter;
        /**
         * Shared by performance, nifty_performance and profitable_trades.
         */
        private volatile TypeAdapter<Double> doubleAdapter;

        TradeAnalysisWrapperAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, TradeAnalysis value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("performance_ticks");
            // A null tick list is written as an explicit null, so both list keys always appear in
            // the output.
            if (value.performanceTicks() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<PriceTick>> listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    listAdapter = (TypeAdapter<List<PriceTick>>) this.gson
                            .getAdapter(TypeToken.getParameterized(List.class, PriceTick.class));
                    this.listAdapter = listAdapter;
                }
                listAdapter.write(out, value.performanceTicks());
            }
            out.name("performance");
            TypeAdapter<Double> adapter = this.doubleAdapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(Double.class);
                this.doubleAdapter = adapter;
            }
            // The primitive figures are boxed and written without a null check, so each always
            // appears as a number.
            adapter.write(out, value.performance());
            out.name("nifty_performance");
            adapter = this.doubleAdapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(Double.class);
                this.doubleAdapter = adapter;
            }
            adapter.write(out, value.niftyPerformance());
            out.name("profitable_trades");
            adapter = this.doubleAdapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(Double.class);
                this.doubleAdapter = adapter;
            }
            adapter.write(out, value.profitableTrades());
            out.name("nifty_ticks");
            if (value.niftyTicks() == null) {
                out.nullValue();
            } else {
                // Reads the same cached field as the first list, so if performanceTicks was
                // non-null the adapter is already in place here.
                TypeAdapter<List<PriceTick>> listAdapter2 = this.listAdapter;
                if (listAdapter2 == null) {
                    listAdapter2 = (TypeAdapter<List<PriceTick>>) this.gson
                            .getAdapter(TypeToken.getParameterized(List.class, PriceTick.class));
                    this.listAdapter = listAdapter2;
                }
                listAdapter2.write(out, value.niftyTicks());
            }
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public TradeAnalysis read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            TradeAnalysis.Builder PerformanceDataBuilder = TradeAnalysis
                .builder();
            while (in.hasNext()) {
                String _name = in.nextName();
                // A JSON null is consumed and no setter runs; for example, "nifty_ticks": null
                // never calls the niftyTicks setter.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // The case order differs from the write order, which has no effect because each
                // key is matched by its exact string. Example: {"profitable_trades": 0.6,
                // "performance": 12.5} sets profitableTrades to 0.6 and performance to 12.5, and
                // never sets either tick list.
                switch (_name) {
                    case "performance_ticks": {
                        TypeAdapter<List<PriceTick>> listAdapter = this.listAdapter;
                        if (listAdapter == null) {
                            listAdapter = (TypeAdapter<List<PriceTick>>) this.gson
                                    .getAdapter(TypeToken.getParameterized(List.class, PriceTick.class));
                            this.listAdapter = listAdapter;
                        }
                        PerformanceDataBuilder
                                .performanceTicks(listAdapter.read(in));
                        break;
                    }
                    case "nifty_performance": {
                        TypeAdapter<Double> adapter2 = this.doubleAdapter;
                        if (adapter2 == null) {
                            adapter2 = this.gson.getAdapter(Double.class);
                            this.doubleAdapter = adapter2;
                        }
                        PerformanceDataBuilder
                                .niftyPerformance(adapter2.read(in));
                        break;
                    }
                    case "performance": {
                        TypeAdapter<Double> adapter = this.doubleAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Double.class);
                            this.doubleAdapter = adapter;
                        }
                        PerformanceDataBuilder
                                .performance(adapter.read(in));
                        break;
                    }
                    case "profitable_trades": {
                        TypeAdapter<Double> adapter3 = this.doubleAdapter;
                        if (adapter3 == null) {
                            adapter3 = this.gson.getAdapter(Double.class);
                            this.doubleAdapter = adapter3;
                        }
                        PerformanceDataBuilder
                                .profitableTrades(adapter3.read(in));
                        break;
                    }
                    case "nifty_ticks": {
                        TypeAdapter<List<PriceTick>> listAdapter2 = this.listAdapter;
                        if (listAdapter2 == null) {
                            listAdapter2 = (TypeAdapter<List<PriceTick>>) this.gson
                                    .getAdapter(TypeToken.getParameterized(List.class, PriceTick.class));
                            this.listAdapter = listAdapter2;
                        }
                        PerformanceDataBuilder
                                .niftyTicks(listAdapter2.read(in));
                        break;
                    }
                    // Any other key is skipped whole, nested arrays or objects included, so the
                    // reader stays positioned at the next name.
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // Keys absent from the input are left to whatever build() does with unset fields.
            return PerformanceDataBuilder.build();
        }

        @Override
        public String toString() {
            // Only changes how the adapter prints itself.
            return "TypeAdapter(" + "TradeAnalysisWrapper" + ")";
        }
    }
}
