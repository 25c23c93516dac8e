/*
 * Concrete sign-up wrapper plus its Gson adapter. The adapter writes a JSON object with "user"
 * then "token", and hands each value to an adapter that it looks up from the supplied Gson on
 * first use and caches in volatile fields. Reading accepts the keys in any order and drops
 * explicit JSON nulls and unknown keys. It then passes whatever it collected to the constructor,
 * which rejects missing values.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class SignUpDataWrapperImpl extends SignUpDataWrapperBase {
    SignUpDataWrapperImpl(
            UserData user,
            String token) {
        super(user, token);
    }

    /**
     * One adapter per Gson instance. The two cached delegates start null and are filled lazily by
     * write or read, whichever runs first; a race between threads only repeats the lookup.
     */
    static final class SignUpDataWrapperTypeAdapter extends TypeAdapter<SignUpDataWrapper> {
        private final Gson gson;

        private volatile TypeAdapter<UserData> userAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        SignUpDataWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, SignUpDataWrapper object) throws IOException {
            // A null wrapper becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("user");
            // Guards values from any SignUpDataWrapper implementation; instances built by this
            // class never have a null user or token.
            if (object.getUser() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<UserData> userDataAdapter = this.userAdapter;
                if (userDataAdapter == null) {
                    userDataAdapter = this.gson.getAdapter(UserData.class);
                    this.userAdapter = userDataAdapter;
                }
                userDataAdapter.write(jsonWriter, object.getUser());
            }
            jsonWriter.name("token");
            if (object.getToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.getToken());
            }
            jsonWriter.endObject();
        }

        @Override
        public SignUpDataWrapper read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null wrapper, which matches what write emits for null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            UserData user = null;
            String token = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A key holding null is consumed and ignored, so {"user": null} leaves user unset
                // exactly as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "user":
                        TypeAdapter<UserData> userDataAdapter = this.userAdapter;
                        if (userDataAdapter == null) {
                            userDataAdapter = this.gson.getAdapter(UserData.class);
                            this.userAdapter = userDataAdapter;
                        }
                        user = userDataAdapter.read(jsonReader);
                        break;
                    case "token":
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        token = stringTypeAdapter.read(jsonReader);
                        break;
                    // Unknown keys are skipped whole, nested objects included, so extra fields
                    // from the server do not break parsing.
                    default:
                        jsonReader.skipValue();
                        continue;
                }
            }
            jsonReader.endObject();
            // If either key was missing or null, the constructor throws NullPointerException; for
            // example {"token":"t"} fails with "Null userData".
            return new SignUpDataWrapperImpl(user, token);
        }

        public String toString() {
            return "TypeAdapter(" + "SignUpDataWrapper" + ")";
        }
    }
}
