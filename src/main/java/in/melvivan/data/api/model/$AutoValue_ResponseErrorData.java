/*
 * Converts ResponseErrorData to and from a JSON object with an int "status" and a string
 * "message", using Gson's streaming API. The nested adapter borrows Gson's Integer and String
 * adapters on first use and caches them in volatile fields. read rebuilds the value through the
 * AutoValue_ResponseErrorData constructor.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holds the GSON type adapter for {@link ResponseErrorData}
 */

@SuppressWarnings("ALL")
abstract class $AutoValue_ResponseErrorData extends $$AutoValue_ResponseErrorData {

    $AutoValue_ResponseErrorData(int status, String message) {
        super(status, message);
    }

    static final class ResponseErrorDataTypeAdapter extends TypeAdapter<ResponseErrorData> {

        private final Gson gson;
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        ResponseErrorDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null object becomes JSON null. status is always written because it is an int. message
         * is the one field that may be null, and a null message goes to jsonWriter.nullValue()
         * instead of the String adapter.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, ResponseErrorData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("status");
            TypeAdapter<Integer> intAdapter0 = this.intAdapter;
            if (intAdapter0 == null) {
                this.intAdapter = intAdapter0 = this.gson.getAdapter(Integer.class);
            }
            intAdapter0.write(jsonWriter, object.getStatus());
            jsonWriter.name("message");
            if (object.getMessage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                if (stringAdapter0 == null) {
                    this.stringAdapter = stringAdapter0 = this.gson.getAdapter(String.class);
                }
                stringAdapter0.write(jsonWriter, object.getMessage());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns null for JSON null. Missing or null keys keep the defaults, status 0 and message
         * null, and unknown keys are skipped. For example, {"status":500,"code":7} gives status
         * 500 and a null message.
         */
        @SuppressWarnings("unchecked")
        @Override
        public ResponseErrorData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            int status = 0;
            String message = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping nulls here keeps the Integer adapter from returning null into the int
                // status, which would throw on unboxing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "status": {
                        TypeAdapter<Integer> intAdapter0 = this.intAdapter;
                        if (intAdapter0 == null) {
                            this.intAdapter = intAdapter0 = this.gson.getAdapter(Integer.class);
                        }
                        status = intAdapter0.read(jsonReader);
                        continue;
                    }
                    case "message": {
                        TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                        if (stringAdapter0 == null) {
                            this.stringAdapter = stringAdapter0 = this.gson.getAdapter(String.class);
                        }
                        // Gson's String adapter also accepts a number or boolean here and returns
                        // its text.
                        message = stringAdapter0.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the enclosing reader continues after this object.
            jsonReader.endObject();
            return new AutoValue_ResponseErrorData(status, message);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ResponseErrorData" + ")";
        }

    }

}
