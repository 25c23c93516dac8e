/*
 * Converts between AuthToken2 and a JSON object holding status, deviceId and token, and defines
 * RegisterDeviceInfoImpl, a concrete AbstractRegisterDeviceInfo. The adapter's read method fills
 * an AuthToken2 builder from those keys in any order and consumes null values and unknown keys
 * without setting anything. Its write method emits the three keys back in one fixed order from
 * AuthToken2's getters. The Gson given to the adapter's constructor must be non-null.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete AuthToken2. The constructor passes status, deviceId and token to
 * AbstractRegisterDeviceInfo in that order.
 */
final class RegisterDeviceInfoImpl extends AbstractRegisterDeviceInfo {

    RegisterDeviceInfoImpl(
        final int status,
        final int deviceId,
        final String token) {
      super(status, deviceId, token);
    }

    /**
     * Gson adapter for AuthToken2. Its keys are camelCase, unlike Message's snake_case.
     * Sub-adapters are cached lazily in volatile fields, in the same way as in MessageImpl.
     */
    static final class RegisterDeviceInfoTypeAdapter extends TypeAdapter<AuthToken2> {
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Every cache miss calls getAdapter here; there is no null check, so a null Gson fails on
         * the first field handled.
         */
        private final Gson gson;

        RegisterDeviceInfoTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A JSON null maps to a null AuthToken2. Otherwise one object is consumed, and build()
         * runs even if no known key appeared, so {} or {"extra": 1} still reach build with nothing
         * set.
         */
        @Override
        public AuthToken2 read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            AuthToken2.AuthTokenBuilder builder = AuthToken2.newBuilder();

            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and its setter skipped, so {"token": null} leaves the
                // token at the builder's own default.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else {
                    switch (name) {
                        case "status":
                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                            if (integerAdapter == null) {
                                integerAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }
                            builder.setStatus(integerAdapter.read(in));
                            break;
                        // "deviceId" is stored through setCount, and write reads getCount back
                        // under the same key, so the value keeps its key across a read and a
                        // write.
                        case "deviceId":
                            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
                            if (integerAdapter2 == null) {
                                integerAdapter2 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter2;
                            }
                            builder.setCount(integerAdapter2.read(in));
                            break;
                        case "token":
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.setToken(stringAdapter.read(in));
                            break;
                        // An unknown key has its whole value skipped, nested objects and arrays
                        // included.
                        default:
                            in.skipValue();
                            break;
                    }
                }
            }
            // Throws unless the next token closes this object, so a truncated object never reaches
            // build.
            in.endObject();
            return builder.build();
        }

        /**
         * status and deviceId are written without a null check; only token is tested. A null token
         * goes out through nullValue, which the writer may drop along with its key when it does
         * not serialize nulls.
         */
        @Override
        public void write(JsonWriter out, AuthToken2 registerDeviceInfo) throws IOException {
            if (registerDeviceInfo == null) {
                out.nullValue();
            } else {
                out.beginObject();

                out.name("status");
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, registerDeviceInfo.getStatus());
                out.name("deviceId");
                TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
                if (integerAdapter2 == null) {
                    integerAdapter2 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter2;
                }
                integerAdapter2.write(out, registerDeviceInfo.getCount());
                out.name("token");
                if (registerDeviceInfo.getToken() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    stringAdapter.write(out, registerDeviceInfo.getToken());
                }
                out.endObject();
            }
        }

        /**
         * The fixed label is the same for every instance and holds no field values.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "AuthToken2" + ")";
        }
    }
}
