/*
 * Converts ViewHolderData.BrokerIntegrationPromptCardData to and from a JSON object with one
 * boolean member named "tokenExpired", through the nested Gson TypeAdapter. write takes that
 * boolean from isEnabled(), and read passes it to the
 * AutoValue_ViewHolderData_BrokerIntegrationPromptCardData constructor as enabled. The abstract
 * class's constructor only forwards the flag to its superclass. A Boolean adapter, obtained from
 * the supplied Gson on first use, performs the conversion both ways.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_BrokerIntegrationPromptCardData extends $$AutoValue_ViewHolderData_BrokerIntegrationPromptCardData {

  $AutoValue_ViewHolderData_BrokerIntegrationPromptCardData(
      boolean enabled) {
    super(enabled);
  }

  static final class BrokerIntegrationPromptCardDataTypeAdapter
      extends TypeAdapter<ViewHolderData.BrokerIntegrationPromptCardData> {

    private final Gson gson;
    /**
     * Cached after the first lookup; it is volatile so a value set by one thread is visible to
     * others.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    BrokerIntegrationPromptCardDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ViewHolderData.BrokerIntegrationPromptCardData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("tokenExpired");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      // The primitive is boxed for the adapter, so this member is always written and never null.
      booleanAdapter.write(jsonWriter, object.isEnabled());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.BrokerIntegrationPromptCardData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // This default applies when "tokenExpired" is missing or null, so {} reads as enabled false.
      boolean enabled = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "tokenExpired": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            enabled = booleanAdapter.read(jsonReader);
            break;
          }
          default: {
            // Other members, such as an unknown "status", are skipped without error, and a
            // repeated "tokenExpired" keeps its last value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ViewHolderData_BrokerIntegrationPromptCardData(enabled);
    }

    @Override
    public String toString() {
      return ("TypeAdapter(" + "ViewHolderData.BrokerIntegrationPromptCardData" + ")");
    }
  }
}
