/*
 * Converts VersionData to and from a JSON object of six nullable values: three Integers, two
 * Strings and a Date. Several keys differ from the accessor names: major travels as "id", minor as
 * "platform" and name as "about", while releaseDate uses "time". write emits every key in a fixed
 * order, using JSON null for unset values. read accepts the keys in any order, skips nulls and
 * unknown keys, and then builds an AutoValue_VersionData. The Integer, String and Date adapters
 * are each fetched from Gson once and cached for both methods.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

@SuppressWarnings({"unused", "null"})
abstract class $AutoValue_VersionData extends $$AutoValue_VersionData {
  // All six values may be null, including the Integers, so no field has a numeric default. The
  // parameter order must match the super call and the construction at the end of read.
  $AutoValue_VersionData(
      final @androidx.annotation.Nullable Integer major,
      final @androidx.annotation.Nullable Integer minor,
      final @androidx.annotation.Nullable String versionCode,
      final @androidx.annotation.Nullable Integer buildNum,
      final @androidx.annotation.Nullable String name,
      final @androidx.annotation.Nullable Date releaseDate) {
    super(major, minor, versionCode, buildNum, name, releaseDate);
  }

  static final class VersionDataTypeAdapter extends TypeAdapter<VersionData> {

    private final Gson gson;

    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * The Date adapter comes from the Gson instance, so the format of "time", whether text or
     * number, depends on how that instance was configured.
     */
    private volatile TypeAdapter<Date> dateAdapter;

    VersionDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, VersionData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Because major is an Integer rather than an int, a null value is written as JSON null
      // instead of 0.
      Integer major = object.getMajor();
      if (major == null) {
        jsonWriter.nullValue();
      } else {
        // The local copy avoids reading the volatile field twice. Concurrent first calls may each
        // look up the adapter, and the last store is the one kept.
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
           integerAdapter = gson.getAdapter(Integer.class);
           this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.getMajor());
      }
      jsonWriter.name("platform");
      Integer minor = object.getMinor();
      if (minor == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter_1 = this.integerAdapter;
        if (integerAdapter_1 == null) {
           integerAdapter_1 = gson.getAdapter(Integer.class);
           this.integerAdapter = integerAdapter_1;
        }
        integerAdapter_1.write(jsonWriter, object.getMinor());
      }
      jsonWriter.name("version_code");
      String versionCode = object.getVersionCode();
      if (versionCode == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
           stringAdapter = gson.getAdapter(String.class);
           this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getVersionCode());
      }
      jsonWriter.name("build_num");
      Integer buildNum = object.getBuildNum();
      if (buildNum == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter_2 = this.integerAdapter;
        if (integerAdapter_2 == null) {
           integerAdapter_2 = gson.getAdapter(Integer.class);
           this.integerAdapter = integerAdapter_2;
        }
        integerAdapter_2.write(jsonWriter, object.getBuildNum());
      }
      jsonWriter.name("about");
      String name = object.getName();
      if (name == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter_1 = this.stringAdapter;
        if (stringAdapter_1 == null) {
           stringAdapter_1 = gson.getAdapter(String.class);
           this.stringAdapter = stringAdapter_1;
        }
        stringAdapter_1.write(jsonWriter, object.getName());
      }
      // A releaseDate is passed to the adapter only when present. A null writes JSON null without
      // resolving the Date adapter.
      jsonWriter.name("time");
      Date releaseDate = object.getReleaseDate();
      if (releaseDate == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
           dateAdapter = gson.getAdapter(Date.class);
           this.dateAdapter = dateAdapter;
        }
        dateAdapter.write(jsonWriter, object.getReleaseDate());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VersionData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All locals start as null. For example, {"id":3} yields major 3 and null for the other five
      // values.
      Integer major = null;
      Integer minor = null;
      String versionCode = null;
      Integer buildNum = null;
      String name = null;
      Date releaseDate = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value leaves the local at null, so an explicit null and an absent key give the
        // same result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
               integerAdapter = gson.getAdapter(Integer.class);
               this.integerAdapter = integerAdapter;
            }
            major = integerAdapter.read(jsonReader);
            break;
          }
          case "platform": {
            TypeAdapter<Integer> integerAdapter_1 = this.integerAdapter;
            if (integerAdapter_1 == null) {
               integerAdapter_1 = gson.getAdapter(Integer.class);
               this.integerAdapter = integerAdapter_1;
            }
            minor = integerAdapter_1.read(jsonReader);
            break;
          }
          case "version_code": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
               stringAdapter = gson.getAdapter(String.class);
               this.stringAdapter = stringAdapter;
            }
            versionCode = stringAdapter.read(jsonReader);
            break;
          }
          case "build_num": {
            TypeAdapter<Integer> integerAdapter_2 = this.integerAdapter;
            if (integerAdapter_2 == null) {
               integerAdapter_2 = gson.getAdapter(Integer.class);
               this.integerAdapter = integerAdapter_2;
            }
            buildNum = integerAdapter_2.read(jsonReader);
            break;
          }
          case "about": {
            TypeAdapter<String> stringAdapter_1 = this.stringAdapter;
            if (stringAdapter_1 == null) {
               stringAdapter_1 = gson.getAdapter(String.class);
               this.stringAdapter = stringAdapter_1;
            }
            name = stringAdapter_1.read(jsonReader);
            break;
          }
          // If the Date adapter throws on the value, the exception propagates out of read and no
          // VersionData is returned.
          case "time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
               dateAdapter = gson.getAdapter(Date.class);
               this.dateAdapter = dateAdapter;
            }
            releaseDate = dateAdapter.read(jsonReader);
            break;
          }
          // skipValue discards an unknown key and its whole value, whether nested or not.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace once all keys are handled. Without it, the reader would stay
      // inside this object and the caller's next read would fail.
      jsonReader.endObject();
      return new AutoValue_VersionData(
          major,
          minor,
          versionCode,
          buildNum,
          name,
          releaseDate);
    }

    /**
     * Returns a fixed label naming the type, without any field values.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "VersionData" + ")";
    }
  }
}
