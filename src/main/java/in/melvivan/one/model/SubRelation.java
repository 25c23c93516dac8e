/*
 * Gson conversion for SubRelationInfo. SubRelation only forwards its four values to
 * SubRelationValue, and its nested adapter writes them as a four-key object and reads them back
 * into a new SubRelation. On read, keys may come in any order, and JSON nulls and unknown keys are
 * skipped. Three delegate adapters are fetched from Gson on first use and cached for both
 * directions.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Concrete SubRelationInfo with an int id, an end date and two labels.
 */
final class SubRelation extends SubRelationValue {

    /**
     * The arguments go to SubRelationValue in the same order: id, end time, plan name, pub label.
     */
    SubRelation(int id, Date endTime, String planName, String pubLabel) {
        super(id, endTime, planName,pubLabel);
    }

    /**
     * write takes any SubRelationInfo through its getters, while read always produces a
     * SubRelation, which must therefore be a SubRelationInfo.
     */
    static final class SubRelationTypeAdapter extends TypeAdapter<SubRelationInfo> {
        private final Gson gson;
        /**
         * Delegate adapter caches, one per value type, with the String adapter serving both text
         * keys. Each is copied into a local before use, so a concurrent store cannot change it
         * between the check and the call.
         */
        private volatile TypeAdapter<Integer> idAdapter;
        private volatile TypeAdapter<Date> dateAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        SubRelationTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * The keys come from getters with other names: id from getPriority(), end_time from
         * getEndTime(), planName from getTitle() and pubLabel from getDescription(). A null end
         * time or text goes out through nullValue(), which JsonWriter drops along with its key
         * when serializeNulls is off. id is written without a null check.
         */
        @Override
        public void write(JsonWriter jsonWriter, SubRelationInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            TypeAdapter<Integer> idAdapter = this.idAdapter;
            if (idAdapter == null) {
                idAdapter = gson.getAdapter(Integer.class);
                this.idAdapter = idAdapter;
            }
            idAdapter.write(jsonWriter, object.getPriority());
            jsonWriter.name("end_time");
            if (object.getEndTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter = this.dateAdapter;
                if (dateAdapter == null) {
                    // Gson's Date adapter follows the date format configured on the Gson instance,
                    // so end_time round-trips only when writer and reader use Gson instances set
                    // up the same way.
                    dateAdapter = gson.getAdapter(Date.class);
                    this.dateAdapter = dateAdapter;
                }
                dateAdapter.write(jsonWriter, object.getEndTime());
            }
            jsonWriter.name("planName");
            if (object.getTitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getTitle());
            }
            jsonWriter.name("pubLabel");
            if (object.getDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getDescription());
            }
            jsonWriter.endObject();
        }

        /**
         * Reads the object into a new SubRelation. For example,
         * {"pubLabel":"A","id":3,"end_time":null,"x":{}} yields id 3 and pubLabel "A", with a null
         * end time and plan name: the null is consumed before the switch and x is skipped. A
         * missing id leaves 0.
         */
        @Override
        public SubRelationInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Fallbacks for absent or null keys: 0 for the primitive id and null for the rest.
            int id = 0;
            Date endTime = null;
            String planName = null;
            String pubLabel = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (nextName) {
                    // These cases have no braces, yet none falls through into the next because
                    // each one ends in continue.
                    case "id":
                        TypeAdapter<Integer> idAdapter = this.idAdapter;
                        if (idAdapter == null) {
                            idAdapter = gson.getAdapter(Integer.class);
                            this.idAdapter = idAdapter;
                        }
                        id = idAdapter.read(jsonReader);
                        continue;
                    case "end_time":
                        TypeAdapter<Date> dateAdapter = this.dateAdapter;
                        if (dateAdapter == null) {
                            dateAdapter = gson.getAdapter(Date.class);
                            this.dateAdapter = dateAdapter;
                        }
                        endTime = dateAdapter.read(jsonReader);
                        continue;
                    case "planName":
                        // Declared without braces, this local is in scope for the rest of the
                        // switch block, so the pubLabel case reuses it by assignment alone. It is
                        // not definitely assigned on the jump to that case, so that case loads it
                        // from the field before any use.
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        planName = stringAdapter.read(jsonReader);
                        continue;
                    case "pubLabel":
                        stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        pubLabel = stringAdapter.read(jsonReader);
                        continue;
                    // With no continue here, control leaves the switch after skipValue and the
                    // loop tests hasNext again, the same path the other cases take through
                    // continue.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new SubRelation(id, endTime, planName, pubLabel);
        }

        @Override
        public String toString() {
            return new StringBuilder("TypeAdapter(").append("SubRelation").append(")").toString();
        }
    }

}
