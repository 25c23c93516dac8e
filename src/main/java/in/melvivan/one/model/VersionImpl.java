/*
 * Maps a version record, three nullable Integers, two Strings and a Date, to and from a JSON
 * object using Gson streaming. VersionTypeAdapter writes an AppVersion as six keys in fixed order,
 * with null for any null property, and reads such an object back into a new VersionImpl, which
 * just forwards the six values to Version. Integer, String and Date adapters are fetched from the
 * shared Gson on first use and cached in volatile fields that both directions use.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class VersionImpl extends Version {
  VersionImpl(
      Integer minSdk,
      Integer maxSdk,
      String versionCode,
      Integer buildNum,
      String versionName,
      Date releaseDate) {
    super(minSdk, maxSdk, versionCode, buildNum, versionName, releaseDate);
  }

  /**
   * Serializes AppVersion values and deserializes into VersionImpl; several JSON keys differ from
   * the property names, so a renamed key must change in both write and read.
   */
  static final class VersionTypeAdapter extends TypeAdapter<AppVersion> {
    /**
     * One Integer adapter serves id, platform and build_num, and one String adapter serves
     * version_code and about.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Date> dateAdapter;
    private final Gson gson;

    VersionTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes id, platform, version_code, build_num, about and time in that order; a null property
     * writes an explicit null unless the JsonWriter is set to drop nulls.
     */
    @Override
    public void write(JsonWriter jsonWriter, AppVersion object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The "id" key carries getMinSdk() and the "platform" key below carries getMaxSdk(); read
      // maps them back to minSdk and maxSdk.
      jsonWriter.name("id");
      if (object.getMinSdk() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getMinSdk());
      }
      jsonWriter.name("platform");
      if (object.getMaxSdk() == null) {
        jsonWriter.nullValue();
      } else {
        // Re-reads the shared Integer field, already set if id was non-null; if id was null the
        // field may still be empty, hence the repeated check.
        TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
        if (integerAdapter1 == null) {
          this.integerAdapter = integerAdapter1 = gson.getAdapter(Integer.class);
        }
        integerAdapter1.write(jsonWriter, object.getMaxSdk());
      }
      jsonWriter.name("version_code");
      if (object.getVersionCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getVersionCode());
      }
      jsonWriter.name("build_num");
      if (object.getBuildNum() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
        if (integerAdapter2 == null) {
          this.integerAdapter = integerAdapter2 = gson.getAdapter(Integer.class);
        }
        integerAdapter2.write(jsonWriter, object.getBuildNum());
      }
      // The "about" key carries getVersionName(), which read maps back to versionName.
      jsonWriter.name("about");
      if (object.getVersionName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.getVersionName());
      }
      // The release date goes through the given Gson's Date adapter, so its text form follows that
      // Gson's date configuration, and read parses it with the same adapter.
      jsonWriter.name("time");
      if (object.getReleaseDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getReleaseDate());
      }
      jsonWriter.endObject();
    }

    /**
     * Reads one JSON object into six locals that start null and builds a VersionImpl; for example
     * {"build_num":42,"about":"x","time":null} gives buildNum 42 and versionName "x", while
     * minSdk, maxSdk, versionCode and releaseDate stay null.
     */
    @Override
    public AppVersion read(JsonReader jsonReader) throws IOException {
      // A top-level null is consumed and returned as null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer minSdk = null;
      Integer maxSdk = null;
      String versionCode = null;
      Integer buildNum = null;
      String versionName = null;
      Date releaseDate = null;
      while (jsonReader.hasNext()) {
        String _name_ = jsonReader.nextName();
        // Null values are consumed before dispatch, so the delegates never see a null token and
        // the matching local stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // build_num and version_code are switch cases and the other four keys are tested in
        // default; both routes assign the same way, and a repeated key overwrites the earlier
        // value.
        switch (_name_) {
          case "build_num": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            buildNum = integerAdapter.read(jsonReader);
            break;
          }
          case "version_code": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            versionCode = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            if ("id".equals(_name_)) {
              TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
              if (integerAdapter1 == null) {
                this.integerAdapter = integerAdapter1 = gson.getAdapter(Integer.class);
              }
              minSdk = integerAdapter1.read(jsonReader);
            } else if ("platform".equals(_name_)) {
              TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
              if (integerAdapter2 == null) {
                this.integerAdapter = integerAdapter2 = gson.getAdapter(Integer.class);
              }
              maxSdk = integerAdapter2.read(jsonReader);
            } else if ("about".equals(_name_)) {
              TypeAdapter<String> stringAdapter1 = this.stringAdapter;
              if (stringAdapter1 == null) {
                this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
              }
              versionName = stringAdapter1.read(jsonReader);
            } else if ("time".equals(_name_)) {
              TypeAdapter<Date> dateAdapter = this.dateAdapter;
              if (dateAdapter == null) {
                this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
              }
              releaseDate = dateAdapter.read(jsonReader);
            } else {
              // An unrecognized key has its whole value skipped, nested values included.
              jsonReader.skipValue();
            }
            break;
          }
        }
      }
      jsonReader.endObject();
      // No key is required; an empty object {} yields a VersionImpl with all six properties null.
      return new VersionImpl(minSdk, maxSdk, versionCode, buildNum, versionName, releaseDate);
    }

    /**
     * Returns a fixed label for printing.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "Version" + ")";
    }
  }
}
