/*
 * Carries a single tracker URL string and converts it to and from a JSON object. The constructor
 * only forwards to TrackerUrlBase. The nested adapter fetches a String adapter from the given Gson
 * on first use and caches it for both read and write.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class TrackerUrl extends TrackerUrlBase {
    TrackerUrl(final String trackerUrl) {
        super(trackerUrl);
    }

    /**
     * Adapter typed on TrackerUrlResponse: getText() is written under "trackerUrl", and read always
     * produces a TrackerUrl.
     */
    static final class TrackerUrlTypeAdapter extends TypeAdapter<TrackerUrlResponse> {
        private final Gson gson;
        /**
         * Volatile lazy cache shared by read and write; concurrent first use just repeats the
         * lookup.
         */
        private volatile TypeAdapter<String> trackerUrlAdapter;

        TrackerUrlTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final TrackerUrlResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("trackerUrl");
            // A null getText() still emits the key, giving {"trackerUrl":null}.
            if (object.getText() == null) jsonWriter.nullValue();
            else {
                TypeAdapter<String> trackerUrlAdapter = this.trackerUrlAdapter;
                if (trackerUrlAdapter == null) {
                    trackerUrlAdapter = gson.getAdapter(String.class);
                    this.trackerUrlAdapter = trackerUrlAdapter;
                }
                trackerUrlAdapter.write(jsonWriter, object.getText());
            }
            jsonWriter.endObject();
        }

        @Override
        public TrackerUrlResponse read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null reads as null rather than a TrackerUrl.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays null when the key is missing or JSON null, or when the object is empty, so
            // read can return a TrackerUrl whose URL is null.
            String trackerUrl = null;
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "trackerUrl": {
                        TypeAdapter<String> trackerUrlAdapter = this.trackerUrlAdapter;
                        if (trackerUrlAdapter == null) {
                            trackerUrlAdapter = gson.getAdapter(String.class);
                            this.trackerUrlAdapter = trackerUrlAdapter;
                        }
                        trackerUrl = trackerUrlAdapter.read(jsonReader);
                        continue;
                    }
                }
                // Any other key, such as "id", is skipped; if "trackerUrl" appears twice, the last
                // non-null value wins.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new TrackerUrl(trackerUrl);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "TrackerUrl" + ")";
        }
    }
}
