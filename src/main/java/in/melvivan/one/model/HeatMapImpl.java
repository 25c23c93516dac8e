/*
 * Reads and writes heat map entries as JSON objects with keys "id", "instrument_id", "label",
 * "constituents_pubs", "quote" and "mkcap", producing a HeatMapImpl on read. The adapter is typed
 * on Constituent, and the "constituents_pubs" value is itself a list of Constituent, so entries
 * can nest. Each value type has its own adapter, fetched from the Gson instance the first time it
 * is needed and cached in a volatile field that read and write share. Unknown keys and null values
 * are skipped on read.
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

final class HeatMapImpl extends HeatMap {

    /**
     * Forwards all six values unchanged to HeatMap.
     */
    HeatMapImpl(
            int id,
            int instrumentId,
            String label,
            List<Constituent> constituentPubs,
            StockQuote quote,
            Double mkcap) {
        super(id, instrumentId, label, constituentPubs, quote, mkcap);
    }

    static final class HeatMapTypeAdapter extends TypeAdapter<Constituent> {

        private final Gson gson;
        private volatile TypeAdapter<Double> doubleAdapter;
        private volatile TypeAdapter<List<Constituent>> listAdapter;
        /**
         * Shared by the "id" and "instrument_id" keys.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<StockQuote> quoteAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        HeatMapTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Constituent object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Both int values go through one Integer adapter; the second lookup only re-reads the
            // cached field.
            TypeAdapter<Integer> int_adapter = intAdapter;
            if (int_adapter == null) {
                intAdapter = int_adapter =
                                gson.getAdapter(Integer.class);
            }
            int_adapter.write(jsonWriter, object.getId());
            jsonWriter.name("instrument_id");
            int_adapter = intAdapter;
            if (int_adapter == null) {
                intAdapter = int_adapter =
                                gson.getAdapter(Integer.class);
            }
            int_adapter.write(jsonWriter, object.getInstrumentId());
            jsonWriter.name("label");
            // Reference values are null-checked and written as JSON null; the writer may drop such
            // a pair when it is set not to serialize nulls.
            if (object.getLabel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = stringAdapter;
                if (string_adapter == null) {
                    stringAdapter = string_adapter =
                                    gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getLabel());
            }
            jsonWriter.name("constituents_pubs");
            if (object.getConstituentsPubs() == null) {
                jsonWriter.nullValue();
            } else {
                // The parameterized TypeToken keeps Constituent as the element type, so list
                // elements are not read as generic maps.
                TypeAdapter<List<Constituent>> list_adapter = listAdapter;
                if (list_adapter == null) {
                    listAdapter = list_adapter = (TypeAdapter<List<Constituent>>)
                                    gson.getAdapter(TypeToken.getParameterized(List.class, Constituent.class));
                }
                list_adapter.write(jsonWriter, object.getConstituentsPubs());
            }
            jsonWriter.name("quote");

            if (object.getQuote() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<StockQuote> quote_adapter = quoteAdapter;
                if (quote_adapter == null) {
                    quoteAdapter = quote_adapter =
                                    gson.getAdapter(StockQuote.class);
                }
                quote_adapter.write(jsonWriter, object.getQuote());
            }
            jsonWriter.name("mkcap");

            // mkcap is a boxed Double and may be null, unlike the two int values.
            if (object.getMkcap() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> double_adapter = doubleAdapter;
                if (double_adapter == null) {
                    doubleAdapter = double_adapter =
                                    gson.getAdapter(Double.class);
                }
                double_adapter.write(jsonWriter, object.getMkcap());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Constituent read(JsonReader jsonReader) throws IOException {
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These defaults apply when a key is missing or null: 0 for the two ints and null for
            // the rest. Keeping the market value as Double lets a missing value stay null instead
            // of becoming 0.0.
            int id = 0;
            int instrumentId = 0;
            String label = null;
            List<Constituent> constituentPubs = null;
            StockQuote quote = null;
            Double marketCapitalValue = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Nulls are skipped before the switch, so the Integer results unboxed into id and
                // instrumentId are never null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<Integer> int_adapter = intAdapter;
                        if (int_adapter == null) {
                            intAdapter = int_adapter =
                                    gson.getAdapter(Integer.class);
                        }
                        id = int_adapter.read(jsonReader);
                        break;
                    }
                    case "instrument_id": {
                        TypeAdapter<Integer> int_adapter = intAdapter;
                        if (int_adapter == null) {
                            intAdapter = int_adapter =
                                    gson.getAdapter(Integer.class);
                        }
                        instrumentId = int_adapter.read(jsonReader);
                        break;
                    }
                    case "label": {
                        TypeAdapter<String> string_adapter = stringAdapter;
                        if (string_adapter == null) {
                            stringAdapter = string_adapter =
                                            gson.getAdapter(String.class);
                        }
                        label = string_adapter.read(jsonReader);
                        break;
                    }
                    case "constituents_pubs": {
                        TypeAdapter<List<Constituent>> list_adapter = listAdapter;
                        if (list_adapter == null) {
                            listAdapter = list_adapter = (TypeAdapter<List<Constituent>>)
                                            gson.getAdapter(TypeToken.getParameterized(List.class, Constituent.class));
                        }
                        constituentPubs = list_adapter.read(jsonReader);
                        break;
                    }
                    case "quote": {
                        TypeAdapter<StockQuote> quote_adapter = quoteAdapter;
                        if (quote_adapter == null) {
                            quoteAdapter = quote_adapter =
                                    gson.getAdapter(StockQuote.class);

                        }
                        quote = quote_adapter.read(jsonReader);
                        break;
                    }
                    // The "mkcap" key fills marketCapitalValue, which is passed to the constructor
                    // as mkcap.
                    case "mkcap": {
                        TypeAdapter<Double> double_adapter = doubleAdapter;
                        if (double_adapter == null) {
                            doubleAdapter = double_adapter =
                                    gson.getAdapter(Double.class);
                        }
                        marketCapitalValue = double_adapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped with their whole value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Keys may arrive in any order. For {"label": "X", "id": 3} this builds id 3,
            // instrumentId 0 and label "X", with the rest null.
            return new HeatMapImpl(id, instrumentId, label, constituentPubs, quote, marketCapitalValue);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "HeatMap" + ")";
        }
    }

}
