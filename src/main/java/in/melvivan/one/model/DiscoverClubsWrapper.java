/*
 * Converts between ClubMembership and a JSON object that carries two lists: unjoined clubs as
 * Category items and joined clubs as Pub items. read collects both lists into locals, then
 * constructs a DiscoverClubsWrapper, which forwards them to its parent. write emits both keys in a
 * fixed order. Each list adapter sits in its own volatile field and is filled from the Gson
 * instance the first time either direction needs it, so read and write share the lookups.
 */
package in.melvivan.one.model;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Only forwards its two lists to the parent constructor; the nested adapter's read is what creates
 * instances from JSON.
 */
final class DiscoverClubsWrapper extends AutoValue_DiscoverClubsWrapper {

    DiscoverClubsWrapper(
            List<Category> unjoinedClubs, List<Pub> joinedClubs) {
        super(unjoinedClubs, joinedClubs);
    }

    /**
     * Streams ClubMembership as a JSON object with "unjoined_clubs", holding Category items, and
     * "joined_clubs", holding Pub items.
     */
    static final class TypeAdapter extends com.google.gson.TypeAdapter<ClubMembership> {

        private final com.google.gson.Gson gson;
        /**
         * Each cache starts null; read and write both check and fill it, so whichever runs first
         * pays for the lookup.
         */
        private volatile com.google.gson.TypeAdapter<List<Category>> unjoinedClubsAdapter;
        private volatile com.google.gson.TypeAdapter<List<Pub>> joinedClubsAdapter;

        TypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("TypeAdapter");
            sb.append("(").append("DiscoverClubsWrapper").append(")");
            return sb.toString();
        }

        @Override
        public ClubMembership read(JsonReader jsonReader) throws IOException {
            // A JSON null as the whole value returns null instead of a wrapper holding two null
            // lists.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Both lists stay null if their key is absent or holds null, and that null reaches the
            // constructor unchanged.
            List<Category> unjoinedClubs = null;
            List<Pub> joinedClubs = null;

            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    // If "unjoined_clubs" appears twice, the second list overwrites the first.
                    case "unjoined_clubs": {
                        com.google.gson.TypeAdapter<List<Category>> listAdapter1 = unjoinedClubsAdapter;
                        if (listAdapter1 == null) {
                            // The parameterized token makes Gson decode each element as a
                            // Category; a plain List token would not carry the element type.
                            TypeToken<?> type = TypeToken.getParameterized(List.class, Category.class);
                            listAdapter1 = (com.google.gson.TypeAdapter<List<Category>>) gson.getAdapter(type);
                            unjoinedClubsAdapter = listAdapter1;
                        }
                        unjoinedClubs = listAdapter1.read(jsonReader);
                        continue;
                    }
                    case "joined_clubs": {
                        com.google.gson.TypeAdapter<List<Pub>> listAdapter1 = this.joinedClubsAdapter;
                        if (listAdapter1 == null) {
                            TypeToken<?> type = TypeToken.getParameterized(List.class, Pub.class);
                            listAdapter1 = (com.google.gson.TypeAdapter<List<Pub>>) gson.getAdapter(type);
                            this.joinedClubsAdapter = listAdapter1;
                        }
                        joinedClubs = listAdapter1.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Any other key is skipped in full, nested content included, and the loop
                        // moves on to the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new DiscoverClubsWrapper(unjoinedClubs, joinedClubs);
        }

        @Override
        public void write(JsonWriter jsonWriter, ClubMembership model) throws IOException {
            if (model == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Keys are written unjoined first, then joined, and a null list is written as JSON
            // null rather than skipped here.
            jsonWriter.name("unjoined_clubs");
            if (model.getUnjoinedClubs() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<List<Category>> listAdapter1 = unjoinedClubsAdapter;
                if (listAdapter1 == null) {
                    TypeToken<?> type = TypeToken.getParameterized(List.class, Category.class);
                    listAdapter1 = (com.google.gson.TypeAdapter<List<Category>>) gson.getAdapter(type);
                    unjoinedClubsAdapter = listAdapter1;
                }
                listAdapter1.write(jsonWriter, model.getUnjoinedClubs());
            }
            jsonWriter.name("joined_clubs");
            if (model.getJoinedClubs() == null) {
                jsonWriter.nullValue();
            } else {
                // Uses the same cached Pub-list adapter that read fills, so one lookup serves both
                // directions.
                com.google.gson.TypeAdapter<List<Pub>> listAdapter2 = this.joinedClubsAdapter;
                if (listAdapter2 == null) {
                    TypeToken<?> type = TypeToken.getParameterized(List.class, Pub.class);
                    listAdapter2 = (com.google.gson.TypeAdapter<List<Pub>>) gson.getAdapter(type);
                    this.joinedClubsAdapter = listAdapter2;
                }
                listAdapter2.write(jsonWriter, model.getJoinedClubs());
            }
            jsonWriter.endObject();
        }
    }
}
