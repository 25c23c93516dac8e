/*
 * Gson conversion for a search result list with one property: a List of SearchHit under the
 * results key. SearchWrapper only passes the list to SearchWrapperValue, and its nested adapter
 * writes and reads the one-key object. read ignores any other keys and returns a SearchWrapper
 * whose list is null when results is missing or null.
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

final class SearchWrapper extends SearchWrapperValue {

    SearchWrapper(List<SearchHit> results) {
        super(results);
    }

    /**
     * Typed on ResultList in both directions, so the SearchWrapper that read returns must itself
     * be a ResultList through SearchWrapperValue.
     */
    static final class SearchWrapperTypeAdapter extends TypeAdapter<ResultList> {
        private final Gson gson;
        /**
         * Adapter for the whole List<SearchHit>, looked up on first use and shared by write and
         * read; volatile makes a stored adapter visible to other threads.
         */
        private volatile TypeAdapter<List<SearchHit>> resultsAdapter;

        SearchWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ResultList object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("results");
            if (object.getResults() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<SearchHit>> resultsAdapter = this.resultsAdapter;
                if (resultsAdapter == null) {
                    // Type erasure means List<SearchHit> has no class literal, so
                    // TypeToken.getParameterized builds the parameterized type at run time. The
                    // cast is unchecked because that token is not statically typed with the list
                    // type.
                    resultsAdapter = (TypeAdapter<List<SearchHit>>) gson.getAdapter(TypeToken.getParameterized(List.class, SearchHit.class));
                    this.resultsAdapter = resultsAdapter;
                }
                resultsAdapter.write(jsonWriter, object.getResults());
            }
            jsonWriter.endObject();
        }

        @Override
        public ResultList read(JsonReader jsonReader) throws IOException {
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<SearchHit> results = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A "results": null value is consumed here, so results stays null rather than
                // becoming an empty list. An empty array still reaches the list adapter and comes
                // back as an empty list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (nextName) {
                    case "results": {
                        TypeAdapter<List<SearchHit>> resultsAdapter = this.resultsAdapter;
                        if (resultsAdapter == null) {
                            resultsAdapter = (TypeAdapter<List<SearchHit>>) gson.getAdapter(TypeToken.getParameterized(List.class, SearchHit.class));
                            this.resultsAdapter = resultsAdapter;
                        }
                        results = resultsAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            jsonReader.endObject();
            // results is passed exactly as read, and may be null.
            return new SearchWrapper(results);
        }

        @Override
        public String toString() {
            return new StringBuilder("TypeAdapter(").append("SearchWrapper").append(")").toString();
        }
    }

}
