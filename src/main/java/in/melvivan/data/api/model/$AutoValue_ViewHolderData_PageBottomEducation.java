/*
 * Converts ViewHolderData.PageBottomEducation to and from JSON when the card has no fields. A
 * non-null card is written as {}. read accepts any object, discards all of its members, and
 * returns a new AutoValue_ViewHolderData_PageBottomEducation; a JSON null gives null.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_PageBottomEducation extends $$AutoValue_ViewHolderData_PageBottomEducation {

  static final class PageBottomEducationTypeAdapter extends TypeAdapter<ViewHolderData.PageBottomEducation> {

    private final Gson gson;

    PageBottomEducationTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ViewHolderData.PageBottomEducation object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // A non-null card becomes the empty object {} because there are no properties to write.
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public ViewHolderData.PageBottomEducation read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All members are consumed, nulls via nextNull and other values via skipValue, so endObject
      // succeeds. Input such as {"k":{"n":1}} reads without error.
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
      // A fresh instance is returned for each object read.
      return new AutoValue_ViewHolderData_PageBottomEducation();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ViewHolderData.PageBottomEducation" + ")";
    }
  }
}
