package in.melvivan.data.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * The class suppresses unchecked warnings for the generated adapter code below. Only the raw-cast
 * list lookup in the service-card adapter actually needs it.
 */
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
     * This Gson adapter maps ViewHolderData$CourseContentData to a JSON object with the keys
     * "postData" and "isExpanded". Reader and writer must use the same keys, or a written card
     * will not read back.
     */
    static final class CourseContentDataTypeAdapter extends TypeAdapter<ViewHolderData$CourseContentData> {

        private final com.google.gson.Gson gson;
        /**
         * Each adapter is looked up on first use and then cached. volatile makes the cached
         * adapter visible to other threads. If two threads race, the lookup just runs twice.
         */
        private volatile TypeAdapter<PostData> postDataAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        CourseContentDataTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }


        @Override
        public ViewHolderData$CourseContentData b(ka.a_2 jsonReader) throws IOException {
            // A JSON null for the whole value yields null instead of a card.
            if (jsonReader.k0() == JsonToken.NULL) {
                jsonReader.X();
                return null;
            }
            jsonReader.c();
            PostData tmpPost = null;
            // These are the defaults when a key is absent or null. post stays null and isFree
            // stays false.
            boolean tmpIsFree = false;
            while (jsonReader.q()) {
                String _name = jsonReader.P();
                // Null member values are skipped here. The field keeps its default, and null never
                // reaches the boolean unboxing below.
                if (jsonReader.k0() == JsonToken.NULL) {
                    jsonReader.X();
                    continue;
                }

                switch (_name) {
                    case "postData": {
                        TypeAdapter<PostData> adapter = this.postDataAdapter;
                        if (adapter == null) {
                            this.postDataAdapter = adapter = gson.getAdapter(PostData.class);
                        }
                        tmpPost = adapter.b(jsonReader);
                        continue;
                    }
                    // The key "isExpanded" fills isFree. The writer stores isFree() under the same
                    // key.
                    case "isExpanded": {
                        TypeAdapter<Boolean> adapter = this.booleanAdapter;
                        if (adapter == null) {
                            this.booleanAdapter = adapter = gson.getAdapter(Boolean.class);
                        }
                        tmpIsFree = adapter.b(jsonReader);
                        continue;
                    }
                    // Only the keys above set fields. Any other key ends up here and changes
                    // nothing.
                    default: {
                        jsonReader.C0();
                    }
                }
            }
            jsonReader.k();
            return new AutoValue_ViewHolderData_CourseContentData(
                    tmpPost,
                    tmpIsFree);
        }

        @Override
        public void f(ka.b_2 jsonWriter, ViewHolderData$CourseContentData object) throws IOException {
            if (object == null) {
                jsonWriter.D();
                return;
            }
            jsonWriter.g();
            jsonWriter.r("postData");
            // The "postData" key is always written. It holds JSON null when there is no post, and
            // that reads back as null.
            if (object.getPost() == null) {
                jsonWriter.D();
            } else {
                TypeAdapter<PostData> adapter = this.postDataAdapter;
                if (adapter == null) {
                    this.postDataAdapter = adapter = gson.getAdapter(PostData.class);
                }
                adapter.f(jsonWriter, object.getPost());
            }
            jsonWriter.r("isExpanded");
            TypeAdapter<Boolean> adapter = this.booleanAdapter;
            if (adapter == null) {
                this.booleanAdapter = adapter = gson.getAdapter(Boolean.class);
            }
            adapter.f(jsonWriter, object.isFree());
            jsonWriter.k();
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "ViewHolderData.CourseContentData" + ")");
        }
    }
}
