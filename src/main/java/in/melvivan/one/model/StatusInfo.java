/*
 * Maps Identifier values to and from JSON objects with an integer "status" and a string "message".
 * The nested adapter writes getId() under "status" and getLabel() under "message", and read builds
 * a StatusInfo from the same keys, so any Identifier written this way reads back as a StatusInfo.
 * Delegate adapters come lazily from the supplied Gson and are cached in volatile fields.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class StatusInfo extends StatusInfoBase {
    StatusInfo(final int status, final String message) {
        super(status, message);
    }

    /**
     * Typed on Identifier rather than StatusInfo, so any Identifier can be written, but read
     * returns only null or a StatusInfo.
     */
    static final class StatusInfoTypeAdapter extends TypeAdapter<Identifier> {
        private final Gson gson;
        /**
         * Shared by read and write; a race between threads only repeats the getAdapter lookup.
         */
        private volatile TypeAdapter<Integer> statusAdapter;
        private volatile TypeAdapter<String> messageAdapter;

        StatusInfoTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Identifier object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("status");
            TypeAdapter<Integer> statusAdapter = this.statusAdapter;
            if (statusAdapter == null) {
                statusAdapter = gson.getAdapter(Integer.class);
                this.statusAdapter = statusAdapter;
            }
            // The "status" key is written without a null check, unlike "message", which is written
            // as JSON null when getLabel() is null.
            statusAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("message");
            if (object.getLabel() == null) jsonWriter.nullValue();
            else {
                TypeAdapter<String> messageAdapter = this.messageAdapter;
                if (messageAdapter == null) {
                    messageAdapter = gson.getAdapter(String.class);
                    this.messageAdapter = messageAdapter;
                }
                messageAdapter.write(jsonWriter, object.getLabel());
            }
            jsonWriter.endObject();
        }

        @Override
        public Identifier read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults when a key is absent or null: status 0 and message null; for example, {}
            // reads as StatusInfo(0, null).
            int status = 0;
            String message = null;
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // Skipping nulls here keeps a null "status" from being unboxed into the int.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "status": {
                        TypeAdapter<Integer> statusAdapter = this.statusAdapter;
                        if (statusAdapter == null) {
                            statusAdapter = gson.getAdapter(Integer.class);
                            this.statusAdapter = statusAdapter;
                        }
                        // A non-null value is unboxed straight into the int status.
                        status = statusAdapter.read(jsonReader);
                        continue;
                    }
                    case "message": {
                        TypeAdapter<String> messageAdapter = this.messageAdapter;
                        if (messageAdapter == null) {
                            messageAdapter = gson.getAdapter(String.class);
                            this.messageAdapter = messageAdapter;
                        }
                        message = messageAdapter.read(jsonReader);
                        continue;
                    }
                }
                // Only unmatched names reach this, as every case ends in continue.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new StatusInfo(status, message);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "StatusInfo" + ")";
        }
    }
}
