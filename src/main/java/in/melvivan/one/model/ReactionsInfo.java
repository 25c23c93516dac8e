/*
 * Serialises a count-and-type pair as a JSON object with the integer keys "count" and "type", and
 * parses such objects into new ReactionsInfo instances. A single Integer adapter from Gson, cached
 * in a volatile field on first use, handles both values in both directions.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * Concrete pair passed straight to ReactionsInfoBase; within this file, the adapter's read is the
 * only place that creates one.
 */
final class ReactionsInfo extends ReactionsInfoBase {

    ReactionsInfo(int count, int type) {
        super(count, type);
    }

    static final class ReactionsInfoAdapter extends TypeAdapter<CountByType> {
        private volatile TypeAdapter<Integer> integer__adapter;
        private final Gson gson;
        ReactionsInfoAdapter(Gson gson) {
            this.gson = gson;
        }
        /**
         * A null object becomes a JSON null; otherwise both keys are always written, count first.
         */
        @Override
        @SuppressWarnings("rawtypes")
        public void write(com.google.gson.stream.JsonWriter jsonWriter, CountByType object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("count");
            TypeAdapter<Integer> integer__adapter = this.integer__adapter;
            if (integer__adapter == null) {
                integer__adapter = this.gson.getAdapter(Integer.class);
                this.integer__adapter = integer__adapter;
            }
            integer__adapter.write(jsonWriter, object.count());
            jsonWriter.name("type");
            integer__adapter = this.integer__adapter;
            if (integer__adapter == null) {
                integer__adapter = this.gson.getAdapter(Integer.class);
                this.integer__adapter = integer__adapter;
            }
            integer__adapter.write(jsonWriter, object.type());
            jsonWriter.endObject();
        }
        @Override
        @SuppressWarnings("rawtypes")
        public CountByType read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // An absent or null key leaves 0, so a type of 0 in the result may mean the key was
            // never sent.
            int count = 0;
            int type = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The null skip matters because the Integer adapter returns null for a JSON null,
                // and unboxing that into the int locals would throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Example: {"count": 7, "type": null} yields count 7 and type 0. Gson's Integer
                // adapter rejects fractions and values outside int range, so {"count": 3000000000}
                // fails instead of wrapping.
                switch (_name) {
                    case "count": {
                        TypeAdapter<Integer> integer__adapter = this.integer__adapter;
                        if (integer__adapter == null) {
                            integer__adapter = this.gson.getAdapter(Integer.class);
                            this.integer__adapter = integer__adapter;
                        }
                        count = integer__adapter.read(jsonReader);
                        break;
                    }
                    case "type": {
                        TypeAdapter<Integer> integer__adapter = this.integer__adapter;
                        if (integer__adapter == null) {
                            integer__adapter = this.gson.getAdapter(Integer.class);
                            this.integer__adapter = integer__adapter;
                        }
                        type = integer__adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new ReactionsInfo(count, type);
        }
        @Override
        public String toString() {
            return "TypeAdapter(" + "ReactionsInfo" + ")";
        }
    }

}
