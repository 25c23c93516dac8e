/*
 * Converts a filter category, made of an int id and the strings name and type, to and from a JSON
 * object through a Gson type adapter whose target is the nested type FilterData.Category. The JSON
 * keys match the field names. read collects the values, skipping null and unknown entries, and
 * builds AutoValue_FilterData_Category. write emits id, name and type, with JSON null for a null
 * string. The Integer and String adapters are fetched from gson on first use and cached in
 * volatile fields shared across calls.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FilterData_Category extends $$AutoValue_FilterData_Category {

  $AutoValue_FilterData_Category(
      final int id,
      final String name,
      final String type) {
    super(id, name, type);
  }

  static final class FilterDataCategoryAdapter extends TypeAdapter<FilterData.Category> {
    private final Gson gson;

    private volatile TypeAdapter<Integer> integerAdapter;

    /**
     * Shared by name and type.
     */
    private volatile TypeAdapter<String> stringAdapter;

    FilterDataCategoryAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      // The label names the target as FilterData.Category, which is what shows when the adapter is
      // printed.
      return "TypeAdapter(" + "FilterData.Category" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public FilterData.Category read(final JsonReader $jsonReader) throws IOException {
      if ($jsonReader.peek() == JsonToken.NULL) {
        $jsonReader.nextNull();
        return null;
      }
      $jsonReader.beginObject();
      // id is a primitive and stays 0 when absent or null.
      int id = 0;
      String name = null;
      String type = null;
      while ($jsonReader.hasNext()) {
        final String $jsonKey = $jsonReader.nextName();
        if ($jsonReader.peek() == JsonToken.NULL) {
          // Skipping nulls before the switch keeps a null Integer from being unboxed into id.
          $jsonReader.nextNull();
          continue;
        }
        switch ($jsonKey) {
          case "id":
            if (integerAdapter == null) {
              integerAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            id = integerAdapter.read($jsonReader);
            continue;
          case "name":
            if (stringAdapter == null) {
              stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            name = stringAdapter.read($jsonReader);
            continue;
          case "type":
            // name and type share one String adapter, so whichever string key comes first triggers
            // the lookup.
            if (stringAdapter == null) {
              stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            type = stringAdapter.read($jsonReader);
            continue;
          default:
            $jsonReader.skipValue();
        }
      }
      $jsonReader.endObject();
      // For example, {"id":7,"name":"n","extra":1} gives id 7, name "n" and type null, with extra
      // skipped.
      return new AutoValue_FilterData_Category(id, name, type);
    }

    @Override
    public void write(final JsonWriter $jsonWriter, final FilterData.Category value)
        throws IOException {
      if (value == null) {
        $jsonWriter.nullValue();
        return;
      }
      $jsonWriter.beginObject();
      $jsonWriter.name("id");
      // id is written on every call, 0 included, because an int is never null.
      if (integerAdapter == null) {
        integerAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write($jsonWriter, value.getId());
      $jsonWriter.name("name");
      if (value.getName() == null) {
        $jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write($jsonWriter, value.getName());
      }
      $jsonWriter.name("type");
      // A null type is written as an explicit JSON null, so the key is present in every output.
      if (value.getType() == null) {
        $jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write($jsonWriter, value.getType());
      }
      $jsonWriter.endObject();
    }
  }
}
