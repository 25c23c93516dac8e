/*
 * Supplies the EmptyDividerCard constructor, which passes the height to the parent class, and a
 * Gson adapter that reads and writes that one int. Gson's Integer adapter is fetched on first use
 * and cached for both directions. Read builds an AutoValue_ViewHolderData_EmptyDividerCard from
 * the parsed height.
 */
package in.melvivan.data.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $AutoValue_ViewHolderData_EmptyDividerCard extends $$AutoValue_ViewHolderData_EmptyDividerCard {

    $AutoValue_ViewHolderData_EmptyDividerCard(
            int height) {
        super(
                height);
    }

    /**
     * This Gson adapter for ViewHolderData.EmptyDividerCard stores its int height under the key
     * "type".
     */
    static final class EmptyDividerCardTypeAdapter extends TypeAdapter<ViewHolderData.EmptyDividerCard> {

        private final com.google.gson.Gson gson;
        /**
         * Lazily cached Integer adapter; a race between threads only repeats the lookup.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        EmptyDividerCardTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }


        @Override
        public ViewHolderData.EmptyDividerCard read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A JSON null for the whole card is consumed and read as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Height stays 0 when type is missing or null, so {} gives a zero-height divider.
            int tmpHeight = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (_name) {
                    // The type key carries the height in both read and write.
                    case "type": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            this.integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        // Unboxing never meets null since nulls were skipped above; a value that
                        // is not an int makes the Integer adapter throw.
                        tmpHeight = adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Other keys are skipped together with their whole value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ViewHolderData_EmptyDividerCard(
                    tmpHeight);
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, ViewHolderData.EmptyDividerCard object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("type");
            TypeAdapter<Integer> adapter = this.integerAdapter;
            if (adapter == null) {
                this.integerAdapter = adapter = gson.getAdapter(Integer.class);
            }
            // Height is always written, so 0 appears as "type":0.
            adapter.write(jsonWriter, object.getHeight());
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "ViewHolderData.EmptyDividerCard" + ")");
        }
    }
}
