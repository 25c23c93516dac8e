/*
 * Converts ShareData to and from a JSON object with a single string key, "url", which maps to the
 * link property. The nested adapter caches Gson's String adapter on first use and rebuilds the
 * value through the AutoValue_ShareData constructor.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holds the GSON type adapter for {@link ShareData}
 */

@SuppressWarnings("ALL")
abstract class $AutoValue_ShareData extends $$AutoValue_ShareData {

    $AutoValue_ShareData(String link) {
        super(link);
    }

    static final class ShareDataTypeAdapter extends TypeAdapter<ShareData> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        ShareDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, ShareData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The key on the wire is "url" even though the getter is getLink. write and read must
            // use the same key, or a written value will not read back.
            jsonWriter.name("url");
            if (object.getLink() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                if (stringAdapter0 == null) {
                    this.stringAdapter = stringAdapter0 = this.gson.getAdapter(String.class);
                }
                stringAdapter0.write(jsonWriter, object.getLink());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public ShareData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String link = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "url": {
                        TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                        if (stringAdapter0 == null) {
                            this.stringAdapter = stringAdapter0 = this.gson.getAdapter(String.class);
                        }
                        // A repeated url key overwrites link, so the last occurrence wins.
                        link = stringAdapter0.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the enclosing reader continues after this object.
            jsonReader.endObject();
            return new AutoValue_ShareData(link);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ShareData" + ")";
        }

    }

}
