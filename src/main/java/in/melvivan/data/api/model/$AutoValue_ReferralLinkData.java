/*
 * Converts a ReferralLinkData to and from a JSON object with two string keys. The getter getText
 * is stored under "link" and getUrl under "code", so the JSON names do not follow the accessor
 * names. One String adapter, fetched from the supplied Gson on first use, serves both keys in both
 * directions. Either value can be null: a null value is written as JSON null, and a missing or
 * null key is read back as null.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ReferralLinkData extends $$AutoValue_ReferralLinkData {

    /**
     * Parameter order is text then url; read() passes the "link" value first and the "code" value
     * second.
     */
    $AutoValue_ReferralLinkData(
            final String text,
            final String url) {
        super(text, url);
    }

    static final class ReferralLinkDataTypeAdapter extends TypeAdapter<ReferralLinkData> {

        private final Gson gson;
        /**
         * Single cached String adapter shared by both fields; volatile so a lookup stored by one
         * thread is visible to others.
         */
        private volatile TypeAdapter<String> stringAdapter;

        ReferralLinkDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ReferralLinkData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The text value goes out under "link", and read() maps "link" back to text.
            jsonWriter.name("link");
            if (object.getText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> textAdapter = this.stringAdapter;
                if (textAdapter == null) {
                    textAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = textAdapter;
                }
                textAdapter.write(jsonWriter, object.getText());
            }
            // The url value goes out under "code", and read() maps "code" back to url.
            jsonWriter.name("code");
            if (object.getUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> urlAdapter = this.stringAdapter;
                if (urlAdapter == null) {
                    urlAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = urlAdapter;
                }
                urlAdapter.write(jsonWriter, object.getUrl());
            }
            jsonWriter.endObject();
        }

        @Override
        public ReferralLinkData read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole object returns null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String tempText = null;
            String tempUrl = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped, so the matching local keeps its null
                // default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    // Fills text from the "link" key, mirroring write().
                    case "link": {
                        TypeAdapter<String> textAdapter = this.stringAdapter;
                        if (textAdapter == null) {
                            textAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = textAdapter;
                        }
                        tempText = textAdapter.read(jsonReader);
                        break;
                    }
                    // Fills url from the "code" key, mirroring write().
                    case "code": {
                        TypeAdapter<String> urlAdapter = this.stringAdapter;
                        if (urlAdapter == null) {
                            urlAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = urlAdapter;
                        }
                        tempUrl = urlAdapter.read(jsonReader);
                        break;
                    }
                    // Other keys are skipped with their whole value. A repeated key keeps its last
                    // value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Either argument may be null here, for example when the input is {} or {"link":
            // null}.
            return new AutoValue_ReferralLinkData(tempText, tempUrl);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ReferralLinkData" + ")";
        }
    }
}
