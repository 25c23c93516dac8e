/*
 * Maps a ServiceDisclaimer to and from a JSON object with one svc_disclaimer string. Writing emits
 * that key even when the text is null, as a JSON null. Reading collects the string and builds a
 * DisclaimerValue, the concrete subclass, from it. The String adapter is fetched from the supplied
 * Gson on first use and kept for later calls.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete {@link Disclaimer}; holds the {@link TypeAdapter} for {@link ServiceDisclaimer}.
 */
final class DisclaimerValue extends Disclaimer {

    DisclaimerValue(final String svcDisclaimer) {
        super(svcDisclaimer);
    }

    static final class DisclaimerTypeAdapter extends TypeAdapter<ServiceDisclaimer> {

        private final Gson gson;
        /**
         * Cached on first use by either write or read; volatile so a reference stored by one
         * thread becomes visible to others.
         */
        private volatile TypeAdapter<String> stringAdapter;

        DisclaimerTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final ServiceDisclaimer object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("svc_disclaimer");
            // The key is always written; a null disclaimer becomes "svc_disclaimer": null rather
            // than being left out.
            if (object.getSvcDisclaimer() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getSvcDisclaimer());
            }
            jsonWriter.endObject();
        }

        @Override
        public ServiceDisclaimer read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null returns null, not a DisclaimerValue holding null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String svcDisclaimer = null;
            while (jsonReader.hasNext()) {
                final String _name_ = jsonReader.nextName();
                // Null members are consumed and skipped, so {"svc_disclaimer": null} and {} both
                // produce a DisclaimerValue with a null text.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name_) {
                    case "svc_disclaimer":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        svcDisclaimer = stringAdapter.read(jsonReader);
                        break;
                    default:
                        // Any other key is skipped along with its whole value, including nested
                        // objects.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new DisclaimerValue(svcDisclaimer);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Disclaimer" + ")";
        }
    }
}
