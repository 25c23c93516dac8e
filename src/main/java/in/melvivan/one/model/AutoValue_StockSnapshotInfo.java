/*
 * Carries two strings and an update time and maps them to and from a JSON object with the keys
 * "title", "content" and "updated_at". The reader collects the keys into locals named after them
 * and passes them to the constructor with content first and title second. The writer takes "title"
 * from getBody and "content" from getTitle. Nested adapters are looked up from gson at each use.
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

/** The StockSnapshotInfo value that its Gson adapter builds. */
final class AutoValue_StockSnapshotInfo extends StockSnapshot {
    /**
     * Forwards the three values to StockSnapshot in parameter order: the value named title first,
     * content second, then updatedAt.
     */
    AutoValue_StockSnapshotInfo(String title, String content, Date updatedAt) {
        super(title, content, updatedAt);
    }

    /**
     * Reads and writes "title" (getBody: the section title that the snapshot cards show),
     * "content" (getTitle: the Draft.js text) and "updated_at".
     */
    static final class StockSnapshotInfoTypeAdapter extends TypeAdapter<StockSnapshotInfo> {
        private final Gson gson;

        StockSnapshotInfoTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, StockSnapshotInfo value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("title");
            // The "title" key is filled from getBody and the "content" key from getTitle, in that
            // pairing.
            gson.getAdapter(String.class).write(out, value.getBody());
            out.name("content");
            gson.getAdapter(String.class).write(out, value.getTitle());
            out.name("updated_at");
            gson.getAdapter(Date.class).write(out, value.getUpdatedAt());
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public StockSnapshotInfo read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Each local holds the value of the key it is named after; missing or null keys leave
            // it null.
            String title = null;
            String content = null;
            Date updatedAt = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "title":
                        title = gson.getAdapter(String.class).read(in);
                        break;
                    case "content":
                        content = gson.getAdapter(String.class).read(in);
                        break;
                    case "updated_at":
                        updatedAt = gson.getAdapter(Date.class).read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // The content local goes into the constructor's title parameter and title into
            // content. Example: {"title":"A","content":"B"} builds with title "B" and content "A";
            // a later write sends each string back under the key it came from only while getTitle
            // returns the first argument and getBody the second.
            return new AutoValue_StockSnapshotInfo(content, title, updatedAt);
        }
    }
}
