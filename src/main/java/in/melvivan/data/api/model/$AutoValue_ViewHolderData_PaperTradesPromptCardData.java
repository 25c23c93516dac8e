/*
 * Maps a prompt card that has no properties to and from JSON. write emits an empty object {} for
 * any non-null card and null for a null card. read accepts any JSON object, discards every member,
 * and returns a new instance of the concrete class.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_PaperTradesPromptCardData
    extends $$AutoValue_ViewHolderData_PaperTradesPromptCardData {

  static final class PaperTradesPromptCardDataTypeAdapter
      extends TypeAdapter<ViewHolderData.PaperTradesPromptCardData> {

    /**
     * The Gson instance is stored, but no nested adapter is ever fetched because the card has
     * nothing to encode.
     */
    private final Gson gson;

    PaperTradesPromptCardDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ViewHolderData.PaperTradesPromptCardData object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.PaperTradesPromptCardData read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Every member is consumed, null ones by nextNull and all others by skipValue in the lone
      // default branch. This leaves the reader at the closing brace that endObject expects. For
      // example, {"a":1,"b":null} still gives an empty card.
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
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
      // Each successful read returns a fresh instance.
      return new AutoValue_ViewHolderData_PaperTradesPromptCardData();
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("ViewHolderData.PaperTradesPromptCardData").append(")").toString();
    }
  }
}
