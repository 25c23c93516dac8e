/*
 * Supplies the EmptyServiceCard constructor, which passes a list of TagData to the parent class,
 * and a Gson adapter for that list. On first use Gson builds the list adapter from a parameterized
 * List<TagData> type, and it is cached for read and write. Each element's JSON form therefore
 * comes from Gson's adapter for TagData. Read builds an AutoValue_ViewHolderData_EmptyServiceCard
 * from the parsed list.
 */
package in.melvivan.data.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("unchecked")
abstract class $AutoValue_ViewHolderData_EmptyServiceCard extends $$AutoValue_ViewHolderData_EmptyServiceCard {

    $AutoValue_ViewHolderData_EmptyServiceCard(
            List<TagData> tags) {
        super(
                tags);
    }

    /**
     * This Gson adapter for ViewHolderData.EmptyServiceCard stores its list of TagData under the
     * key "tagsList".
     */
    static final class EmptyServiceCardTypeAdapter extends TypeAdapter<ViewHolderData.EmptyServiceCard> {

        private final com.google.gson.Gson gson;
        /**
         * Filled lazily by read or write; volatile so other threads see the cached adapter.
         */
        private volatile TypeAdapter<List<TagData>> tagsListAdapter;

        EmptyServiceCardTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }


        @Override
        public ViewHolderData.EmptyServiceCard read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A null card is consumed and read as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays null when tagsList is missing or null; an empty JSON array instead gives an
            // empty list.
            List<TagData> tmpTags = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (_name) {
                    case "tagsList": {
                        TypeAdapter<List<TagData>> adapter = this.tagsListAdapter;
                        if (adapter == null) {
                            // The raw cast turns the wildcard adapter returned for a parameterized
                            // TypeToken into the List<TagData> type, covered by the class-level
                            // unchecked suppression.
                            this.tagsListAdapter = adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, TagData.class));
                        }
                        tmpTags = adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Keys other than tagsList are skipped whole.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ViewHolderData_EmptyServiceCard(
                    tmpTags);
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, ViewHolderData.EmptyServiceCard object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("tagsList");
            // A null list is written as "tagsList":null, which read turns back into null.
            if (object.getTags() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<TagData>> adapter = this.tagsListAdapter;
                if (adapter == null) {
                    // Same lookup as in read, so whichever runs first fills the shared cache.
                    this.tagsListAdapter = adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, TagData.class));
                }
                adapter.write(jsonWriter, object.getTags());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "ViewHolderData.EmptyServiceCard" + ")");
        }
    }
}
