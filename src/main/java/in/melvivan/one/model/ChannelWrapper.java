/*
 * Converts a JSON object to a PubList and back. Reading accepts the list under either "pubs" or
 * "clubs", skips unknown keys and null values, and wraps the result in ChannelWrapper, which
 * passes it to its parent constructor. Writing always emits the list under "pubs". Read and write
 * both use the Pub-list adapter, which is looked up from the Gson instance once and kept in a
 * shared volatile field.
 */
package in.melvivan.one.model;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class ChannelWrapper extends $AutoValue_PubList {

    ChannelWrapper(
            List<Pub> channels) {
        super(channels);
    }

    static final class TypeAdapter extends com.google.gson.TypeAdapter<PubList> {

        private final com.google.gson.Gson gson;
        /**
         * Filled lazily by read or write; if two threads race, each may look up an adapter and the
         * last store wins, which only repeats work.
         */
        private volatile com.google.gson.TypeAdapter<List<Pub>> listAdapter;

        TypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("TypeAdapter");
            sb.append("(").append("ChannelWrapper").append(")");
            return sb.toString();
        }

        @Override
        public PubList read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null PubList rather than a wrapper around a null
            // list.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<Pub> channels = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is null is consumed and ignored, so channels stays null unless
                // a non-null list appears.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "pubs":
                    // Both keys feed the same local, so in {"pubs":[a],"clubs":[b]} the later
                    // "clubs" list replaces the first.
                    case "clubs": {
                        com.google.gson.TypeAdapter<List<Pub>> listAdapter1 = this.listAdapter;
                        if (listAdapter1 == null) {
                            // Builds the runtime type List<Pub> so that Gson decodes each element
                            // as a Pub rather than as a generic map.
                            TypeToken<?> type = TypeToken.getParameterized(List.class, Pub.class);
                            listAdapter1 = (com.google.gson.TypeAdapter<List<Pub>>) gson.getAdapter(type);
                            this.listAdapter = listAdapter1;
                        }
                        channels = listAdapter1.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped whole, including nested objects and arrays, so
                        // extra fields do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new ChannelWrapper(channels);
        }

        @Override
        public void write(JsonWriter jsonWriter, PubList model) throws IOException {
            if (model == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("pubs");
            // A null list is written as an explicit null; whether the "pubs" key then appears
            // depends on the writer's serializeNulls setting.
            if (model.getPubs() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<List<Pub>> listAdapter1 = this.listAdapter;
                if (listAdapter1 == null) {
                    TypeToken<?> type = TypeToken.getParameterized(List.class, Pub.class);
                    listAdapter1 = (com.google.gson.TypeAdapter<List<Pub>>) gson.getAdapter(type);
                    this.listAdapter = listAdapter1;
                }
                listAdapter1.write(jsonWriter, model.getPubs());
            }
            jsonWriter.endObject();
        }
    }
}
