/*
 * Converts CallPutChartValuesData to and from a JSON object of six numbers under the keys oi,
 * oi_dp, bar_length, iid, p and dp. read fills six double locals that start at 0, skipping null
 * values and unknown keys, then builds one AutoValue_CallPutChartValuesData. write emits the six
 * keys in a fixed order from the getters. One lazily fetched Double adapter from the given Gson
 * serves every key in both directions.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_CallPutChartValuesData extends $$AutoValue_CallPutChartValuesData {

  static final class CallPutChartValuesDataTypeAdapter extends TypeAdapter<CallPutChartValuesData> {
    /**
     * This is cached on first use and volatile, so a race between threads can only repeat the
     * lookup.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    private final Gson gson;

    CallPutChartValuesDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override()
    public CallPutChartValuesData read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object is consumed and returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every field defaults to 0.0, so {"p":12.5} yields price 12.5 and 0.0 for the other five
      // values.
      double openInterest = 0;
      double oiDifference = 0;
      double barLength = 0;
      double impliedVolatility = 0;
      double price = 0;
      double pl = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member value is skipped, so that field stays 0.0 rather than failing on unboxing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // The keys map as follows: oi fills openInterest, oi_dp fills oiDifference, iid fills
          // impliedVolatility, p fills price and dp fills pl. write reads them back through getOi,
          // getOiDp, getIid, getPrice and getDp.
          case "oi": {
            TypeAdapter<Double> adapter = doubleAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(Double.class);
              doubleAdapter = adapter;
            }
            // Gson's Double adapter accepts any JSON number, so an integer such as 5 reads as 5.0.
            openInterest = adapter.read(jsonReader);
            break;
          }
          case "oi_dp": {
            TypeAdapter<Double> adapter = doubleAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(Double.class);
              doubleAdapter = adapter;
            }
            oiDifference = adapter.read(jsonReader);
            break;
          }
          case "bar_length": {
            TypeAdapter<Double> adapter3 = doubleAdapter;
            if (adapter3 == null) {
              adapter3 = gson.getAdapter(Double.class);
              doubleAdapter = adapter3;
            }
            barLength = adapter3.read(jsonReader);
            break;
          }
          case "iid": {
            TypeAdapter<Double> adapter4 = doubleAdapter;
            if (adapter4 == null) {
              adapter4 = gson.getAdapter(Double.class);
              doubleAdapter = adapter4;
            }
            impliedVolatility = adapter4.read(jsonReader);
            break;
          }
          case "p": {
            TypeAdapter<Double> adapter5 = doubleAdapter;
            if (adapter5 == null) {
              adapter5 = gson.getAdapter(Double.class);
              doubleAdapter = adapter5;
            }
            price = adapter5.read(jsonReader);
            break;
          }
          case "dp": {
            TypeAdapter<Double> adapter6 = doubleAdapter;
            if (adapter6 == null) {
              adapter6 = gson.getAdapter(Double.class);
              doubleAdapter = adapter6;
            }
            pl = adapter6.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor: openInterest, oiDifference, barLength,
      // impliedVolatility, price, pl.
      return new AutoValue_CallPutChartValuesData(
        openInterest,
        oiDifference,
        barLength,
        impliedVolatility,
        price,
        pl);
    }

    @Override()
    public void write(JsonWriter jsonWriter, CallPutChartValuesData object) throws IOException {
      // A null object is written as a bare JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // All six values are written with no null check, so a key that was absent on read comes back
      // out as 0.0.
      jsonWriter.name("oi");
      TypeAdapter<Double> adapter = doubleAdapter;
      if (adapter == null) {
        adapter = gson.getAdapter(Double.class);
        doubleAdapter = adapter;
      }
      adapter.write(jsonWriter, object.getOi());
      jsonWriter.name("oi_dp");
      TypeAdapter<Double> adapter1 = doubleAdapter;
      if (adapter1 == null) {
        adapter1 = gson.getAdapter(Double.class);
        doubleAdapter = adapter1;
      }
      adapter1.write(jsonWriter, object.getOiDp());
      jsonWriter.name("bar_length");
      TypeAdapter<Double> adapter2 = doubleAdapter;
      if (adapter2 == null) {
        adapter2 = gson.getAdapter(Double.class);
        doubleAdapter = adapter2;
      }
      adapter2.write(jsonWriter, object.getBarLength());
      jsonWriter.name("iid");
      TypeAdapter<Double> adapter3 = doubleAdapter;
      if (adapter3 == null) {
        adapter3 = gson.getAdapter(Double.class);
        doubleAdapter = adapter3;
      }
      adapter3.write(jsonWriter, object.getIid());
      jsonWriter.name("p");
      TypeAdapter<Double> adapter4 = doubleAdapter;
      if (adapter4 == null) {
        adapter4 = gson.getAdapter(Double.class);
        doubleAdapter = adapter4;
      }
      adapter4.write(jsonWriter, object.getPrice());
      jsonWriter.name("dp");
      TypeAdapter<Double> adapter5 = doubleAdapter;
      if (adapter5 == null) {
        adapter5 = gson.getAdapter(Double.class);
        doubleAdapter = adapter5;
      }
      adapter5.write(jsonWriter, object.getDp());
      jsonWriter.endObject();
    }

    /**
     * Returns the constant text TypeAdapter(CallPutChartValuesData).
     */
    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("CallPutChartValuesData")
          .append(")")
          .toString();
    }
  }

  /**
   * Passes the six doubles unchanged and in the same order to the superclass constructor.
   */
  $AutoValue_CallPutChartValuesData(
      final double openInterest,
      final double oiDifference,
      final double barLength,
      final double impliedVolatility,
      final double price,
      final double pl) {
    super(openInterest, oiDifference, barLength, impliedVolatility, price, pl);
  }
}
