/*
 * Serializes an AppVersionList as a JSON object whose single key "versions" holds the item list,
 * and parses that shape back through the AppVersionList builder. The nested adapter fetches the
 * list adapter from Gson on first use and keeps it in a volatile field that write and read share,
 * so either method may be the first to load it. A null object maps to a bare JSON null in both
 * directions.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_AppVersionList extends VersionWrapperValue {

  /**
   * Hands the list straight to the superclass constructor; nothing is checked or transformed here.
   */
  AutoValue_AppVersionList(List<AppVersion> items) {
    super(items);
  }

  /**
   * Maps AppVersionList to {"versions": [...]}. The list is written from getItems() and read back
   * through setItems().
   */
  static final class VersionWrapperAdapter extends TypeAdapter<AppVersionList> {
    private final Gson gson;

    /**
     * Filled lazily; if two threads race, each may fetch Gson's adapter for List<AppVersion> and
     * store it, and the last store stays.
     */
    private volatile TypeAdapter<List<AppVersion>> listAdapter;

    VersionWrapperAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppVersionList object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("versions");
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      }
      else {
        // Reading the volatile field once into a local means the null check and the write call use
        // the same reference.
        TypeAdapter<List<AppVersion>> listAdapter = this.listAdapter;
        if(listAdapter==null) {
          listAdapter = this.listAdapter = (TypeAdapter<List<AppVersion>>) gson.getAdapter(TypeToken.getParameterized(List.class, AppVersion.class));
        }
        listAdapter.write(jsonWriter, object.getItems());
      }
      jsonWriter.endObject();
    }

    @Override
    public AppVersionList read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();

        return null;
      }
      jsonReader.beginObject();
      AppVersionList.ListingBuilder builder = AppVersionList.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null under any key, including "versions", is consumed and skipped, so setItems is
        // never called with null and build() sees the builder's earlier state.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();

          continue;
        }
        if("versions".equals(_name)) {
          TypeAdapter<List<AppVersion>> listAdapter = this.listAdapter;
          if(listAdapter==null) {
            listAdapter = this.listAdapter = (TypeAdapter<List<AppVersion>>) gson.getAdapter(TypeToken.getParameterized(List.class, AppVersion.class));
          }
          builder.setItems(listAdapter.read(jsonReader));
        }
        else{
          // Unknown keys are skipped whole, nested values included, so extra fields do not stop
          // parsing.
          jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "VersionWrapper" + ")";
    }
  }
}
