/*
 * Maps PostReactionsData.ReactionData, a reaction count paired with a reaction type, to and from a
 * JSON object with the keys "count" and "type". Both values are boxed Integers and share one
 * Integer adapter, cached in a volatile field and fetched from the injected Gson on first use.
 * Because they are boxed, a null in the object is written as JSON null, and a null or missing key
 * reads back as null rather than 0. Unknown keys in the JSON are skipped.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor passes the count and type to the superclass as they are.
 */
abstract class $AutoValue_PostReactionsData_ReactionData extends $$AutoValue_PostReactionsData_ReactionData {


    $AutoValue_PostReactionsData_ReactionData(
            Integer count,
            Integer type) {
        super(count, type);
    }

    /**
     * Handles the nested ReactionData type of PostReactionsData.
     */
    static final class ReactionDataAdapter extends TypeAdapter<PostReactionsData.ReactionData> {
        private final Gson gson;
        /**
         * A single Integer adapter is shared by both keys; the first one handled fills the cache
         * for the other.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        ReactionDataAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, PostReactionsData.ReactionData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("count");
            // Unlike a primitive int, the Integer value is checked for null, so an absent count is
            // written as JSON null rather than 0.
            if (object.getCount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getCount());
            }
            jsonWriter.name("type");
            if (object.getType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getType());
            }
            jsonWriter.endObject();
        }

        @Override
        public PostReactionsData.ReactionData read(JsonReader jsonReader) throws IOException {
            // A bare JSON null yields a null ReactionData after the null token is consumed.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Boxed locals start at null, so a reaction read from {} has both count and type null,
            // not 0.
            Integer count = null;
            Integer type = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Explicit nulls are skipped, keeping the null default for that key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "count": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        // Assigned without unboxing, so the Integer from the adapter is kept as
                        // is.
                        count = integerAdapter.read(jsonReader);
                        continue;
                    }
                    case "type": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        type = integerAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Values of unrecognized keys are consumed and ignored.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Either argument may be null if its key was missing or null in the JSON.
            return new AutoValue_PostReactionsData_ReactionData(count, type);
        }

        @Override
        public String toString() {
            return new StringBuilder()
                    .append("TypeAdapter(")
                    .append("PostReactionsData.ReactionData")
                    .append(")")
                    .toString();
        }
    }
}
