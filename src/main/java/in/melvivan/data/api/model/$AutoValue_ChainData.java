/*
 * Converts ChainData to and from a JSON object holding a number under sp and two nested objects
 * under ce and pe. The nested objects are handled by whatever adapter the same Gson instance holds
 * for CallPutChartValuesData, so their keys and defaults follow that adapter. Both adapters are
 * looked up lazily and cached in volatile fields shared by read and write.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_ChainData extends $$AutoValue_ChainData {

  static final class ChainDataTypeAdapter extends TypeAdapter<ChainData> {
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * A single nested-object adapter serves both ce and pe.
     */
    private volatile TypeAdapter<CallPutChartValuesData> callPutChartValuesAdapter;
    private final Gson gson;

    ChainDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override()
    public ChainData read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object is consumed and returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // An input of {"sp":100} yields sp 100.0 with ce and pe both null.
      double sp = 0;
      CallPutChartValuesData ce = null;
      CallPutChartValuesData pe = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member value is skipped, so sp stays 0.0 and ce or pe stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "sp": {
            TypeAdapter<Double> adapter = doubleAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(Double.class);
              doubleAdapter = adapter;
            }
            sp = adapter.read(jsonReader);
            break;
          }
          // The nested adapter reads the whole ce object. If that adapter returns null, the local
          // stays null.
          case "ce": {
            TypeAdapter<CallPutChartValuesData> adapter1 = callPutChartValuesAdapter;
            if (adapter1 == null) {
              adapter1 = gson.getAdapter(CallPutChartValuesData.class);
              callPutChartValuesAdapter = adapter1;
            }
            ce = adapter1.read(jsonReader);
            break;
          }
          case "pe": {
            TypeAdapter<CallPutChartValuesData> adapter2 = callPutChartValuesAdapter;
            if (adapter2 == null) {
              adapter2 = gson.getAdapter(CallPutChartValuesData.class);
              callPutChartValuesAdapter = adapter2;
            }
            pe = adapter2.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor: sp, ce, pe.
      return new AutoValue_ChainData(
        sp,
        ce,
        pe);
    }

    @Override()
    public void write(JsonWriter jsonWriter, ChainData object) throws IOException {
      // A null object is written as a bare JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("sp");
      TypeAdapter<Double> adapter = doubleAdapter;
      if (adapter == null) {
        adapter = gson.getAdapter(Double.class);
        doubleAdapter = adapter;
      }
      // sp is always written, so an sp that was absent on read is output as 0.0.
      adapter.write(jsonWriter, object.getSp());
      jsonWriter.name("ce");
      // A missing side still names its key followed by null, unless the writer is set to drop
      // nulls.
      if (object.getCe() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CallPutChartValuesData> adapter1 = callPutChartValuesAdapter;
        if (adapter1 == null) {
          adapter1 = gson.getAdapter(CallPutChartValuesData.class);
          callPutChartValuesAdapter = adapter1;
        }
        adapter1.write(jsonWriter, object.getCe());
      }
      jsonWriter.name("pe");
      if (object.getPe() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CallPutChartValuesData> adapter2 = callPutChartValuesAdapter;
        if (adapter2 == null) {
          adapter2 = gson.getAdapter(CallPutChartValuesData.class);
          callPutChartValuesAdapter = adapter2;
        }
        adapter2.write(jsonWriter, object.getPe());
      }
      jsonWriter.endObject();
    }

    /**
     * Returns the constant text TypeAdapter(ChainData).
     */
    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("ChainData")
          .append(")")
          .toString();
    }
  }

  /**
   * Passes sp, ce and pe unchanged to the superclass constructor.
   */
  $AutoValue_ChainData(
      final double sp,
      final CallPutChartValuesData ce,
      final CallPutChartValuesData pe) {
    super(sp, ce, pe);
  }
}
