/*
 * Maps entity metadata to and from a JSON object through a Gson type adapter, where the field
 * names differ from the JSON keys. value is stored under "url", key under "type" and
 * instrumentAction under "instrument_action". read scans the object, assigns each recognised key
 * to a local, skips everything else and builds AutoValue_EntityDataMetaData. write emits the same
 * three keys, so its output read back gives the same fields. A single lazily fetched String
 * adapter serves all three fields.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_EntityDataMetaData extends $$AutoValue_EntityDataMetaData {

  $AutoValue_EntityDataMetaData(
      final String value,
      final String key,
      final String instrumentAction) {
    super(value, key, instrumentAction);
  }

  static final class EntityDataMetaDataAdapter extends TypeAdapter<EntityDataMetaData> {
    private final Gson gson;

    /**
     * Shared by all three string fields. It is fetched from gson on first use and reused after
     * that.
     */
    private volatile TypeAdapter<String> stringAdapter;

    EntityDataMetaDataAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      // Printing the adapter shows TypeAdapter(EntityDataMetaData).
      return "TypeAdapter(" + "EntityDataMetaData" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public EntityDataMetaData read(final JsonReader $jsonReader) throws IOException {
      if ($jsonReader.peek() == JsonToken.NULL) {
        $jsonReader.nextNull();
        return null;
      }
      $jsonReader.beginObject();
      String value = null;
      String key = null;
      String instrumentAction = null;
      while ($jsonReader.hasNext()) {
        final String $jsonKey = $jsonReader.nextName();
        // A JSON null value is skipped, which leaves the field null exactly as if the key were
        // missing.
        if ($jsonReader.peek() == JsonToken.NULL) {
          $jsonReader.nextNull();
          continue;
        }
        switch ($jsonKey) {
          case "instrument_action":
            if (stringAdapter == null) {
              stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            instrumentAction = stringAdapter.read($jsonReader);
            continue;
          // The JSON key "url" fills value, not a field named url. For example,
          // {"url":"a","type":"b"} yields value "a", key "b" and a null instrumentAction.
          case "url":
            if (stringAdapter == null) {
              stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            value = stringAdapter.read($jsonReader);
            continue;
          case "type":
            if (stringAdapter == null) {
              stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            key = stringAdapter.read($jsonReader);
            continue;
          default:
            // Values of unrecognised keys are skipped whole, so extra fields in the input are
            // tolerated.
            $jsonReader.skipValue();
        }
      }
      $jsonReader.endObject();
      // The arguments follow the constructor order value, key, instrumentAction, whatever order
      // the keys had in the input.
      return new AutoValue_EntityDataMetaData(value, key, instrumentAction);
    }

    @Override
    public void write(final JsonWriter $jsonWriter, final EntityDataMetaData value)
        throws IOException {
      if (value == null) {
        $jsonWriter.nullValue();
        return;
      }
      $jsonWriter.beginObject();
      // Keys are written in the order url, type, instrument_action. A null field is written as an
      // explicit JSON null.
      $jsonWriter.name("url");
      if (value.getValue() == null) {
        $jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write($jsonWriter, value.getValue());
      }
      $jsonWriter.name("type");
      if (value.getKey() == null) {
        $jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write($jsonWriter, value.getKey());
      }
      $jsonWriter.name("instrument_action");
      if (value.getInstrumentAction() == null) {
        $jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write($jsonWriter, value.getInstrumentAction());
      }
      $jsonWriter.endObject();
    }
  }
}
