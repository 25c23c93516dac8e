/*
 * Converts FilterData.CategoryFilterWrapper to and from a JSON object whose single "trade" member
 * holds an array of CategoryFilter objects. read and write both pass the array to a
 * List<CategoryFilter> adapter. That adapter is fetched lazily from the shared Gson and cached in
 * one volatile field. Each element goes through whatever adapter that Gson resolves for
 * CategoryFilter.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_FilterData_CategoryFilterWrapper extends $$AutoValue_FilterData_CategoryFilterWrapper {

  $AutoValue_FilterData_CategoryFilterWrapper(
      final List<FilterData.CategoryFilter> tradeFilters) {
    super(tradeFilters);
  }

  static final class CategoryFilterWrapperTypeAdapter extends TypeAdapter<FilterData.CategoryFilterWrapper> {
    private final Gson gson;
    private volatile TypeAdapter<List<FilterData.CategoryFilter>> tradeAdapter;

    CategoryFilterWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public FilterData.CategoryFilterWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      List<FilterData.CategoryFilter> tradeFilters = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A "trade": null member is consumed here and leaves tradeFilters null, the same result as
        // leaving the member out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Only "trade" is recognised. The JSON name differs from the getter getTradeFilters, but
        // write uses the same name, so a written value reads back unchanged.
        switch (_name) {
          case "trade": {
            // The volatile field is read once into a local. If it is null, the adapter is fetched
            // and stored, and later calls from read or write reuse it.
            TypeAdapter<List<FilterData.CategoryFilter>> tradeAdapter = 
  (TypeAdapter) this.tradeAdapter;
            if (tradeAdapter == null) {
              this.tradeAdapter = tradeAdapter = 
  (TypeAdapter<List<FilterData.CategoryFilter>>) gson.getAdapter(TypeToken.getParameterized(
                  List.class,
                  FilterData.CategoryFilter.class));
            }
            tradeFilters = tradeAdapter.read(jsonReader);
            break;
          }
          default: {
            // Anything other than "trade" is skipped with its whole nested value.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // An object without a usable "trade" yields a wrapper whose list is null rather than empty.
      return new AutoValue_FilterData_CategoryFilterWrapper(
          tradeFilters);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FilterData.CategoryFilterWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("trade");
      // A null list becomes "trade": null. An empty list becomes "trade": [], so the two read back
      // differently.
      if (object.getTradeFilters() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<FilterData.CategoryFilter>> tradeAdapter = 
  (TypeAdapter) this.tradeAdapter;
        if (tradeAdapter == null) {
          this.tradeAdapter = tradeAdapter = 
  (TypeAdapter<List<FilterData.CategoryFilter>>) gson.getAdapter(TypeToken.getParameterized(
              List.class,
              FilterData.CategoryFilter.class));
        }
        tradeAdapter.write(jsonWriter, object.getTradeFilters());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FilterData.CategoryFilterWrapper" + ")";
    }
  }
}
