/*
 * Converts SocialAuthGroup to and from JSON with Gson; its single property is a SocialAccounts
 * value under the key "socialAuths". read creates an AutoSocialAuthGroupWrapper, whose constructor
 * passes the value to SocialAuthGroupWrapper2. write emits an object with that one key. The
 * SocialAccounts adapter is fetched from the Gson instance on first use and then kept.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The SocialAuthGroup value: the social accounts under "socialAuths", passed on to SocialAuthGroupWrapper2.
 */
final class AutoSocialAuthGroupWrapper extends SocialAuthGroupWrapper2 {

    AutoSocialAuthGroupWrapper(SocialAccounts socialAuths) {
        super(socialAuths);
    }

    /** Gson adapter for SocialAuthGroup: reads and writes "socialAuths"; other keys are skipped. */
    static final class SocialAuthGroupTypeAdapter extends TypeAdapter<SocialAuthGroup> {
        private final Gson gson;
        /**
         * Volatile so a thread that reads a non-null adapter sees the stored reference; two
         * threads can both fetch it at first, and the later store replaces the earlier one.
         */
        private volatile TypeAdapter<SocialAccounts> socialAuthsAdapter;

        SocialAuthGroupTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        private TypeAdapter<SocialAccounts> socialAuths() {
            // Reading into a local touches the volatile field only once on the fast path.
            TypeAdapter<SocialAccounts> adapter = this.socialAuthsAdapter;
            if (adapter == null) {
                this.socialAuthsAdapter = adapter = gson.getAdapter(SocialAccounts.class);
            }
            return adapter;
        }

        @Override
        public SocialAuthGroup read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            SocialAccounts socialAuths = null;
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and leaves socialAuths null, the same as a missing key.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                if ("socialAuths".equals(name)) {
                    socialAuths = socialAuths().read(in);
                } else {
                    // Any other key has its whole value skipped.
                    in.skipValue();
                }
            }
            in.endObject();
            return new AutoSocialAuthGroupWrapper(socialAuths);
        }

        @Override
        public void write(JsonWriter out, SocialAuthGroup value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("socialAuths");
            // The key is always written; a null value is written as explicit JSON null instead of
            // being left out.
            if (value.getSocialAuths() == null) {
                out.nullValue();
            } else {
                socialAuths().write(out, value.getSocialAuths());
            }
            out.endObject();
        }
    }
}
