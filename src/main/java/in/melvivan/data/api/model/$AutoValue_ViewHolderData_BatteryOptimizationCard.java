/*
 * Reads and writes ViewHolderData.BatteryOptimizationCard as a JSON object with no members,
 * through the nested Gson TypeAdapter. A non-null card is written as {} and a null card as JSON
 * null. On input, every member is discarded before an
 * AutoValue_ViewHolderData_BatteryOptimizationCard is built.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_BatteryOptimizationCard extends $$AutoValue_ViewHolderData_BatteryOptimizationCard {

  static final class BatteryOptimizationCardTypeAdapter
      extends TypeAdapter<ViewHolderData.BatteryOptimizationCard> {

    private final Gson gson;

    BatteryOptimizationCardTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ViewHolderData.BatteryOptimizationCard object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.BatteryOptimizationCard read(JsonReader jsonReader) throws IOException {
      // A JSON null is read off the stream and returned as a null card, mirroring how write
      // handles a null object.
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
        // Every name reaches the default branch. Skipping each value keeps the reader in step so
        // that endObject succeeds on the closing brace.
        switch (_name) {
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Each call returns a new instance, even for identical input.
      return new AutoValue_ViewHolderData_BatteryOptimizationCard();
    }

    @Override
    public String toString() {
      return ("TypeAdapter("
          + "ViewHolderData.BatteryOptimizationCard"
          + ")");
    }
  }
}
