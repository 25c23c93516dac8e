/*
 * Converts ViewHolderData.CourseContentData to and from JSON with Gson, and supplies a constructor
 * that hands the post and the isFree flag to the parent class. The nested adapter keeps the Gson
 * instance and lazily caches the PostData and Boolean adapters it borrows, and read and write
 * share them. Read starts from defaults, overwrites them from matching keys, and builds an
 * AutoValue_ViewHolderData_CourseContentData. Write emits both keys for any non-null card,
 * postData first.
 */
package in.melvivan.data.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $AutoValue_ViewHolderData_CourseContentData extends $$AutoValue_ViewHolderData_CourseContentData {

    $AutoValue_ViewHolderData_CourseContentData(
            PostData post,
            boolean isFree) {
        super(
                post,
                isFree);
    }

    /**
     * This Gson adapter maps ViewHolderData.CourseContentData to a JSON object with the keys
     * "postData" and "isExpanded". Reader and writer must use the same keys, or a written card
     * will not read back.
     */
    static final class CourseContentDataTypeAdapter extends TypeAdapter<ViewHolderData.CourseContentData> {

        /**
         * Source of the nested adapters; they are looked up on first use rather than here, so
         * building this adapter resolves nothing.
         */
        private final com.google.gson.Gson gson;
        /**
         * Filled by whichever of read or write first needs it; volatile makes the cached adapter
         * visible across threads, and a race merely fetches it twice.
         */
        private volatile TypeAdapter<PostData> postDataAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        CourseContentDataTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }


        @Override
        public ViewHolderData.CourseContentData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A JSON null for the whole card is consumed and read as null, so callers can get a
            // null card back.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults when a key is missing or null, so {} reads as a card with a null post and
            // isFree false.
            PostData tmpPost = null;
            boolean tmpIsFree = false;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value under any key is consumed and ignored, leaving the default or an
                // earlier value in place.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (_name) {
                    case "postData": {
                        TypeAdapter<PostData> adapter = this.postDataAdapter;
                        if (adapter == null) {
                            this.postDataAdapter = adapter = gson.getAdapter(PostData.class);
                        }
                        tmpPost = adapter.read(jsonReader);
                        continue;
                    }
                    // The isFree property travels under this key, which is also the key write
                    // uses, so a written card reads back with the same flag.
                    case "isExpanded": {
                        TypeAdapter<Boolean> adapter = this.booleanAdapter;
                        if (adapter == null) {
                            this.booleanAdapter = adapter = gson.getAdapter(Boolean.class);
                        }
                        tmpIsFree = adapter.read(jsonReader);
                        continue;
                    }
                    // An unknown key has its whole value skipped, nested objects included, so
                    // extra fields do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ViewHolderData_CourseContentData(
                    tmpPost,
                    tmpIsFree);
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, ViewHolderData.CourseContentData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("postData");
            // A null post becomes an explicit JSON null; read then leaves post at its null
            // default, so the round trip holds.
            if (object.getPost() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PostData> adapter = this.postDataAdapter;
                if (adapter == null) {
                    this.postDataAdapter = adapter = gson.getAdapter(PostData.class);
                }
                adapter.write(jsonWriter, object.getPost());
            }
            jsonWriter.name("isExpanded");
            TypeAdapter<Boolean> adapter = this.booleanAdapter;
            if (adapter == null) {
                this.booleanAdapter = adapter = gson.getAdapter(Boolean.class);
            }
            adapter.write(jsonWriter, object.isFree());
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "ViewHolderData.CourseContentData" + ")");
        }
    }
}
