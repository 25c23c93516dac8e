/*
 * Converts ContactInfo values to and from a JSON object of six string keys, all prefixed info_,
 * using Gson's streaming reader and writer. AutoValueContactProfile itself only forwards its six
 * constructor arguments to ContactProfile. The nested adapter writes every key in a fixed order,
 * with JSON null for a missing value. It reads by matching key names in any order onto a
 * ContactInfo builder. A single String delegate, fetched lazily from the owning Gson, serves all
 * six fields in both directions.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueContactProfile extends ContactProfile {

    AutoValueContactProfile(String info_phone, String info_email, String info_city, String info_state, String info_website, String info_website_t) {
        super(info_phone, info_email, info_city, info_state, info_website, info_website_t);
    }

    /**
     * Holds the Gson that created it only to look up the String adapter on first use. Its one
     * other field is that cached adapter, so one instance can serve many conversions.
     */
    static final class ContactProfileTypeAdapter extends TypeAdapter<ContactInfo> {
        private final Gson gson;
        /**
         * Starts null and is filled the first time any field needs it. Every branch rereads the
         * volatile field into a local, fetches only if it is still null and stores the result, so
         * a race costs at most a duplicate lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;

        ContactProfileTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ContactProfile" + ")";
        }

        @Override
        public void write(JsonWriter jsonWriter, ContactInfo contactInfo) throws IOException {
            // A null ContactInfo is written as a bare JSON null, the form read() maps back to
            // null.
            if (contactInfo == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each key is named before its value is decided, so a null getter result still
            // produces the key followed by nullValue(). Whether that pair reaches the output then
            // depends on the writer's serializeNulls setting.
            jsonWriter.name("info_phone");
            if (contactInfo.getInfoPhone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, contactInfo.getInfoPhone());
            }
            jsonWriter.name("info_email");
            if (contactInfo.getInfoEmail() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, contactInfo.getInfoEmail());
            }
            jsonWriter.name("info_city");
            if (contactInfo.getInfoCity() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, contactInfo.getInfoCity());
            }
            jsonWriter.name("info_state");
            if (contactInfo.getInfoState() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    stringAdapter4 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter4;
                }
                stringAdapter4.write(jsonWriter, contactInfo.getInfoState());
            }
            jsonWriter.name("info_website");
            if (contactInfo.getInfoWebsite() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                if (stringAdapter5 == null) {
                    stringAdapter5 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter5;
                }
                stringAdapter5.write(jsonWriter, contactInfo.getInfoWebsite());
            }
            jsonWriter.name("info_website_t");
            if (contactInfo.getInfoWebsiteT() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                if (stringAdapter6 == null) {
                    stringAdapter6 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter6;
                }
                stringAdapter6.write(jsonWriter, contactInfo.getInfoWebsiteT());
            }
            // Every branch above writes exactly one value after each name, which JsonWriter
            // requires before the next name or the closing brace.
            jsonWriter.endObject();
        }

        @Override
        public ContactInfo read(JsonReader jsonReader) throws IOException {
            // The peek comes first because beginObject() would throw on a null token. nextNull()
            // consumes that token so the reader is left after the value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The builder starts empty, and only keys present with a non-null value reach a
            // setter. For {"info_email":null,"info_city":"X"}, only setInfoCity("X") is called.
            ContactInfo.ContactInfoBuilder builder = ContactInfo.newBuilder();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Null values are consumed and ignored rather than passed to a setter, so an
                // explicit null and a missing key leave the builder in the same state.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Cases match exact, case-sensitive key text. Their order here differs from
                    // the write order and has no effect.
                    switch (nextName) {
                        case "info_website":
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.setInfoWebsite(stringAdapter.read(jsonReader));
                            break;
                        case "info_email":
                            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                            if (stringAdapter2 == null) {
                                stringAdapter2 = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter2;
                            }
                            builder.setInfoEmail(stringAdapter2.read(jsonReader));
                            break;
                        case "info_phone":
                            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                            if (stringAdapter3 == null) {
                                stringAdapter3 = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter3;
                            }
                            builder.setInfoPhone(stringAdapter3.read(jsonReader));
                            break;
                        case "info_state":
                            TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                            if (stringAdapter4 == null) {
                                stringAdapter4 = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter4;
                            }
                            builder.setInfoState(stringAdapter4.read(jsonReader));
                            break;
                        case "info_city":
                            TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                            if (stringAdapter5 == null) {
                                stringAdapter5 = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter5;
                            }
                            builder.setInfoCity(stringAdapter5.read(jsonReader));
                            break;
                        case "info_website_t":
                            TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                            if (stringAdapter6 == null) {
                                stringAdapter6 = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter6;
                            }
                            builder.setInfoWebsiteT(stringAdapter6.read(jsonReader));
                            break;
                        // Any other key, including a known one in different letter case, has its
                        // whole value skipped, and parsing continues with the next key.
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            // Consumes the closing brace before build() so the reader sits just past this object
            // for whatever reads next.
            jsonReader.endObject();
            return builder.build();
        }
    }
}
