/*
 * Converts a ReferralDataWrapper to and from a JSON object holding a "referrals" array. Writing
 * and reading both pass the list to a List<ReferralData> adapter, which is taken from the supplied
 * Gson on first use and cached in a volatile field. How each element is handled depends on what
 * that Gson returns for ReferralData. A missing or null "referrals" key yields a wrapper with a
 * null list.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ReferralDataWrapper extends $$AutoValue_ReferralDataWrapper {

    $AutoValue_ReferralDataWrapper(
            final List<ReferralData> referralData) {
        // Forwards the list unchanged to the superclass constructor.
        super(referralData);
    }

    static final class ReferralDataWrapperTypeAdapter extends TypeAdapter<ReferralDataWrapper> {

        private final Gson gson;
        /**
         * Built from TypeToken.getParameterized so Gson sees the element type; a raw List token
         * would lose it.
         */
        private volatile TypeAdapter<List<ReferralData>> listAdapter;

        ReferralDataWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ReferralDataWrapper object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The key is always written: a null list becomes "referrals": null, and an empty list
            // becomes [].
            jsonWriter.name("referrals");
            if (object.getReferrals() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ReferralData>> listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    listAdapter = (TypeAdapter<List<ReferralData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ReferralData.class));
                    this.listAdapter = listAdapter;
                }
                listAdapter.write(jsonWriter, object.getReferrals());
            }
            jsonWriter.endObject();
        }

        @Override
        public ReferralDataWrapper read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object gives back null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<ReferralData> tempReferralList = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is skipped, leaving tempReferralList null, the same as when the key
                // never appears.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "referrals": {
                        TypeAdapter<List<ReferralData>> listAdapter = this.listAdapter;
                        if (listAdapter == null) {
                            listAdapter = (TypeAdapter<List<ReferralData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ReferralData.class));
                            this.listAdapter = listAdapter;
                        }
                        tempReferralList = listAdapter.read(jsonReader);
                        break;
                    }
                    // Any other key is skipped together with its whole value. When "referrals"
                    // repeats, the last list read is kept.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Builds the result even when no referrals key was seen; the list is then null, not
            // empty.
            return new AutoValue_ReferralDataWrapper(tempReferralList);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ReferralDataWrapper" + ")";
        }
    }
}
