/*
 * Serializes InlineStyleRangeData as a JSON object with the keys offset, length and style, and
 * parses it back. All three values are nullable objects, so absent, null-valued and unknown keys
 * leave the matching field null. The adapter fetches the Integer and String adapters from its Gson
 * instance on first use and keeps them in volatile fields that write and read share.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_InlineStyleRangeData extends $$AutoValue_InlineStyleRangeData {

  $AutoValue_InlineStyleRangeData(Integer offset, Integer length, String style) {
    super(offset, length, style);
  }

  static final class InlineStyleRangeDataTypeAdapter
      extends TypeAdapter<InlineStyleRangeData> {

    private final Gson gson;
    /**
     * Serves both offset and length, since both are Integer and need the same adapter.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    InlineStyleRangeDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, InlineStyleRangeData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("offset");
      // Unlike a primitive field, each value here is checked first and written as a JSON null when
      // it is absent.
      if (object.getOffset() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getOffset());
      }
      jsonWriter.name("length");
      if (object.getLength() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getLength());
      }
      jsonWriter.name("style");
      if (object.getStyle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getStyle());
      }
      jsonWriter.endObject();
    }

    @Override
    public InlineStyleRangeData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Boxed locals let a missing key stay null instead of becoming 0; for example,
      // {"offset":3,"style":"BOLD"} yields offset 3, length null and style BOLD.
      Integer offset = null;
      Integer length = null;
      String style = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping a JSON null here leaves the local at null, the same result as reading the null
        // through the adapter, without the extra call.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "offset":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              offset = integerAdapter.read(jsonReader);
              continue;
            }
          case "length":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              length = integerAdapter.read(jsonReader);
              continue;
            }
          case "style":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              style = stringAdapter.read(jsonReader);
              continue;
            }
          default:
            // skipValue consumes the whole value of an unknown key, whether scalar, array or
            // object, so the loop resumes at the next name.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_InlineStyleRangeData(offset, length, style);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "InlineStyleRangeData" + ")";
    }
  }
}
