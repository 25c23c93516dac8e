/*
 * Maps a leaderboard between JSON and objects. Writing emits an object with the leader list under
 * "list" and a single profile under "user_reputation". Reading turns the same shape back into a
 * new AutoValue_Leaderboard and accepts three key spellings for the list. The list and profile
 * adapters come from the shared Gson instance on first use and are cached in volatile fields, so
 * later writes and reads reuse them.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.List;

/**
 * Concrete leaderboard that adds no state of its own; it passes both values, either of which may
 * be null, straight to LeaderWrapper.
 */
final class AutoValue_Leaderboard extends LeaderWrapper {

    AutoValue_Leaderboard(List<LeaderProfile> list, LeaderProfile userReputation) {
        super(list, userReputation);
    }

    static final class LeaderWrapperAdapter extends TypeAdapter<Leaderboard> {
        /**
         * Cached adapter for List<LeaderProfile>, null until first needed; volatile so a value
         * stored by one thread is seen by others.
         */
        private volatile TypeAdapter<List<LeaderProfile>> list__userProfile_type_adapter;
        private volatile TypeAdapter<LeaderProfile> userProfile_type_adapter;
        private final Gson gson;
        LeaderWrapperAdapter(Gson gson) {
            this.gson = gson;
        }
        /**
         * A null leaderboard becomes a JSON null. Otherwise both keys are always written, and a
         * missing list or profile is written as an explicit JSON null rather than dropped.
         */
        @Override
        @SuppressWarnings("rawtypes")
        public void write(com.google.gson.stream.JsonWriter jsonWriter, Leaderboard object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("list");
            if (object.leaders() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the volatile field once into a local keeps the null check and the later
                // use on the same adapter.
                TypeAdapter<List<LeaderProfile>> list__userProfile_type_adapter = this.list__userProfile_type_adapter;
                if (list__userProfile_type_adapter == null) {
                    // The parameterized TypeToken keeps LeaderProfile as the element type; asking
                    // for raw List.class would make Gson return plain maps instead of
                    // LeaderProfile objects.
                    list__userProfile_type_adapter = (TypeAdapter<List<LeaderProfile>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, LeaderProfile.class));
                    this.list__userProfile_type_adapter = list__userProfile_type_adapter;
                }
                list__userProfile_type_adapter.write(jsonWriter, object.leaders());
            }
            jsonWriter.name("user_reputation");
            if (object.userReputation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LeaderProfile> userProfile_type_adapter = this.userProfile_type_adapter;
                if (userProfile_type_adapter == null) {
                    userProfile_type_adapter = this.gson.getAdapter(LeaderProfile.class);
                    this.userProfile_type_adapter = userProfile_type_adapter;
                }
                userProfile_type_adapter.write(jsonWriter, object.userReputation());
            }
            jsonWriter.endObject();
        }
        @Override
        @SuppressWarnings("rawtypes")
        public Leaderboard read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields null rather than an empty leaderboard.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<LeaderProfile> leaders = null;
            LeaderProfile userReputation = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is null is consumed and ignored, so that field stays null
                // exactly as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If more than one list key appears, for example both "list" and "suggestions",
                // the one later in the stream replaces the earlier.
                switch (_name) {
                    case "leaders":
                    case "list":
                    case "suggestions": {
                        TypeAdapter<List<LeaderProfile>> list__userProfile_type_adapter = this.list__userProfile_type_adapter;
                        if (list__userProfile_type_adapter == null) {
                            list__userProfile_type_adapter = (TypeAdapter<List<LeaderProfile>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, LeaderProfile.class));
                            this.list__userProfile_type_adapter = list__userProfile_type_adapter;
                        }
                        leaders = list__userProfile_type_adapter.read(jsonReader);
                        break;
                    }
                    case "user_reputation": {
                        TypeAdapter<LeaderProfile> userProfile_type_adapter = this.userProfile_type_adapter;
                        if (userProfile_type_adapter == null) {
                            userProfile_type_adapter = this.gson.getAdapter(LeaderProfile.class);
                            this.userProfile_type_adapter = userProfile_type_adapter;
                        }
                        userReputation = userProfile_type_adapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped whole, nested objects included, so extra fields in
                    // the input don't stop parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Leaderboard(leaders, userReputation);
        }
        @Override
        public String toString() {
            return "TypeAdapter(" + "LeaderWrapper" + ")";
        }
    }
}
