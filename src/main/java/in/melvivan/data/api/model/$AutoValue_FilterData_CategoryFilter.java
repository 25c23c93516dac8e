/*
 * Converts FilterData.CategoryFilter values to and from a JSON object with "category" and
 * "filters" members, through the nested Gson TypeAdapter. read walks the object's members and
 * hands each known one to an adapter from the shared Gson instance, then builds the value from
 * what it collected. write emits both members in a fixed order. The two member adapters are looked
 * up on first use and kept in volatile fields that read and write share, so either method may be
 * the one to fill them.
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

abstract class $AutoValue_FilterData_CategoryFilter extends $$AutoValue_FilterData_CategoryFilter {

  $AutoValue_FilterData_CategoryFilter(
      final FilterData.Category category,
      final List<FilterData.Filter> filters) {
    super(category, filters);
  }

  static final class CategoryFilterTypeAdapter extends TypeAdapter<FilterData.CategoryFilter> {
    private final Gson gson;
    /**
     * Stays null until the first "category" member is read or written. Two threads racing here may
     * each fetch it, but both ask the same Gson for the same type, and the last store stays.
     */
    private volatile TypeAdapter<FilterData.Category> categoryAdapter;
    private volatile TypeAdapter<List<FilterData.Filter>> filtersAdapter;

    CategoryFilterTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public FilterData.CategoryFilter read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields a null result instead of an instance.
      // nextNull consumes the token so the caller's reader stays in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      FilterData.Category category = null;
      List<FilterData.Filter> filters = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is null is consumed and skipped, so its field keeps its null start
        // value; {"category":null,"filters":[]} gives a null category and an empty list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names match exactly and case-sensitively. If a name appears twice, the later value
        // overwrites the earlier one.
        switch (_name) {
          case "category": {
            TypeAdapter<FilterData.Category> categoryAdapter = 
  this.categoryAdapter;
            if (categoryAdapter == null) {
              this.categoryAdapter = categoryAdapter = gson.getAdapter(FilterData.Category.class);
            }
            category = categoryAdapter.read(jsonReader);
            break;
          }
          case "filters": {
            // TypeToken.getParameterized builds the type List<FilterData.Filter> at run time,
            // because a class literal cannot carry the element type. The raw casts bridge
            // getAdapter's wildcard result to the field's type.
            TypeAdapter<List<FilterData.Filter>> filtersAdapter = 
  (TypeAdapter) this.filtersAdapter;
            if (filtersAdapter == null) {
              this.filtersAdapter = filtersAdapter = 
  (TypeAdapter<List<FilterData.Filter>>) gson.getAdapter(TypeToken.getParameterized(
                  List.class,
                  FilterData.Filter.class));
            }
            filters = filtersAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown members are skipped whole, nested objects and arrays included, so extra
            // fields do not stop parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Members that were absent or null reach here as null, so {} produces a value with both
      // fields null.
      return new AutoValue_FilterData_CategoryFilter(
          category,
          filters);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FilterData.CategoryFilter object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("category");
      // A null field is written as an explicit JSON null. JsonWriter drops such a name-and-null
      // pair when its serializeNulls setting is off.
      if (object.getCategory() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<FilterData.Category> categoryAdapter = 
  this.categoryAdapter;
        if (categoryAdapter == null) {
          this.categoryAdapter = categoryAdapter = gson.getAdapter(FilterData.Category.class);
        }
        categoryAdapter.write(jsonWriter, object.getCategory());
      }
      jsonWriter.name("filters");
      if (object.getFilters() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<FilterData.Filter>> filtersAdapter = (TypeAdapter) this.filtersAdapter;
        if (filtersAdapter == null) {
          this.filtersAdapter = filtersAdapter = 
  (TypeAdapter<List<FilterData.Filter>>) gson.getAdapter(TypeToken.getParameterized(
              List.class,
              FilterData.Filter.class));
        }
        filtersAdapter.write(jsonWriter, object.getFilters());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FilterData.CategoryFilter" + ")";
    }
  }
}
