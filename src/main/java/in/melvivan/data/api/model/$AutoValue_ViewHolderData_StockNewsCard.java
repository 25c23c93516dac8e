/*
 * Converts a ViewHolderData.StockNewsCard that carries no fields. Writing emits an empty JSON
 * object or JSON null, and reading accepts any object, discards every member, and returns a fresh
 * AutoValue_ViewHolderData_StockNewsCard.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_StockNewsCard extends $$AutoValue_ViewHolderData_StockNewsCard {
  static final class StockNewsCardTypeAdapter extends TypeAdapter<ViewHolderData.StockNewsCard> {

    /**
     * Kept to match the other card adapters; neither write nor read uses it.
     */
    private final Gson gson;

    StockNewsCardTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter,
        final ViewHolderData.StockNewsCard object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // No members are written, so a non-null card always serializes as {}.
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.StockNewsCard read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null-valued members are consumed here; every other value falls to the default branch and
        // is skipped.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The instance is built only after endObject, so a malformed or unterminated object throws
      // before any card is returned.
      return new AutoValue_ViewHolderData_StockNewsCard();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ViewHolderData.StockNewsCard" + ")";
    }
  }
}
