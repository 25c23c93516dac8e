/*
 * Converts SearchDataWrapper to and from a JSON object holding one array, "results", of SearchData
 * objects. The nested adapter asks Gson for an adapter for the parameterised type
 * List<SearchData>, caches it, and uses it in both directions. Each array element therefore goes
 * through whatever adapter Gson resolves for SearchData.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Holds the GSON type adapter for {@link SearchDataWrapper}
 */

@SuppressWarnings("ALL")
abstract class $AutoValue_SearchDataWrapper extends $$AutoValue_SearchDataWrapper {

    $AutoValue_SearchDataWrapper(List<SearchData> results) {
        super(results);
    }

    static final class SearchDataWrapperTypeAdapter extends TypeAdapter<SearchDataWrapper> {

        private final Gson gson;
        /**
         * Cached on first use, so the parameterised type token is not built and looked up again on
         * every call.
         */
        private volatile TypeAdapter<List<SearchData>> listAdapter;

        SearchDataWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, SearchDataWrapper object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("results");
            if (object.getResults() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<SearchData>> listAdapter0 = this.listAdapter;
                if (listAdapter0 == null) {
                    // TypeToken.getParameterized yields a token for List<SearchData>. getAdapter
                    // returns a wildcard-typed adapter for it, which is why the unchecked cast is
                    // needed.
                    this.listAdapter = listAdapter0 = (TypeAdapter<List<SearchData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SearchData.class));
                }
                listAdapter0.write(jsonWriter, object.getResults());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public SearchDataWrapper read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<SearchData> results = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "results": {
                        TypeAdapter<List<SearchData>> listAdapter0 = this.listAdapter;
                        if (listAdapter0 == null) {
                            this.listAdapter = listAdapter0 = (TypeAdapter<List<SearchData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SearchData.class));
                        }
                        // The list adapter consumes the whole array, so the loop resumes at the
                        // next key.
                        results = listAdapter0.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_SearchDataWrapper(results);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "SearchDataWrapper" + ")";
        }

    }

}
