/*
 * Maps PostAttachmentData to and from a JSON object with the keys instrument_id, data_type,
 * interval, title and url. The nested Gson adapter shares one cached Integer adapter between both
 * numeric keys and one cached String adapter among the three text keys, each fetched from the
 * injected Gson the first time it is needed. The numeric values are primitive ints, so they are
 * always written as numbers and read back as 0 when missing or null. The text values may be null
 * in either direction.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor hands the instrument id, type, interval, title and url straight to the
 * superclass.
 */
abstract class $AutoValue_PostAttachmentData extends $$AutoValue_PostAttachmentData {


    $AutoValue_PostAttachmentData(
            int instrumentId,
            int type,
            String interval,
            String title,
            String url) {
        super(instrumentId, type, interval, title, url);
    }

    /**
     * Reads and writes a single attachment object as a flat JSON object with no nested adapters
     * beyond Integer and String.
     */
    static final class PostAttachmentDataAdapter extends TypeAdapter<PostAttachmentData> {
        private final Gson gson;
        /**
         * One Integer adapter serves both instrument_id and data_type, because both are plain int
         * values.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Shared by interval, title and url, so the first text key read or written fills the cache
         * for the other two.
         */
        private volatile TypeAdapter<String> stringAdapter;

        PostAttachmentDataAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, PostAttachmentData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("instrument_id");
            // No null check here, since the getter yields a primitive that is autoboxed for the
            // Integer adapter and so always produces a number.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(jsonWriter, object.getInstrumentId());
            jsonWriter.name("data_type");
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(jsonWriter, object.getDataType());
            jsonWriter.name("interval");
            if (object.getUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getUrl());
            }
            jsonWriter.name("title");
            if (object.getMimeType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getMimeType());
            }
            jsonWriter.name("url");
            if (object.getFileName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getFileName());
            }
            jsonWriter.endObject();
        }

        @Override
        public PostAttachmentData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Primitive defaults mean a missing or null instrument_id or data_type reads as 0,
            // which cannot be told apart from an explicit 0.
            int instrumentId = 0;
            int type = 0;
            String interval = null;
            String title = null;
            String url = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping nulls also guards the int cases below: a JSON null never reaches the
                // Integer read, so its result is never null when unboxed.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "instrument_id": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        // The Integer returned by the adapter is unboxed into the int local.
                        instrumentId = integerAdapter.read(jsonReader);
                        continue;
                    }
                    // The JSON key data_type fills the local named type, which becomes the second
                    // constructor argument.
                    case "data_type": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        type = integerAdapter.read(jsonReader);
                        continue;
                    }
                    case "interval": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        interval = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "title": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        title = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "url": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        url = stringAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Skips values of any unrecognized key so unrelated attachment fields are
                        // ignored.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Argument order matches the constructor: instrumentId, type, interval, title, url.
            return new AutoValue_PostAttachmentData(instrumentId, type, interval, title, url);
        }

        @Override
        public String toString() {
            return new StringBuilder()
                    .append("TypeAdapter(")
                    .append("PostAttachmentData")
                    .append(")")
                    .toString();
        }
    }

}
