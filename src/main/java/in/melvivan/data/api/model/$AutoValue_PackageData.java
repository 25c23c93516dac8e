/*
 * Converts PackageData to and from a JSON object with the members packageName, status and time,
 * which map to name, count and expiry. read starts from null, 0 and null, overwrites each value
 * from the matching member and skips all other names. write always emits all three. Three
 * adapters, for String, Integer and Date, are fetched from gson on first use and cached on the
 * adapter instance.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Forwards name, count and expiry to the superclass and holds the nested JSON adapter.
 */
abstract class $AutoValue_PackageData
    extends $$AutoValue_PackageData {

  /**
   * The positional order name, count, expiry must match the call at the end of read.
   */
  $AutoValue_PackageData(
      String name,
      int count,
      Date expiry) {
    super(name, count, expiry);
  }

  static final class PackageDataTypeAdapter extends TypeAdapter<PackageData> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * The Date adapter comes from gson, so the format of time follows that Gson instance's date
     * settings.
     */
    private volatile TypeAdapter<Date> dateAdapter;


    PackageDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public PackageData read(JsonReader jsonReader)
        throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      int count = 0;
      Date expiry = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value leaves its field at the default, so {"time":null} gives expiry null and
        // count 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "packageName": {
            TypeAdapter<String> tmpAdapter;
            tmpAdapter = this.stringAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(String.class);
              this.stringAdapter = tmpAdapter;
            }
            name = tmpAdapter.read(jsonReader);
            break;
          }
          // status is read as an Integer and unboxed into count. A value that is not an int, such
          // as 1.5 or "abc", makes the Gson adapter throw.
          case "status": {
            TypeAdapter<Integer> tmpAdapter;
            tmpAdapter = this.integerAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = tmpAdapter;
            }
            count = tmpAdapter.read(jsonReader);
            break;
          }
          // time becomes expiry through the Date adapter. A string that adapter cannot parse makes
          // it throw rather than leaving expiry null.
          case "time": {
            TypeAdapter<Date> tmpAdapter;
            tmpAdapter = this.dateAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(Date.class);
              this.dateAdapter = tmpAdapter;
            }
            expiry = tmpAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any member that was absent keeps the default set before the loop; for example,
      // {"packageName":"p"} gives count 0 and expiry null.
      return new AutoValue_PackageData(
          name,
          count,
          expiry);
    }

    @Override
    public void write(JsonWriter jsonWriter, PackageData object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("packageName");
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
      // count is written under status even when it is 0, so that name is always present in the
      // output.
      jsonWriter.name("status");
      TypeAdapter<Integer> tmpAdapter0;
      tmpAdapter0 = this.integerAdapter;
      if (tmpAdapter0 == null) {
        tmpAdapter0 = gson.getAdapter(Integer.class);
        this.integerAdapter = tmpAdapter0;
      }
      tmpAdapter0.write(jsonWriter, object.getCount());
      jsonWriter.name("time");
      // A null expiry is written as JSON null, which read turns back into null.
      if (object.getExpiry() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> tmpAdapter1;
        tmpAdapter1 = this.dateAdapter;
        if (tmpAdapter1 == null) {
          tmpAdapter1 = gson.getAdapter(Date.class);
          this.dateAdapter = tmpAdapter1;
        }
        tmpAdapter1.write(jsonWriter, object.getExpiry());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PackageData" + ")";
    }
  }
}
