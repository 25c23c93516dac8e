/*
 * Converts ClubNotificationSettings values to and from a flat JSON object through a nested Gson
 * TypeAdapter. It also supplies the concrete subclass that reading constructs. write emits the
 * seven keys in a fixed order, taking each value from a getter. read accepts the keys in any
 * order, gathers them into locals with defaults and passes them by position to the ClubAlertValue
 * constructor. Both directions share two delegate adapters, one for Integer and one for String,
 * which are looked up from the Gson instance the first time they are needed.
 */
package in.melvivan.one.model;

/**
 * Concrete subclass that gives the adapter a type to construct. All state and accessors are in
 * $AutoValue_ClubNotificationSettings.
 */
final class ClubAlertValue extends $AutoValue_ClubNotificationSettings {
    /**
     * Passes all seven values unchanged to the superclass. read calls this constructor with its
     * locals in this parameter order, so reordering the parameters here would swap fields in every
     * parsed object.
     */
    ClubAlertValue(int clubId, String clubName, String label, int type, int subType, int feedPriorityLevel, int alertPriorityLevel) {
        super(clubId, clubName, label, type, subType, feedPriorityLevel, alertPriorityLevel);
    }

    /**
     * Gson adapter for ClubNotificationSettings. It writes and reads one flat JSON object with seven
     * keys. Delegate adapters are fetched from the Gson instance on first use and cached in
     * volatile fields, so a cached adapter stored by one thread is visible to others. If two
     * threads race, getAdapter may run twice, and either result works.
     */
    static final class TypeAdapter extends com.google.gson.TypeAdapter<ClubNotificationSettings> {
        private final com.google.gson.Gson gson;
        /**
         * One cached Integer adapter serves all five integer keys in both write and read.
         * Whichever integer key is handled first pays for the lookup, and the rest reuse it.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter;
        /**
         * The name and label keys share this cache in the same way.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.String> stringAdapter;

        /**
         * No adapter is fetched here. Lookups wait until the first write or read, so the Gson
         * instance only has to be able to supply them by then.
         */
        TypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, ClubNotificationSettings object) throws java.io.IOException {
            // A null settings object becomes a bare JSON null. No object is opened and no delegate
            // adapter is fetched.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The volatile field is read once into a local, so the null check and the later write
            // use the same reference even if another thread stores into the field in between.
            com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
                this.integerAdapter = integerAdapter;
            }
            // Keys go out in statement order: id, name, label, type, sub_type, feed_alert_level,
            // push_notification_level. The id value comes from getMentionLevel().
            integerAdapter.write(jsonWriter, object.getMentionLevel());
            jsonWriter.name("name");
            // After name() the writer expects a value, so a null string is written as an explicit
            // JSON null. The key is always present in the output.
            if (object.getDescription() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getDescription());
            }
            jsonWriter.name("label");
            if (object.getTitle() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getTitle());
            }
            jsonWriter.name("type");
            // Each integer key repeats the same read-check-store on the shared field. Once the id
            // key has stored the adapter, these checks find it set and skip getAdapter.
            com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
                integerAdapter2 = this.gson.getAdapter(java.lang.Integer.class);
                this.integerAdapter = integerAdapter2;
            }
            // The int is boxed with Integer.valueOf because the delegate adapter is typed on
            // Integer, so integer keys are never written as null.
            integerAdapter2.write(jsonWriter, Integer.valueOf(object.getDefaultLevel()));
            jsonWriter.name("sub_type");
            com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter3 = this.integerAdapter;
            if (integerAdapter3 == null) {
                integerAdapter3 = this.gson.getAdapter(java.lang.Integer.class);
                this.integerAdapter = integerAdapter3;
            }
            integerAdapter3.write(jsonWriter, Integer.valueOf(object.getSubType()));
            jsonWriter.name("feed_alert_level");
            com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter4 = this.integerAdapter;
            if (integerAdapter4 == null) {
                integerAdapter4 = this.gson.getAdapter(java.lang.Integer.class);
                this.integerAdapter = integerAdapter4;
            }
            integerAdapter4.write(jsonWriter, Integer.valueOf(object.getFeedAlertLevel()));
            jsonWriter.name("push_notification_level");
            com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter5 = this.integerAdapter;
            if (integerAdapter5 == null) {
                integerAdapter5 = this.gson.getAdapter(java.lang.Integer.class);
                this.integerAdapter = integerAdapter5;
            }
            integerAdapter5.write(jsonWriter, Integer.valueOf(object.getPushNotificationLevel()));
            jsonWriter.endObject();
        }

        @Override
        public ClubNotificationSettings read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            // A top-level JSON null is consumed with nextNull so the reader moves past it, and
            // read returns null instead of an object.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These defaults survive for any missing key: ints stay 0 and strings stay null. For
            // example, {"id":5,"type":2} yields clubId 5 and type 2, with clubName and label null
            // and the other three ints 0.
            int id = 0;
            String name = null;
            String label = null;
            int type = 0;
            int subType = 0;
            int fAlert = 0;
            int pushAlert = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null for any key is consumed and the local keeps its default. Without
                // this step the Integer cases would unbox null into an int and throw
                // NullPointerException.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched by exact name. If a key repeats, the later value overwrites the
                // earlier one.
                switch (_name) {
                    case "id": {
                        com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // The Integer from the delegate is unboxed into the int local. It cannot
                        // be null here because null values were skipped above.
                        id = integerAdapter.read(jsonReader);
                    }
                    break;
                    case "name": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        name = stringAdapter.read(jsonReader);
                    }
                    break;
                    case "label": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        label = stringAdapter.read(jsonReader);
                    }
                    break;
                    case "type": {
                        com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        type = integerAdapter.read(jsonReader);
                    }
                    break;
                    case "sub_type": {
                        com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        subType = integerAdapter.read(jsonReader);
                    }
                    break;
                    case "feed_alert_level": {
                        com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        fAlert = integerAdapter.read(jsonReader);
                    }
                    break;
                    case "push_notification_level": {
                        com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        pushAlert = integerAdapter.read(jsonReader);
                    }
                    break;
                    // skipValue consumes the whole value of an unrecognised key, including any
                    // nested object or array, so the loop stays aligned on the next name.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Locals map onto the constructor by position: id to clubId, name to clubName, then
            // label and type, sub_type to subType, feed_alert_level to feedPriorityLevel and
            // push_notification_level to alertPriorityLevel.
            return new ClubAlertValue(id, name, label, type, subType, fAlert, pushAlert);
        }

        @Override
        public String toString() {
            // Names the adapter for debugging output and does not depend on any field.
            return "TypeAdapter(" + "ClubAlert" + ")";
        }
    }
}
