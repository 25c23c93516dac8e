/*
 * Converts a ViewHolderData.TrainingServicePromptCard, holding one int, to and from a JSON object
 * with the single key "id". Writing boxes the int through Gson's Integer adapter, which is looked
 * up once and cached. Reading defaults the value to 0 when the key is absent or null, skips other
 * keys, and builds AutoValue_ViewHolderData_TrainingServicePromptCard.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_TrainingServicePromptCard extends $$AutoValue_ViewHolderData_TrainingServicePromptCard {

  /**
   * Passes the int to the superclass; read supplies the parsed id here.
   */
  $AutoValue_ViewHolderData_TrainingServicePromptCard(
      final int id) {
    super(id);
  }

  static final class TrainingServicePromptCardTypeAdapter extends TypeAdapter<ViewHolderData.TrainingServicePromptCard> {

    private final Gson gson;
    /**
     * Stays null until the first write or read, then holds the Integer adapter; volatile so a
     * stored reference is visible across threads.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    TrainingServicePromptCardTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter,
        final ViewHolderData.TrainingServicePromptCard object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      // The value from getServiceType() is written under the key "id", and read puts that key back
      // into the constructor's only argument.
      integerAdapter.write(jsonWriter, object.getServiceType());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.TrainingServicePromptCard read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Zero is what a card gets from {} or from {"id": null}.
      int id = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming null here stops the Integer result below from being unboxed while null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            // For {"id": 3} this sets id to 3. A non-numeric value makes the Integer adapter throw
            // instead of returning.
            id = integerAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The card is built only after the object closes, so a truncated object throws rather than
      // returning a partly read value.
      return new AutoValue_ViewHolderData_TrainingServicePromptCard(id);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ViewHolderData.TrainingServicePromptCard" + ")";
    }
  }
}
