/*
 * Wraps a double, a string and a list of OptionExpiry, and gives Gson an adapter that maps a
 * ProductInfo to a JSON object with the keys iid, product and expiries, and back again. Writing
 * always emits all three keys, with JSON null for a missing product or list. Reading collects
 * values in locals and builds the result through the OptionChainIndex constructor, so every
 * non-null result is this class. The Double, String and list adapters are fetched lazily from the
 * held Gson and cached in volatile fields that both directions share.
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
 * Option chain index value with its Gson type adapter.
 */
final class OptionChainIndex extends $AutoValue_OptionChainIndexAutoValue {
    /**
     * Forwards the three values straight to the superclass; read below calls this once per object
     * with the values it collected.
     */
    OptionChainIndex(double i, final String p, final List<OptionExpiry> exp) {
        super(i, p, exp);
    }

    static final class OptionChainIndexTypeAdapter extends TypeAdapter<ProductInfo> {
        private final Gson gson;
        private volatile TypeAdapter<Double> doubleAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * The list adapter hands each element to whatever adapter the Gson instance has for
         * OptionExpiry, so the element format is decided there and not in this class.
         */
        private volatile TypeAdapter<List<OptionExpiry>> listAdapter;

        OptionChainIndexTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, ProductInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("iid");
            // The volatile field is read once into a local so that the check and the use see the
            // same reference; on a miss the adapter is fetched and stored for later calls.
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
                doubleAdapter = this.gson.getAdapter(Double.class);
                this.doubleAdapter = doubleAdapter;
            }
            // iid is written without a null check, so every written object carries it as a number.
            doubleAdapter.write(jsonWriter, object.getIid());
            jsonWriter.name("product");
            if (object.getProduct() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.getProduct());
            }
            jsonWriter.name("expiries");
            if (object.getExpiries() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<OptionExpiry>> listTypeAdapter = this.listAdapter;
                if (listTypeAdapter == null) {
                    // getParameterized returns a wildcard token, so the adapter comes back untyped
                    // and must be cast. The token is built for List of OptionExpiry, the same type
                    // as the field, which is what makes the unchecked cast hold.
                    listTypeAdapter = (TypeAdapter<List<OptionExpiry>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, OptionExpiry.class));
                    this.listAdapter = listTypeAdapter;
                }
                listTypeAdapter.write(jsonWriter, object.getExpiries());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ProductInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These are the values used when a key is absent or null: iid becomes 0.0, and product
            // and expiries stay null. For example, {"product":"X","iid":null} builds
            // OptionChainIndex(0.0, "X", null).
            double i = 0.0;
            String p = null;
            List<OptionExpiry> exp = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed here, so it never overwrites a value already collected
                // for that key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (nextName) {
                        case "iid":
                            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                            if (doubleAdapter == null) {
                                doubleAdapter = this.gson.getAdapter(Double.class);
                                this.doubleAdapter = doubleAdapter;
                            }
                            // A repeated key overwrites the local, so the last occurrence wins;
                            // {"iid":1.5,"iid":2.0} ends with 2.0.
                            i = doubleAdapter.read(jsonReader);
                            break;
                        case "product":
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter;
                            }
                            p = stringTypeAdapter.read(jsonReader);
                            break;
                        case "expiries":
                            TypeAdapter<List<OptionExpiry>> listTypeAdapter = this.listAdapter;
                            if (listTypeAdapter == null) {
                                // Uses the same parameterized token as write and stores into the
                                // same field, so both directions share one list adapter.
                                listTypeAdapter = (TypeAdapter<List<OptionExpiry>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, OptionExpiry.class));
                                this.listAdapter = listTypeAdapter;
                            }
                            exp = listTypeAdapter.read(jsonReader);
                            break;
                        default:
                            // An unknown key's value is skipped whole, nested content included, so
                            // extra keys never disturb the three that are recognised.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            // The constructor runs only after endObject succeeds, so a truncated or malformed
            // object throws before any value is built.
            return new OptionChainIndex(i, p, exp);
        }

        @Override
        public String toString() {
            // Returns the fixed text TypeAdapter(OptionChainIndex) and shows no field values.
            return "TypeAdapter(" + "OptionChainIndex" + ")";
        }
    }
}
