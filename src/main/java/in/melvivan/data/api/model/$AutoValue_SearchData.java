/*
 * Converts SearchData to and from a JSON object whose keys are "_id" (a string) and "_source" (a
 * nested object). The nested SearchDataTypeAdapter hands the nested object to whatever adapter the
 * supplied Gson resolves for SourceData, so this code never touches its fields. Both delegates are
 * looked up on first use and cached in volatile fields. read collects the two values and builds
 * the result with the AutoValue_SearchData constructor.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holds the GSON type adapter for {@link SearchData}
 */

@SuppressWarnings("ALL")
abstract class $AutoValue_SearchData extends $$AutoValue_SearchData {

    // the constructor parameters must be same as the constructor parameters of $$AutoValue_SearchData

    $AutoValue_SearchData(String id, SourceData source) {
        super(id, source);
    }

    static final class SearchDataTypeAdapter extends TypeAdapter<SearchData> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Cached on first use, so each call reuses the same delegate instead of asking Gson again.
         */
        private volatile TypeAdapter<SourceData> sourceDataAdapter;

        SearchDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null object becomes JSON null. Each null field is written with jsonWriter.nullValue()
         * instead of going to its delegate, and the Java property id is written under the key
         * "_id".
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, SearchData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("_id");
            if (object.getId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                if (stringAdapter0 == null) {
                    this.stringAdapter = stringAdapter0 = this.gson.getAdapter(String.class);
                }
                stringAdapter0.write(jsonWriter, object.getId());
            }
            jsonWriter.name("_source");
            if (object.getSource() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<SourceData> sourceDataAdapter0 = this.sourceDataAdapter;
                if (sourceDataAdapter0 == null) {
                    // The look-up uses the SourceData class, so any adapter or factory registered
                    // on this Gson instance for SourceData decides how the nested object is
                    // written and read.
                    this.sourceDataAdapter = sourceDataAdapter0 = this.gson.getAdapter(SourceData.class);
                }
                sourceDataAdapter0.write(jsonWriter, object.getSource());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns null for JSON null. Absent or null keys leave id and source null, unknown keys
         * are skipped, and for a repeated key the last value wins. For example,
         * {"_id":"a1","_score":3} gives id "a1" and a null source.
         */
        @SuppressWarnings("unchecked")
        @Override
        public SearchData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String id = null;
            SourceData source = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "_id": {
                        TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                        if (stringAdapter0 == null) {
                            this.stringAdapter = stringAdapter0 = this.gson.getAdapter(String.class);
                        }
                        id = stringAdapter0.read(jsonReader);
                        continue;
                    }
                    case "_source": {
                        TypeAdapter<SourceData> sourceDataAdapter0 = this.sourceDataAdapter;
                        if (sourceDataAdapter0 == null) {
                            this.sourceDataAdapter = sourceDataAdapter0 = this.gson.getAdapter(SourceData.class);
                        }
                        // The delegate consumes the whole nested object, so the loop resumes at
                        // the next key of this object.
                        source = sourceDataAdapter0.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_SearchData(id, source);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "SearchData" + ")";
        }

    }

}
