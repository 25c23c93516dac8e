/*
 * Converts VersionDataWrapper values to and from a JSON object with a single "versions" array,
 * using the nested Gson TypeAdapter. write emits the list under that key, and read collects it
 * back and builds an AutoValue_VersionDataWrapper from what it found. Both directions share one
 * list adapter that is fetched from the supplied Gson on first use, so each VersionData element is
 * handled by whatever adapter that Gson provides for it.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_VersionDataWrapper extends $$AutoValue_VersionDataWrapper {

  $AutoValue_VersionDataWrapper(
      List<VersionData> versions) {
    super(versions);
  }

  /**
   * The list adapter is looked up by the full parameterized type List<VersionData>, so element
   * conversion is delegated rather than done here.
   */
  static final class VersionDataWrapperTypeAdapter extends TypeAdapter<VersionDataWrapper> {

    private final Gson gson;
    /**
     * Either write or read fills this field on first use. It is volatile so other threads see the
     * set adapter. Because each call works on a local copy, a race between threads only repeats
     * the getAdapter lookup.
     */
    private volatile TypeAdapter<List<VersionData>> versionsAdapter;

    VersionDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, VersionDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("versions");
      // A null list is written as an explicit null instead of being omitted. Gson's JsonWriter
      // drops the name together with the null when its serializeNulls setting is off.
      if (object.getVersions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<VersionData>> versionsAdapter = this.versionsAdapter;
        if (versionsAdapter == null) {
          this.versionsAdapter = versionsAdapter =
              (TypeAdapter<List<VersionData>>)
                  gson.getAdapter(TypeToken.getParameterized(List.class, VersionData.class));
        }
        versionsAdapter.write(jsonWriter, object.getVersions());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VersionDataWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<VersionData> versions = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value leaves the local at its default, so {"versions":null} and {} both yield a
        // wrapper with null versions.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "versions": {
            TypeAdapter<List<VersionData>> versionsAdapter = this.versionsAdapter;
            if (versionsAdapter == null) {
              this.versionsAdapter = versionsAdapter =
                  (TypeAdapter<List<VersionData>>)
                      gson.getAdapter(TypeToken.getParameterized(List.class, VersionData.class));
            }
            versions = versionsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, including nested arrays or objects, so the reader is
            // positioned at the next name. A repeated "versions" key overwrites the earlier list.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VersionDataWrapper(versions);
    }

    @Override
    public String toString() {
      // Names the target type in debugging output, giving "TypeAdapter(VersionDataWrapper)".
      return ("TypeAdapter(" + "VersionDataWrapper" + ")");
    }
  }
}
