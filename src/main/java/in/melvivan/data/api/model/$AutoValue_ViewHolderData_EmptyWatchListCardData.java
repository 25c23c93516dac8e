/*
 * Provides a Gson adapter for ViewHolderData.EmptyWatchListCardData, a card with no properties.
 * Read accepts any JSON object and yields a fresh AutoValue_ViewHolderData_EmptyWatchListCardData,
 * and write emits an empty object.
 */
package in.melvivan.data.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $AutoValue_ViewHolderData_EmptyWatchListCardData extends $$AutoValue_ViewHolderData_EmptyWatchListCardData {

    static final class EmptyWatchListCardDataTypeAdapter extends TypeAdapter<ViewHolderData.EmptyWatchListCardData> {

        private final com.google.gson.Gson gson;

        EmptyWatchListCardDataTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }


        @Override
        public ViewHolderData.EmptyWatchListCardData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and read as null, not as an empty card.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every key is consumed and dropped, so {"a":1} and {} read as the same card.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                // A switch with only a default branch skips every value, nested objects included.
                switch (_name) {
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // A new instance is built for each object read.
            return new AutoValue_ViewHolderData_EmptyWatchListCardData(
                    );
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, ViewHolderData.EmptyWatchListCardData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // A non-null card is always written as {}.
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "ViewHolderData.EmptyWatchListCardData" + ")");
        }
    }
}
