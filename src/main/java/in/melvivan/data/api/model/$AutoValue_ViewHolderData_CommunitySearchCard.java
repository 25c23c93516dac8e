/*
 * Turns ViewHolderData.CommunitySearchCard, which has no serialized members, into JSON and back
 * using the nested Gson TypeAdapter. A non-null card is written as the empty object {} and a null
 * card as JSON null. Reading consumes an object of any shape, discards all of its members and
 * returns a new AutoValue_ViewHolderData_CommunitySearchCard.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_CommunitySearchCard extends $$AutoValue_ViewHolderData_CommunitySearchCard {

  static final class CommunitySearchCardTypeAdapter
      extends TypeAdapter<ViewHolderData.CommunitySearchCard> {

    private final Gson gson;

    CommunitySearchCardTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ViewHolderData.CommunitySearchCard object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.CommunitySearchCard read(JsonReader jsonReader) throws IOException {
      // A JSON null at this position is read off the stream and yields a null card.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The switch has no named case, so each value goes to skipValue. This advances the reader
        // past nested values so that endObject lands on the closing brace.
        switch (_name) {
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any input object, such as {"query":"x"}, gives the same empty card.
      return new AutoValue_ViewHolderData_CommunitySearchCard();
    }

    @Override
    public String toString() {
      return ("TypeAdapter("
          + "ViewHolderData.CommunitySearchCard"
          + ")");
    }
  }
}
