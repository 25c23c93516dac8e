/*
 * Converts a JSON object holding one "message" string to and from MessageResponse with Gson. read
 * scans the object for "message", skipping other keys and nulls, and wraps the result in a new
 * AutoValueResponseMessage, whose constructor only hands the string to its base; write emits the
 * single "message" member. The String adapter is fetched from Gson on first use and cached for
 * later calls.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueResponseMessage extends ResponseMessageBase {

    AutoValueResponseMessage(String message) {
        super(message);
    }

    static final class ResponseMessageTypeAdapter extends TypeAdapter<MessageResponse> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;


        ResponseMessageTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("TypeAdapter(")
                    .append("ResponseMessage")
                    .append(")")
                    .toString();
        }

        @Override
        public MessageResponse read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Stays null when "message" is absent or null, so {} and {"message":null} both give a
            // non-null MessageResponse whose message is null.
            String response = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "message":
                        // read String
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = gson.getAdapter(String.class);
                            stringAdapter = this.stringAdapter;
                        }
                        // If "message" appears more than once, each occurrence overwrites response
                        // and the last one wins.
                        response = stringAdapter.read(in);
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return new AutoValueResponseMessage(response);
        }

        @Override
        public void write(JsonWriter out, MessageResponse value) throws IOException {
            // A null response is written as a JSON null, which read turns back into null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("message");
            if (value.getMessage() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = gson.getAdapter(String.class);
                    stringAdapter = this.stringAdapter;
                }
                stringAdapter.write(out, value.getMessage());
            }
            out.endObject();
        }
    }
}
