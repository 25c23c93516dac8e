/*
 * Carries a list of security strings, a message and an update time, and maps them to and from a
 * three-key JSON object through Gson. The adapter keeps no nested adapters in fields; it asks gson
 * for the List<String>, String or Date adapter each time a field is written or read. Reading fills
 * three locals that start null and passes them to the constructor, so any key that is missing or
 * null leaves its value null and any unrecognised key is skipped.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Date;
import java.util.List;

/** The BanStatus value that its Gson adapter builds. */
final class AutoValue_BanStatus extends FnoBanList {
    /**
     * Forwards the three values to FnoBanList in the same order: securities, message, update time.
     */
    AutoValue_BanStatus(List<String> securities, String message, Date updatedAt) {
        super(securities, message, updatedAt);
    }

    /** Reads and writes "securities", "fno_ban_str_message", "updated_at". */
    static final class BanStatusTypeAdapter extends TypeAdapter<BanStatus> {
        /**
         * The only state kept; every nested adapter is looked up from it at call time.
         */
        private final Gson gson;

        BanStatusTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, BanStatus value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("securities");
            ((TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class))).write(out, value.getSecurities());
            out.name("fno_ban_str_message");
            // The message comes from getFnoBanStrMessage; read puts the same key back as the
            // constructor's second argument.
            gson.getAdapter(String.class).write(out, value.getFnoBanStrMessage());
            out.name("updated_at");
            // The text form of updated_at is whatever the Date adapter held by gson produces, and
            // read parses it back with the same lookup.
            gson.getAdapter(Date.class).write(out, value.getUpdatedAt());
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public BanStatus read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            List<String> securities = null;
            String message = null;
            Date updatedAt = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // Null values are consumed and skipped, which leaves the local at null exactly as
                // if the key were missing.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "securities":
                        securities = ((TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class))).read(in);
                        break;
                    case "fno_ban_str_message":
                        message = gson.getAdapter(String.class).read(in);
                        break;
                    case "updated_at":
                        updatedAt = gson.getAdapter(Date.class).read(in);
                        break;
                    // Unknown keys are skipped whole, nested values included, so extra fields do
                    // not stop the read.
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new AutoValue_BanStatus(securities, message, updatedAt);
        }
    }
}
