/*
 * Provides the concrete PromptWrapper built from one OrgConfig value, plus a Gson adapter that
 * maps it to and from a JSON object with the single key "prompt". The nested value is delegated to
 * the OrgConfig adapter that Gson resolves.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Objects;

/** The PromptWrapper value that its Gson adapter builds. */
final class PromptValue extends $AutoValue_PromptWrapper {
    /**
     * Forwards the prompt, which is null when the JSON lacked the key or held null there.
     */
    PromptValue(OrgConfig prompt) {
        super(prompt);
    }

    /** Reads and writes "prompt". */
    static final class PromptAdapter extends TypeAdapter<PromptWrapper> {
        private final Gson gson;

        PromptAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, PromptWrapper value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // The "prompt" key is written on every call; how a null getPrompt() is rendered is
            // left to the OrgConfig adapter.
            out.name("prompt");
            gson.getAdapter(OrgConfig.class).write(out, value.getPrompt());
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public PromptWrapper read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            OrgConfig prompt = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value or an unknown key leaves prompt at null, and a repeated "prompt"
                // key overwrites the earlier one. So {"prompt":null,"x":1} yields a PromptValue
                // holding null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "prompt":
                        prompt = gson.getAdapter(OrgConfig.class).read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new PromptValue(prompt);
        }
    }
}
