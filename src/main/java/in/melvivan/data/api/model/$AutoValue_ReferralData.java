/*
 * Maps ReferralData to and from a flat JSON object with eleven keys, some of which differ from the
 * accessor names: "ref_inc" and "ref_off" carry the referral increment and offset, and "status"
 * carries the level. The nested adapter writes every key in a fixed order. It reads keys in any
 * order, holds the values in locals and then calls the AutoValue_ReferralData constructor. Three
 * adapters (Integer, String, Date) are fetched from the supplied Gson on first use and shared by
 * every field of that type, in both reads and writes.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

abstract class $AutoValue_ReferralData extends $$AutoValue_ReferralData {

    /**
     * Takes the eleven values in the order read() passes them. Seven of them are ints, so swapping
     * two of those would still compile but would put values in the wrong fields.
     */
    $AutoValue_ReferralData(
            final int id,
            final int referrerId,
            final int referralId,
            final int referentId,
            final String referentUsername,
            final String referentDisplayName,
            final int referralIncrement,
            final int referralOffset,
            final int level,
            final Date time,
            final Date validity
    ) {
        super(
                id,
                referrerId,
                referralId,
                referentId,
                referentUsername,
                referentDisplayName,
                referralIncrement,
                referralOffset,
                level,
                time,
                validity
        );
    }

    static final class ReferralDataTypeAdapter extends TypeAdapter<ReferralData> {

        private final Gson gson;
        /**
         * One Integer adapter serves all seven int fields; it stays null until first use and is
         * then reused.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Shared by time and validity. The text each date takes in JSON depends on how the
         * supplied Gson handles Date.
         */
        private volatile TypeAdapter<Date> dateAdapter;

        ReferralDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ReferralData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Int fields are written unconditionally because a primitive cannot be null; an id of
            // 0 appears as "id": 0 rather than being left out.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Each field copies the volatile field into a fresh local before using it. After the
            // first lookup every later check finds it set, so Gson is asked once per type unless
            // threads race on the first call.
            TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
            if (integerAdapter1 == null) {
                integerAdapter1 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter1;
            }
            integerAdapter1.write(jsonWriter, object.getId());
            jsonWriter.name("referrer_id");
            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
                integerAdapter2 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter2;
            }
            integerAdapter2.write(jsonWriter, object.getReferrerId());
            jsonWriter.name("referral_id");
            TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
            if (integerAdapter3 == null) {
                integerAdapter3 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter3;
            }
            integerAdapter3.write(jsonWriter, object.getReferralId());
            jsonWriter.name("referent_id");
            TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
            if (integerAdapter4 == null) {
                integerAdapter4 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter4;
            }
            integerAdapter4.write(jsonWriter, object.getReferentId());
            jsonWriter.name("referent_username");
            // Absent strings and dates are written as an explicit JSON null, so every one of the
            // eleven keys is always present in the output.
            if (object.getReferentUsername() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(jsonWriter, object.getReferentUsername());
            }
            jsonWriter.name("referent_display_name");
            if (object.getReferentDisplayName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.getReferentDisplayName());
            }
            // The referral increment goes out under the short key "ref_inc", and read() maps that
            // key back. A rename must change both sides together.
            jsonWriter.name("ref_inc");
            TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
            if (integerAdapter5 == null) {
                integerAdapter5 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter5;
            }
            integerAdapter5.write(jsonWriter, object.getReferralIncrement());
            jsonWriter.name("ref_off");
            TypeAdapter<Integer> referralOffsetAdapter = this.integerAdapter;
            if (referralOffsetAdapter == null) {
                referralOffsetAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = referralOffsetAdapter;
            }
            referralOffsetAdapter.write(jsonWriter, object.getReferralOffset());
            // The level is written under "status", and read() puts "status" back into the level
            // argument.
            jsonWriter.name("status");
            TypeAdapter<Integer> levelAdapter = this.integerAdapter;
            if (levelAdapter == null) {
                levelAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = levelAdapter;
            }
            levelAdapter.write(jsonWriter, object.getLevel());
            jsonWriter.name("time");
            if (object.getTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter = this.dateAdapter;
                if (dateAdapter == null) {
                    dateAdapter = this.gson.getAdapter(Date.class);
                    this.dateAdapter = dateAdapter;
                }
                dateAdapter.write(jsonWriter, object.getTime());
            }
            // The validity uses the same cached Date adapter as time, so both dates share one
            // format.
            jsonWriter.name("validity");
            if (object.getValidity() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter = this.dateAdapter;
                if (dateAdapter == null) {
                    dateAdapter = this.gson.getAdapter(Date.class);
                    this.dateAdapter = dateAdapter;
                }
                dateAdapter.write(jsonWriter, object.getValidity());
            }
            jsonWriter.endObject();
        }

        @Override
        public ReferralData read(JsonReader jsonReader) throws IOException {
            // A JSON null where the object should be returns null instead of a ReferralData with
            // default fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These are the values used when a key is missing or null: 0 for the ints and null for
            // strings and dates. For example, {"id": 5} yields id 5 with every other field 0 or
            // null.
            int tempId = 0;
            int tempReferrerId = 0;
            int tempReferralId = 0;
            int tempReferentId = 0;
            String tempReferentUsername = null;
            String tempReferentDisplayName = null;
            int tempReferralIncrement = 0;
            int tempReferralOffset = 0;
            int tempLevel = 0;
            Date tempTime = null;
            Date tempValidity = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The null is consumed before the switch, so the Integer adapter is never handed a
                // null. Its null result would throw when unboxed into an int local.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // A value that is not an int, such as letters, a fraction or a number
                        // beyond int range, makes the Integer adapter throw, and that aborts the
                        // whole read.
                        tempId = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "referrer_id": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        tempReferrerId = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "referral_id": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        tempReferralId = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "referent_id": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        tempReferentId = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "referent_username": {
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        tempReferentUsername = stringAdapter1.read(jsonReader);
                        break;
                    }
                    case "referent_display_name": {
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        tempReferentDisplayName = stringAdapter2.read(jsonReader);
                        break;
                    }
                    case "ref_inc": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        tempReferralIncrement = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "ref_off": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        tempReferralOffset = integerAdapter.read(jsonReader);
                        break;
                    }
                    // The key "status" fills the level, mirroring write().
                    case "status": {
                        TypeAdapter<Integer> levelAdapter = this.integerAdapter;
                        if (levelAdapter == null) {
                            levelAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = levelAdapter;
                        }
                        tempLevel = levelAdapter.read(jsonReader);
                        break;
                    }
                    case "time": {
                        TypeAdapter<Date> dateAdapter = this.dateAdapter;
                        if (dateAdapter == null) {
                            dateAdapter = this.gson.getAdapter(Date.class);
                            this.dateAdapter = dateAdapter;
                        }
                        // Both date keys go through the shared Date adapter, so a date text the
                        // supplied Gson cannot parse fails the whole read.
                        tempTime = dateAdapter.read(jsonReader);
                        break;
                    }
                    case "validity": {
                        TypeAdapter<Date> dateAdapter = this.dateAdapter;
                        if (dateAdapter == null) {
                            dateAdapter = this.gson.getAdapter(Date.class);
                            this.dateAdapter = dateAdapter;
                        }
                        tempValidity = dateAdapter.read(jsonReader);
                        break;
                    }
                    // Unlisted keys are skipped along with their full value. A key that appears
                    // twice keeps the last value read.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Arguments follow the constructor's parameter order, and write() pulls the same
            // fields back out through the getters.
            return new AutoValue_ReferralData(
                    tempId,
                    tempReferrerId,
                    tempReferralId,
                    tempReferentId,
                    tempReferentUsername,
                    tempReferentDisplayName,
                    tempReferralIncrement,
                    tempReferralOffset,
                    tempLevel,
                    tempTime,
                    tempValidity
            );
        }

        @Override
        public String toString() {
            // Returns the fixed text TypeAdapter(ReferralData), without any field values.
            return "TypeAdapter(" + "ReferralData" + ")";
        }
    }
}
