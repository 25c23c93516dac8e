/*
 * Turns TypeCount values into a JSON object with "count" and "type" keys and back again, through
 * Gson's streaming API. AutoValuePostReactionsReaction forwards both Integers to Reaction and is
 * the type that read() returns. Writing emits both keys, with JSON null standing in for a null
 * value. Reading gathers the two values into locals and calls the constructor once the object
 * closes. One lazily fetched Integer delegate serves both keys.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValuePostReactionsReaction extends Reaction {

    AutoValuePostReactionsReaction(Integer count, Integer type) {
        super(count, type);
    }

    static final class PostReactionsReactionTypeAdapter extends TypeAdapter<TypeCount> {
        private final Gson gson;
        /**
         * Filled from gson on first use and reused afterwards. The volatile field lets a copy
         * stored by one thread be seen by the others.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        PostReactionsReactionTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PostReactions.Reaction" + ")";
        }

        @Override
        public void write(JsonWriter jsonWriter, TypeCount reaction) throws IOException {
            if (reaction == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("count");
            if (reaction.getCount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, reaction.getCount());
            }
            jsonWriter.name("type");
            if (reaction.getType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
                if (integerAdapter2 == null) {
                    integerAdapter2 = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter2;
                }
                integerAdapter2.write(jsonWriter, reaction.getType());
            }
            jsonWriter.endObject();
        }

        @Override
        public TypeCount read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Both start null, so a key that is missing or explicitly null reaches the constructor
            // as null. For {"type":2} the result has count null and type 2.
            Integer count = null;
            Integer type = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Keys may come in either order. A repeated key overwrites its local, so the
                    // last occurrence wins.
                    switch (name) {
                        case "type":
                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                            if (integerAdapter == null) {
                                integerAdapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }
                            type = integerAdapter.read(jsonReader);
                            break;
                        case "count":
                            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
                            if (integerAdapter2 == null) {
                                integerAdapter2 = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter2;
                            }
                            count = integerAdapter2.read(jsonReader);
                            break;
                        // Unrecognized keys are skipped along with their full value.
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            // Arguments go in constructor order, count before type, which is the reverse of the
            // order the switch lists them.
            return new AutoValuePostReactionsReaction(count, type);
        }
    }
}
