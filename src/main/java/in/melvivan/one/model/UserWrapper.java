package in.melvivan.one.model;

import com.google.gson.Gson;
import in.melvivan.one.model.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.List;

final class UserWrapper extends UserWrapperBase {

    UserWrapper(List<UserProfile> users) {
        super(users);
    }

    /**
     * Reads and writes UserList as an object holding a list of UserProfile.
     */
    static final class UserWrapperAdapter extends TypeAdapter<UserList> {
        private volatile TypeAdapter<List<UserProfile>> list__userProfile_type_adapter;
        private final Gson gson;

        UserWrapperAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("rawtypes")
        public void f(ka.b_2 jsonWriter, UserList object) throws IOException {
            if (object == null) {
                jsonWriter.D();
                return;
            }
            jsonWriter.g();
            jsonWriter.r("users");
            // The "users" key is always written. A null list gets D as its value.
            if (object.users() == null) {
                jsonWriter.D();
            } else {
                TypeAdapter<List<UserProfile>> list__userProfile_type_adapter = this.list__userProfile_type_adapter;
                if (list__userProfile_type_adapter == null) {
                    list__userProfile_type_adapter = (TypeAdapter<List<UserProfile>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
                    this.list__userProfile_type_adapter = list__userProfile_type_adapter;
                }
                list__userProfile_type_adapter.f(jsonWriter, object.users());
            }
            jsonWriter.k();
        }

        @Override
        @SuppressWarnings("rawtypes")
        public UserList b(ka.a_2 jsonReader) throws IOException {
            if (jsonReader.k0() == JsonToken.NULL) {
                jsonReader.X();
                return null;
            }
            jsonReader.c();
            List<UserProfile> users = null;
            while (jsonReader.q()) {
                String name = jsonReader.P();
                if (jsonReader.k0() == JsonToken.NULL) {
                    jsonReader.X();
                    continue;
                }
                // "members" and "users" fill the same list, and the last one present wins. Only
                // "users" is written.
                switch (name) {
                    case "members":
                    case "users": {
                        TypeAdapter<List<UserProfile>> list__userProfile_type_adapter = this.list__userProfile_type_adapter;
                        if (list__userProfile_type_adapter == null) {
                            list__userProfile_type_adapter = (TypeAdapter<List<UserProfile>>) this.gson.getAdapter(TypeToken
                                .getParameterized(List.class, UserProfile.class));
                            this.list__userProfile_type_adapter = list__userProfile_type_adapter;
                        }
                        users = list__userProfile_type_adapter.b(jsonReader);
                        break;
                    }
                    // Other keys go to C0 and leave the list untouched.
                    default: {
                        jsonReader.C0();
                    }
                }
            }
            jsonReader.k();
            // If neither key appears, or both are null, users is null rather than an empty list.
            return new UserWrapper(users);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "UserWrapper" + ")";
        }
    }

}
