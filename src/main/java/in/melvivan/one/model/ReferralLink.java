/*
 * Holds a referral link and its code, and converts them to and from a two-key JSON object with a
 * hand-written Gson adapter. read skips nulls and unknown keys and returns a ReferralLink, or null
 * for a JSON null. write accepts any ReferralLink2 and always emits both keys, using null when a
 * getter returns null. One cached String adapter serves both keys.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ReferralLink extends AbstractReferralLink {
    /**
     * Both values may be null; read passes null for a key that is missing or null.
     */
    ReferralLink(String link, String code) {
        super(link, code);
    }

    // Lazily resolves the string adapter and caches it
    static final class GsonTypeAdapter extends TypeAdapter<ReferralLink2> {
        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public ReferralLink2 read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String link = null;
            String code = null;
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and ignored, so "code": null leaves code null just as
                // if the key were absent.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "link": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        link = adapter.read(in);
                        break;
                    }
                    case "code": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        code = adapter.read(in);
                        break;
                    }
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // An empty object {} still yields a ReferralLink with both parts null.
            return new ReferralLink(link, code);
        }

        @Override
        public void write(JsonWriter out, ReferralLink2 value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            // Both keys are written every time, so reading this output back gives the same two
            // values, nulls included.
            out.beginObject();
            out.name("link");
            if (value.getLink() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(out, value.getLink());
            }
            out.name("code");
            if (value.getCode() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(out, value.getCode());
            }
            out.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ReferralLink" + ")";
        }
    }
}
