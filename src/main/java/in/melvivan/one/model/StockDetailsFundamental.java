/*
 * Defines StockDetailsFundamental, nine fundamental figures for a stock, and a Gson adapter that
 * converts any FundamentalData to and from a JSON object with snake_case keys. Five values
 * (mkt_cap, ent_value, num_shares, pe, pb) are primitive doubles; roe and tde are nullable
 * Doubles; biz_growth and ops_margin are lists of FinancialRatios. write emits all nine keys in a
 * fixed order, with null for absent nullable values. read passes each recognised key to
 * FundamentalData.builder() and returns build(), so the adapter never calls this class's
 * constructor. Three lazily cached adapters serve all nine keys.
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
 * Represents the fundamental data points of a stock
 */
final class StockDetailsFundamental extends AbstractFundamental {
    /**
     * mktCap through pb are primitives and cannot be absent, while roe, tde and both lists may be
     * null.
     */
    StockDetailsFundamental(double mktCap, double entValue, double numShares, double pe, double pb, Double roe,
            Double tde, List<FinancialRatios> bizGrowth, List<FinancialRatios> opsMargin) {
        super(mktCap, entValue, numShares, pe, pb, roe, tde, bizGrowth, opsMargin);
    }

    static final class StockDetailsFundamentalAdapter extends TypeAdapter<FundamentalData> {
        private final Gson gson;
        /**
         * Serves the five primitive figures, mkt_cap through pb.
         */
        private volatile TypeAdapter<Double> doubleAdapter;
        /**
         * Serves roe and tde. It holds the same kind of adapter as doubleAdapter but is cached in
         * its own field.
         */
        private volatile TypeAdapter<Double> ratioAdapter;
        /**
         * A single List<FinancialRatios> adapter covers both biz_growth and ops_margin.
         */
        private volatile TypeAdapter<List<FinancialRatios>> listAdapter;

        StockDetailsFundamentalAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, FundamentalData value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("mkt_cap");
            // Each of the five lookups repeats the lazy fetch, and after the first one they all
            // reuse the cached adapter.
            TypeAdapter<Double> adapter = this.doubleAdapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(Double.class);
                this.doubleAdapter = adapter;
            }
            // The primitive value is boxed to a Double here, so none of these five keys is ever
            // written as null.
            adapter.write(out, value.mktCap());
            out.name("ent_value");
            adapter = this.doubleAdapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(Double.class);
                this.doubleAdapter = adapter;
            }
            adapter.write(out, value.entValue());
            out.name("num_shares");
            adapter = this.doubleAdapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(Double.class);
                this.doubleAdapter = adapter;
            }
            adapter.write(out, value.numShares());
            out.name("pe");
            adapter = this.doubleAdapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(Double.class);
                this.doubleAdapter = adapter;
            }
            adapter.write(out, value.pe());
            out.name("pb");
            adapter = this.doubleAdapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(Double.class);
                this.doubleAdapter = adapter;
            }
            adapter.write(out, value.pb());
            out.name("roe");
            // roe and tde are checked for null and written as explicit JSON null, so the output
            // always contains all nine keys.
            if (value.roe() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Double> adapter2 = this.ratioAdapter;
                if (adapter2 == null) {
                    adapter2 = this.gson.getAdapter(Double.class);
                    this.ratioAdapter = adapter2;
                }
                adapter2.write(out, value.roe());
            }
            out.name("tde");
            if (value.tde() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Double> adapter3 = this.ratioAdapter;
                if (adapter3 == null) {
                    adapter3 = this.gson.getAdapter(Double.class);
                    this.ratioAdapter = adapter3;
                }
                adapter3.write(out, value.tde());
            }
            out.name("biz_growth");
            // A null list is written as null, while an empty list is written as [], so the two
            // stay distinguishable on output.
            if (value.bizGrowth() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<FinancialRatios>> listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    listAdapter = (TypeAdapter<List<FinancialRatios>>) this.gson
                            .getAdapter(TypeToken.getParameterized(List.class, FinancialRatios.class));
                    this.listAdapter = listAdapter;
                }
                listAdapter.write(out, value.bizGrowth());
            }
            out.name("ops_margin");
            if (value.opsMargin() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<FinancialRatios>> listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    listAdapter = (TypeAdapter<List<FinancialRatios>>) this.gson
                            .getAdapter(TypeToken.getParameterized(List.class, FinancialRatios.class));
                    this.listAdapter = listAdapter;
                }
                listAdapter.write(out, value.opsMargin());
            }
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public FundamentalData read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Values go to the builder as their keys arrive, so the order of keys in the input
            // does not matter.
            FundamentalData.Builder FundamentalDataBuilder = FundamentalData.builder();
            while (in.hasNext()) {
                String _name = in.nextName();
                // A JSON null is consumed and no setter runs, so no builder setter ever receives
                // null; "roe": null, for example, leaves roe at whatever the builder holds.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Example: {"mkt_cap": 1200.5, "pe": 18.2, "roe": null, "beta": 0.9} sets mktCap
                // to 1200.5 and pe to 18.2, skips roe at the null check, and skips beta through
                // the default branch.
                switch (_name) {
                    case "mkt_cap": {
                        TypeAdapter<Double> adapter = this.doubleAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Double.class);
                            this.doubleAdapter = adapter;
                        }
                        FundamentalDataBuilder
                                .mktCap(adapter.read(in));
                        break;
                    }
                    case "ent_value": {
                        TypeAdapter<Double> adapter = this.doubleAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Double.class);
                            this.doubleAdapter = adapter;
                        }
                        FundamentalDataBuilder.entValue(
                                adapter.read(in));
                        break;
                    }
                    case "num_shares": {
                        TypeAdapter<Double> adapter = this.doubleAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Double.class);
                            this.doubleAdapter = adapter;
                        }
                        FundamentalDataBuilder.numShares(
                                adapter.read(in));
                        break;
                    }
                    case "pe": {
                        TypeAdapter<Double> adapter = this.doubleAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Double.class);
                            this.doubleAdapter = adapter;
                        }
                        FundamentalDataBuilder
                                .pe(adapter.read(in));
                        break;
                    }
                    case "pb": {
                        TypeAdapter<Double> adapter = this.doubleAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Double.class);
                            this.doubleAdapter = adapter;
                        }
                        FundamentalDataBuilder
                                .pb(adapter.read(in));
                        break;
                    }
                    case "roe": {
                        TypeAdapter<Double> adapter2 = this.ratioAdapter;
                        if (adapter2 == null) {
                            adapter2 = this.gson.getAdapter(Double.class);
                            this.ratioAdapter = adapter2;
                        }
                        FundamentalDataBuilder
                                .roe(adapter2.read(in));
                        break;
                    }
                    case "tde": {
                        TypeAdapter<Double> adapter3 = this.ratioAdapter;
                        if (adapter3 == null) {
                            adapter3 = this.gson.getAdapter(Double.class);
                            this.ratioAdapter = adapter3;
                        }
                        FundamentalDataBuilder
                                .tde(adapter3.read(in));
                        break;
                    }
                    case "biz_growth": {
                        TypeAdapter<List<FinancialRatios>> listAdapter = this.listAdapter;
                        if (listAdapter == null) {
                            listAdapter = (TypeAdapter<List<FinancialRatios>>) this.gson
                                    .getAdapter(TypeToken.getParameterized(List.class, FinancialRatios.class));
                            this.listAdapter = listAdapter;
                        }
                        FundamentalDataBuilder
                                .bizGrowth(listAdapter.read(in));
                        break;
                    }
                    case "ops_margin": {
                        TypeAdapter<List<FinancialRatios>> listAdapter = this.listAdapter;
                        if (listAdapter == null) {
                            listAdapter = (TypeAdapter<List<FinancialRatios>>) this.gson
                                    .getAdapter(TypeToken.getParameterized(List.class, FinancialRatios.class));
                            this.listAdapter = listAdapter;
                        }
                        FundamentalDataBuilder
                                .opsMargin(listAdapter.read(in));
                        break;
                    }
                    // Unmatched keys are skipped whole, nested values included, so the reader
                    // stays positioned at the next name.
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // Figures that never appeared in the input are left to whatever the builder does with
            // unset values.
            return FundamentalDataBuilder.build();
        }

        @Override
        public String toString() {
            // The label differs from the class name; it only changes how the adapter prints
            // itself.
            return "TypeAdapter(" + "StockDetails.Fundamental" + ")";
        }
    }
}
