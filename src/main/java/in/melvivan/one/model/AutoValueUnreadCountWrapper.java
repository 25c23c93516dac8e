/*
 * Converts a JSON object with one "unread_counts" member to and from UnreadCounts with Gson. read
 * pulls that member through a lazily cached BadgeCounts adapter and wraps it in a new
 * AutoValueUnreadCountWrapper, whose constructor only passes it to its base; write emits the same
 * single member. Any other key is skipped on read.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueUnreadCountWrapper extends UnreadCountWrapperBase {

    AutoValueUnreadCountWrapper(BadgeCounts unreadCounts) {
        super(unreadCounts);
    }

    static final class UnreadCountWrapperTypeAdapter extends TypeAdapter<UnreadCounts> {
        private final Gson gson;
        private volatile TypeAdapter<BadgeCounts> badgeCountsAdapter;


        UnreadCountWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("TypeAdapter(")
                    .append("UnreadCountWrapper")
                    .append(")")
                    .toString();
        }

        @Override
        public UnreadCounts read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Stays null when the key is missing or null, so {} still yields a wrapper with null
            // counts; only a top-level JSON null gives a null result.
            BadgeCounts counts = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "unread_counts":
                        // The nested counts are parsed by whatever adapter this Gson resolves for
                        // BadgeCounts, cached after the first lookup.
                        TypeAdapter<BadgeCounts> countsAdapter = this.badgeCountsAdapter;
                        if (countsAdapter == null) {
                            this.badgeCountsAdapter = gson.getAdapter(BadgeCounts.class);
                            countsAdapter = this.badgeCountsAdapter;
                        }
                        counts = countsAdapter.read(in);
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return new AutoValueUnreadCountWrapper(counts);
        }

        @Override
        public void write(JsonWriter out, UnreadCounts value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("unread_counts");
            // A wrapper with null counts writes "unread_counts" as null, which read then skips,
            // giving back a wrapper with null counts.
            if (value.getUnreadCounts() == null) {
                out.nullValue();
            } else {
                // write objects
                TypeAdapter<BadgeCounts> countsAdapter = this.badgeCountsAdapter;
                if (countsAdapter == null) {
                    this.badgeCountsAdapter = gson.getAdapter(BadgeCounts.class);
                    countsAdapter = this.badgeCountsAdapter;
                }
                countsAdapter.write(out, value.getUnreadCounts());
            }
            out.endObject();
        }
    }
}
