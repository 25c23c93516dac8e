/*
 * Wraps the list of blocked UserProfile entries under the JSON key blocks and converts it through
 * the nested Gson adapter. Read gathers the list into a local and calls the constructor once the
 * object ends. Write emits the same key from getBlocks.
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

/** The BlockList value that its Gson adapter builds. */
final class BlockListValue extends BlockList {
    private final List<UserProfile> blocks;

    /**
     * The list reference is kept as given, without copying. It is null when the key is absent or
     * null in the JSON that read parsed.
     */
    BlockListValue(List<UserProfile> blocks) {
        this.blocks = blocks;
    }

    @Override
    public List<UserProfile> getBlocks() {
        return blocks;
    }

    /** Reads and writes "blocks". */
    static final class BlockListTypeAdapter extends TypeAdapter<BlockList> {
        private final Gson gson;

        BlockListTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, BlockList value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("blocks");
            ((TypeAdapter<List<UserProfile>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class))).write(out, value.getBlocks());
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public BlockList read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            List<UserProfile> blocks = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // JSON null is consumed and skipped. Both {"blocks":null} and {} therefore give a
                // BlockListValue whose getBlocks returns null, not an empty list.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "blocks":
                        blocks = ((TypeAdapter<List<UserProfile>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class))).read(in);
                        break;
                    default:
                        // Any other key is skipped together with its whole nested value.
                        in.skipValue();
                }
            }
            in.endObject();
            return new BlockListValue(blocks);
        }
    }
}

