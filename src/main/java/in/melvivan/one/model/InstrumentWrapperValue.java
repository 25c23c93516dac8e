/*
 * Converts InstrumentWrapper to and from a JSON object whose single recognised key, "instrument",
 * holds an InstrumentInfo. Reading collects that value into a local and constructs
 * InstrumentWrapperValue directly once the object closes, rather than going through a builder. The
 * InstrumentInfo adapter is fetched from Gson on first use and cached in a volatile field shared
 * by read and write.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class InstrumentWrapperValue extends $$AutoValue_InstrumentWrapper {

    InstrumentWrapperValue(InstrumentInfo instrument) {
        super(instrument);
    }

    static final class InstrumentWrapperTypeAdapter extends TypeAdapter<InstrumentWrapper> {
        /**
         * Null until first needed; the volatile read means a thread sees either null, and then
         * fetches, or an assigned adapter.
         */
        private volatile TypeAdapter<InstrumentInfo> instrumentInfoAdapter;

        private final Gson gson;

        InstrumentWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public InstrumentWrapper read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Stays null if the key is missing or its value is JSON null, and that null is what
            // reaches the constructor.
            InstrumentInfo instrumentInfo = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    // If "instrument" appears twice, the later value overwrites the earlier.
                    case "instrument":
                        TypeAdapter<InstrumentInfo> adapter = instrumentInfoAdapter;
                        if (adapter == null) {
                            instrumentInfoAdapter = adapter = gson.getAdapter(InstrumentInfo.class);
                        }
                        instrumentInfo = adapter.read(reader);
                        break;
                    default:
                        // Other keys are skipped whole.
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new InstrumentWrapperValue(instrumentInfo);
        }

        @Override
        public void write(JsonWriter writer, InstrumentWrapper value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("instrument");
            // A null instrument is written as an explicit JSON null, so read would pass null back
            // to the constructor.
            if (value.getInstrument() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<InstrumentInfo> adapter = instrumentInfoAdapter;
                if (adapter == null) {
                    instrumentInfoAdapter = adapter = gson.getAdapter(InstrumentInfo.class);
                }
                adapter.write(writer, value.getInstrument());
            }
            writer.endObject();
        }

        @Override
        public String toString() {
            return ("TypeAdapter(").concat("InstrumentWrapper").concat(")");
        }
    }
}
