/*
 * Turns a two-field response into JSON and back: a Post under "order_log" and a string under
 * "margin_availability_error", either of which may be null. The nested adapter fetches the Post
 * and String adapters from the shared Gson on first use and caches them in volatile fields.
 * Reading builds a new TradeModifyResponse from whatever keys it finds.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

final class TradeModifyResponse extends TradeModifyResponseBase {

    TradeModifyResponse(Post orderLog, String marginAvailabilityError) {
        super(orderLog, marginAvailabilityError);
    }

    static final class TradeModifyResponseAdapter extends TypeAdapter<OrderLogResponse> {
        /**
         * Both adapters start null and are filled on first use by either write or read, whichever
         * runs first.
         */
        private volatile TypeAdapter<Post> post_type_adapter;
        private volatile TypeAdapter<String> string_type_adapter;
        private final Gson gson;
        TradeModifyResponseAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null response becomes a JSON null. A null field is still written, as an explicit JSON
         * null under its key, so the output always has both keys.
         */
        @Override
        @SuppressWarnings("rawtypes")
        public void write(com.google.gson.stream.JsonWriter jsonWriter, OrderLogResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("order_log");
            if (object.orderLog() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Post> post_type_adapter = this.post_type_adapter;
                if (post_type_adapter == null) {
                    post_type_adapter = this.gson.getAdapter(Post.class);
                    this.post_type_adapter = post_type_adapter;
                }
                post_type_adapter.write(jsonWriter, object.orderLog());
            }
            jsonWriter.name("margin_availability_error");
            if (object.marginAvailabilityError() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_type_adapter = this.string_type_adapter;
                if (string_type_adapter == null) {
                    string_type_adapter = this.gson.getAdapter(String.class);
                    this.string_type_adapter = string_type_adapter;
                }
                string_type_adapter.write(jsonWriter, object.marginAvailabilityError());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("rawtypes")
        public OrderLogResponse read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Both results start null and stay null when their key is absent or holds a JSON null.
            // This matches how write emits nulls, so a null field comes back as null after a round
            // trip.
            Post orderLog = null;
            String marginAvailabilityError = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Example: {"order_log": null, "margin_availability_error": "low", "code": 5}
                // yields a null order log and the message "low", and skips "code". If a key
                // repeats, the last value wins.
                switch (_name) {
                    case "order_log": {
                        TypeAdapter<Post> post_type_adapter = this.post_type_adapter;
                        if (post_type_adapter == null) {
                            post_type_adapter = this.gson.getAdapter(Post.class);
                            this.post_type_adapter = post_type_adapter;
                        }
                        orderLog = post_type_adapter.read(jsonReader);
                        break;
                    }
                    case "margin_availability_error": {
                        TypeAdapter<String> string_type_adapter = this.string_type_adapter;
                        if (string_type_adapter == null) {
                            string_type_adapter = this.gson.getAdapter(String.class);
                            this.string_type_adapter = string_type_adapter;
                        }
                        marginAvailabilityError = string_type_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new TradeModifyResponse(orderLog, marginAvailabilityError);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "TradeModifyResponse" + ")";
        }
    }

}
