/*
 * Converts TimeFrameOptionData to and from a JSON object keyed "timeframe_type", "timeframe" and
 * "label". It uses Integer, Date and String adapters fetched from the supplied Gson on first use
 * and cached in fields. Every value is a reference type, so any of them can be null in both
 * directions.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Date;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_TimeFrameOptionData extends $$AutoValue_TimeFrameOptionData {

  $AutoValue_TimeFrameOptionData(Integer timeFrameType, Date timeFrame, String label) {
    super(timeFrameType, timeFrame, label);
  }

  static final class TimeFrameOptionDataTypeAdapter extends TypeAdapter<TimeFrameOptionData> {

    private final Gson gson;
    /**
     * Each cache is volatile so a lookup stored by one thread is visible to others; a race at most
     * fetches the same adapter twice.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Date> dateAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    TimeFrameOptionDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, TimeFrameOptionData object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("timeframe_type");
      // timeFrameType is a boxed Integer, so unlike a primitive it can be null, and it is then
      // written as JSON null.
      if (object.timeFrameType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.timeFrameType());
      }
      jsonWriter.name("timeframe");
      if (object.timeFrame() == null) {
        jsonWriter.nullValue();
      } else {
        // How the supplied Gson's Date adapter is configured decides the date's text form, not
        // this code.
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.timeFrame());
      }
      jsonWriter.name("label");
      if (object.label() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.label());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public TimeFrameOptionData read(JsonReader jsonReader)
        throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All three start as null, so a missing or JSON-null key yields null rather than zero; for
      // example, {"label":"Week"} gives a null type, a null date and label "Week".
      Integer timeFrameType = null;
      Date timeFrame = null;
      String label = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Nulls are consumed and skipped, which gives the same result as reading them, since every
        // value already starts null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "timeframe_type":
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // Stored as the boxed value that was read, with no unboxing, so no zero default is
            // substituted.
            timeFrameType = integerAdapter.read(jsonReader);
            break;
          case "timeframe":
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
            }
            timeFrame = dateAdapter.read(jsonReader);
            break;
          case "label":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            label = stringAdapter.read(jsonReader);
            break;
          default:
            // Keys other than the three are skipped with their whole value.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_TimeFrameOptionData(timeFrameType, timeFrame, label);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "TimeFrameOptionData" + ")";
    }
  }
}
