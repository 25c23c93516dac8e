/*
 * Converts OtherInfo values to and from a JSON object with two string keys, disclaimer and
 * info_other. On write the disclaimer key is filled from getName and on read it goes to setName,
 * while info_other uses getInfoOther and setInfoOther. Null references become JSON null on write.
 * On read, null values and unknown keys are consumed without calling a setter, and the builder
 * produces the result.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state; the constructor forwards both strings to AutoValue_OtherProfile.
 */
final class OtherProfileValue extends AutoValue_OtherProfile {
    OtherProfileValue(String disclaimer, String infoOther) {
        super(disclaimer, infoOther);
    }
    /**
     * Converts OtherInfo to and from JSON. There is a single lazily cached String adapter
     * shared by both fields.
     */
    static final class OtherProfileAdapter extends TypeAdapter<OtherInfo> {
        private final Gson gson;
        /**
         * Filled lazily from gson.getAdapter; a race between threads at most repeats that lookup.
         */
        private volatile TypeAdapter<String> string_adapter;

        OtherProfileAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, OtherInfo object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // Both keys are always written in this fixed order, even when their values are null.
            writer.name("disclaimer");
            if (object.getName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> string_typeAdapter = this.string_adapter;
                if (string_typeAdapter == null) {
                    string_typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_typeAdapter;
                }
                string_typeAdapter.write(writer, object.getName());
            }
            writer.name("info_other");
            if (object.getInfoOther() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> string_typeAdapter2 = this.string_adapter;
                if (string_typeAdapter2 == null) {
                    string_typeAdapter2 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_typeAdapter2;
                }
                string_typeAdapter2.write(writer, object.getInfoOther());
            }
            writer.endObject();
        }

        @Override
        public OtherInfo read(JsonReader reader) throws IOException {
            JsonToken peek = reader.peek();
            JsonToken jsonToken = JsonToken.NULL;
            if (peek == jsonToken) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            OtherInfo.Builder builder = OtherInfo.builder();
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                // A null value is consumed and skipped, so the builder keeps its default for that
                // field.
                if (reader.peek() == jsonToken) {
                    reader.nextNull();
                } else {
                    // 65535 lies outside 0 and 1 and marks a key the switch does not know.
                    char c = 65535;
                    switch (nextName) {
                        case "info_other":
                            c = 0;
                            break;
                        case "disclaimer":
                            c = 1;
                            break;
                    }
                    // An if chain takes the place of a second switch: code 0 reads info_other, any
                    // code other than 1 is skipped, and the remaining case, 1 (disclaimer), sets
                    // name. For {"disclaimer":"d","x":[1]}, setName("d") is called and the array
                    // is skipped.
                    if (c == 0) {
                        TypeAdapter<String> string_typeAdapter = this.string_adapter;
                        if (string_typeAdapter == null) {
                            string_typeAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_typeAdapter;
                        }
                        builder.setInfoOther(string_typeAdapter.read(reader));
                    } else if (c != 1) {
                        reader.skipValue();
                    } else {
                        TypeAdapter<String> string_typeAdapter2 = this.string_adapter;
                        if (string_typeAdapter2 == null) {
                            string_typeAdapter2 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_typeAdapter2;
                        }
                        builder.setName(string_typeAdapter2.read(reader));
                    }
                }
            }
            reader.endObject();
            // build runs only after the closing brace has been consumed.
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "OtherInfo" + ")";
        }
    }
}
