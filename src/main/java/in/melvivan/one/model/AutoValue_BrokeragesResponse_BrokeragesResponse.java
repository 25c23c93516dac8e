/*
 * Wraps a list of BrokerInfo entries and maps it to and from a JSON object with one "brokerages"
 * key. The adapter asks its Gson instance for the List<BrokerInfo> adapter at each use, so each
 * broker entry is handled by whatever adapter gson holds for BrokerInfo. A missing or null key
 * reads back as a null list, not an empty one.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

/** The BrokeragesResponse value that its Gson adapter builds. */
final class AutoValue_BrokeragesResponse_BrokeragesResponse extends $AutoValue_BrokeragesResponse {
    /**
     * Hands the list reference to $AutoValue_BrokeragesResponse unchanged; null is allowed here.
     */
    AutoValue_BrokeragesResponse_BrokeragesResponse(List<BrokerInfo> brokerages) {
        super(brokerages);
    }

    /** Reads and writes "brokerages". */
    static final class GsonTypeAdapter extends TypeAdapter<BrokeragesResponse> {
        /**
         * The nested list adapter is fetched from this Gson on every read and write rather than
         * kept in a field.
         */
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, BrokeragesResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // The list is handed to the list adapter even when null, so how a null list is written
            // is left to that adapter.
            out.name("brokerages");
            ((TypeAdapter<List<BrokerInfo>>) gson.getAdapter(TypeToken.getParameterized(List.class, BrokerInfo.class))).write(out, value.getBrokerages());
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public BrokeragesResponse read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Stays null unless a non-null "brokerages" value arrives; {"brokerages":[]} yields an
            // empty list instead.
            List<BrokerInfo> brokerages = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "brokerages":
                        brokerages = ((TypeAdapter<List<BrokerInfo>>) gson.getAdapter(TypeToken.getParameterized(List.class, BrokerInfo.class))).read(in);
                        break;
                    default:
                        // Any other key is consumed whole so the loop can read the next name.
                        in.skipValue();
                }
            }
            in.endObject();
            return new AutoValue_BrokeragesResponse_BrokeragesResponse(brokerages);
        }
    }
}
