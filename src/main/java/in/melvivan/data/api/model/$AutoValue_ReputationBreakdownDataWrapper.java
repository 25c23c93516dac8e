/*
 * Converts a ReputationBreakdownDataWrapper to and from a JSON object whose "reputation" key holds
 * an array of breakdown entries. The wrapper adapter handles only the outer object. The list goes
 * through a List<ReputationBreakdownData> adapter, which is taken from the supplied Gson on first
 * use and cached in a volatile field for both directions. A missing or null "reputation" key gives
 * a wrapper with a null list.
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

abstract class $AutoValue_ReputationBreakdownDataWrapper extends $$AutoValue_ReputationBreakdownDataWrapper {

    $AutoValue_ReputationBreakdownDataWrapper(
            final List<ReputationBreakdownData> reputationBreakdown) {
        // Forwards the list to the superclass constructor with no copy.
        super(reputationBreakdown);
    }

    static final class ReputationBreakdownDataWrapperTypeAdapter extends TypeAdapter<ReputationBreakdownDataWrapper> {

        private final Gson gson;
        /**
         * Stays null until the first non-null list is written or read; volatile so every thread
         * sees the stored adapter.
         */
        private volatile TypeAdapter<List<ReputationBreakdownData>> listAdapter;

        ReputationBreakdownDataWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ReputationBreakdownDataWrapper object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The key is always written: a null list yields "reputation": null, and an empty list
            // yields [].
            jsonWriter.name("reputation");
            if (object.getReputation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ReputationBreakdownData>> listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    // The parameterized token keeps the element type, so each entry is handled by
                    // whatever adapter Gson has for ReputationBreakdownData.
                    listAdapter = (TypeAdapter<List<ReputationBreakdownData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ReputationBreakdownData.class));
                    this.listAdapter = listAdapter;
                }
                listAdapter.write(jsonWriter, object.getReputation());
            }
            jsonWriter.endObject();
        }

        @Override
        public ReputationBreakdownDataWrapper read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object returns null rather than an empty wrapper.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<ReputationBreakdownData> tempReputationBreakdown = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping the null here means {"reputation": null} and {} both produce a null
                // list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "reputation": {
                        TypeAdapter<List<ReputationBreakdownData>> listAdapter = this.listAdapter;
                        if (listAdapter == null) {
                            listAdapter = (TypeAdapter<List<ReputationBreakdownData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ReputationBreakdownData.class));
                            this.listAdapter = listAdapter;
                        }
                        tempReputationBreakdown = listAdapter.read(jsonReader);
                        break;
                    }
                    // Other keys are consumed with their whole value. A repeated "reputation" key
                    // replaces the earlier list.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Builds the wrapper even when no list was found, in which case it holds null.
            return new AutoValue_ReputationBreakdownDataWrapper(tempReputationBreakdown);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ReputationBreakdownDataWrapper" + ")";
        }
    }
}
