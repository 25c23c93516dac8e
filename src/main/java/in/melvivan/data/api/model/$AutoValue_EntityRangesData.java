/*
 * Converts a range record of three Integer fields to and from a JSON object through a Gson type
 * adapter. The JSON keys "offset" and "length" match their fields, while "key" carries entityKey.
 * One lazily fetched Integer adapter reads and writes all three. read gathers the values into
 * locals, leaving null for any key that is absent or null, then builds AutoValue_EntityRangesData.
 * write emits offset, length and key in that order.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_EntityRangesData extends $$AutoValue_EntityRangesData {

  $AutoValue_EntityRangesData(
      final Integer offset,
      final Integer length,
      final Integer entityKey) {
    super(offset, length, entityKey);
  }

  static final class EntityRangesDataAdapter extends TypeAdapter<EntityRangesData> {
    private final Gson gson;

    /**
     * Shared by all three fields. It is null until first use, then holds the adapter from gson.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    EntityRangesDataAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      // Printing the adapter shows TypeAdapter(EntityRangesData).
      return "TypeAdapter(" + "EntityRangesData" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public EntityRangesData read(final JsonReader $jsonReader) throws IOException {
      if ($jsonReader.peek() == JsonToken.NULL) {
        $jsonReader.nextNull();
        return null;
      }
      $jsonReader.beginObject();
      Integer offset = null;
      Integer length = null;
      Integer entityKey = null;
      while ($jsonReader.hasNext()) {
        final String $jsonKey = $jsonReader.nextName();
        // A null value is consumed and skipped, so the matching Integer local stays null.
        if ($jsonReader.peek() == JsonToken.NULL) {
          $jsonReader.nextNull();
          continue;
        }
        switch ($jsonKey) {
          case "offset":
            // Only the first integer key read triggers the gson lookup. Later keys and later calls
            // reuse the stored adapter.
            if (integerAdapter == null) {
              integerAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            offset = integerAdapter.read($jsonReader);
            continue;
          case "length":
            if (integerAdapter == null) {
              integerAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            length = integerAdapter.read($jsonReader);
            continue;
          // The JSON key "key" fills the local entityKey.
          case "key":
            if (integerAdapter == null) {
              integerAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            entityKey = integerAdapter.read($jsonReader);
            continue;
          default:
            // The value of an unknown key is skipped, including nested structures.
            $jsonReader.skipValue();
        }
      }
      $jsonReader.endObject();
      return new AutoValue_EntityRangesData(entityKey, length, offset);
    }

    @Override
    public void write(final JsonWriter $jsonWriter, final EntityRangesData value)
        throws IOException {
      if (value == null) {
        $jsonWriter.nullValue();
        return;
      }
      $jsonWriter.beginObject();
      $jsonWriter.name("offset");
      // The fields are Integer, so these null checks keep a null away from the adapter and write
      // JSON null instead. For example, offset 4, length null and key 2 give
      // {"offset":4,"length":null,"key":2}.
      if (value.getOffset() == null) {
        $jsonWriter.nullValue();
      } else {
        if (integerAdapter == null) {
          integerAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write($jsonWriter, value.getOffset());
      }
      $jsonWriter.name("length");
      if (value.getLength() == null) {
        $jsonWriter.nullValue();
      } else {
        if (integerAdapter == null) {
          integerAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write($jsonWriter, value.getLength());
      }
      $jsonWriter.name("key");
      if (value.getEntityKey() == null) {
        $jsonWriter.nullValue();
      } else {
        if (integerAdapter == null) {
          integerAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write($jsonWriter, value.getEntityKey());
      }
      $jsonWriter.endObject();
    }
  }
}
