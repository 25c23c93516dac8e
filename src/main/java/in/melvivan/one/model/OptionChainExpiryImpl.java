/*
 * Reads and writes OptionExpiry values as JSON objects with two string keys: "t" for the token and
 * "sub_key" for the sub key. read returns an OptionChainExpiryImpl, which passes both strings to
 * OptionChainExpiry. A single String adapter, looked up from the Gson instance on first use and
 * cached in a volatile field, serves both keys in both directions.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class OptionChainExpiryImpl extends OptionChainExpiry {

    OptionChainExpiryImpl(String token, String subKey) {
        super(token, subKey);
    }

    static final class OptionChainExpiryTypeAdapter extends TypeAdapter<OptionExpiry> {

        private final Gson gson;
        /**
         * Cached lazily. A race between threads only repeats the lookup, and volatile makes a
         * stored adapter visible to all of them.
         */
        private volatile TypeAdapter<String> stringAdapter;

        OptionChainExpiryTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, OptionExpiry object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("t");
            // A null token is written as JSON null, which the writer may omit when nulls are not
            // serialized; either way read() gives null back.
            if (object.getToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = stringAdapter;
                if (string_adapter == null) {
                    stringAdapter = string_adapter =
                                    gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getToken());
            }
            // Keys are always written in this order, but read() accepts them in any order.
            jsonWriter.name("sub_key");
            if (object.getSubKey() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = stringAdapter;
                if (string_adapter == null) {
                    stringAdapter = string_adapter =
                                    gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getSubKey());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public OptionExpiry read(JsonReader jsonReader) throws IOException {
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Both stay null when their key is missing or null, so {"t": "a"} gives token "a" and
            // subKey null.
            String token = null;
            String subKey = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed so the reader moves past them, and the default is kept.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "t": {
                        TypeAdapter<String> string_adapter = stringAdapter;
                        if (string_adapter == null) {
                            stringAdapter = string_adapter =
                                            gson.getAdapter(String.class);
                        }
                        token = string_adapter.read(jsonReader);
                        break;
                    }
                    case "sub_key": {
                        TypeAdapter<String> string_adapter = stringAdapter;
                        if (string_adapter == null) {
                            stringAdapter = string_adapter =
                                            gson.getAdapter(String.class);

                        }
                        subKey = string_adapter.read(jsonReader);
                        break;
                    }
                    // Any other key, such as "x", is skipped with its whole value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // No value is required: an empty object {} yields an instance with both strings null.
            return new OptionChainExpiryImpl(token, subKey);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "OptionChainExpiry" + ")";
        }
    }
}
