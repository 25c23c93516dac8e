/*
 * Converts between JSON and TradeBook values with Gson's streaming API. read accepts an object
 * with the keys "portfolio", "trades" and "performance", passes each value to a Gson adapter for
 * MarginSummary, List<Post> or PerformanceSummary, and builds an AutoValue_TradeBook from the
 * three results. Any key that is absent or null leaves its part null. write emits all three keys
 * in that fixed order, taking the values from getAccount(), getTrades() and getSummary(). Each
 * nested adapter is fetched from the shared Gson instance on first use and cached in its own field
 * for both directions.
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

final class AutoValue_TradeBook extends PortfolioWrapper {
    AutoValue_TradeBook(MarginSummary portfolio, List<Post> trades, PerformanceSummary performance) {
        super(portfolio, trades, performance);
    }

    static final class PortfolioWrapperTypeAdapter extends TypeAdapter<TradeBook> {
        /**
         * Each nested type gets one cached adapter, filled lazily. volatile makes a stored
         * reference visible to other threads, and a race costs at most a repeated getAdapter call.
         */
        private volatile TypeAdapter<MarginSummary> portfolioAdapter;
        private volatile TypeAdapter<List<Post>> tradesAdapter;
        private volatile TypeAdapter<PerformanceSummary> performanceAdapter;
        private final Gson gson;

        PortfolioWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public TradeBook read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole book returns null before beginObject, which would throw on
            // a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            MarginSummary portfolio = null;
            List<Post> trades = null;
            PerformanceSummary performance = null;
            // Keys may come in any order, and a repeated key overwrites the earlier value.
            // Example: {"trades":[],"portfolio":null,"extra":1} gives trades as an empty list and
            // portfolio null, because its null is consumed and skipped. performance stays null and
            // "extra" is skipped.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "portfolio": {
                        TypeAdapter<MarginSummary> portfolioAdapter = this.portfolioAdapter;
                        if (portfolioAdapter == null) {
                            this.portfolioAdapter = portfolioAdapter = gson.getAdapter(MarginSummary.class);
                        }
                        portfolio = portfolioAdapter.read(jsonReader);
                        continue;
                    }
                    case "trades": {
                        TypeAdapter<List<Post>> tradesAdapter = this.tradesAdapter;
                        if (tradesAdapter == null) {
                            // getParameterized supplies the generic List<Post> type, which a class
                            // literal cannot carry. The cast is needed because getAdapter returns
                            // a wildcard-typed adapter for a TypeToken<?>.
                            this.tradesAdapter = tradesAdapter = (TypeAdapter<List<Post>>) gson.getAdapter(TypeToken.getParameterized(List.class, Post.class));
                        }
                        trades = tradesAdapter.read(jsonReader);
                        continue;
                    }
                    case "performance": {
                        TypeAdapter<PerformanceSummary> performanceAdapter = this.performanceAdapter;
                        if (performanceAdapter == null) {
                            this.performanceAdapter = performanceAdapter = gson.getAdapter(PerformanceSummary.class);
                        }
                        performance = performanceAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // No key is required, so an empty object {} yields a book whose three parts are all
            // null.
            return new AutoValue_TradeBook(portfolio, trades, performance);
        }

        @Override
        public void write(JsonWriter jsonWriter, TradeBook object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is emitted even when its value is null, so a non-null book always produces
            // the same three-key shape.
            jsonWriter.beginObject();
            jsonWriter.name("portfolio");
            // The "portfolio" value is taken from getAccount().
            if (object.getAccount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<MarginSummary> portfolioAdapter = this.portfolioAdapter;
                if (portfolioAdapter == null) {
                    this.portfolioAdapter = portfolioAdapter = gson.getAdapter(MarginSummary.class);
                }
                portfolioAdapter.write(jsonWriter, object.getAccount());
            }
            jsonWriter.name("trades");
            if (object.getTrades() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Post>> tradesAdapter = this.tradesAdapter;
                if (tradesAdapter == null) {
                    this.tradesAdapter = tradesAdapter = (TypeAdapter<List<Post>>) gson.getAdapter(TypeToken.getParameterized(List.class, Post.class));
                }
                tradesAdapter.write(jsonWriter, object.getTrades());
            }
            jsonWriter.name("performance");
            // The "performance" value is taken from getSummary().
            if (object.getSummary() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PerformanceSummary> performanceAdapter = this.performanceAdapter;
                if (performanceAdapter == null) {
                    this.performanceAdapter = performanceAdapter = gson.getAdapter(PerformanceSummary.class);
                }
                performanceAdapter.write(jsonWriter, object.getSummary());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PortfolioWrapper" + ")";
        }
    }
}
