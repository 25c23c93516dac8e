/*
 * Converts TagData to and from a JSON object keyed "tag", "cnt", "pub_sub_type" and "isSelected",
 * which hold the tag, count, pubSubType and active values. The nested TypeAdapter pulls String,
 * Integer and Boolean adapters from its Gson instance on first use. It caches them in fields that
 * write() and read() share.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_TagData extends $$AutoValue_TagData {

  $AutoValue_TagData(
      String tag,
      int count,
      int pubSubType,
      boolean active) {
    super(tag, count, pubSubType, active);
  }

  static final class TagDataTypeAdapter extends TypeAdapter<TagData> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * One Integer adapter serves both the "cnt" and "pub_sub_type" keys.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    TagDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TagData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("tag");
      // Only the tag can be null; count, pubSubType and active are primitives, so they are always
      // written as values.
      if (object.tag() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.tag());
      }
      jsonWriter.name("cnt");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.count());
      jsonWriter.name("pub_sub_type");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.pubSubType());
      jsonWriter.name("isSelected");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
      }
      // The boolean is boxed and written as JSON true or false.
      booleanAdapter.write(jsonWriter, object.active());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TagData read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for missing or null keys; for example, {"tag":"a","isSelected":null} gives tag
      // "a", count 0, pubSubType 0 and active false.
      String tag = null;
      int count = 0;
      int pubSubType = 0;
      boolean active = false;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Consuming nulls first stops the unboxing of the Integer and Boolean results below from
        // throwing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "tag":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            tag = stringAdapter.read(jsonReader);
            break;
          case "cnt":
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // A number outside the int range makes the Integer adapter fail the read with an
            // exception rather than wrap around.
            count = integerAdapter.read(jsonReader);
            break;
          case "pub_sub_type":
            TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
            if (integerAdapter1 == null) {
              this.integerAdapter = integerAdapter1 = this.gson.getAdapter(Integer.class);
            }
            pubSubType = integerAdapter1.read(jsonReader);
            break;
          case "isSelected":
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            active = booleanAdapter.read(jsonReader);
            break;
          default:
            // Unlisted keys are skipped entirely, nested values included.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_TagData(tag, count, pubSubType, active);
    }

    @Override
    public String toString() {
      // Fixed text naming the handled type; it includes no field values.
      return "TypeAdapter(" + "TagData" + ")";
    }
  }
}
