/*
 * Converts a moving-average JSON object with keys "dma12", "dma50", "dma100" and "dma200" to and
 * from StockDetailsData.TechnicalData for Gson. All four values are primitive doubles, so read
 * turns a missing or null key into 0.0, and write always emits four numbers with no null branch.
 * One Double delegate adapter, fetched from the Gson instance on first use and cached in a
 * volatile field, serves every key in both directions.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_StockDetailsData_TechnicalData extends $$AutoValue_StockDetailsData_TechnicalData {

  /**
   * Primitive parameters mean no average can be absent once a value is built.
   */
  $AutoValue_StockDetailsData_TechnicalData(
      double dma12,
      double dma50,
      double dma100,
      double dma200) {
    super(dma12, dma50, dma100, dma200);
  }

  static final class TechnicalDataTypeAdapter extends TypeAdapter<StockDetailsData.TechnicalData> {

    private final Gson gson;
    /**
     * Shared by all four keys and by both read and write; volatile so a value stored by one thread
     * is seen by others.
     */
    private volatile TypeAdapter<Double> doubleAdapter;

    TechnicalDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public StockDetailsData.TechnicalData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // With 0.0 defaults, {"dma50": 101.5} reads as dma12 0.0, dma50 101.5, dma100 0.0 and dma200
      // 0.0, so a caller cannot tell a missing average from a real zero.
      double dma12 = 0D;
      double dma50 = 0D;
      double dma100 = 0D;
      double dma200 = 0D;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and leaves the 0.0 default, the same as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "dma12":
            {
              TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
              if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
              }
              // The Double result is unboxed; it is never null here because null values were
              // consumed above.
              dma12 = doubleAdapter.read(jsonReader);
              break;
            }
          case "dma50":
            {
              TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
              if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
              }
              dma50 = doubleAdapter.read(jsonReader);
              break;
            }
          case "dma100":
            {
              TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
              if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
              }
              dma100 = doubleAdapter.read(jsonReader);
              break;
            }
          case "dma200":
            {
              TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
              if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
              }
              dma200 = doubleAdapter.read(jsonReader);
              break;
            }
          default:
            // Unknown keys are skipped together with their whole value.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_StockDetailsData_TechnicalData(
          dma12,
          dma50,
          dma100,
          dma200);
    }

    @Override
    public void write(JsonWriter jsonWriter, StockDetailsData.TechnicalData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("dma12");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      // Gson's Double adapter throws IllegalArgumentException for NaN or infinite values unless
      // the Gson instance was built to serialize special floating-point values, so such an average
      // makes write fail.
      doubleAdapter.write(jsonWriter, object.dma12());
      jsonWriter.name("dma50");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.dma50());
      jsonWriter.name("dma100");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.dma100());
      jsonWriter.name("dma200");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.dma200());
      // All four keys are always written, because the primitive values give no null case to leave
      // out.
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder(36)
          .append("TypeAdapter(")
          .append("StockDetailsData.TechnicalData")
          .append(")")
          .toString();
    }
  }

}
