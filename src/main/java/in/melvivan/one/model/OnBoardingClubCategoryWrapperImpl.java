/*
 * Gson adapter and value class for a wrapper that holds one List<Category> under the JSON key
 * "data". write emits {"data": [...]}, or {"data": null} when the list is absent. read accepts a
 * JSON null as a null wrapper. Otherwise it walks the object's keys, decodes "data" with a list
 * adapter fetched from Gson once and cached, and skips every other key. The Impl class only passes
 * the list on to its $AutoValue_OnBoardingClubCategoryWrapper superclass.
 */
package in.melvivan.one.model;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class OnBoardingClubCategoryWrapperImpl extends $AutoValue_OnBoardingClubCategoryWrapper {
  OnBoardingClubCategoryWrapperImpl(List<Category> data) {
    super(data);
  }

  static final class OnBoardingClubCategoryWrapperAdapter extends TypeAdapter<OnBoardingClubCategoryWrapper> {
    private final Gson gson;
    /**
     * Resolved on first use by write or read. It is volatile so a stored adapter is visible to
     * other threads, and a race only means Gson is asked twice for the same adapter.
     */
    private volatile TypeAdapter<List<Category>> listAdapter;

    OnBoardingClubCategoryWrapperAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, OnBoardingClubCategoryWrapper object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("data");
      List<Category> _data = object.data();
      if (_data != null) {
        TypeAdapter<List<Category>> listTypeAdapter = this.listAdapter;
        if (listTypeAdapter == null) {
          // TypeToken.getParameterized returns a TypeToken<?>, so the adapter Gson hands back must
          // be cast to the List<Category> adapter type.
          this.listAdapter = listTypeAdapter = (TypeAdapter<List<Category>>) gson.getAdapter(TypeToken.getParameterized(List.class, Category.class));
        }
        listTypeAdapter.write(writer, _data);
      } else {
        writer.nullValue();
      }
      writer.endObject();
    }

    @Override
    public OnBoardingClubCategoryWrapper read(JsonReader reader) throws IOException {
      // A JSON null at this position returns null, not an empty wrapper.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      List<Category> temp = null;
      while (reader.hasNext()) {
        String _jsonKeyData = reader.nextName();
        //ignore null values
        if (reader.peek() == JsonToken.NULL) {
          // Consuming the null token keeps the reader in step, and temp stays null as if "data"
          // were absent.
          reader.nextNull();
          continue;
        }
        switch (_jsonKeyData) {
            case "data" : {
              TypeAdapter<List<Category>> listTypeAdapter = this.listAdapter;
              if (listTypeAdapter == null) {
                this.listAdapter = listTypeAdapter = (TypeAdapter<List<Category>>) gson.getAdapter(TypeToken.getParameterized(List.class, Category.class));
              }
              temp = listTypeAdapter.read(reader);
              break;
            }

            default : {
              // Unknown keys are consumed whole, nested objects and arrays included, so extra
              // fields do not stop parsing.
              reader.skipValue();
            }
        }
      }

      reader.endObject();
      // temp is still null here when "data" was missing or null, and it is passed on as such.
      OnBoardingClubCategoryWrapperImpl obj = new OnBoardingClubCategoryWrapperImpl(temp);
      return obj;
    }

    @Override public String toString() {
      return "TypeAdapter("
          + "OnBoardingClubCategoryWrapper"
          + ")";
    }

  }
}
