/*
 * Holds a search hit made of a string id and a CourseGroup source, and converts it to and from a
 * JSON object with the keys _id and _source. read collects those two keys in any order and skips
 * other keys and nulls. write emits both keys and uses JSON null for a missing value. The
 * CourseGroup part goes through whatever adapter Gson provides for that class, so its JSON shape
 * is defined there.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class SearchValue extends SearchResult {
  SearchValue(String id, CourseGroup source) {
    super(id, source);
  }

  static final class SearchValueTypeAdapter extends TypeAdapter<SearchHit> {
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Cached on first use in the same way as stringAdapter; reading and writing share it.
     */
    private volatile TypeAdapter<CourseGroup> searchSourceAdapter;
    private final Gson gson;

    SearchValueTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public SearchHit read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Both stay null if their key is absent or null; for example, {"_id":"a"} gives a hit with a
      // null source.
      String id = null;
      CourseGroup source = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            id = stringAdapter.read(jsonReader);
            break;
          }
          case "_source": {
            TypeAdapter<CourseGroup> searchSourceAdapter = this.searchSourceAdapter;
            if (searchSourceAdapter == null) {
              this.searchSourceAdapter = searchSourceAdapter = gson.getAdapter(CourseGroup.class);
            }
            // The delegate reads the whole nested object under _source before the loop asks for
            // the next key.
            source = searchSourceAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are consumed whole, so parsing continues at the next key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new SearchValue(id, source);
    }

    @Override
    public void write(JsonWriter jsonWriter, SearchHit object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("_id");
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("_source");
      // A null source is written as a JSON null, so _source is always present.
      if (object.getSource() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CourseGroup> searchSourceAdapter = this.searchSourceAdapter;
        if (searchSourceAdapter == null) {
          this.searchSourceAdapter = searchSourceAdapter = gson.getAdapter(CourseGroup.class);
        }
        searchSourceAdapter.write(jsonWriter, object.getSource());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(")
          .append("Search")
          .append(")")
          .toString();
    }
  }
}
