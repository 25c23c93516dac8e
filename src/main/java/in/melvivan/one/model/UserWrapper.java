/*
 * Serialises a user list as a JSON object holding one array, and parses it back into a new
 * UserWrapper. Writing always uses the key "users", while reading also accepts "members", so both
 * input shapes map to one type. The List<UserProfile> adapter is looked up from the shared Gson
 * once and kept in a volatile field.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.List;

final class UserWrapper extends UserWrapperBase {

    UserWrapper(List<UserProfile> users) {
        super(users);
    }

    static final class UserWrapperAdapter extends TypeAdapter<UserList> {
        /**
         * Typed list adapter, null until first used by either write or read.
         */
        private volatile TypeAdapter<List<UserProfile>> list__userProfile_type_adapter;
        private final Gson gson;

        UserWrapperAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null wrapper becomes a JSON null, and a null list is written as "users": null rather
         * than dropped.
         */
        @Override
        @SuppressWarnings("rawtypes")
        public void write(com.google.gson.stream.JsonWriter jsonWriter, UserList object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("users");
            if (object.users() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<UserProfile>> list__userProfile_type_adapter = this.list__userProfile_type_adapter;
                if (list__userProfile_type_adapter == null) {
                    // The parameterized TypeToken keeps UserProfile as the element type, so
                    // elements come back as profiles rather than generic maps.
                    list__userProfile_type_adapter = (TypeAdapter<List<UserProfile>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
                    this.list__userProfile_type_adapter = list__userProfile_type_adapter;
                }
                list__userProfile_type_adapter.write(jsonWriter, object.users());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("rawtypes")
        public UserList read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays null when neither key appears or the value is a JSON null. An empty array
            // gives an empty list instead, so callers can tell the two cases apart.
            List<UserProfile> users = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Example: {"members": [a], "users": [b, c]} ends with the two profiles from
                // "users", because the later key overwrites the earlier one.
                switch (name) {
                    case "members":
                    case "users": {
                        TypeAdapter<List<UserProfile>> list__userProfile_type_adapter = this.list__userProfile_type_adapter;
                        if (list__userProfile_type_adapter == null) {
                            list__userProfile_type_adapter = (TypeAdapter<List<UserProfile>>) this.gson.getAdapter(TypeToken
                                .getParameterized(List.class, UserProfile.class));
                            this.list__userProfile_type_adapter = list__userProfile_type_adapter;
                        }
                        users = list__userProfile_type_adapter.read(jsonReader);
                        break;
                    }
                    // Any other key is skipped whole, including nested structures, so it can't
                    // break parsing of the list.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new UserWrapper(users);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "UserWrapper" + ")";
        }
    }

}
