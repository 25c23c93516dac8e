/*
 * Maps PortfolioWrapperData to and from a JSON object holding a portfolio, its list of trades and
 * a performance block. The nested Gson adapter writes the three keys in a fixed order and
 * delegates each value to an adapter obtained from the injected Gson. That adapter is cached in a
 * volatile field the first time write or read needs it. On read, keys may come in any order, null
 * or unknown keys are skipped, and any field that is never filled stays null in the resulting
 * object.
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
 * Passes the portfolio, trades and performance values unchanged to the superclass constructor.
 */
abstract class $AutoValue_PortfolioWrapperData extends $$AutoValue_PortfolioWrapperData {


    $AutoValue_PortfolioWrapperData(
            PortfolioData portfolio,
            List<TradeData> trades,
            PerformanceData performance) {
        super(portfolio, trades, performance);
    }

    /**
     * Holds one lazily resolved adapter per field type, so nested PortfolioData, TradeData and
     * PerformanceData use whatever adapters the Gson instance provides.
     */
    static final class PortfolioWrapperDataAdapter extends TypeAdapter<PortfolioWrapperData> {
        private final Gson gson;
        /**
         * Each cache starts null and is filled at most once per successful lookup; reading it into
         * a local first avoids a second volatile read between the check and the use.
         */
        private volatile TypeAdapter<PortfolioData> portfolioAdapter;
        private volatile TypeAdapter<List<TradeData>> tradesAdapter;
        private volatile TypeAdapter<PerformanceData> performanceAdapter;

        PortfolioWrapperDataAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, PortfolioWrapperData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Emits "portfolio", "trades" and "performance" in this order every time; a null
            // getter result writes a JSON null instead of omitting the key.
            jsonWriter.beginObject();
            jsonWriter.name("portfolio");
            if (object.getPortfolio() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PortfolioData> portfolioAdapter = this.portfolioAdapter;
                if (portfolioAdapter == null) {
                    this.portfolioAdapter = portfolioAdapter = gson.getAdapter(PortfolioData.class);
                }
                portfolioAdapter.write(jsonWriter, object.getPortfolio());
            }
            jsonWriter.name("trades");
            if (object.getTrades() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<TradeData>> tradesAdapter = this.tradesAdapter;
                if (tradesAdapter == null) {
                    // The parameterized token keeps the TradeData element type for the list
                    // adapter; the unchecked cast is needed because getParameterized returns a
                    // wildcard type.
                    this.tradesAdapter = tradesAdapter = (TypeAdapter<List<TradeData>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, TradeData.class));
                }
                tradesAdapter.write(jsonWriter, object.getTrades());
            }
            jsonWriter.name("performance");
            if (object.getPerformance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PerformanceData> performanceAdapter = this.performanceAdapter;
                if (performanceAdapter == null) {
                    this.performanceAdapter = performanceAdapter = gson.getAdapter(PerformanceData.class);
                }
                performanceAdapter.write(jsonWriter, object.getPerformance());
            }
            jsonWriter.endObject();
        }

        @Override
        public PortfolioWrapperData read(JsonReader jsonReader) throws IOException {
            // Accepts a bare JSON null in place of the whole object and returns null after
            // consuming it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            PortfolioData portfolio = null;
            List<TradeData> trades = null;
            PerformanceData performance = null;
            // Loops over every name/value pair until the closing brace; each case consumes exactly
            // one value so the reader stays aligned on the next name.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are dropped here, so a field sent as null and a field left out both
                // end up null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key matching is exact and case-sensitive; a key spelled differently goes to the
                // default branch and its value is discarded.
                switch (_name) {
                    case "portfolio": {
                        TypeAdapter<PortfolioData> portfolioAdapter = this.portfolioAdapter;
                        if (portfolioAdapter == null) {
                            this.portfolioAdapter = portfolioAdapter = gson.getAdapter(PortfolioData.class);
                        }
                        portfolio = portfolioAdapter.read(jsonReader);
                        continue;
                    }
                    case "trades": {
                        TypeAdapter<List<TradeData>> tradesAdapter = this.tradesAdapter;
                        if (tradesAdapter == null) {
                            this.tradesAdapter = tradesAdapter = (TypeAdapter<List<TradeData>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, TradeData.class));
                        }
                        trades = tradesAdapter.read(jsonReader);
                        continue;
                    }
                    case "performance": {
                        TypeAdapter<PerformanceData> performanceAdapter = this.performanceAdapter;
                        if (performanceAdapter == null) {
                            this.performanceAdapter = performanceAdapter = gson.getAdapter(PerformanceData.class);
                        }
                        performance = performanceAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // skipValue consumes nested structures as a unit, so an unknown key
                        // holding an array or object is passed over entirely.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace; it must run after the loop or the enclosing reader would
            // be left inside this object.
            jsonReader.endObject();
            return new AutoValue_PortfolioWrapperData(portfolio, trades, performance);
        }

        @Override
        public String toString() {
            return new StringBuilder()
                    .append("TypeAdapter(")
                    .append("PortfolioWrapperData")
                    .append(")")
                    .toString();
        }
    }
}
