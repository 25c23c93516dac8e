/*
 * Holds three lists of Member entries and maps them to and from a JSON object with the keys
 * "top_commenters", "top_post_creators" and "recent_members". All three share one element type, so
 * each key goes through the List<Member> adapter that gson returns, looked up anew for each key.
 * Reading fills three locals that start null and builds AutoValue_CommunityStats from them, so a
 * missing or null key leaves its list null and an unknown key is skipped.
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

/** The CommunityStats value that its Gson adapter builds. */
final class AutoValue_CommunityStats extends MembersCardResponse {
    /**
     * Forwards the three lists to MembersCardResponse in the order top commenters, top post
     * creators, recent members; read passes its locals in this same order.
     */
    AutoValue_CommunityStats(List<Member> topCommenters, List<Member> topPostCreators, List<Member> recentMembers) {
        super(topCommenters, topPostCreators, recentMembers);
    }

    /** Reads and writes "top_commenters", "top_post_creators", "recent_members". */
    static final class CommunityStatsTypeAdapter extends TypeAdapter<CommunityStats> {
        /**
         * Source of the List<Member> adapter; any Member adapter registered on it shapes each
         * element.
         */
        private final Gson gson;

        CommunityStatsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, CommunityStats value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Keys are written in fixed order; read accepts them in any order.
            out.name("top_commenters");
            ((TypeAdapter<List<Member>>) gson.getAdapter(TypeToken.getParameterized(List.class, Member.class))).write(out, value.getTopCommenters());
            out.name("top_post_creators");
            ((TypeAdapter<List<Member>>) gson.getAdapter(TypeToken.getParameterized(List.class, Member.class))).write(out, value.getTopPostCreators());
            out.name("recent_members");
            ((TypeAdapter<List<Member>>) gson.getAdapter(TypeToken.getParameterized(List.class, Member.class))).write(out, value.getRecentMembers());
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public CommunityStats read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Each list stays null unless its key carries a non-null value. Example:
            // {"top_commenters":[],"recent_members":null} gives an empty topCommenters and null
            // for the other two.
            List<Member> topCommenters = null;
            List<Member> topPostCreators = null;
            List<Member> recentMembers = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "top_commenters":
                        topCommenters = ((TypeAdapter<List<Member>>) gson.getAdapter(TypeToken.getParameterized(List.class, Member.class))).read(in);
                        break;
                    case "top_post_creators":
                        topPostCreators = ((TypeAdapter<List<Member>>) gson.getAdapter(TypeToken.getParameterized(List.class, Member.class))).read(in);
                        break;
                    case "recent_members":
                        recentMembers = ((TypeAdapter<List<Member>>) gson.getAdapter(TypeToken.getParameterized(List.class, Member.class))).read(in);
                        break;
                    default:
                        // skipValue consumes the whole value of an unknown key, nested arrays and
                        // objects included, so the next nextName lands on a key.
                        in.skipValue();
                }
            }
            in.endObject();
            // The three lists are passed by reference, in constructor order.
            return new AutoValue_CommunityStats(topCommenters, topPostCreators, recentMembers);
        }
    }
}
