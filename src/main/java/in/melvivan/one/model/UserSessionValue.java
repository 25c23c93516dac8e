/*
 * Gson adapter for UserAccount whose JSON key names differ from the getters: id holds level, phone
 * holds username, username holds display name, type holds score, role holds total, status holds
 * rank and time holds the creation date. write and read apply the same mapping in both directions,
 * so each getter's value returns to the matching setter. Three volatile fields cache the Integer,
 * String and Date adapters from the shared Gson after first use.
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
 * Adds no state; the constructor passes all seven values to UserAccountValue unchanged. read does
 * not use it and builds through UserAccount.builder() instead.
 */
final class  UserSessionValue extends UserAccountValue{
    UserSessionValue(int id, String displayName, String username, int status, int role, int type, Date time) {
        super(id,displayName,username,status,role,type,time);
    }

    /**
     * Several keys share each cached adapter: integerAdapter serves id, type, role and status, and
     * stringAdapter serves phone and username.
     */
    static final class UserSessionAdapter extends TypeAdapter<UserAccount> {

        /**
         * Volatile so an adapter cached by one thread is visible to others; each starts null and
         * is filled on first use.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Date> dateAdapter;

        private final Gson gson;
        UserSessionAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, UserAccount value) throws IOException {

            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // The id key carries getLevel(), not an id getter; read maps id back to setLevel.
            out.name("id");
            // Integer keys skip the null check done for strings and dates and always go through
            // integerAdapter.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            integerAdapter.write(out, value.getLevel());
            // phone takes getUsername() and the next key, username, takes getDisplayName(); the
            // names cross over, so swapping either line alone breaks the round trip with read.
            out.name("phone");
            if (value.getUsername() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getUsername());
            }
            out.name("username");
            if (value.getDisplayName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getDisplayName());
            }
            out.name("type");
            // Reloads the cached field; the later integerAdapter1 and integerAdapter2 locals do
            // the same, all pointing at the one shared integerAdapter.
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // type carries score, role carries total and status carries rank, matching the setters
            // used in read.
            integerAdapter.write(out, value.getScore());
            out.name("role");
            TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
            if (integerAdapter1 == null) {
                this.integerAdapter = integerAdapter1 = this.gson.getAdapter(Integer.class);
            }
            integerAdapter1.write(out, value.getTotal());
            out.name("status");
            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
                this.integerAdapter = integerAdapter2 = this.gson.getAdapter(Integer.class);
            }
            integerAdapter2.write(out, value.getRank());
            out.name("time");
            // A missing creation date goes out through nullValue, which the writer drops when it
            // does not serialize nulls.
            if (value.getCreatedAt() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter = this.dateAdapter;
                if (dateAdapter == null) {
                    this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
                }
                dateAdapter.write(out, value.getCreatedAt());
            }
            out.endObject();
        }

        @Override
        public UserAccount read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Values go into a builder rather than constructor arguments, so keys can arrive in
            // any order and missing ones keep the builder's defaults.
            UserAccount.Builder userAccountBuilder = UserAccount.builder();
            while (in.hasNext()) {
                String _name = in.nextName();
                // A JSON null is consumed and skipped, leaving that property as
                // UserAccount.builder() set it.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        // The integer read from id sets level:
                        // {"id":7,"phone":"p1","username":"Ann"} gives level 7, username p1 and
                        // display name Ann.
                        userAccountBuilder.setLevel(integerAdapter.read(in));
                        continue;
                    }
                    case "username": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        userAccountBuilder.setDisplayName(stringAdapter.read(in));
                        continue;
                    }
                    case "phone": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        userAccountBuilder.setUsername(stringAdapter.read(in));
                        continue;
                    }
                    case "type": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        userAccountBuilder.setScore(integerAdapter.read(in));
                        continue;
                    }
                    case "role": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        userAccountBuilder.setTotal(integerAdapter.read(in));
                        continue;
                    }
                    case "status": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        userAccountBuilder.setRank(integerAdapter.read(in));
                        continue;
                    }
                    case "time": {
                        TypeAdapter<Date> dateAdapter = this.dateAdapter;
                        if (dateAdapter == null) {
                            this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
                        }
                        userAccountBuilder.setCreatedAt(dateAdapter.read(in));
                        continue;
                    }
                    // Any other key has its full value skipped.
                    default: {
                        in.skipValue();
                    }
                }
            }
            // Consumes the closing brace before build(), so the reader ends just after this
            // object.
            in.endObject();
            return userAccountBuilder.build();
        }

        @Override
        public String toString() {
            // Capacity 32 only presizes the builder; the text is TypeAdapter(UserSession).
            return  new StringBuilder(32).append("TypeAdapter(").append("UserSession").append(")").toString();
        }

    }
}
