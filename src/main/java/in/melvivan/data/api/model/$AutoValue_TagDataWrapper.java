/*
 * Converts TagDataWrapper to and from a JSON object whose keys "2", "1" and "3" each hold an array
 * of TagData. In that order, these keys map to the trendingTags, featuredTags and recentTags
 * lists. One cached adapter for ArrayList<TagData>, fetched from the supplied Gson on first use,
 * handles all three arrays in both directions. That adapter in turn relies on whatever adapter the
 * Gson has for TagData.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_TagDataWrapper extends $$AutoValue_TagDataWrapper {

  $AutoValue_TagDataWrapper(
      ArrayList<TagData> trendingTags,
      ArrayList<TagData> featuredTags,
      ArrayList<TagData> recentTags) {
    super(trendingTags, featuredTags, recentTags);
  }

  static final class TagDataWrapperTypeAdapter extends TypeAdapter<TagDataWrapper> {

    private final Gson gson;
    /**
     * Shared by all three lists because they have the same element type; volatile so a lookup made
     * on one thread is visible on others.
     */
    private volatile TypeAdapter<ArrayList<TagData>> arrayList_tagDataAdapter;

    TagDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TagDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written as "2", "1", "3", following the order of the three getters; read()
      // matches keys by name, so input order does not matter.
      jsonWriter.name("2");
      if (object.trendingTags() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ArrayList<TagData>> arrayList_tagDataAdapter = this.arrayList_tagDataAdapter;
        if (arrayList_tagDataAdapter == null) {
          // The parameterized TypeToken has a wildcard type, so the adapter is cast through
          // TypeAdapter<?>; it asks for ArrayList rather than List so the values read fit the
          // constructor's ArrayList parameters.
          this.arrayList_tagDataAdapter = arrayList_tagDataAdapter = (TypeAdapter<ArrayList<TagData>>)
              (TypeAdapter<?>) this.gson.getAdapter(TypeToken.getParameterized(ArrayList.class, TagData.class));
        }
        arrayList_tagDataAdapter.write(jsonWriter, object.trendingTags());
      }
      jsonWriter.name("1");
      if (object.featuredTags() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ArrayList<TagData>> arrayList_tagDataAdapter = this.arrayList_tagDataAdapter;
        if (arrayList_tagDataAdapter == null) {
          this.arrayList_tagDataAdapter = arrayList_tagDataAdapter = (TypeAdapter<ArrayList<TagData>>)
              (TypeAdapter<?>) this.gson.getAdapter(TypeToken.getParameterized(ArrayList.class, TagData.class));
        }
        arrayList_tagDataAdapter.write(jsonWriter, object.featuredTags());
      }
      jsonWriter.name("3");
      if (object.recentTags() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ArrayList<TagData>> arrayList_tagDataAdapter = this.arrayList_tagDataAdapter;
        if (arrayList_tagDataAdapter == null) {
          this.arrayList_tagDataAdapter = arrayList_tagDataAdapter = (TypeAdapter<ArrayList<TagData>>)
              (TypeAdapter<?>) this.gson.getAdapter(TypeToken.getParameterized(ArrayList.class, TagData.class));
        }
        arrayList_tagDataAdapter.write(jsonWriter, object.recentTags());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TagDataWrapper read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each list stays null, not empty, when its key is absent or null; for example, {"1":[]}
      // gives null trending and recent lists and an empty featured list.
      ArrayList<TagData> trendingTags = null;
      ArrayList<TagData> featuredTags = null;
      ArrayList<TagData> recentTags = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "2":
            TypeAdapter<ArrayList<TagData>> arrayList_tagDataAdapter = this.arrayList_tagDataAdapter;
            if (arrayList_tagDataAdapter == null) {
              this.arrayList_tagDataAdapter = arrayList_tagDataAdapter =
                  (TypeAdapter<ArrayList<TagData>>) (TypeAdapter<?>) this.gson.getAdapter(TypeToken.getParameterized(ArrayList.class, TagData.class));
            }
            trendingTags = arrayList_tagDataAdapter.read(jsonReader);
            break;
          case "1":
            // Reuses the local declared in the "2" case; cases of one switch share a scope, so the
            // local is reassigned here rather than redeclared.
            arrayList_tagDataAdapter = this.arrayList_tagDataAdapter;
            if (arrayList_tagDataAdapter == null) {
              this.arrayList_tagDataAdapter = arrayList_tagDataAdapter =
                  (TypeAdapter<ArrayList<TagData>>) (TypeAdapter<?>) this.gson.getAdapter(TypeToken.getParameterized(ArrayList.class, TagData.class));
            }
            featuredTags = arrayList_tagDataAdapter.read(jsonReader);
            break;
          case "3":
            arrayList_tagDataAdapter = this.arrayList_tagDataAdapter;
            if (arrayList_tagDataAdapter == null) {
              this.arrayList_tagDataAdapter = arrayList_tagDataAdapter =
                  (TypeAdapter<ArrayList<TagData>>) (TypeAdapter<?>) this.gson.getAdapter(TypeToken.getParameterized(ArrayList.class, TagData.class));
            }
            recentTags = arrayList_tagDataAdapter.read(jsonReader);
            break;
          default:
            // Any other key, including other numeric ones such as "4", is skipped with its whole
            // value.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_TagDataWrapper(trendingTags, featuredTags, recentTags);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "TagDataWrapper" + ")";
    }
  }
}
