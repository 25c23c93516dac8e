/*
 * Converts OtherProfileData to and from a JSON object with two String members. The JSON name
 * disclaimer fills the name value and info_other fills infoOther, and write uses the same two
 * names so the mapping works in both directions. Both members share one String adapter, fetched
 * from gson the first time it is needed. read skips members with any other name and leaves missing
 * or null members as null.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Forwards both Strings to the superclass in the order name, infoOther, and holds the nested JSON
 * adapter.
 */
abstract class $AutoValue_OtherProfileData
    extends $$AutoValue_OtherProfileData {

  $AutoValue_OtherProfileData(
      String name,
      String infoOther) {
    super(name, infoOther);
  }

  static final class OtherProfileDataTypeAdapter extends TypeAdapter<OtherProfileData> {
    private final Gson gson;
    /**
     * One String adapter used by both members and by read and write. It is fetched from gson the
     * first time either member is handled.
     */
    private volatile TypeAdapter<String> stringAdapter;


    OtherProfileDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public OtherProfileData read(JsonReader jsonReader)
        throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      String infoOther = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are skipped, so each field stays null unless a non-null value arrives. A
        // repeated name keeps its last value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // disclaimer fills name. Renaming this JSON name requires the same change in write, or
          // written output would no longer be read back.
          case "disclaimer": {
            TypeAdapter<String> tmpAdapter;
            tmpAdapter = this.stringAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(String.class);
              this.stringAdapter = tmpAdapter;
            }
            name = tmpAdapter.read(jsonReader);
            break;
          }
          case "info_other": {
            TypeAdapter<String> tmpAdapter;
            tmpAdapter = this.stringAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(String.class);
              this.stringAdapter = tmpAdapter;
            }
            infoOther = tmpAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments are passed by position as name then infoOther, matching the constructor above.
      return new AutoValue_OtherProfileData(
          name,
          infoOther);
    }

    @Override
    public void write(JsonWriter jsonWriter, OtherProfileData object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // getName is written as disclaimer, mirroring the read mapping.
      jsonWriter.name("disclaimer");
      // A null name is written as JSON null; read skips it, so the value comes back null.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpAdapter;
        tmpAdapter = this.stringAdapter;
        if (tmpAdapter == null) {
          tmpAdapter = gson.getAdapter(String.class);
          this.stringAdapter = tmpAdapter;
        }
        tmpAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("info_other");
      if (object.getInfoOther() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpAdapter0;
        tmpAdapter0 = this.stringAdapter;
        if (tmpAdapter0 == null) {
          tmpAdapter0 = gson.getAdapter(String.class);
          this.stringAdapter = tmpAdapter0;
        }
        tmpAdapter0.write(jsonWriter, object.getInfoOther());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "OtherProfileData" + ")";
    }
  }
}
