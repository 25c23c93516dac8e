/*
 * Reads and writes TrackerUrlData as a JSON object with the single key trackerUrl, using a Gson
 * TypeAdapter nested in an abstract class whose constructor only hands the URL to
 * $$AutoValue_TrackerUrlData. The String adapter is fetched from Gson on first use and kept in a
 * volatile field for later calls.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_TrackerUrlData extends $$AutoValue_TrackerUrlData {

    $AutoValue_TrackerUrlData(
        final String trackerUrl) {
        super(trackerUrl);
    }

    static final class TrackerUrlDataAdapter extends TypeAdapter<TrackerUrlData> {

        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;

        TrackerUrlDataAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, TrackerUrlData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("trackerUrl");
            // The getter is getUrl, but the JSON name is trackerUrl. A null URL is written as an
            // explicit null.
            if (object.getUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getUrl());
            }
            jsonWriter.endObject();
        }

        @Override
        public TrackerUrlData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays null when the key is absent, when its value is JSON null, or when only unknown
            // keys appear. So {} and {"trackerUrl":null} both yield an instance whose URL is null.
            String trackerUrl = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "trackerUrl": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                    }
                    // If trackerUrl appears twice, the later value overwrites the earlier one.
                    trackerUrl = stringAdapter.read(jsonReader);
                    break;
                    }

                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // A top-level null returns null above, but any JSON object, even an empty one,
            // produces a new instance here.
            return new AutoValue_TrackerUrlData(trackerUrl);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "TrackerUrlData" + ")";
        }
    }
}
