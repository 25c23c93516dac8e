/*
 * Maps ViewHolderData.AllForumPostCard to and from a JSON object holding one boolean under the key
 * "expanded", using the nested Gson TypeAdapter. write takes the value from isVisible(), and read
 * passes it to the AutoValue_ViewHolderData_AllForumPostCard constructor as visible. A Boolean
 * adapter, fetched from the supplied Gson on first use and then cached, converts the value in both
 * directions.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_AllForumPostCard extends $$AutoValue_ViewHolderData_AllForumPostCard {

  $AutoValue_ViewHolderData_AllForumPostCard(
      boolean visible) {
    super(visible);
  }

  static final class AllForumPostCardTypeAdapter
      extends TypeAdapter<ViewHolderData.AllForumPostCard> {

    private final Gson gson;
    /**
     * Whichever of write or read runs first sets this field. Each use copies it into a local, so
     * the null check and the call see the same reference.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    AllForumPostCardTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ViewHolderData.AllForumPostCard object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("expanded");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isVisible());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.AllForumPostCard read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays false when "expanded" is absent or null; for example, {"expanded":null} gives a card
      // whose flag is false.
      boolean visible = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "expanded": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // Null tokens were already consumed above, so the Boolean here is not null and
            // unboxing it into the primitive does not throw.
            visible = booleanAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ViewHolderData_AllForumPostCard(visible);
    }

    @Override
    public String toString() {
      return ("TypeAdapter(" + "ViewHolderData.AllForumPostCard" + ")");
    }
  }
}
