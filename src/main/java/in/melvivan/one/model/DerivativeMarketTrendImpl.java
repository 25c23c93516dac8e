/*
 * Reads and writes FiiWrapper values as a JSON object with one key, "fii", whose value is a list
 * of FiiEntry. read builds a DerivativeMarketTrendImpl, which only hands the list to
 * DerivativeMarketTrend. The list adapter is obtained from the Gson instance on first use and kept
 * in a volatile field that both directions share.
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

final class DerivativeMarketTrendImpl extends DerivativeMarketTrend {

    DerivativeMarketTrendImpl(List<FiiEntry> fii) {
        super(fii);
    }

    static final class DerivativeMarketTrendTypeAdapter extends TypeAdapter<FiiWrapper> {

        private final Gson gson;
        /**
         * Cached adapter for List<FiiEntry>. The parameterized TypeToken keeps the element
         * type, so list entries are read as FiiEntry and not as generic maps.
         */
        private volatile TypeAdapter<List<FiiEntry>> listAdapter;

        DerivativeMarketTrendTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FiiWrapper object) throws IOException {
            // A null wrapper is written as JSON null, which read() turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("fii");
            // A null list is written as null rather than passed to the list adapter.
            if (object.getFii() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<FiiEntry>> list_adapter = listAdapter;
                if (list_adapter == null) {
                    listAdapter = list_adapter = (TypeAdapter<List<FiiEntry>>)
                                    gson.getAdapter(TypeToken.getParameterized(List.class, FiiEntry.class));
                }
                list_adapter.write(jsonWriter, object.getFii());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public FiiWrapper read(JsonReader jsonReader) throws IOException {
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays null when "fii" is absent or null. For {"fii": null, "x": 1} the result wraps
            // null and "x" is skipped.
            List<FiiEntry> fii = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "fii": {
                        TypeAdapter<List<FiiEntry>> list_adapter = listAdapter;
                        if (list_adapter == null) {
                            listAdapter = list_adapter = (TypeAdapter<List<FiiEntry>>)
                                            gson.getAdapter(TypeToken.getParameterized(List.class, FiiEntry.class));
                        }
                        // An empty JSON array gives an empty list, not null.
                        fii = list_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Any key other than "fii" is skipped with its whole value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new DerivativeMarketTrendImpl(fii);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "DerivativeMarketTrend" + ")";
        }
    }

}
