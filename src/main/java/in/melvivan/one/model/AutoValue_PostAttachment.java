/*
 * Converts InstrumentData2 values to and from a JSON object with the keys "instrument_id",
 * "data_type", "interval", "title" and "url". read collects the five values in local variables and
 * then calls the AutoValue_PostAttachment constructor directly, so every non-null result is an
 * instance of this class. write reads the five accessors of any InstrumentData2 and emits all keys
 * in a fixed order. The Integer and String delegates come from the shared Gson on first use and
 * are cached in volatile fields.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Passes the five values unchanged to the PostAttachment constructor. The read method below
 * constructs it directly.
 */
final class AutoValue_PostAttachment extends PostAttachment {

  AutoValue_PostAttachment(
      int instrumentId,
      int dataType,
      String interval,
      String title,
      String url) {
    super(instrumentId, dataType, interval, title, url);
  }

  /**
   * Each instance keeps only the Gson reference and two cached delegates, so one instance can
   * convert any number of values.
   */
  static final class PostAttachmentTypeAdapter extends TypeAdapter<InstrumentData2> {

    private final Gson gson;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    PostAttachmentTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public InstrumentData2 read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for keys that are absent or null: 0 for the two ints and null for the three
      // strings. For {"instrument_id":12,"url":null} the result has instrumentId 12, dataType 0,
      // and interval, title and url all null.
      int instrumentId = 0;
      int dataType = 0;
      String interval = null;
      String title = null;
      String url = null;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // Skipping nulls here keeps the int unboxing below from failing, because Gson's Integer
        // adapter returns null only for a JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "instrument_id":
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            instrumentId = intAdapter.read(jsonReader);
            break;
          case "data_type":
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            // A repeated key overwrites the local, so the last occurrence wins. For example,
            // {"data_type":1,"data_type":2} gives dataType 2.
            dataType = intAdapter.read(jsonReader);
            break;
          case "interval":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            interval = stringAdapter.read(jsonReader);
            break;
          case "title":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            title = stringAdapter.read(jsonReader);
            break;
          case "url":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            url = stringAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped together with their whole value.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The arguments must stay in the constructor's parameter order: instrumentId, dataType,
      // interval, title, url. Swapping the two ints, or any two of the strings, would still
      // compile but would store the values in the wrong fields.
      return new AutoValue_PostAttachment(
          instrumentId,
          dataType,
          interval,
          title,
          url);
    }

    /**
     * Writes every key on every call. The two ints go out as numbers, and each null string becomes
     * an explicit JSON null, which read treats the same as a missing key.
     */
    @Override
    public void write(JsonWriter jsonWriter, InstrumentData2 object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("instrument_id");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.instrumentId());
      jsonWriter.name("data_type");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.dataType());
      // The three string keys repeat the same null check before fetching the cached String
      // adapter.
      jsonWriter.name("interval");
      if (object.interval() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.interval());
      }
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("url");
      if (object.url() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.url());
      }
      jsonWriter.endObject();
    }

    /**
     * Gives a readable label when the adapter itself is printed.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "PostAttachment" + ")";
    }
  }
}
