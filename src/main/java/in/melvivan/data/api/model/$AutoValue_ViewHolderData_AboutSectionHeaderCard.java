/*
 * Serializes ViewHolderData.AboutSectionHeaderCard, which carries no JSON members, through the
 * nested Gson TypeAdapter. write emits an empty object {} for a non-null card and null otherwise.
 * read accepts any object, discards all of its members and returns a new
 * AutoValue_ViewHolderData_AboutSectionHeaderCard.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_AboutSectionHeaderCard extends $$AutoValue_ViewHolderData_AboutSectionHeaderCard {

  static final class AboutSectionHeaderCardTypeAdapter
      extends TypeAdapter<ViewHolderData.AboutSectionHeaderCard> {

    private final Gson gson;

    AboutSectionHeaderCardTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ViewHolderData.AboutSectionHeaderCard object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.AboutSectionHeaderCard read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and mapped to a null card rather than an instance.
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
        // With no named cases, every member falls to skipValue. The skip must still run so that
        // endObject finds the closing brace; for example, {"a":[1,2]} yields an empty card.
        switch (_name) {
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ViewHolderData_AboutSectionHeaderCard();
    }

    @Override
    public String toString() {
      return ("TypeAdapter("
          + "ViewHolderData.AboutSectionHeaderCard"
          + ")");
    }
  }
}
