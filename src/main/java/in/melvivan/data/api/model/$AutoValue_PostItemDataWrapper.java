/*
 * Maps PostItemDataWrapper, a single post paired with an optional prompt, to and from a JSON
 * object with the keys "post" and "prompt". The nested Gson adapter caches the PostData and
 * PromptData adapters in volatile fields, filling each from the injected Gson the first time write
 * or read needs it. Both keys are always written, as null when empty. On read, null, missing and
 * unknown keys are tolerated, and unset fields remain null.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor forwards the post and prompt to the superclass without changes.
 */
abstract class $AutoValue_PostItemDataWrapper extends $$AutoValue_PostItemDataWrapper {


    $AutoValue_PostItemDataWrapper(
            PostData post,
            PromptData prompt) {
        super(post, prompt);
    }

    /**
     * Delegates the contents of both nested objects to the adapters Gson provides for PostData and
     * PromptData.
     */
    static final class PostItemDataWrapperAdapter extends TypeAdapter<PostItemDataWrapper> {
        private final Gson gson;
        /**
         * Each cache is read once into a local before use, so a concurrent store cannot change it
         * between the check and the call.
         */
        private volatile TypeAdapter<PostData> postAdapter;
        private volatile TypeAdapter<PromptData> promptAdapter;

        PostItemDataWrapperAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, PostItemDataWrapper object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Writes "post" then "prompt", and always writes both keys even when a value is null.
            jsonWriter.beginObject();
            jsonWriter.name("post");
            if (object.getPost() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PostData> postAdapter = this.postAdapter;
                if (postAdapter == null) {
                    this.postAdapter = postAdapter = gson.getAdapter(PostData.class);
                }
                postAdapter.write(jsonWriter, object.getPost());
            }
            jsonWriter.name("prompt");
            if (object.getPrompt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PromptData> promptAdapter = this.promptAdapter;
                if (promptAdapter == null) {
                    this.promptAdapter = promptAdapter = gson.getAdapter(PromptData.class);
                }
                promptAdapter.write(jsonWriter, object.getPrompt());
            }
            jsonWriter.endObject();
        }

        @Override
        public PostItemDataWrapper read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and returned as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            PostData post = null;
            PromptData prompt = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are skipped, so {"post": null} and {} both leave post null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Either key may appear in any order; a duplicate key takes its last value.
                switch (_name) {
                    case "post": {
                        TypeAdapter<PostData> postAdapter = this.postAdapter;
                        if (postAdapter == null) {
                            this.postAdapter = postAdapter = gson.getAdapter(PostData.class);
                        }
                        post = postAdapter.read(jsonReader);
                        continue;
                    }
                    case "prompt": {
                        TypeAdapter<PromptData> promptAdapter = this.promptAdapter;
                        if (promptAdapter == null) {
                            this.promptAdapter = promptAdapter = gson.getAdapter(PromptData.class);
                        }
                        prompt = promptAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Skips unknown keys so added server fields do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The result may hold a null post and a null prompt if neither key carried a value.
            return new AutoValue_PostItemDataWrapper(post, prompt);
        }

        @Override
        public String toString() {
            return new StringBuilder()
                    .append("TypeAdapter(")
                    .append("PostItemDataWrapper")
                    .append(")")
                    .toString();
        }
    }
}
