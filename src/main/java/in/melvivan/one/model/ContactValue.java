/*
 * Carries contact data to ContactBase and maps Contact to and from a JSON object with snake_case
 * keys (id, name, primary_num, secondary_num, primary_email, secondary_email, type, status, time).
 * Reading feeds each present, non-null key into Contact.builder() and returns build(). Writing
 * always emits all nine keys. Integer, String and Date adapters are looked up from Gson on first
 * use and cached in volatile fields that both directions share.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Date;

/**
 * Contact value object
 */
final class ContactValue extends ContactBase {
    ContactValue(
            int id,
            String name,
            String primaryNum,
            String secondaryNum,
            String primaryEmail,
            String secondaryEmail,
            int type,
            int status,
            Date time
    ) {
        // The nine values are passed in the same order the constructor takes them; ContactBase
        // must accept that order.
        super(
                id,
                name,
                primaryNum,
                secondaryNum,
                primaryEmail,
                secondaryEmail,
                type,
                status,
                time
        );
    }

    static final class ContactTypeAdapter extends TypeAdapter<Contact> {
        private final Gson gson;
        /**
         * Shared by id, type and status, so only one Integer lookup happens per adapter instance.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * One String adapter serves all five text fields, in both read and write.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Date handling, including the text format, comes from whatever Date adapter the Gson
         * instance provides.
         */
        private volatile TypeAdapter<Date> dateAdapter;

        ContactTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Contact read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A top-level JSON null becomes a null Contact instead of an empty one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Values go into the builder instead of local variables. For a key that never appears,
            // the outcome is whatever build() does for an unset field.
            Contact.ContactBuilder contactBuilder = Contact.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null-valued keys are skipped, so no builder setter ever receives null from here.
                // {"name":null} behaves like leaving name out.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        contactBuilder.setId(integerAdapter.read(jsonReader));
                        break;
                    case "name":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        contactBuilder.setName(stringAdapter.read(jsonReader));
                        break;
                    // JSON keys are snake_case while setters are camelCase; "primary_num" feeds
                    // setPrimaryNum.
                    case "primary_num":
                        TypeAdapter<String> stringAdapter_2 = this.stringAdapter;
                        if (stringAdapter_2 == null) {
                            stringAdapter_2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter_2;
                        }
                        contactBuilder.setPrimaryNum(stringAdapter_2.read(jsonReader));
                        break;
                    case "secondary_num":
                        TypeAdapter<String> stringAdapter_3 = this.stringAdapter;
                        if (stringAdapter_3 == null) {
                            stringAdapter_3 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter_3;
                        }
                        contactBuilder.setSecondaryNum(stringAdapter_3.read(jsonReader));
                        break;
                    case "primary_email":
                        TypeAdapter<String> stringAdapter_4 = this.stringAdapter;
                        if (stringAdapter_4 == null) {
                            stringAdapter_4 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter_4;
                        }
                        contactBuilder.setPrimaryEmail(stringAdapter_4.read(jsonReader));
                        break;
                    case "secondary_email":
                        TypeAdapter<String> stringAdapter_5 = this.stringAdapter;
                        if (stringAdapter_5 == null) {
                            stringAdapter_5 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter_5;
                        }
                        contactBuilder.setSecondaryEmail(stringAdapter_5.read(jsonReader));
                        break;
                    case "type":
                        TypeAdapter<Integer> integerAdapter_2 = this.integerAdapter;
                        if (integerAdapter_2 == null) {
                            integerAdapter_2 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter_2;
                        }
                        contactBuilder.setType(integerAdapter_2.read(jsonReader));
                        break;
                    case "status":
                        TypeAdapter<Integer> integerAdapter_3 = this.integerAdapter;
                        if (integerAdapter_3 == null) {
                            integerAdapter_3 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter_3;
                        }
                        contactBuilder.setStatus(integerAdapter_3.read(jsonReader));
                        break;
                    case "time":
                        TypeAdapter<Date> dateAdapter = this.dateAdapter;
                        if (dateAdapter == null) {
                            dateAdapter = this.gson.getAdapter(Date.class);
                            this.dateAdapter = dateAdapter;
                        }
                        contactBuilder.setTime(dateAdapter.read(jsonReader));
                        break;
                    default:
                        // Unrecognised keys are skipped with their full value, so new server
                        // fields are ignored.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Runs only after endObject, so the reader sits just past this object when the Contact
            // is returned.
            return contactBuilder.build();
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, Contact object) throws IOException {
            // A null Contact is written as JSON null, matching what read returns for that token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // id, type and status are written without a null check, unlike the text fields and
            // time.
            jsonWriter.name("id");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("name");
            // A null text field still writes its key with JSON null, so the output always has all
            // nine keys. Reading such output back skips those nulls.
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getName());
            }
            jsonWriter.name("primary_num");
            if (object.getPrimaryNum() == null) {
                jsonWriter.nullValue();
            } else {
                // Each text field repeats the same lazy lookup; after the first successful lookup
                // every branch reuses the cached adapter.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getPrimaryNum());
            }
            jsonWriter.name("secondary_num");
            if (object.getSecondaryNum() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getSecondaryNum());
            }
            jsonWriter.name("primary_email");
            if (object.getPrimaryEmail() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getPrimaryEmail());
            }
            jsonWriter.name("secondary_email");
            if (object.getSecondaryEmail() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getSecondaryEmail());
            }
            jsonWriter.name("type");
            TypeAdapter<Integer> integerAdapter_2 = this.integerAdapter;
            if (integerAdapter_2 == null) {
                integerAdapter_2 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter_2;
            }
            integerAdapter_2.write(jsonWriter, object.getType());
            jsonWriter.name("status");
            TypeAdapter<Integer> integerAdapter_3 = this.integerAdapter;
            if (integerAdapter_3 == null) {
                integerAdapter_3 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter_3;
            }
            integerAdapter_3.write(jsonWriter, object.getStatus());
            jsonWriter.name("time");
            // time follows the same rule: a null Date becomes JSON null, not a missing key.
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
            // Output key order is fixed: id, name, primary_num, secondary_num, primary_email,
            // secondary_email, type, status, time.
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            // Names the handled type in debug output.
            return "TypeAdapter(" + "Contact" + ")";
        }
    }
}
