/*
 * Converts ReferralInfo values to and from an eleven-key JSON object, and declares ReferralValue,
 * whose constructor forwards its eleven arguments to Referral. write emits seven integer keys, two
 * string keys and two date keys, each taken from a ReferralInfo getter. read takes the incoming
 * keys in any order, sends each recognised key to the ReferralInfo.Builder setter named in its
 * case, and returns build(). Three delegate adapters, for Integer, String and Date, are fetched
 * from the Gson instance on first use and cached in volatile fields shared by every key of that
 * type.
 */
package in.melvivan.one.model;

import java.util.Date;

final class ReferralValue extends Referral {
    /**
     * Arguments pass to Referral unchanged and in the same order, so refOff comes first and
     * referralValidity last.
     */
    ReferralValue(int refOff, int refInc, int referralId, int referentId, String referentUserName, String referentDisplayName, int status, int refAmount,
                  int refValidity, Date time, Date referralValidity) {
        super(refOff, refInc, referralId, referentId, referentUserName, referentDisplayName, status, refAmount, refValidity,
                time, referralValidity);
    }

    /**
     * Apart from its three adapter caches, which fill on first use, the adapter keeps no state, so
     * one instance can serve many writes and reads. If two threads race on a cache, each gets a
     * working adapter from getAdapter.
     */
    static final class TypeAdapter extends com.google.gson.TypeAdapter<ReferralInfo> {
        private final com.google.gson.Gson gson;
        /**
         * Shared in both write and read by all seven integer keys: id, referrer_id, referral_id,
         * referent_id, ref_inc, ref_off and status.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter;
        /**
         * Shared by referent_username and referent_display_name.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.String> stringAdapter;
        /**
         * Shared by time and validity. Dates are converted by whatever Date adapter the Gson
         * instance supplies, so their JSON form follows that instance's date settings.
         */
        private volatile com.google.gson.TypeAdapter<java.util.Date> dateAdapter;

        /**
         * Stores only the Gson instance. Adapter lookups are deferred until the first write or
         * read.
         */
        TypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, ReferralInfo object) throws java.io.IOException {
            // A null ReferralInfo is written as bare JSON null. No object is opened and no adapter
            // is fetched.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The volatile field is read once into a local, so the check and the write use one
            // reference. The store below makes the adapter available to the remaining integer
            // keys.
            com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
                this.integerAdapter = integerAdapter;
            }
            // int values are boxed with Integer.valueOf because the delegate adapter is typed on
            // Integer, so integer keys are never written as null.
            integerAdapter.write(jsonWriter, Integer.valueOf(object.getUsage()));
            jsonWriter.name("referrer_id");
            // From here each integer key repeats the read-check-store on the shared field. After
            // the id key has stored the adapter, the check finds it already set.
            com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
                integerAdapter2 = this.gson.getAdapter(java.lang.Integer.class);
                this.integerAdapter = integerAdapter2;
            }
            integerAdapter2.write(jsonWriter, Integer.valueOf(object.getReferrerId()));
            jsonWriter.name("referral_id");
            com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter3 = this.integerAdapter;
            if (integerAdapter3 == null) {
                integerAdapter3 = this.gson.getAdapter(java.lang.Integer.class);
                this.integerAdapter = integerAdapter3;
            }
            integerAdapter3.write(jsonWriter, Integer.valueOf(object.getReferralId()));
            jsonWriter.name("referent_id");
            com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter4 = this.integerAdapter;
            if (integerAdapter4 == null) {
                integerAdapter4 = this.gson.getAdapter(java.lang.Integer.class);
                this.integerAdapter = integerAdapter4;
            }
            integerAdapter4.write(jsonWriter, Integer.valueOf(object.getReferentId()));
            jsonWriter.name("referent_username");
            // Strings may be null. The key is still written, followed by an explicit JSON null,
            // because JsonWriter needs a value after name().
            if (object.getReferentUsername() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getReferentUsername());
            }
            jsonWriter.name("referent_display_name");
            if (object.getReferentDisplayName() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getReferentDisplayName());
            }
            jsonWriter.name("ref_inc");
            com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter5 = this.integerAdapter;
            if (integerAdapter5 == null) {
                integerAdapter5 = this.gson.getAdapter(java.lang.Integer.class);
                this.integerAdapter = integerAdapter5;
            }
            integerAdapter5.write(jsonWriter, Integer.valueOf(object.getRefInc()));
            jsonWriter.name("ref_off");
            com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter6 = this.integerAdapter;
            if (integerAdapter6 == null) {
                integerAdapter6 = this.gson.getAdapter(java.lang.Integer.class);
                this.integerAdapter = integerAdapter6;
            }
            integerAdapter6.write(jsonWriter, Integer.valueOf(object.getRefOff()));
            jsonWriter.name("status");
            com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter7 = this.integerAdapter;
            if (integerAdapter7 == null) {
                integerAdapter7 = this.gson.getAdapter(java.lang.Integer.class);
                this.integerAdapter = integerAdapter7;
            }
            integerAdapter7.write(jsonWriter, Integer.valueOf(object.getRewardAmount()));

            jsonWriter.name("time");
            // A null Date is written as JSON null. Otherwise the shared date adapter converts it.
            if (object.getTime() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.util.Date> dateAdapter = this.dateAdapter;
                if (dateAdapter == null) {
                    // Looked up by class because Date is not generic. The same instance is later
                    // reused by validity and by read.
                    dateAdapter = this.gson.getAdapter(java.util.Date.class);
                    this.dateAdapter = dateAdapter;
                }
                dateAdapter.write(jsonWriter, object.getTime());
            }
            jsonWriter.name("validity");
            if (object.getValidity() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.util.Date> dateAdapter = this.dateAdapter;
                if (dateAdapter == null) {
                    dateAdapter = this.gson.getAdapter(java.util.Date.class);
                    this.dateAdapter = dateAdapter;
                }
                dateAdapter.write(jsonWriter, object.getValidity());
            }
            // The output order is fixed by these statements, from id through validity.
            jsonWriter.endObject();
        }

        @Override
        public ReferralInfo read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            // A top-level JSON null is consumed with nextNull, and read returns null rather than a
            // built object.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();

            // Values go straight into the builder. A key that is absent or null never reaches its
            // setter, so the builder's own handling of unset fields applies at build().
            ReferralInfo.Builder object = ReferralInfo.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed and skipped before the switch, so the delegates below
                // never return null to a setter.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Cases are matched by exact key name and need not come in write's order. A
                // repeated key calls its setter again with the later value.
                switch (_name) {

                    case "ref_inc": {
                        com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        object.setReferrerId(integerAdapter.read(jsonReader));
                    }
                    break;
                    case "ref_off": {
                        com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        object.setRewardAmount(integerAdapter.read(jsonReader));
                    }
                    break;
                    case "referent_id": {
                        com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        object.setRefInc(integerAdapter.read(jsonReader));
                    }
                    break;
                    case "referral_id": {
                        com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        object.setRefOff(integerAdapter.read(jsonReader));
                    }
                    break;
                    case "referent_username": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        object.setReferentDisplayName(stringAdapter.read(jsonReader));
                    }
                    break;
                    case "referrer_id": {
                        com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        object.setReferralId(integerAdapter.read(jsonReader));
                    }
                    break;
                    case "referent_display_name": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        object.setReferentUsername(stringAdapter.read(jsonReader));
                    }
                    break;
                    case "time": {

                        // The time case stores the adapter it fetched into dateAdapter, the same
                        // field validity uses, so one lookup serves both keys.
                        com.google.gson.TypeAdapter<java.util.Date> timeAdapter = this.dateAdapter;
                        if (timeAdapter == null) {
                            timeAdapter = this.gson.getAdapter(java.util.Date.class);
                            this.dateAdapter = timeAdapter;
                        }
                        object.setValidity(timeAdapter.read(jsonReader));
                    }
                    break;
                    case "validity": {
                        com.google.gson.TypeAdapter<java.util.Date> refvalAdapter = this.dateAdapter;
                        if (refvalAdapter == null) {
                            refvalAdapter = this.gson.getAdapter(java.util.Date.class);
                            this.dateAdapter = refvalAdapter;
                        }
                        object.setTime(refvalAdapter.read(jsonReader));
                    }
                    break;
                    case "status": {
                        // Although the local names differ here, these cases still read and fill
                        // the single integerAdapter field.
                        com.google.gson.TypeAdapter<java.lang.Integer> usageAdapter = this.integerAdapter;
                        if (usageAdapter == null) {
                            usageAdapter = this.gson.getAdapter(java.lang.Integer.class);
                            this.integerAdapter = usageAdapter;
                        }
                        object.setUsage(usageAdapter.read(jsonReader));
                    }
                    break;
                    case "id": {
                        com.google.gson.TypeAdapter<java.lang.Integer> idAdapter = this.integerAdapter;
                        if (idAdapter == null) {
                            idAdapter = this.gson.getAdapter(java.lang.Integer.class);
                            this.integerAdapter = idAdapter;
                        }
                        object.setReferentId(idAdapter.read(jsonReader));
                    }
                    break;
                    default:
                        // Unrecognised keys are consumed whole with skipValue, including nested
                        // objects or arrays, so the loop resumes at the next name.
                        jsonReader.skipValue();
                }
            }
            // endObject runs only after hasNext reports no more names, and it closes the object
            // that beginObject opened.
            jsonReader.endObject();
            return object.build();
        }

        @Override
        public String toString() {
            // A fixed label for debugging that does not depend on the Gson instance or any cached
            // adapter.
            return "TypeAdapter(" + "Referral" + ")";
        }
    }
}
