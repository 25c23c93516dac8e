/*
 * Converts JSON objects with the keys idx_name, symbol, exchange, region, price, price_change,
 * price_change_percentage and timestamp to and from IndexQuote values through Gson's streaming
 * API. read walks the object's fields once, keeps each known value in a local, leaves absent or
 * null ones at their defaults and then builds a GlobalIndicesValue. write emits all eight keys in
 * that fixed order from the IndexQuote getters. Both methods share String, Double and Date
 * adapters, which are looked up from the Gson instance given at construction on first need and
 * then cached in fields.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Adds no fields of its own; it is the concrete type that read returns, and every value goes
 * straight to the GlobalIndexValue constructor.
 */
final class GlobalIndicesValue extends GlobalIndexValue {

    /**
     * All eight arguments are forwarded by position, so their order must match the superclass
     * constructor; the three adjacent doubles would still compile if swapped.
     */
    GlobalIndicesValue(
            String idxName,
            String symbol,
            String exchange,
            String region,
            double price,
            double priceChange,
            double priceChangePercentage,
            Date timestamp
    ) {
        super(idxName, symbol, exchange, region, price, priceChange, priceChangePercentage, timestamp);
    }

    /**
     * read always produces a GlobalIndicesValue, while write accepts any IndexQuote, so a round
     * trip can change the runtime subtype of the quote.
     */
    static final class GlobalIndicesTypeAdapter extends TypeAdapter<IndexQuote> {
        /**
         * Delegate adapters filled lazily from gson and shared by read and write. They are
         * volatile so an adapter stored by one thread is visible to others; concurrent first use
         * only makes each thread call getAdapter and store its result.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Double> doubleAdapter;

        private volatile TypeAdapter<Date> dateAdapter;
        /**
         * Source of the delegates, so details such as the accepted Date format follow this Gson
         * instance's configuration.
         */
        private final Gson gson;

        GlobalIndicesTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public IndexQuote read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null quote; nextNull must consume the token so the
            // caller's reader ends up after it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults for keys that are absent or null. For example {"symbol":"X"} yields price
            // 0.0, priceChange 0.0, idx_name null and timestamp null.
            double price = 0.0;
            double priceChange = 0.0;
            double priceChangePercentage = 0.0;
            String idx_name = null;
            String symbol = null;
            String exchange = null;
            String region = null;
            Date timestamp = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A null value is consumed and the key ignored, so it keeps its default; this also
                // keeps the Double reads below from seeing a null token that would fail when
                // unboxed into a double.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match exactly and case-sensitively; if a key appears twice, the later value
                // overwrites the earlier local.
                switch (name) {
                    case "idx_name": {
                        // The volatile field is read once into a local, filled on first use, and
                        // the local is used from then on; every case repeats this pattern for its
                        // type.
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        idx_name = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "symbol": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        symbol = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "exchange": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        exchange = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "region": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        region = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "price": {
                        TypeAdapter<Double> doubleTypeAdapter = doubleAdapter;
                        if (doubleTypeAdapter == null) {
                            this.doubleAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
                        }
                        // Gson's Double adapter accepts a JSON number or a numeric string; any
                        // other token throws and ends the whole read.
                        price = doubleTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "price_change": {
                        TypeAdapter<Double> doubleTypeAdapter = doubleAdapter;
                        if (doubleTypeAdapter == null) {
                            this.doubleAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
                        }
                        priceChange = doubleTypeAdapter.read(jsonReader);

                        break;
                    }
                    case "price_change_percentage": {
                        TypeAdapter<Double> doubleTypeAdapter = doubleAdapter;
                        if (doubleTypeAdapter == null) {
                            this.doubleAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
                        }
                        priceChangePercentage = doubleTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "timestamp": {
                        TypeAdapter<Date> dateTypeAdapter = dateAdapter;
                        if (dateTypeAdapter == null) {
                            this.dateAdapter = dateTypeAdapter = this.gson.getAdapter(Date.class);
                        }
                        // Parsing is done by whatever Date adapter this Gson supplies, so the text
                        // format accepted here depends on how that Gson was built.
                        timestamp = dateTypeAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped with their whole value, nested objects included, so
                    // extra fields in the input are tolerated.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // After the loop hasNext is false, so the next token is this object's closing brace,
            // which must be consumed before returning.
            jsonReader.endObject();
            // Missing fields are not an error; the quote is built from whatever the locals hold.
            return new GlobalIndicesValue(
                    idx_name,
                    symbol,
                    exchange,
                    region,
                    price,
                    priceChange,
                    priceChangePercentage,
                    timestamp
            );
        }

        @Override
        public void write(
                final JsonWriter jsonWriter,
                final IndexQuote value
        ) throws IOException {
            // A null quote becomes JSON null, the form that read turns back into null.
            if (value == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is written even when its value is null; read skips those nulls, so a null
            // string or timestamp comes back as null.
            jsonWriter.beginObject();
            jsonWriter.name("idx_name");
            if (value.getIdxName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, value.getIdxName());
            }
            jsonWriter.name("symbol");
            if (value.getSymbol() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, value.getSymbol());
            }
            jsonWriter.name("exchange");
            if (value.getExchange() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, value.getExchange());
            }
            jsonWriter.name("region");
            if (value.getRegion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, value.getRegion());
            }
            // The three numeric values have no null branch and go straight to the Double adapter.
            jsonWriter.name("price");
            TypeAdapter<Double> doubleTypeAdapter = doubleAdapter;
            if (doubleTypeAdapter == null) {
                this.doubleAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
            }
            // Gson's Double adapter throws IllegalArgumentException for NaN or infinite values
            // unless this Gson was built to allow special floating-point values.
            doubleTypeAdapter.write(jsonWriter, value.getPrice());
            jsonWriter.name("price_change");
            TypeAdapter<Double> doublePriceChangeTypeAdapter = doubleAdapter;
            if (doublePriceChangeTypeAdapter == null) {
                this.doubleAdapter = doublePriceChangeTypeAdapter = this.gson.getAdapter(Double.class);
            }
            doublePriceChangeTypeAdapter.write(jsonWriter, value.getPriceChange());
            jsonWriter.name("price_change_percentage");
            TypeAdapter<Double> doublePriceChangePercentageTypeAdapter = doubleAdapter;
            if (doublePriceChangePercentageTypeAdapter == null) {
                this.doubleAdapter = doublePriceChangePercentageTypeAdapter = this.gson.getAdapter(Double.class);
            }
            doublePriceChangePercentageTypeAdapter.write(jsonWriter, value.getPriceChangePercentage());

            jsonWriter.name("timestamp");
            // A null timestamp is written as JSON null instead of being passed to the Date
            // adapter.
            if (value.getTimestamp() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateTypeAdapter = dateAdapter;
                if (dateTypeAdapter == null) {
                    this.dateAdapter = dateTypeAdapter = this.gson.getAdapter(Date.class);
                }
                dateTypeAdapter.write(jsonWriter, value.getTimestamp());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            // Debug label only; it includes no field values.
            return "TypeAdapter(" + "GlobalIndices" + ")";
        }

    }
}
