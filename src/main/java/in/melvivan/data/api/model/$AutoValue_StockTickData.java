/*
 * Converts a price tick to and from a compact JSON object, with "t" for the long timestamp and "p"
 * for the double price. Both values are primitives, so a missing or null key reads as 0 and write
 * always emits both numbers. The Long and Double adapters are fetched from gson on first use and
 * cached for both read and write.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Its constructor only forwards the timestamp and price to $$AutoValue_StockTickData.
 */
@SuppressWarnings("unused")
abstract class $AutoValue_StockTickData extends $$AutoValue_StockTickData {

  $AutoValue_StockTickData(
      long timestamp,
      double price) {
    super(
        timestamp,
        price);
  }

  static final class StockTickDataTypeAdapter extends TypeAdapter<StockTickData> {
    private final Gson gson;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    StockTickDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns null for a top-level JSON null; otherwise it fills the defaults from whichever keys
     * are present, so {"p":101.5} yields timestamp 0 and price 101.5.
     */
    @Override
    @SuppressWarnings("unchecked")
    public StockTickData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long timestamp = 0L;
      double price = 0.0d;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and the key is treated as absent, leaving 0 in place.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // The timestamp is stored exactly as read; no unit or time-zone conversion happens here.
          case "t": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            long timestampRead = longAdapter.read(jsonReader);
            timestamp = timestampRead;
            break;
          }
          case "p": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            double priceRead = doubleAdapter.read(jsonReader);
            price = priceRead;
            break;
          }
          default:
            // Any other key, such as a volume field, is skipped as a whole value.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_StockTickData(
          timestamp,
          price);
    }

    /**
     * Writes "t" and then "p" with no null branches, because both values are primitives, so the
     * output always has both keys.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StockTickData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("t");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.timestamp());
      jsonWriter.name("p");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.price());
      jsonWriter.endObject();
    }

    /**
     * Returns the fixed label "TypeAdapter(StockTickData)".
     */
    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("StockTickData")
          .append(")")
          .toString();
    }
  }
}
