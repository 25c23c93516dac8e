/*
 * Converts between JSON and the Referrals model with Gson's streaming API.
 * ReferralWrapperTypeAdapter.read walks one JSON object, hands the "referrals" value to a Gson
 * adapter for List<ReferralInfo> and wraps the result in an AutoValue_Referrals. write does the
 * reverse for any Referrals by calling getReferrals(). The list adapter is fetched from the Gson
 * instance on first use and kept in a field that both directions share.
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

final class AutoValue_Referrals extends ReferralWrapper {
    AutoValue_Referrals(List<ReferralInfo> referrals) {
        super(referrals);
    }

    /**
     * Reads and writes Referrals as an object with one key, "referrals". An absent or null key
     * leaves the list null, and the result is always an AutoValue_Referrals.
     */
    static final class ReferralWrapperTypeAdapter extends TypeAdapter<Referrals> {
        /**
         * Filled on first use by read or write. It is volatile so a reference stored by one thread
         * is visible to others; two threads racing here can each call getAdapter, and either
         * stored result works.
         */
        private volatile TypeAdapter<List<ReferralInfo>> referralsAdapter;
        private final Gson gson;

        ReferralWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Referrals read(JsonReader jsonReader) throws IOException {
            // A bare JSON null in place of the object yields null rather than an empty wrapper,
            // and beginObject is never reached, since it would throw on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<ReferralInfo> referrals = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // nextNull must consume the null value before the loop can call nextName again.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "referrals": {
                        // Copying the field into a local reads the volatile only once.
                        // getParameterized builds the generic List<ReferralInfo> type that a plain
                        // class literal cannot express, and the cast is needed because getAdapter
                        // returns a wildcard adapter for it.
                        TypeAdapter<List<ReferralInfo>> referralsAdapter = this.referralsAdapter;
                        if (referralsAdapter == null) {
                            this.referralsAdapter = referralsAdapter = (TypeAdapter<List<ReferralInfo>>) gson.getAdapter(TypeToken.getParameterized(List.class, ReferralInfo.class));
                        }
                        referrals = referralsAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped along with their whole value, nested objects
                        // and arrays included, so extra fields do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Referrals(referrals);
        }

        @Override
        public void write(JsonWriter jsonWriter, Referrals object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("referrals");
            // The key is always written, so a null list gives {"referrals":null} rather than an
            // object without the key.
            if (object.getReferrals() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ReferralInfo>> referralsAdapter = this.referralsAdapter;
                if (referralsAdapter == null) {
                    this.referralsAdapter = referralsAdapter = (TypeAdapter<List<ReferralInfo>>) gson.getAdapter(TypeToken.getParameterized(List.class, ReferralInfo.class));
                }
                referralsAdapter.write(jsonWriter, object.getReferrals());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ReferralWrapper" + ")";
        }
    }
}
