/*
 * Gives SuggestionsWrapper a Gson form as a JSON object with one key, suggestions, holding a list
 * of strings. The adapter writes that object from getSuggestions and reads it back into a new
 * SuggestionsWrapperImpl, asking Gson for the List<String> adapter on each call.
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

/** The SuggestionsWrapper value that its Gson adapter builds. */
final class SuggestionsWrapperImpl extends UserNameSuggestions {
    SuggestionsWrapperImpl(List<String> availableUsernames) {
        super(availableUsernames);
    }

    /** Reads and writes "suggestions". */
    static final class SuggestionsAdapter extends TypeAdapter<SuggestionsWrapper> {
        private final Gson gson;

        SuggestionsAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, SuggestionsWrapper value) throws IOException {
            // A null wrapper is written as JSON null, and read maps JSON null back to null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("suggestions");
            ((TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class))).write(out, value.getSuggestions());
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public SuggestionsWrapper read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Stays null if the key is missing or its value is JSON null, so the result then wraps
            // a null list.
            List<String> availableUsernames = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and skipped before the switch, whatever its key.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "suggestions":
                        availableUsernames = ((TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class))).read(in);
                        break;
                    // Unknown keys are skipped so extra fields in the input do not fail the read;
                    // a repeated suggestions key keeps the last list read.
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new SuggestionsWrapperImpl(availableUsernames);
        }
    }
}
