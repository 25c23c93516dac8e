/*
 * Reads and writes InstrumentDataWrapper as a JSON object with a single key, instrument, whose
 * value is passed to the InstrumentData adapter that gson returns. That adapter is fetched on
 * first use and cached in a volatile field that write and read share.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_InstrumentDataWrapper extends $$AutoValue_InstrumentDataWrapper {

  $AutoValue_InstrumentDataWrapper(InstrumentData data) {
    super(data);
  }

  static final class InstrumentDataWrapperTypeAdapter extends TypeAdapter<InstrumentDataWrapper> {
    private final Gson gson;
    /**
     * Holds whatever gson.getAdapter(InstrumentData.class) returns, so the nested object follows
     * the InstrumentData adapter registered with this Gson instance.
     */
    private volatile TypeAdapter<InstrumentData> instrumentAdapter;

    InstrumentDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, InstrumentDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("instrument");
      // A null payload is written as a JSON null value under instrument instead of a nested
      // object.
      if (object.getData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<InstrumentData> tagAdapter = this.instrumentAdapter;
        if (tagAdapter == null) {
          this.instrumentAdapter = tagAdapter = gson.getAdapter(InstrumentData.class);
        }
        tagAdapter.write(jsonWriter, object.getData());
      }
      jsonWriter.endObject();
    }

    @Override
    public InstrumentDataWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      InstrumentData tag = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The switch has only a default branch: instrument is recognised there and every other key
        // is skipped. For example, {"instrument":{...},"status":"ok"} yields a wrapper around the
        // parsed instrument and ignores status.
        switch (_name) {
          default:
            if ("instrument".equals(_name)) {
              TypeAdapter<InstrumentData> tagAdapter = this.instrumentAdapter;
              if (tagAdapter == null) {
                this.instrumentAdapter = tagAdapter = gson.getAdapter(InstrumentData.class);
              }
              tag = tagAdapter.read(jsonReader);
              continue;
            }
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // If instrument is missing or null, the wrapper is built around a null InstrumentData.
      return new AutoValue_InstrumentDataWrapper(tag);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "InstrumentDataWrapper" + ")";
    }
  }
}
