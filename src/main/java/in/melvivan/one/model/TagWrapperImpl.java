/*
 * Converts GroupedItems values to and from a JSON object whose keys are the strings "1", "2" and
 * "3", each holding an array of Tag values, using Gson's streaming API. One ArrayList<Tag> adapter
 * serves all three keys on both write and read. It is looked up from the Gson instance on first
 * use and kept in a volatile field. Key "1" maps to primaryItems, "2" to secondaryItems and "3" to
 * tertiaryItems. read collects the lists in locals and passes them to the TagWrapperImpl
 * constructor.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The constructor takes the lists as secondary, primary, tertiary, matching the parent's order
 * rather than the 1-2-3 key order.
 */
final class TagWrapperImpl extends TagWrapper {

  TagWrapperImpl(
      ArrayList<Tag> secondaryItems,
      ArrayList<Tag> primaryItems,
      ArrayList<Tag> tertiaryItems) {
    super(secondaryItems, primaryItems, tertiaryItems);
  }

  static final class TagWrapperTypeAdapter extends TypeAdapter<GroupedItems> {

    private final Gson gson;
    /**
     * Shared ArrayList<Tag> adapter. The parameterised TypeToken keeps Tag as the element type, so
     * Gson builds Tag objects rather than generic maps.
     */
    private volatile TypeAdapter<ArrayList<Tag>> tagListAdapter;

    TagWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GroupedItems object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("2");
      if (object.secondaryItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ArrayList<Tag>> tagListAdapter = this.tagListAdapter;
        if (tagListAdapter == null) {
          this.tagListAdapter = tagListAdapter = (TypeAdapter<ArrayList<Tag>>)
              gson.getAdapter(TypeToken.getParameterized(ArrayList.class, Tag.class));
        }
        tagListAdapter.write(jsonWriter, object.secondaryItems());
      }
      jsonWriter.name("1");
      if (object.primaryItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ArrayList<Tag>> tagListAdapter = this.tagListAdapter;
        if (tagListAdapter == null) {
          this.tagListAdapter = tagListAdapter = (TypeAdapter<ArrayList<Tag>>)
              gson.getAdapter(TypeToken.getParameterized(ArrayList.class, Tag.class));
        }
        tagListAdapter.write(jsonWriter, object.primaryItems());
      }
      jsonWriter.name("3");
      if (object.tertiaryItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ArrayList<Tag>> tagListAdapter = this.tagListAdapter;
        if (tagListAdapter == null) {
          this.tagListAdapter = tagListAdapter = (TypeAdapter<ArrayList<Tag>>)
              gson.getAdapter(TypeToken.getParameterized(ArrayList.class, Tag.class));
        }
        tagListAdapter.write(jsonWriter, object.tertiaryItems());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GroupedItems read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      ArrayList<Tag> primaryItems = null;
      ArrayList<Tag> secondaryItems = null;
      ArrayList<Tag> tertiaryItems = null;

      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names are compared as strings, so "1" here is a JSON key, not a number.
        switch (name) {
          case "2":
            TypeAdapter<ArrayList<Tag>> tagListAdapter = this.tagListAdapter;
            if (tagListAdapter == null) {
              this.tagListAdapter = tagListAdapter = (TypeAdapter<ArrayList<Tag>>)
                      gson.getAdapter(TypeToken.getParameterized(ArrayList.class, Tag.class));
            }
            secondaryItems = tagListAdapter.read(jsonReader);
            break;
          case "1":
            TypeAdapter<ArrayList<Tag>> tagListAdapter1 = this.tagListAdapter;
            if (tagListAdapter1 == null) {
              this.tagListAdapter = tagListAdapter1 = (TypeAdapter<ArrayList<Tag>>)
                      gson.getAdapter(TypeToken.getParameterized(ArrayList.class, Tag.class));
            }
            primaryItems = tagListAdapter1.read(jsonReader);
            break;
          case "3":
            TypeAdapter<ArrayList<Tag>> tagListAdapter2 = this.tagListAdapter;
            if (tagListAdapter2 == null) {
              this.tagListAdapter = tagListAdapter2 = (TypeAdapter<ArrayList<Tag>>)
                      gson.getAdapter(TypeToken.getParameterized(ArrayList.class, Tag.class));
            }
            tertiaryItems = tagListAdapter2.read(jsonReader);
            break;
          default:
            // Any other key has its whole value skipped, so the loop resumes at the next name.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();

      // Arguments follow the constructor's order: secondary, primary, tertiary.
      return new TagWrapperImpl(
              secondaryItems,
              primaryItems,
              tertiaryItems
      );
    }

    @Override
    public String toString() {
      return "TypeAdapter("
          + "TagWrapper"
          + ")";
    }
  }
}
