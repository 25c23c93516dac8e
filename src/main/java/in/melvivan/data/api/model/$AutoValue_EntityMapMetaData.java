/*
 * Reads and writes a JSON object that holds a string "type" and a nested "data" object, through a
 * Gson type adapter. The nested object is not parsed here. It is handed to whatever adapter gson
 * returns for EntityDataMetaData, so the two adapters work in turn on the same reader or writer.
 * read collects both fields and builds AutoValue_EntityMapMetaData. write emits both keys and uses
 * JSON null for a null field.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_EntityMapMetaData extends $$AutoValue_EntityMapMetaData {

  $AutoValue_EntityMapMetaData(
      final String type,
      final EntityDataMetaData data) {
    super(type, data);
  }

  static final class EntityMapMetaDataAdapter extends TypeAdapter<EntityMapMetaData> {
    private final Gson gson;

    /**
     * Used only for the type field, and fetched on first use.
     */
    private volatile TypeAdapter<String> stringAdapter;

    /**
     * Adapter for the nested data object, fetched from gson on first use. Which adapter this is
     * depends on how the gson instance was set up.
     */
    private volatile TypeAdapter<EntityDataMetaData> entityDataMetaDataAdapter;

    EntityMapMetaDataAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "EntityMapMetaData" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public EntityMapMetaData read(final JsonReader $jsonReader) throws IOException {
      if ($jsonReader.peek() == JsonToken.NULL) {
        $jsonReader.nextNull();
        return null;
      }
      $jsonReader.beginObject();
      String type = null;
      EntityDataMetaData data = null;
      while ($jsonReader.hasNext()) {
        final String $jsonKey = $jsonReader.nextName();
        // A null "type" or "data" is skipped, so the field stays null and the nested adapter is
        // never called on a null token.
        if ($jsonReader.peek() == JsonToken.NULL) {
          $jsonReader.nextNull();
          continue;
        }
        switch ($jsonKey) {
          case "type":
            if (stringAdapter == null) {
              stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            type = stringAdapter.read($jsonReader);
            continue;
          case "data":
            if (entityDataMetaDataAdapter == null) {
              entityDataMetaDataAdapter = (TypeAdapter<EntityDataMetaData>) gson.getAdapter(EntityDataMetaData.class);
              this.entityDataMetaDataAdapter = entityDataMetaDataAdapter;
            }
            // The nested adapter consumes the whole inner object, leaving this reader at the next
            // key of the outer object.
            data = entityDataMetaDataAdapter.read($jsonReader);
            continue;
          default:
            // Values of unknown keys are skipped whole.
            $jsonReader.skipValue();
        }
      }
      $jsonReader.endObject();
      // For example, the input {"type":"t"} gives type "t" and data null.
      return new AutoValue_EntityMapMetaData(type, data);
    }

    @Override
    public void write(final JsonWriter $jsonWriter, final EntityMapMetaData value)
        throws IOException {
      if (value == null) {
        $jsonWriter.nullValue();
        return;
      }
      $jsonWriter.beginObject();
      $jsonWriter.name("type");
      if (value.getType() == null) {
        $jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write($jsonWriter, value.getType());
      }
      $jsonWriter.name("data");
      // A null data is written as JSON null without calling the nested adapter.
      if (value.getData() == null) {
        $jsonWriter.nullValue();
      } else {
        if (entityDataMetaDataAdapter == null) {
          entityDataMetaDataAdapter = (TypeAdapter<EntityDataMetaData>) gson.getAdapter(EntityDataMetaData.class);
          this.entityDataMetaDataAdapter = entityDataMetaDataAdapter;
        }
        entityDataMetaDataAdapter.write($jsonWriter, value.getData());
      }
      $jsonWriter.endObject();
    }
  }
}
