/*
 * Converts QuoteLevel objects to and from a compact JSON object of four numbers, and gives
 * OptionChainPrice a concrete subclass that the reader builds. write always emits iid, p, d and dp
 * from getInstrumentId, getPrice, getDelta and getDepthPrice. read accepts them in any order,
 * keeps 0 for any that are missing or null, and passes the four values to the
 * OptionChainPriceValue constructor. One Double adapter, fetched lazily from the supplied Gson and
 * cached, serves every key in both directions.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete {@link OptionChainPrice}; holds the {@link TypeAdapter} for {@link QuoteLevel}.
 */
final class OptionChainPriceValue extends OptionChainPrice {

    /**
     * Argument order is instrumentId, price, delta, depthPrice; all four are double, so swapped
     * arguments compile and store values under the wrong names.
     */
    OptionChainPriceValue(final double instrumentId,
                          final double price,
                          final double delta,
                          final double depthPrice) {
        super(instrumentId, price, delta, depthPrice);
    }

    static final class OptionChainPriceTypeAdapter extends TypeAdapter<QuoteLevel> {

        private final Gson gson;
        /**
         * Cached on first use by any key; volatile so a reference stored by one thread is visible
         * to others, and two threads racing on the first call each store an adapter for Double.
         */
        private volatile TypeAdapter<Double> doubleAdapter;

        OptionChainPriceTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final QuoteLevel object) throws IOException {
            // A null QuoteLevel is written as a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The four members are written in fixed order with no null checks, and read uses the
            // same four key names.
            jsonWriter.name("iid");
            {
                // Reads the cached field once, so the null check and the write see the same
                // reference.
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
                }
                doubleAdapter.write(jsonWriter, object.getInstrumentId());
            }
            jsonWriter.name("p");
            {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
                }
                doubleAdapter.write(jsonWriter, object.getPrice());
            }
            jsonWriter.name("d");
            {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
                }
                doubleAdapter.write(jsonWriter, object.getDelta());
            }
            jsonWriter.name("dp");
            {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
                }
                doubleAdapter.write(jsonWriter, object.getDepthPrice());
            }
            jsonWriter.endObject();
        }

        @Override
        public QuoteLevel read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Primitive locals start at 0, so a missing key and an explicit JSON null both end up
            // as 0.0; for {"p": 101.5, "x": [1, 2], "d": null} the result is
            // OptionChainPriceValue(0, 101.5, 0, 0).
            double instrumentId = 0;
            double price = 0;
            double delta = 0;
            double depthPrice = 0;
            while (jsonReader.hasNext()) {
                final String _name_ = jsonReader.nextName();
                // Nulls are consumed here because unboxing a null Double into these primitives
                // would throw a NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name_) {
                    // Each case uses its own suffixed local because a switch body is one scope.
                    case "iid":
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
                        }
                        // The boxed Double is unboxed into the primitive here; an integer literal
                        // such as 3 arrives as 3.0.
                        instrumentId = doubleAdapter.read(jsonReader);
                        break;
                    case "p":
                        TypeAdapter<Double> doubleAdapter0 = this.doubleAdapter;
                        if (doubleAdapter0 == null) {
                            this.doubleAdapter = doubleAdapter0 = gson.getAdapter(Double.class);
                        }
                        price = doubleAdapter0.read(jsonReader);
                        break;
                    case "d":
                        TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
                        if (doubleAdapter1 == null) {
                            this.doubleAdapter = doubleAdapter1 = gson.getAdapter(Double.class);
                        }
                        delta = doubleAdapter1.read(jsonReader);
                        break;
                    case "dp":
                       TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
                        if (doubleAdapter2 == null) {
                            this.doubleAdapter = doubleAdapter2 = gson.getAdapter(Double.class);
                        }
                        depthPrice = doubleAdapter2.read(jsonReader);
                        break;
                    default:
                        // Unknown keys, like x in the example above, are skipped along with their
                        // whole value.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Reached only after the whole object is consumed, so a malformed member throws before
            // any value object exists.
            return new OptionChainPriceValue(instrumentId, price, delta, depthPrice);
        }

        @Override
        public String toString() {
            // Returns a fixed label that names OptionChainPrice rather than QuoteLevel.
            return "TypeAdapter(" + "OptionChainPrice" + ")";
        }
    }
}
