/*
 * Converts SubRelationData to and from a JSON object keyed "id", "end_time", "planName" and
 * "pubLabel". The nested TypeAdapter fetches Integer, Date and String adapters from its Gson
 * instance on first use and caches them. In both directions the relation id, subscriptionEndDate,
 * relationName and relationLabel map to those keys in that order, and read() ignores any key it
 * does not know.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Date;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_SubRelationData extends $$AutoValue_SubRelationData {

  $AutoValue_SubRelationData(
      int relationId,
      Date subscriptionEndDate,
      String relationName,
      String relationLabel) {
    super(relationId, subscriptionEndDate, relationName, relationLabel);
  }

  static final class SubRelationDataTypeAdapter extends TypeAdapter<SubRelationData> {

    private final Gson gson;
    /**
     * Filled lazily by whichever of write() or read() needs it first; volatile so other threads
     * see the stored adapter.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Date> dateAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    SubRelationDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SubRelationData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
      }
      // The int relation id is boxed and always written, so "id" is never null in the output,
      // unlike the three reference values after it.
      integerAdapter.write(jsonWriter, object.relationId());
      jsonWriter.name("end_time");
      if (object.endTime() == null) {
        jsonWriter.nullValue();
      } else {
        // The Date adapter comes from the supplied Gson, so that Gson's configuration sets the
        // date text format, not this code.
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.endTime());
      }
      jsonWriter.name("planName");
      if (object.relationName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.relationName());
      }
      jsonWriter.name("pubLabel");
      if (object.relationLabel() == null) {
        jsonWriter.nullValue();
      } else {
        // Both string keys share one cached String adapter; this block finds it already filled
        // whenever planName was non-null.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.relationLabel());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SubRelationData read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starting values kept when a key is absent or JSON null; for example,
      // {"id":null,"planName":"x"} yields relationId 0, a null date, relationName "x" and a null
      // label.
      int relationId = 0;
      Date subscriptionEndDate = null;
      String relationName = null;
      String relationLabel = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // The null is consumed before the switch, so the int unboxing at "id" never sees a null
        // and the reference values simply stay null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "id":
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            relationId = integerAdapter.read(jsonReader);
            break;
          case "end_time":
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
            }
            subscriptionEndDate = dateAdapter.read(jsonReader);
            break;
          case "planName":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            relationName = stringAdapter.read(jsonReader);
            break;
          case "pubLabel":
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = stringAdapter1 = this.gson.getAdapter(String.class);
            }
            relationLabel = stringAdapter1.read(jsonReader);
            break;
          // Any other key's value is skipped whole, so extra keys in the input do not break
          // parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_SubRelationData(
          relationId, subscriptionEndDate, relationName, relationLabel);
    }

    @Override
    public String toString() {
      // Fixed text naming the handled type; it includes no field values.
      return "TypeAdapter(" + "SubRelationData" + ")";
    }
  }
}
