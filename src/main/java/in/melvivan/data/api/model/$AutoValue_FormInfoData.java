/*
 * Maps FormInfoData to and from a JSON object with "url", "title", "subtitle" and "status"
 * members. The pairing is by position: "title" fills description, "subtitle" fills title and
 * "status" fills the int id. write emits each getter under the same name it was read from, so a
 * value written and read back keeps its fields. The strings share one cached String adapter, and
 * the int uses a cached Integer adapter. Both are fetched lazily from the shared Gson.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FormInfoData extends $$AutoValue_FormInfoData {

  $AutoValue_FormInfoData(
      final String url,
      final String description,
      final String title,
      final int id) {
    super(url, description, title, id);
  }

  static final class FormInfoDataTypeAdapter extends TypeAdapter<FormInfoData> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    FormInfoDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public FormInfoData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      String url = null;
      String description = null;
      String title = null;
      // id starts at 0, so a missing or null "status" reads as 0.
      int id = 0;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are skipped, which leaves strings null and keeps the Integer adapter from
        // returning null into the int id.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // For example, {"title":"A","subtitle":"B","status":1} gives getDescription() "A",
        // getTitle() "B" and getId() 1.
        switch (_name) {
          case "url": {
            TypeAdapter<String> stringAdapter = 
  (TypeAdapter) this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = 
  gson.getAdapter(String.class);
            }
            url = stringAdapter.read(jsonReader);
            break;
          }
          case "title": {
            TypeAdapter<String> stringAdapter = 
  (TypeAdapter) this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = 
  gson.getAdapter(String.class);
            }
            description = stringAdapter.read(jsonReader);
            break;
          }
          case "subtitle": {
            TypeAdapter<String> stringAdapter = 
  (TypeAdapter) this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = 
  gson.getAdapter(String.class);
            }
            title = stringAdapter.read(jsonReader);
            break;
          }
          case "status": {
            TypeAdapter<Integer> integerAdapter = 
  (TypeAdapter) this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = 
  gson.getAdapter(Integer.class);
            }
            // The Integer value is unboxed into id. Whatever Gson's Integer adapter rejects makes
            // read throw.
            id = integerAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Arguments go in the constructor's order url, description, title, id, matching how the
      // locals were filled above.
      return new AutoValue_FormInfoData(
          url,
          description,
          title,
          id);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FormInfoData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("url");
      if (object.getUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = (TypeAdapter) this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getUrl());
      }
      jsonWriter.name("title");
      // The "title" member is written from getDescription, mirroring read, where "title" fills
      // description.
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = (TypeAdapter) this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.getDescription());
      }
      jsonWriter.name("subtitle");
      // The "subtitle" member is written from getTitle, the field that read fills from "subtitle".
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = (TypeAdapter) this.stringAdapter;
        if (stringAdapter2 == null) {
          this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
        }
        stringAdapter2.write(jsonWriter, object.getTitle());
      }
      // status is always written as a number, never null, so 0 is emitted when it was absent on
      // read.
      jsonWriter.name("status");
      TypeAdapter<Integer> integerAdapter = (TypeAdapter) this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getId());
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FormInfoData" + ")";
    }
  }
}
