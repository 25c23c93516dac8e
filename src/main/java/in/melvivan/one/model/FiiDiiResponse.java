/*
 * Holds FII and DII figures for the capital and derivative markets, and converts them to and from
 * JSON with a hand-written Gson adapter. Reading walks one JSON object key by key and hands each
 * known key's value to a delegate adapter taken from the shared Gson. It then builds a
 * FiiDiiResponse from what it collected; unknown keys are skipped, and absent or null keys leave
 * their part null. Writing emits all eleven keys in one fixed order and writes JSON null for any
 * getter that returns null. The delegate adapters are cached per type and shared by read, write
 * and every key of that type.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * Concrete value type built by the adapter below. The adapter's read always returns this class,
 * while write accepts any FiiDiiTrend.
 */
final class FiiDiiResponse extends AbstractFiiDiiResponse {
    /**
     * Passes all eleven parts straight to the parent without checking any of them here. read
     * passes null for every key it did not see.
     */
    FiiDiiResponse(
            FiiEntry fii,
            CapitalSummary dii,
            Date capitalMarketUpdatedAt,
            String capitalMarketTimeframe,
            List<InstitutionalFlow> capitalMarketTrend,
            String derivativeMarketTimeframe,
            Date derivativeMarketUpdatedAt,
            FiiWrapper derivativeMarketTrend, BanStatus fnoBanList, Integer derivativeMarketPostId, Integer capitalMarketPostId
    ) {
        super(fii, dii, capitalMarketUpdatedAt, capitalMarketTimeframe, capitalMarketTrend, derivativeMarketTimeframe, derivativeMarketUpdatedAt, derivativeMarketTrend, fnoBanList, derivativeMarketPostId, capitalMarketPostId);
    }

    // Lazily resolves the delegate adapters and caches them per field type
    static final class GsonTypeAdapter extends TypeAdapter<FiiDiiTrend> {
        /**
         * Adapters are looked up lazily and stored without locking. volatile makes a stored
         * adapter visible to other threads. Concurrent first calls may each fetch an adapter and
         * overwrite the field, and the field still ends up holding a usable adapter.
         */
        private volatile TypeAdapter<FiiEntry> tradeSummaryAdapter;
        private volatile TypeAdapter<CapitalSummary> capitalSummaryAdapter;
        private volatile TypeAdapter<Date> dateAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<InstitutionalFlow>> institutionalFlowListAdapter;
        private volatile TypeAdapter<FiiWrapper> fiiWrapperAdapter;
        private volatile TypeAdapter<BanStatus> banStatusAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Every delegate adapter comes from this Gson, so its registered adapters and date
         * settings decide how the nested parts and dates are read and written.
         */
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Expects either a JSON null or an object; any other token makes beginObject throw.
         */
        @SuppressWarnings("unchecked")
        @Override
        public FiiDiiTrend read(JsonReader in) throws IOException {
            // A JSON null in place of the whole object yields a null FiiDiiTrend, not an instance
            // with all-null fields.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Each local starts as null, so a key absent from the input leaves its part null in
            // the result.
            in.beginObject();
            FiiEntry fii = null;
            CapitalSummary dii = null;
            Date capitalMarketUpdatedAt = null;
            String capitalMarketTimeframe = null;
            List<InstitutionalFlow> capitalMarketTrend = null;
            String derivativeMarketTimeframe = null;
            Date derivativeMarketUpdatedAt = null;
            FiiWrapper derivativeMarketTrend = null;
            BanStatus fnoBanList = null;
            Integer derivativeMarketPostId = null;
            Integer capitalMarketPostId = null;
            // Keys may arrive in any order because each is matched by name. A key that appears
            // twice keeps the later value, since the assignment simply overwrites the earlier one.
            while (in.hasNext()) {
                String name = in.nextName();
                // A JSON null is consumed and skipped without touching the local, so it behaves
                // like a missing key. If the same key appeared earlier with a value, that earlier
                // value stays.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Each case reads its value through the cached adapter for its type and fetches
                // and stores that adapter on first use. The two timeframe keys share
                // stringAdapter, the two updated-at keys share dateAdapter, and the two post-id
                // keys share integerAdapter.
                switch (name) {
                    case "fno_ban_list": {
                        TypeAdapter<BanStatus> adapter = this.banStatusAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(BanStatus.class);
                            this.banStatusAdapter = adapter;
                        }
                        fnoBanList = adapter.read(in);
                        break;
                    }
                    case "capital_market_trend": {
                        TypeAdapter<List<InstitutionalFlow>> adapter = this.institutionalFlowListAdapter;
                        if (adapter == null) {
                            // getAdapter returns a wildcard-typed adapter for a parameterized
                            // TypeToken, so the cast to the List<InstitutionalFlow> adapter is
                            // unchecked. That is why this method suppresses the warning. The
                            // parameterized token makes the list elements read as
                            // InstitutionalFlow.
                            adapter = (TypeAdapter<List<InstitutionalFlow>>) gson.getAdapter(TypeToken.getParameterized(List.class, InstitutionalFlow.class));
                            this.institutionalFlowListAdapter = adapter;
                        }
                        capitalMarketTrend = adapter.read(in);
                        break;
                    }
                    case "capital_market_post_id": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = adapter;
                        }
                        capitalMarketPostId = adapter.read(in);
                        break;
                    }
                    case "capital_market_timeframe": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        capitalMarketTimeframe = adapter.read(in);
                        break;
                    }
                    case "derivative_market_updated_at": {
                        TypeAdapter<Date> adapter = this.dateAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Date.class);
                            this.dateAdapter = adapter;
                        }
                        derivativeMarketUpdatedAt = adapter.read(in);
                        break;
                    }
                    case "dii": {
                        TypeAdapter<CapitalSummary> adapter = this.capitalSummaryAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(CapitalSummary.class);
                            this.capitalSummaryAdapter = adapter;
                        }
                        dii = adapter.read(in);
                        break;
                    }
                    case "fii": {
                        TypeAdapter<FiiEntry> adapter = this.tradeSummaryAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(FiiEntry.class);
                            this.tradeSummaryAdapter = adapter;
                        }
                        fii = adapter.read(in);
                        break;
                    }
                    case "derivative_market_timeframe": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        derivativeMarketTimeframe = adapter.read(in);
                        break;
                    }
                    case "derivative_market_trend": {
                        TypeAdapter<FiiWrapper> adapter = this.fiiWrapperAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(FiiWrapper.class);
                            this.fiiWrapperAdapter = adapter;
                        }
                        derivativeMarketTrend = adapter.read(in);
                        break;
                    }
                    case "derivative_market_post_id": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = adapter;
                        }
                        derivativeMarketPostId = adapter.read(in);
                        break;
                    }
                    case "capital_market_updated_at": {
                        TypeAdapter<Date> adapter = this.dateAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Date.class);
                            this.dateAdapter = adapter;
                        }
                        capitalMarketUpdatedAt = adapter.read(in);
                        break;
                    }
                    // An unknown key has its whole value skipped, nested objects and arrays
                    // included, so extra keys do not break parsing.
                    default:
                        in.skipValue();
                        break;
                }
            }
            // Consumes the closing brace, so the reader is left just after this object for the
            // caller.
            in.endObject();
            // A new instance is always built, even for an empty object {}, in which case every
            // part is null.
            return new FiiDiiResponse(fii, dii, capitalMarketUpdatedAt, capitalMarketTimeframe, capitalMarketTrend, derivativeMarketTimeframe, derivativeMarketUpdatedAt, derivativeMarketTrend, fnoBanList, derivativeMarketPostId, capitalMarketPostId);
        }

        /**
         * Writes every one of the eleven keys even when its value is null, so the output always
         * holds the full key set.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter out, FiiDiiTrend value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            // The key order here is fixed but need not match read, which dispatches by name.
            out.beginObject();
            out.name("fii");
            if (value.getFii() == null) {
                out.nullValue();
            } else {
                TypeAdapter<FiiEntry> adapter = this.tradeSummaryAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(FiiEntry.class);
                    this.tradeSummaryAdapter = adapter;
                }
                adapter.write(out, value.getFii());
            }
            out.name("dii");
            if (value.getDii() == null) {
                out.nullValue();
            } else {
                TypeAdapter<CapitalSummary> adapter = this.capitalSummaryAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(CapitalSummary.class);
                    this.capitalSummaryAdapter = adapter;
                }
                adapter.write(out, value.getDii());
            }
            out.name("capital_market_updated_at");
            if (value.getCapitalMarketUpdatedAt() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Date> adapter = this.dateAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Date.class);
                    this.dateAdapter = adapter;
                }
                adapter.write(out, value.getCapitalMarketUpdatedAt());
            }
            out.name("capital_market_timeframe");
            if (value.getCapitalMarketTimeframe() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(out, value.getCapitalMarketTimeframe());
            }
            // The JSON key is singular while the getter is getCapitalMarketTrends. Any rename must
            // keep read and write on the same key string.
            out.name("capital_market_trend");
            if (value.getCapitalMarketTrends() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<InstitutionalFlow>> adapter = this.institutionalFlowListAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<List<InstitutionalFlow>>) gson.getAdapter(TypeToken.getParameterized(List.class, InstitutionalFlow.class));
                    this.institutionalFlowListAdapter = adapter;
                }
                adapter.write(out, value.getCapitalMarketTrends());
            }
            out.name("derivative_market_timeframe");
            if (value.getDerivativeMarketTimeframe() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(out, value.getDerivativeMarketTimeframe());
            }
            out.name("derivative_market_updated_at");
            if (value.getDerivativeMarketUpdatedAt() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Date> adapter = this.dateAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Date.class);
                    this.dateAdapter = adapter;
                }
                adapter.write(out, value.getDerivativeMarketUpdatedAt());
            }
            out.name("derivative_market_trend");
            if (value.getDerivativeMarketTrend() == null) {
                out.nullValue();
            } else {
                TypeAdapter<FiiWrapper> adapter = this.fiiWrapperAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(FiiWrapper.class);
                    this.fiiWrapperAdapter = adapter;
                }
                adapter.write(out, value.getDerivativeMarketTrend());
            }
            out.name("fno_ban_list");
            if (value.getFnoBanList() == null) {
                out.nullValue();
            } else {
                TypeAdapter<BanStatus> adapter = this.banStatusAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(BanStatus.class);
                    this.banStatusAdapter = adapter;
                }
                adapter.write(out, value.getFnoBanList());
            }
            out.name("derivative_market_post_id");
            if (value.getDerivativeMarketPostId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(out, value.getDerivativeMarketPostId());
            }
            // Both post ids are boxed Integers, so a missing id stays null in read and is written
            // as JSON null rather than 0.
            out.name("capital_market_post_id");
            if (value.getCapitalMarketPostId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(out, value.getCapitalMarketPostId());
            }
            out.endObject();
        }

        /**
         * Names the value class, so this adapter can be told apart when printed.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "FiiDiiResponse" + ")";
        }
    }
}
