/*
 * Converts a single-field wrapper to and from JSON, where the field sits under the key
 * "socialAuths". Writing hands the nested value to whatever adapter Gson resolves for
 * SocialAuthWrapperData. Reading uses the same adapter, then builds
 * AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData extends $$AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData {

  $AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData(
      final SocialAuthGroupData.SocialAuthWrapperData socialAuths) {
    super(socialAuths);
  }

  static final class SocialAuthGroupWrapperDataTypeAdapter extends TypeAdapter<SocialAuthGroupData.SocialAuthGroupWrapperData> {

    private final Gson gson;

    /**
     * Looked up lazily from gson and kept. It is volatile so other threads see it, and a race only
     * repeats the lookup.
     */
    private volatile TypeAdapter<SocialAuthGroupData.SocialAuthWrapperData> wrapperDataAdapter;

    SocialAuthGroupWrapperDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Always writes the "socialAuths" key, with an explicit JSON null when the nested value is
     * absent. A null object becomes a bare JSON null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, SocialAuthGroupData.SocialAuthGroupWrapperData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("socialAuths");
      if (object.getSocialAuths() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SocialAuthGroupData.SocialAuthWrapperData> wrapperDataAdapter = this.wrapperDataAdapter;
        if (wrapperDataAdapter == null) {
          wrapperDataAdapter = this.wrapperDataAdapter = gson.getAdapter(SocialAuthGroupData.SocialAuthWrapperData.class);
        }
        wrapperDataAdapter.write(jsonWriter, object.getSocialAuths());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter("
          + "SocialAuthGroupData.SocialAuthGroupWrapperData"
          + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public SocialAuthGroupData.SocialAuthGroupWrapperData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null when the key is missing or null, so the built wrapper can hold null. For
      // example, {} and {"socialAuths":null} both give a wrapper with null socialAuths.
      SocialAuthGroupData.SocialAuthWrapperData socialAuths = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "socialAuths": {
            TypeAdapter<SocialAuthGroupData.SocialAuthWrapperData> wrapperDataAdapter = this.wrapperDataAdapter;
            if (wrapperDataAdapter == null) {
              wrapperDataAdapter = this.wrapperDataAdapter = gson.getAdapter(SocialAuthGroupData.SocialAuthWrapperData.class);
            }
            socialAuths = wrapperDataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key's value is consumed whole, so extra fields in the input don't stop
            // parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData(
          socialAuths);
    }
  }
}
