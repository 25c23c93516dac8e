/*
 * Converts ItemSummary values to and from a JSON object with three keys: id, title and
 * description. write reads the three getters and always writes each key, using JSON null for a
 * null value. read gathers the three values into locals and then creates a DownVoteReasonValue
 * from them. Two lazily filled caches hold the Integer and String adapters taken from the Gson
 * passed in.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state; the constructor forwards straight to AutoValue_DownVoteReason.
 */
final class DownVoteReasonValue extends AutoValue_DownVoteReason {
    DownVoteReasonValue(Integer id, String title, String email) {
        super(id, title, email);
    }
    static final class DownVoteReasonAdapter extends TypeAdapter<ItemSummary> {
        private final Gson gson;
        /**
         * Filled from gson.getAdapter on first use and reused afterwards. volatile makes the
         * stored adapter visible across threads, and a race only repeats the lookup.
         */
        private volatile TypeAdapter<Integer> int__adapter;
        private volatile TypeAdapter<String> string_adapter;

        DownVoteReasonAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, ItemSummary object) throws IOException {
            // Null input becomes a JSON null instead of an empty object.
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("id");
            // getId is checked for null before writing, and title and description are checked the
            // same way, so a missing value still yields its key with JSON null.
            if (object.getId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> integer_typeAdapter = this.int__adapter;
                if (integer_typeAdapter == null) {
                    integer_typeAdapter = this.gson.getAdapter(Integer.class);
                    this.int__adapter = integer_typeAdapter;
                }
                integer_typeAdapter.write(writer, object.getId());
            }
            writer.name("title");
            if (object.getTitle() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.string_adapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(writer,object.getTitle());
            }
            writer.name("description");
            if (object.getDescription() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter2 = this.string_adapter;
                if (stringTypeAdapter2 == null) {
                    stringTypeAdapter2 = this.gson.getAdapter(String.class);
                    this.string_adapter = stringTypeAdapter2;
                }
                stringTypeAdapter2.write(writer, object.getDescription());
            }
            writer.endObject();
        }

        @Override
        public ItemSummary read(JsonReader reader) throws IOException {
            JsonToken peek = reader.peek();
            JsonToken jsonToken = JsonToken.NULL;
            if (peek == jsonToken) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // The locals start as null, so a key that is absent, explicitly null or unrecognised
            // leaves that value null in the result.
            Integer id = null;
            String title = null;
            String description = null;
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                // A null value is consumed before dispatch, which keeps the reader aligned with
                // the next name.
                if (reader.peek() == jsonToken) {
                    reader.nextNull();
                } else {
                    // 65535 matches none of the codes 0 to 2, so unmatched names reach default and
                    // are skipped.
                    char c = 65535;
                    switch (nextName) {
                        case "id":
                            c = 0;
                            break;
                        case "title":
                            c = 1;
                            break;
                        case "description":
                            c = 2;
                            break;
                    }
                    switch (c) {
                        case 0:
                            TypeAdapter<Integer> integerTypeAdapter = this.int__adapter;
                            if (integerTypeAdapter == null) {
                                integerTypeAdapter = this.gson.getAdapter(Integer.class);
                                this.int__adapter = integerTypeAdapter;
                            }
                            id = integerTypeAdapter.read(reader);
                            break;
                        case 1:
                            TypeAdapter<String> stringTypeAdapter = this.string_adapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = stringTypeAdapter;
                            }
                            title = stringTypeAdapter.read(reader);
                            break;
                        case 2:
                            TypeAdapter<String> stringTypeAdapter2 = this.string_adapter;
                            if (stringTypeAdapter2 == null) {
                                stringTypeAdapter2 = this.gson.getAdapter(String.class);
                                this.string_adapter = stringTypeAdapter2;
                            }
                            description = stringTypeAdapter2.read(reader);
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
            }
            reader.endObject();
            // The third constructor argument receives the value of the "description" key. If a key
            // repeats, the last value read wins.
            return new DownVoteReasonValue(id, title, description);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "DownVoteReason" + ")";
        }
    }
}
