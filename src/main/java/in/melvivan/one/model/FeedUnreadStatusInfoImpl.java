/*
 * Wraps the feed's single int "has_unread" value and moves it to and from JSON through Gson's
 * Integer adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/** The UnreadStatus value that its Gson adapter builds. */
final class FeedUnreadStatusInfoImpl extends UnreadStatus {
    private final int hasUnread;

    FeedUnreadStatusInfoImpl(int hasUnread) {
        this.hasUnread = hasUnread;
    }

    @Override
    public int getHasUnread() {
        return hasUnread;
    }

    /** Reads and writes "has_unread". */
    static final class FeedUnreadStatusInfoTypeAdapter extends TypeAdapter<UnreadStatus> {
        private final Gson gson;

        FeedUnreadStatusInfoTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, UnreadStatus value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("has_unread");
            // The int is boxed for the Integer adapter, so the output is always a number.
            gson.getAdapter(Integer.class).write(out, value.getHasUnread());
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public UnreadStatus read(JsonReader in) throws IOException {
            // JSON null gives a null UnreadStatus, matching what write produces for a null value.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // A missing key leaves 0, so {} reads the same as {"has_unread": 0}.
            int hasUnread = 0;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null under any key is consumed and ignored, so {"has_unread": null} also
                // yields 0 rather than unboxing null into the int.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Unknown keys are skipped whole, so {"has_unread": 1, "x": [2]} reads as 1.
                switch (name) {
                    case "has_unread":
                        hasUnread = gson.getAdapter(Integer.class).read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new FeedUnreadStatusInfoImpl(hasUnread);
        }
    }
}

