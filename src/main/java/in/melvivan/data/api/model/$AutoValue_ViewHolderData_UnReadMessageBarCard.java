/*
 * Maps ViewHolderData.UnReadMessageBarCard, a value with no properties, to and from JSON through
 * UnReadMessageBarCardTypeAdapter. Reading accepts any object and discards its contents, and
 * writing emits an empty object for any non-null card.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_UnReadMessageBarCard extends $$AutoValue_ViewHolderData_UnReadMessageBarCard {

    static final class UnReadMessageBarCardTypeAdapter extends TypeAdapter<ViewHolderData.UnReadMessageBarCard> {

        private final Gson gson;

        UnReadMessageBarCardTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public ViewHolderData.UnReadMessageBarCard read(com.google.gson.stream.JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // With only a default branch, each non-null member value is skipped, so
                // {"a":1,"b":[2]} reads the same as {}.
                switch (_name) {
                    default: {
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            // Each read returns a new instance, and nothing from the input is kept.
            return new AutoValue_ViewHolderData_UnReadMessageBarCard();
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter writer, ViewHolderData.UnReadMessageBarCard value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // Emits {} for every non-null card.
            writer.endObject();
        }

        @Override
        public String toString() {
            // Yields "TypeAdapter(ViewHolderData.UnReadMessageBarCard)".
            return "TypeAdapter(" + "ViewHolderData.UnReadMessageBarCard" + ")";
        }
    }
}
