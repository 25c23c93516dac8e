/*
 * Converts ViewHolderData.NewsCaughtUpCardData to and from JSON when the card has no fields. A
 * non-null card is written as the empty object {}. read throws away every member it finds and
 * returns a new AutoValue_ViewHolderData_NewsCaughtUpCardData, while a JSON null reads back as
 * null.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_NewsCaughtUpCardData extends $$AutoValue_ViewHolderData_NewsCaughtUpCardData {

  static final class NewsCaughtUpCardDataTypeAdapter extends TypeAdapter<ViewHolderData.NewsCaughtUpCardData> {

    private final Gson gson;

    NewsCaughtUpCardDataTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ViewHolderData.NewsCaughtUpCardData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // No members are written, so the output is always {} for a non-null card.
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public ViewHolderData.NewsCaughtUpCardData read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each member is consumed, nulls with nextNull and other values with skipValue, so endObject
      // meets the closing brace. Input such as {"a":[1,2]} reads fine.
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
      // A new empty card is returned on each successful read.
      return new AutoValue_ViewHolderData_NewsCaughtUpCardData();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ViewHolderData.NewsCaughtUpCardData" + ")";
    }
  }
}
