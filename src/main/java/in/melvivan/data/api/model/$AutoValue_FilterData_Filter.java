/*
 * Maps FilterData.Filter to and from a flat JSON object with "id", "name", "desc" and "selected"
 * members. JSON "name" feeds key, "desc" feeds label and "selected" feeds count. write uses the
 * same pairs, so the JSON names differ from the getters, but a round trip keeps each value in
 * place. One cached Integer adapter serves both int fields and one String adapter serves both
 * string fields. Each is fetched from Gson the first time read or write needs it.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FilterData_Filter extends $$AutoValue_FilterData_Filter {

  $AutoValue_FilterData_Filter(
      final int id,
      final String key,
      final String label,
      final int count) {
    super(id, key, label, count);
  }

  static final class FilterTypeAdapter extends TypeAdapter<FilterData.Filter> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    FilterTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public FilterData.Filter read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // The int fields start at 0, so a missing or null "id" or "selected" reads as 0, the same as
      // an explicit 0.
      int id = 0;
      String key = null;
      String label = null;
      int count = 0;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping JSON null here also keeps the Integer adapter from returning null, which would
        // throw NullPointerException when unboxed into id or count.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> integerAdapter = 
  (TypeAdapter) this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = 
  gson.getAdapter(Integer.class);
            }
            // The Integer result is unboxed into the int. Which inputs are accepted is decided by
            // Gson's Integer adapter, and any exception it throws ends read without a result.
            id = integerAdapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = 
  (TypeAdapter) this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = 
  gson.getAdapter(String.class);
            }
            // The "name" member lands in key, and is written back from getKey under the same name.
            key = stringAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            TypeAdapter<String> stringAdapter = 
  (TypeAdapter) this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = 
  gson.getAdapter(String.class);
            }
            label = stringAdapter.read(jsonReader);
            break;
          }
          case "selected": {
            TypeAdapter<Integer> integerAdapter = 
  (TypeAdapter) this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = 
  gson.getAdapter(Integer.class);
            }
            // The "selected" member lands in count, and is written back from getCount under the
            // same name.
            count = integerAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown members are skipped, so {"id":3,"extra":[1,2]} reads as id 3, key and label
            // null, count 0.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FilterData_Filter(
          id,
          key,
          label,
          count);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FilterData.Filter object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The int fields are always written as numbers, never null, so a Filter read from {} writes
      // back "id":0 and "selected":0.
      jsonWriter.name("id");
      TypeAdapter<Integer> integerAdapter = (TypeAdapter) this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getId());
      jsonWriter.name("name");
      // String fields may be null and are then written as an explicit JSON null.
      if (object.getKey() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = (TypeAdapter) this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getKey());
      }
      jsonWriter.name("desc");
      if (object.getLabel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = (TypeAdapter) this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getLabel());
      }
      jsonWriter.name("selected");
      // The different local name still reads the same cached integerAdapter field that "id" may
      // already have filled.
      TypeAdapter<Integer> integerAdapter1 = (TypeAdapter) this.integerAdapter;
      if (integerAdapter1 == null) {
        this.integerAdapter = integerAdapter1 = gson.getAdapter(Integer.class);
      }
      integerAdapter1.write(jsonWriter, object.getCount());
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FilterData.Filter" + ")";
    }
  }
}
