/*
 * Holds two lists of Pub entries and maps them to and from a JSON object with the keys
 * "joined_clubs" and "unjoined_clubs". The class stores both lists in its own final fields and
 * returns them from the overridden getters. ClubMembershipTypeAdapter writes from those getters
 * and reads into this constructor, fetching the List<Pub> adapter from gson at each use.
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

/** The JoinedClubsData value that its Gson adapter builds. */
final class AutoValue_JoinedClubsData extends JoinedClubsData {
    /**
     * Set once by the constructor; null when the JSON key was missing or null.
     */
    private final List<Pub> joinedClubs;
    private final List<Pub> unjoinedClubs;

    /**
     * Stores both references as given, with no copy and no null check.
     */
    AutoValue_JoinedClubsData(List<Pub> joinedClubs, List<Pub> unjoinedClubs) {
        this.joinedClubs = joinedClubs;
        this.unjoinedClubs = unjoinedClubs;
    }

    @Override
    public List<Pub> getJoinedClubs() {
        // Returns the same list object the constructor received, so changes made to it through
        // this getter are seen by every holder of the instance.
        return joinedClubs;
    }

    @Override
    public List<Pub> getUnjoinedClubs() {
        return unjoinedClubs;
    }

    /** Reads and writes "joined_clubs", "unjoined_clubs". */
    static final class ClubMembershipTypeAdapter extends TypeAdapter<JoinedClubsData> {
        private final Gson gson;

        ClubMembershipTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, JoinedClubsData value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Both lists use the same List<Pub> adapter type; a null list is handed to that
            // adapter as is.
            out.name("joined_clubs");
            ((TypeAdapter<List<Pub>>) gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class))).write(out, value.getJoinedClubs());
            out.name("unjoined_clubs");
            ((TypeAdapter<List<Pub>>) gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class))).write(out, value.getUnjoinedClubs());
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public JoinedClubsData read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Both start null and stay so unless their key carries a non-null value.
            List<Pub> joinedClubs = null;
            List<Pub> unjoinedClubs = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "joined_clubs":
                        joinedClubs = ((TypeAdapter<List<Pub>>) gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class))).read(in);
                        break;
                    case "unjoined_clubs":
                        unjoinedClubs = ((TypeAdapter<List<Pub>>) gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class))).read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // Example: {"joined_clubs":[{...}],"other":1} gives one joined club and a null
            // unjoined list, and skips other.
            return new AutoValue_JoinedClubsData(joinedClubs, unjoinedClubs);
        }
    }
}

