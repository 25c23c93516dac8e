/*
 * Converts between JSON and AuthResponse objects holding a status code, a UserProfile, a token and
 * a txnId. AutoVerifyOtp only forwards these four values to $AutoValue_AuthResponse; the nested
 * Gson adapter does the conversion. read feeds each recognised key into an AuthResponse builder
 * and builds after the closing brace, skipping nulls and unknown keys. write emits all four keys
 * in a fixed order. Delegate adapters are fetched lazily from Gson and cached in volatile fields
 * for later calls.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoVerifyOtp extends $AutoValue_AuthResponse {


    /**
     * status is a primitive int, while user, token and txnId may be null.
     */
    AutoVerifyOtp(int status, UserProfile user, String token, String txnId) {
        super(status, user, token, txnId);
    }

    static final class VerifyOtpAdapter extends TypeAdapter<AuthResponse> {

        private final Gson gson;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<UserProfile> userAdapter;
        /**
         * Shared by the "token" and "txnId" keys, so the first of them to be read or written fills
         * it for both.
         */
        private volatile TypeAdapter<String> stringAdapter;

        VerifyOtpAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public AuthResponse read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Each setter is called only when its key is present with a non-null value; otherwise
            // the field keeps whatever AuthResponse.builder() started it with.
            AuthResponse.Builder builder = AuthResponse.builder();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // A repeated key calls its setter again, so the last occurrence wins; two "token"
                // entries leave the second token in the result.
                switch (name) {
                    case "status": {
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setStatus(integerAdapter.read(in));
                        break;
                    }
                    case "user": {
                        if (userAdapter == null) {
                            userAdapter = gson.getAdapter(UserProfile.class);
                        }
                        builder.setUser(userAdapter.read(in));
                        break;
                    }
                    case "token": {
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setToken(stringAdapter.read(in));
                        break;
                    }
                    case "txnId": {
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setTxnId(stringAdapter.read(in));
                        break;
                    }
                    default:
                        // Unknown keys are skipped whole, so extra fields in the response are
                        // ignored.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return builder.build();
        }

        @Override
        public void write(JsonWriter out, AuthResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("status");
            // status is written with no null check, unlike the three fields after it.
            if (integerAdapter == null) {
                integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(out, value.getStatus());
            out.name("user");
            // A null user becomes an explicit JSON null, which read skips on the way back in.
            if (value.getUser() == null) {
                out.nullValue();
            } else {
                if (userAdapter == null) {
                    userAdapter = gson.getAdapter(UserProfile.class);
                }
                userAdapter.write(out, value.getUser());
            }
            out.name("token");
            if (value.getToken() == null) {
                out.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getToken());
            }
            out.name("txnId");
            if (value.getTxnId() == null) {
                out.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getTxnId());
            }
            out.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VerifyOtp" + ")";
        }
    }



}
