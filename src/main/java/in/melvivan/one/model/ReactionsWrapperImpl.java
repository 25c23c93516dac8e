/*
 * Holds one reaction group: an optional reaction type, a list of per-type counts and an int
 * status. A Gson adapter maps the keys "reaction_type", "reactions" and "status" to those fields.
 * The list goes through the List<CountByType> adapter that Gson resolves, while the two numbers
 * are written and read directly.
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

/** The ReactionGroup value that the Gson adapter builds. */
final class ReactionsWrapperImpl extends ReactionGroup {
    /**
     * Boxed, so a missing or null "reaction_type" stays distinguishable from 0, whereas status
     * falls back to 0.
     */
    private final Integer reactionType;
    private final List<CountByType> reactions;
    private final int status;

    ReactionsWrapperImpl(Integer reactionType, List<CountByType> reactions, int status) {
        this.reactionType = reactionType;
        // Keeps the caller's list reference as given, and the getter returns that same reference.
        this.reactions = reactions;
        this.status = status;
    }

    @Override
    public Integer getReactionType() {
        return reactionType;
    }

    @Override
    public List<CountByType> getReactions() {
        return reactions;
    }

    @Override
    public int getStatus() {
        return status;
    }

    /** Reads and writes "reaction_type", "reactions" and "status". */
    static final class ReactionsWrapperTypeAdapter extends TypeAdapter<ReactionGroup> {
        private final Gson gson;

        ReactionsWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        private TypeAdapter<List<CountByType>> reactionsAdapter() {
            // Builds the type from a parameterized TypeToken. The cast is unchecked because
            // getAdapter returns a wildcard-typed adapter.
            return (TypeAdapter<List<CountByType>>) gson.getAdapter(TypeToken.getParameterized(List.class, CountByType.class));
        }

        @Override
        public void write(JsonWriter out, ReactionGroup value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Uses the Number overload, which writes a JSON null for a null reaction type.
            out.name("reaction_type").value(value.getReactionType());
            out.name("reactions");
            reactionsAdapter().write(out, value.getReactions());
            out.name("status").value(value.getStatus());
            out.endObject();
        }

        @Override
        public ReactionGroup read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            Integer reactionType = null;
            List<CountByType> reactions = null;
            int status = 0;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null for any key is consumed and ignored, so {"status": null} leaves status at
                // 0.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else if ("reaction_type".equals(name)) {
                    // nextInt throws on a fraction such as 1.5 or a value outside the int range,
                    // but accepts a numeric string such as "2".
                    reactionType = in.nextInt();
                } else if ("reactions".equals(name)) {
                    reactions = reactionsAdapter().read(in);
                } else if ("status".equals(name)) {
                    status = in.nextInt();
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return new ReactionsWrapperImpl(reactionType, reactions, status);
        }
    }
}
