/*
 * Converts UserFollowing to and from JSON with Gson; its single property is a List of UserProfile
 * under the key "users". read creates an AutoUserFollowingWrapper, whose constructor passes the
 * list to $AutoValue_UserFollowing. write emits an object with that one key. The list adapter is
 * fetched from the Gson instance on first use and then kept.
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

/**
 * The UserFollowing value: the user list under "users", passed on to $AutoValue_UserFollowing.
 */
final class AutoUserFollowingWrapper extends $AutoValue_UserFollowing {

    AutoUserFollowingWrapper(List<UserProfile> users) {
        super(users);
    }

    /** Gson adapter for UserFollowing: reads and writes "users"; other keys are skipped. */
    static final class UserFollowingTypeAdapter extends TypeAdapter<UserFollowing> {
        private final Gson gson;
        /**
         * Volatile so a thread that reads a non-null adapter sees the stored reference; a
         * first-use race only fetches it twice.
         */
        private volatile TypeAdapter<List<UserProfile>> usersAdapter;

        UserFollowingTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        private TypeAdapter<List<UserProfile>> users() {
            TypeAdapter<List<UserProfile>> adapter = this.usersAdapter;
            if (adapter == null) {
                // getParameterized keeps UserProfile as the element type, so Gson gives an adapter
                // that builds UserProfile elements. The unchecked cast is needed because the
                // token's type is wildcarded.
                this.usersAdapter = adapter = (TypeAdapter<List<UserProfile>>) gson.getAdapter(
                        TypeToken.getParameterized(List.class, UserProfile.class));
            }
            return adapter;
        }

        @Override
        public UserFollowing read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            List<UserProfile> users = null;
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and leaves users null, the same as a missing key.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                if ("users".equals(name)) {
                    users = users().read(in);
                } else {
                    // Any other key has its whole value skipped.
                    in.skipValue();
                }
            }
            in.endObject();
            return new AutoUserFollowingWrapper(users);
        }

        @Override
        public void write(JsonWriter out, UserFollowing value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("users");
            // The "users" key is always written; a null list becomes explicit JSON null, while an
            // empty list goes through the adapter as an empty array.
            if (value.getUsers() == null) {
                out.nullValue();
            } else {
                users().write(out, value.getUsers());
            }
            out.endObject();
        }
    }
}
