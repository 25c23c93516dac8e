/*
 * Converts a ReferralItemDataWrapper to and from a JSON object with one key, "ref", holding a
 * single nested referral object. Both directions delegate that object to whatever adapter the
 * supplied Gson gives for ReferralData. The adapter is looked up on first use and cached in a
 * volatile field. A missing or null "ref" leaves the wrapped referral null.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ReferralItemDataWrapper extends $$AutoValue_ReferralItemDataWrapper {

    $AutoValue_ReferralItemDataWrapper(
            final ReferralData referralInfoData) {
        // Hands the single referral to the superclass constructor unchanged.
        super(referralInfoData);
    }

    static final class ReferralItemDataWrapperTypeAdapter extends TypeAdapter<ReferralItemDataWrapper> {

        private final Gson gson;
        /**
         * Null until the first non-null referral is written or read, then reused by both write()
         * and read().
         */
        private volatile TypeAdapter<ReferralData> referralDataAdapter;

        ReferralItemDataWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ReferralItemDataWrapper object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The key is always emitted; a missing referral is written as "ref": null.
            jsonWriter.name("ref");
            if (object.getReferral() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<ReferralData> referralInfoAdapter = this.referralDataAdapter;
                if (referralInfoAdapter == null) {
                    // The nested object's key names and date format come from the adapter Gson
                    // returns here, not from this class.
                    referralInfoAdapter = this.gson.getAdapter(ReferralData.class);
                    this.referralDataAdapter = referralInfoAdapter;
                }
                referralInfoAdapter.write(jsonWriter, object.getReferral());
            }
            jsonWriter.endObject();
        }

        @Override
        public ReferralItemDataWrapper read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null returns null rather than a wrapper around a null referral.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            ReferralData tempReferralData = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping the null here means {"ref": null} and {} both give a wrapper whose
                // referral is null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "ref": {
                        TypeAdapter<ReferralData> referralInfoAdapter = this.referralDataAdapter;
                        if (referralInfoAdapter == null) {
                            referralInfoAdapter = this.gson.getAdapter(ReferralData.class);
                            this.referralDataAdapter = referralInfoAdapter;
                        }
                        tempReferralData = referralInfoAdapter.read(jsonReader);
                        break;
                    }
                    // Keys other than "ref" are consumed with their full value. A second "ref"
                    // replaces the first.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ReferralItemDataWrapper(tempReferralData);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ReferralItemDataWrapper" + ")";
        }
    }
}
