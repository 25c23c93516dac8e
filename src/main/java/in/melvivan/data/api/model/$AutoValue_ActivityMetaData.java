/*
 * Converts ActivityMetaData to and from a JSON object through a Gson TypeAdapter. The outer
 * abstract class only forwards pubName to its parent; the nested adapter does the JSON work. write
 * emits one pub_name key, and read accepts either pubName or pub_name and builds an
 * AutoValue_ActivityMetaData. Both methods share one String adapter, fetched from the Gson
 * instance the first time it is needed.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ActivityMetaData extends $$AutoValue_ActivityMetaData {

  $AutoValue_ActivityMetaData(String pubName) {
    super(pubName);
  }

  static final class ActivityMetaDataTypeAdapter extends TypeAdapter<ActivityMetaData> {

    ActivityMetaDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Starts as null and is filled by whichever of read or write needs it first; it is volatile so
     * a value stored by one thread is seen by others.
     */
    private volatile TypeAdapter<String> stringAdapter;

    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, ActivityMetaData object) throws IOException {
      // A null object is written as a JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pub_name");
      // A null name is still written, as an explicit null, so every non-null object carries the
      // pub_name key.
      if (object.getPubName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getPubName());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("ActivityMetaData").append(")").toString();
    }

    @Override
    public ActivityMetaData read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      String pubName = null;
      // A top-level JSON null gives back null rather than an instance with a null name.
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Null values are consumed and skipped, which leaves pubName at null; for example,
        // {"pub_name": null} reads back with pubName null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          // both spellings of the key are accepted
          case "pubName":
          case "pub_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            // If both spellings appear, the later one wins, because each match overwrites pubName.
            pubName = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are consumed whole, nested content included, so the reader is left
            // positioned at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // When neither key is present, pubName stays null.
      return new AutoValue_ActivityMetaData(pubName);
    }
  }
}
