/*
 * Converts FireBaseDynamicLinkData to and from a JSON object with two string members, "shortLink"
 * and "previewLink". read fills two locals and builds the value through the
 * AutoValue_FireBaseDynamicLinkData constructor. write emits both names in that fixed order. A
 * single String adapter serves both members and is fetched from the shared Gson on first use by
 * either method.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FireBaseDynamicLinkData extends $$AutoValue_FireBaseDynamicLinkData {

  $AutoValue_FireBaseDynamicLinkData(
      final String shortLink,
      final String dynamicLink) {
    super(shortLink, dynamicLink);
  }

  /**
   * Adapter for FireBaseDynamicLinkData. JSON "shortLink" becomes the first constructor argument
   * and is written back from getShortLink. JSON "previewLink" becomes the second and is written
   * from getPreviewLink. Read and write use the same pairs.
   */
  static final class FireBaseDynamicLinkDataTypeAdapter extends TypeAdapter<FireBaseDynamicLinkData> {
    private final Gson gson;
    /**
     * Shared by both members and by read and write. It is null until the first non-null string
     * member is handled.
     */
    private volatile TypeAdapter<String> stringAdapter;

    FireBaseDynamicLinkDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public FireBaseDynamicLinkData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // The local previewLink receives the "shortLink" value and dynamicLink receives
      // "previewLink". Their position in the constructor call, not their names, decides where each
      // ends up.
      String previewLink = null;
      String dynamicLink = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member with a null value is skipped, so its string stays null, exactly as if the
        // member were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "shortLink": {
            TypeAdapter<String> stringAdapter = 
  (TypeAdapter) this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = 
  gson.getAdapter(String.class);
            }
            previewLink = stringAdapter.read(jsonReader);
            break;
          }
          case "previewLink": {
            TypeAdapter<String> stringAdapter = 
  (TypeAdapter) this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = 
  gson.getAdapter(String.class);
            }
            dynamicLink = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown members are skipped; {"shortLink":"a","extra":{}} gives a first value of "a"
            // and a null second value.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FireBaseDynamicLinkData(
          previewLink,
          dynamicLink);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FireBaseDynamicLinkData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("shortLink");
      // Each null getter result becomes an explicit JSON null, so both names are always emitted
      // when the writer keeps nulls.
      if (object.getShortLink() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = (TypeAdapter) this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getShortLink());
      }
      jsonWriter.name("previewLink");
      if (object.getPreviewLink() == null) {
        jsonWriter.nullValue();
      } else {
        // This is the same shared String adapter. If getShortLink was null, no lookup has happened
        // yet in this call, so the fetch may first occur here.
        TypeAdapter<String> stringAdapter1 = (TypeAdapter) this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.getPreviewLink());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FireBaseDynamicLinkData" + ")";
    }
  }
}
