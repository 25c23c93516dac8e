/*
 * Builds TimeframeOption values from JSON objects and writes them back; the fields themselves are
 * held by the $AutoValue_TimeframeOption superclass. The nested adapter reads timeframe_type,
 * timeframe and label into locals, then makes one instance through the constructor. Write emits
 * the same keys from the getters. The three delegate adapters are fetched from Gson on first use
 * and kept in fields, so later calls reuse them.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class AutoValue_TimeframeOption extends $AutoValue_TimeframeOption {

    /**
     * Passes all three values to the superclass unchanged. Any of them may be null, since each
     * parameter is a reference type.
     */
    AutoValue_TimeframeOption(Integer type, Date timeFrame, String label) {
        super(type, timeFrame, label);
    }

    /**
     * Reads and writes the keys timeframe_type, timeframe and label; unknown keys are skipped.
     */
    static final class GsonTypeAdapter extends TypeAdapter<TimeframeOption> {
        private final Gson gson;
        /**
         * These are lazily filled caches for the delegate adapters. They are volatile so that a
         * value stored by one thread is seen by other threads that read the field afterwards.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Date> dateAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, TimeframeOption object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("timeframe_type");
            // getType returns an Integer, so a null type is handed to the Integer adapter rather
            // than unboxed.
            integerAdapter().write(jsonWriter, object.getType());
            jsonWriter.name("timeframe");
            dateAdapter().write(jsonWriter, object.getTimeFrame());
            jsonWriter.name("label");
            stringAdapter().write(jsonWriter, object.getLabel());
            jsonWriter.endObject();
        }

        @Override
        public TimeframeOption read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All three start null and stay null when their key is absent or JSON null, unlike an
            // int field, which would default to 0. For example {"label":"Week"} yields type null,
            // timeFrame null and label "Week".
            Integer type = null;
            Date timeFrame = null;
            String label = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "timeframe_type":
                        type = integerAdapter().read(jsonReader);
                        break;
                    case "timeframe":
                        // How the date is parsed follows whatever Date adapter the supplied Gson
                        // instance provides.
                        timeFrame = dateAdapter().read(jsonReader);
                        break;
                    case "label":
                        label = stringAdapter().read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_TimeframeOption(type, timeFrame, label);
        }

        private TypeAdapter<Integer> integerAdapter() {
            // Reads the volatile field once into a local, so the null check and the return see the
            // same value. Two threads may both find it null and both call getAdapter. Each stores
            // a usable adapter, so the race only costs a repeated lookup.
            TypeAdapter<Integer> adapter = integerAdapter;
            if (adapter == null) {
                integerAdapter = adapter = gson.getAdapter(Integer.class);
            }
            return adapter;
        }

        private TypeAdapter<Date> dateAdapter() {
            TypeAdapter<Date> adapter = dateAdapter;
            if (adapter == null) {
                dateAdapter = adapter = gson.getAdapter(Date.class);
            }
            return adapter;
        }

        private TypeAdapter<String> stringAdapter() {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
                stringAdapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }
    }
}
