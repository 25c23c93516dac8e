/*
 * Converts ViewHolderData.LeaderHeaderCard to and from JSON when the card carries no fields. A
 * non-null card is written as {}. On reading, every member of the incoming object is discarded and
 * a new AutoValue_ViewHolderData_LeaderHeaderCard is returned.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_LeaderHeaderCard extends $$AutoValue_ViewHolderData_LeaderHeaderCard {

  static final class LeaderHeaderCardTypeAdapter extends TypeAdapter<ViewHolderData.LeaderHeaderCard> {

    private final Gson gson;

    LeaderHeaderCardTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ViewHolderData.LeaderHeaderCard object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // An empty object is written, so a non-null card serialises as {}.
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public ViewHolderData.LeaderHeaderCard read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every member has to be consumed, nulls through nextNull and the rest through skipValue.
      // Otherwise endObject would fail on leftover content, for example with {"x":1}.
      while (jsonReader.hasNext()) {
        final String jsonAttributeName = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonAttributeName) {
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A new instance is built on each call, because the card has no values to fill in.
      return new AutoValue_ViewHolderData_LeaderHeaderCard();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ViewHolderData.LeaderHeaderCard" + ")";
    }
  }
}
