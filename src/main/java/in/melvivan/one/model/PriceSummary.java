/*
 * Converts a price quote to and from a compact JSON object with short keys: "p" previous close,
 * "o" open, "h" high, "l" low, "c" current price, "low52Wk" and "high52Wk" for the 52-week range,
 * and "v" volume. Writing reads these values off a Quote. Reading feeds each recognised key into a
 * Quote.QuoteBuilder and returns what build produces. Double and Long adapters come from the
 * shared Gson on first use and are cached in volatile fields for later calls.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * The constructor takes current price first and previous close fifth, while the JSON puts previous
 * close first. The adapter never calls this constructor and builds through Quote.builder instead.
 */
final class PriceSummary extends PriceSummaryBase {

    PriceSummary(double currentPrice, double open, double high, double low, double previousClose,
                double min52, double max52, long cumulativeVolume) {
        super(currentPrice, open, high, low, previousClose, min52, max52, cumulativeVolume);
    }

    /**
     * Typed to Quote rather than to this class: writes use Quote's accessors and reads go through
     * Quote's builder.
     */
    static final class PriceSummaryAdapter extends TypeAdapter<Quote> {
        /**
         * One cached Double adapter serves all seven price fields; the volume uses the separate
         * Long adapter.
         */
        private volatile TypeAdapter<Double> double__adapter;
        private volatile TypeAdapter<Long> long__adapter;
        private final Gson gson;

        PriceSummaryAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null quote becomes a JSON null; otherwise every key is always written, in the order p,
         * o, h, l, c, low52Wk, high52Wk, v. Under Gson's default Double adapter, a NaN or infinite
         * price makes this call throw instead of writing.
         */
        @Override
        @SuppressWarnings("rawtypes")
        public void write(com.google.gson.stream.JsonWriter jsonWriter, Quote object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("p");
            TypeAdapter<Double> double__adapter = this.double__adapter;
            if (double__adapter == null) {
                double__adapter = this.gson.getAdapter(Double.class);
                this.double__adapter = double__adapter;
            }
            // Key "p" carries the previous close and "c" carries the current price. Both the write
            // path and the read switch use this pairing, so changing only one side would swap the
            // two figures.
            double__adapter.write(jsonWriter, object.previousClose());
            jsonWriter.name("o");
            double__adapter = this.double__adapter;
            if (double__adapter == null) {
                double__adapter = this.gson.getAdapter(Double.class);
                this.double__adapter = double__adapter;
            }
            double__adapter.write(jsonWriter, object.open());
            jsonWriter.name("h");
            double__adapter = this.double__adapter;
            if (double__adapter == null) {
                double__adapter = this.gson.getAdapter(Double.class);
                this.double__adapter = double__adapter;
            }
            double__adapter.write(jsonWriter, object.high());
            jsonWriter.name("l");
            double__adapter = this.double__adapter;
            if (double__adapter == null) {
                double__adapter = this.gson.getAdapter(Double.class);
                this.double__adapter = double__adapter;
            }
            double__adapter.write(jsonWriter, object.low());
            jsonWriter.name("c");
            double__adapter = this.double__adapter;
            if (double__adapter == null) {
                double__adapter = this.gson.getAdapter(Double.class);
                this.double__adapter = double__adapter;
            }
            double__adapter.write(jsonWriter, object.currentPrice());
            jsonWriter.name("low52Wk");
            double__adapter = this.double__adapter;
            if (double__adapter == null) {
                double__adapter = this.gson.getAdapter(Double.class);
                this.double__adapter = double__adapter;
            }
            double__adapter.write(jsonWriter, object.low52Week());
            jsonWriter.name("high52Wk");
            double__adapter = this.double__adapter;
            if (double__adapter == null) {
                double__adapter = this.gson.getAdapter(Double.class);
                this.double__adapter = double__adapter;
            }
            double__adapter.write(jsonWriter, object.high52Week());
            jsonWriter.name("v");
            // Volume goes through Gson's Long adapter, so it is written as a whole number.
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
                long__adapter = this.gson.getAdapter(Long.class);
                this.long__adapter = long__adapter;
            }
            long__adapter.write(jsonWriter, object.volume());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("rawtypes")
        public Quote read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The builder gets a value only for keys that are present; a field with no key, or
            // with a null value, keeps whatever the builder starts with.
            Quote.QuoteBuilder builder = Quote.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped before the switch, so no setter ever
                // receives null from the Double or Long adapter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Example: {"p": 100.0, "c": 102.5, "v": 1500, "foo": true} sets previous close
                // 100.0, current price 102.5 and volume 1500, and skips "foo".
                switch (_name) {
                    case "p": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        builder.setPreviousClose(double__adapter.read(jsonReader));
                        break;
                    }
                    case "o": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        builder.setOpen(double__adapter.read(jsonReader));
                        break;
                    }
                    case "h": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        builder.setHigh(double__adapter.read(jsonReader));
                        break;
                    }
                    case "l": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        builder.setLow(double__adapter.read(jsonReader));
                        break;
                    }
                    case "c": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        builder.setCurrentPrice(double__adapter.read(jsonReader));
                        break;
                    }
                    case "low52Wk": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        builder.setLow52Week(double__adapter.read(jsonReader));
                        break;
                    }
                    case "high52Wk": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        builder.setHigh52Week(double__adapter.read(jsonReader));
                        break;
                    }
                    case "v": {
                        TypeAdapter<Long> long__adapter = this.long__adapter;
                        if (long__adapter == null) {
                            long__adapter = this.gson.getAdapter(Long.class);
                            this.long__adapter = long__adapter;
                        }
                        // Gson's Long adapter reads whole numbers only. A fractional volume such
                        // as 1500.5, or one beyond long range, makes the read fail rather than
                        // round.
                        builder.setVolume(long__adapter.read(jsonReader));
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // endObject has already run, so the reader is past the whole object before the builder
            // is asked for the Quote.
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "StockDetails.PriceSummary" + ")";
        }
    }

}
