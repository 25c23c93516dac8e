/*
 * Holds a list of margin summaries together with a creation date, and converts them to and from
 * JSON with a hand-written Gson adapter. read accepts an object with portfolios and created_at
 * keys, skips nulls and other keys, and returns a PortfolioListWrapper, or null for a JSON null.
 * write accepts any PortfolioResetHistory and emits both keys, with JSON null for a missing part.
 * The list and date adapters come from the shared Gson and are cached on first use.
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

final class PortfolioListWrapper extends AbstractPortfolioListWrapper {
    /**
     * Either argument may be null. read passes null for a missing or null key, so an absent list
     * is null rather than empty.
     */
    PortfolioListWrapper(List<MarginSummary> portfolios, Date createdAt) {
        super(portfolios, createdAt);
    }

    // Lazily resolves the delegate adapters and caches them per field type
    static final class GsonTypeAdapter extends TypeAdapter<PortfolioResetHistory> {
        private volatile TypeAdapter<List<MarginSummary>> marginSummaryListAdapter;
        private volatile TypeAdapter<Date> dateAdapter;
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public PortfolioResetHistory read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            List<MarginSummary> portfolios = null;
            Date createdAt = null;
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "portfolios": {
                        TypeAdapter<List<MarginSummary>> adapter = this.marginSummaryListAdapter;
                        if (adapter == null) {
                            // A parameterized TypeToken makes the elements read as MarginSummary.
                            // The wildcard adapter it returns is cast unchecked, hence the
                            // suppressed warning.
                            adapter = (TypeAdapter<List<MarginSummary>>) gson.getAdapter(TypeToken.getParameterized(List.class, MarginSummary.class));
                            this.marginSummaryListAdapter = adapter;
                        }
                        portfolios = adapter.read(in);
                        break;
                    }
                    case "created_at": {
                        // The shared Gson's date adapter decides which created_at strings are
                        // accepted and how write prints them.
                        TypeAdapter<Date> adapter = this.dateAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Date.class);
                            this.dateAdapter = adapter;
                        }
                        createdAt = adapter.read(in);
                        break;
                    }
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // An empty object {} still yields an instance, with both parts null.
            return new PortfolioListWrapper(portfolios, createdAt);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter out, PortfolioResetHistory value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("portfolios");
            if (value.getPortfolios() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<MarginSummary>> adapter = this.marginSummaryListAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<List<MarginSummary>>) gson.getAdapter(TypeToken.getParameterized(List.class, MarginSummary.class));
                    this.marginSummaryListAdapter = adapter;
                }
                adapter.write(out, value.getPortfolios());
            }
            out.name("created_at");
            if (value.getCreatedAt() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Date> adapter = this.dateAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Date.class);
                    this.dateAdapter = adapter;
                }
                adapter.write(out, value.getCreatedAt());
            }
            out.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PortfolioListWrapper" + ")";
        }
    }
}
