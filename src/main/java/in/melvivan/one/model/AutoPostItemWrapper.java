/*
 * Pairs a PostItemWrapper subclass with a nested Gson TypeAdapter for PostItemWrapper; the
 * subclass only forwards post, prompt and similarPosts to its parent. The adapter writes an object
 * with keys post, prompt and similarPosts, delegating each value to the adapter Gson supplies for
 * Post2, OrgConfig or a List of Post2. Reading gathers the three values into locals and builds the
 * result directly with the AutoPostItemWrapper constructor rather than through a builder.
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

final class AutoPostItemWrapper extends PostItemWrapper {
    AutoPostItemWrapper(Post2 post, OrgConfig prompt, List<Post2> similarPosts) {
        super(post, prompt, similarPosts);
    }

    static final class PostItemWrapperAdapter extends TypeAdapter<PostItemWrapper> {
        private final Gson gson;

        /**
         * Delegates are cached lazily in volatile fields: null until first use, then filled from
         * gson.getAdapter and reused. A race between threads only repeats the lookup.
         */
        private volatile TypeAdapter<Post2> postAdapter;

        private volatile TypeAdapter<OrgConfig> promptAdapter;

        private volatile TypeAdapter<List<Post2>> similarPostsAdapter;

        PostItemWrapperAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override public void write(JsonWriter jsonWriter, PostItemWrapper object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("post");
            if (object.getPost() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Post2> postAdapter = this.postAdapter;
                if (postAdapter == null) {
                    this.postAdapter = postAdapter = gson.getAdapter(Post2.class);
                }
                postAdapter.write(jsonWriter, object.getPost());
            }
            jsonWriter.name("prompt");
            if (object.getPrompt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OrgConfig> promptAdapter = this.promptAdapter;
                if (promptAdapter == null) {
                    this.promptAdapter = promptAdapter = gson.getAdapter(OrgConfig.class);
                }
                promptAdapter.write(jsonWriter, object.getPrompt());
            }
            jsonWriter.name("similarPosts");
            // A null list is written as JSON null, whereas an empty list goes through the list
            // adapter and comes out as [].
            if (object.getSimilarPosts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Post2>> similarPostsAdapter = this.similarPostsAdapter;
                if (similarPostsAdapter == null) {
                    // The parameterized token keeps the element type, so elements are handled as
                    // Post2. getAdapter returns a wildcard type, hence the unchecked cast.
                    this.similarPostsAdapter = similarPostsAdapter = (TypeAdapter<List<Post2>>) gson.getAdapter(TypeToken.getParameterized(List.class, Post2.class));
                }
                similarPostsAdapter.write(jsonWriter, object.getSimilarPosts());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings({"unchecked"})
        @Override public PostItemWrapper read(JsonReader jsonReader) throws IOException {
            // JSON null gives null; any non-object token makes beginObject throw
            // IllegalStateException.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start as null, so a key that is absent or holds JSON null reaches the
            // constructor as null. An input holding only a post object yields a null prompt and
            // null similarPosts.
            Post2 post = null;
            OrgConfig prompt = null;
            List<Post2> similarPosts = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                // Each case ends with break, which leaves only the switch; the while loop then
                // reads the next name. A repeated key overwrites its earlier value, so the last
                // one wins.
                case "post":
                    TypeAdapter<Post2> postAdapter = this.postAdapter;
                    if (postAdapter == null) {
                        this.postAdapter = postAdapter = gson.getAdapter(Post2.class);
                    }
                    post = postAdapter.read(jsonReader);
                    break;
                case "prompt":
                    TypeAdapter<OrgConfig> promptAdapter = this.promptAdapter;
                    if (promptAdapter == null) {
                        this.promptAdapter = promptAdapter = gson.getAdapter(OrgConfig.class);
                    }
                    prompt = promptAdapter.read(jsonReader);
                    break;
                case "similarPosts":
                    TypeAdapter<List<Post2>> similarPostsAdapter = this.similarPostsAdapter;
                    if (similarPostsAdapter == null) {
                        this.similarPostsAdapter = similarPostsAdapter = (TypeAdapter<List<Post2>>) gson.getAdapter(TypeToken.getParameterized(List.class, Post2.class));
                    }
                    similarPosts = similarPostsAdapter.read(jsonReader);
                    break;
                default:
                    // Unknown keys are skipped with their whole value, so parsing continues at the
                    // next name.
                    jsonReader.skipValue();
                    break;
                }
            }
            jsonReader.endObject();
            return new AutoPostItemWrapper(post, prompt, similarPosts);
        }

        @Override public String toString() {
            return new StringBuilder().append("TypeAdapter(").append("PostItemWrapper").append(")").toString();
        }
    }
}
