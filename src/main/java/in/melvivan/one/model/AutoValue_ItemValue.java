/*
 * Pairs a ChatThread, a UserProfile and an integer block relation, and maps them to and from a
 * JSON object with the keys "chat", "chatter" and "block_relation". The writer reads the values
 * through details(), status() and count(), and the reader passes them back to the constructor in
 * the order chat, chatter, block relation. Nested adapters come from gson at each use.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/** The ItemValue value that its Gson adapter builds. */
final class AutoValue_ItemValue extends AbstractChatInfo {
    /**
     * Forwards chat, chatter and blockRelation unchanged to AbstractChatInfo.
     */
    AutoValue_ItemValue(ChatThread chat, UserProfile chatter, int blockRelation) {
        super(chat, chatter, blockRelation);
    }

    /** Reads and writes "chat", "chatter", "block_relation". */
    static final class ItemValueTypeAdapter extends TypeAdapter<ItemValue> {
        private final Gson gson;

        ItemValueTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, ItemValue value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("chat");
            // The chat and chatter objects are written by gson's ChatThread and UserProfile
            // adapters, so their inner keys are set there, not here.
            gson.getAdapter(ChatThread.class).write(out, value.details());
            out.name("chatter");
            gson.getAdapter(UserProfile.class).write(out, value.status());
            out.name("block_relation");
            // count() is boxed and written through the Integer adapter.
            gson.getAdapter(Integer.class).write(out, value.count());
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ItemValue read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            ChatThread chat = null;
            UserProfile chatter = null;
            // Stays 0 when block_relation is missing or null.
            int blockRelation = 0;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // Skipping nulls here means each adapter read below gets a real value, so the
                // Integer read never unboxes null into blockRelation.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "chat":
                        chat = gson.getAdapter(ChatThread.class).read(in);
                        break;
                    case "chatter":
                        chatter = gson.getAdapter(UserProfile.class).read(in);
                        break;
                    case "block_relation":
                        blockRelation = gson.getAdapter(Integer.class).read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // Example: {"chat":{...},"block_relation":2} gives a chat object, a null chatter and
            // blockRelation 2.
            return new AutoValue_ItemValue(chat, chatter, blockRelation);
        }
    }
}
