/*
 * Converts one shareholding JSON object, keyed "time", "Promoter", "FII", "DII", "Public" and
 * "Others", to and from a StockDetailsData.ShareHoldingData value for Gson. read walks the keys in
 * whatever order they arrive. It leaves defaults for absent or null values, skips unknown keys and
 * builds an AutoValue_StockDetailsData_ShareHoldingData from what it collected. write emits the
 * same six keys in a fixed order, so its output reads back through read. The Long and Double
 * delegate adapters are fetched from the Gson instance on first use and cached in fields that read
 * and write share.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_StockDetailsData_ShareHoldingData extends $$AutoValue_StockDetailsData_ShareHoldingData {

  /**
   * Takes time as a primitive long but each holding as a nullable Double, so only the holdings can
   * be absent.
   */
  $AutoValue_StockDetailsData_ShareHoldingData(
      long time,
      Double promoter,
      Double fii,
      Double dii,
      Double publicHolding,
      Double others) {
    super(time, promoter, fii, dii, publicHolding, others);
  }

  static final class ShareHoldingDataTypeAdapter extends TypeAdapter<StockDetailsData.ShareHoldingData> {

    /**
     * Source of the delegate adapters; nothing is looked up until a read or write first needs that
     * type.
     */
    private final Gson gson;
    /**
     * Lazily filled caches, volatile so a value stored by one thread is seen by others; a race
     * between two threads at most looks the adapter up twice.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;

    ShareHoldingDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public StockDetailsData.ShareHoldingData read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields null, not an instance with default fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for missing or null keys are 0 for time and null for each holding, so {"FII":
      // 12.5} reads as time 0 with only fii set.
      long time = 0;
      Double promoter = null;
      Double fii = null;
      Double dii = null;
      Double publicHolding = null;
      Double others = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed here, before the switch, so no case branch ever sees JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive: a lower-case "promoter" falls to the default
        // branch and is skipped.
        switch (_name) {
          case "time":
            {
              // The volatile field is read once into a local so the null check and the use see the
              // same adapter.
              TypeAdapter<Long> longAdapter = this.longAdapter;
              if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
              }
              // The Long result is unboxed into time; it cannot be null here because null values
              // were consumed above.
              time = longAdapter.read(jsonReader);
              break;
            }
          case "Promoter":
            {
              TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
              if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
              }
              promoter = doubleAdapter.read(jsonReader);
              break;
            }
          case "FII":
            {
              TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
              if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
              }
              fii = doubleAdapter.read(jsonReader);
              break;
            }
          case "DII":
            {
              TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
              if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
              }
              dii = doubleAdapter.read(jsonReader);
              break;
            }
          case "Public":
            {
              TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
              if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
              }
              publicHolding = doubleAdapter.read(jsonReader);
              break;
            }
          case "Others":
            {
              TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
              if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
              }
              others = doubleAdapter.read(jsonReader);
              break;
            }
          default:
            // Unknown keys are skipped together with their whole value, nested objects included,
            // so extra input fields do not break parsing.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Argument order must match the constructor: time, promoter, fii, dii, publicHolding,
      // others.
      return new AutoValue_StockDetailsData_ShareHoldingData(
          time,
          promoter,
          fii,
          dii,
          publicHolding,
          others);
    }

    @Override
    public void write(JsonWriter jsonWriter, StockDetailsData.ShareHoldingData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("time");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      // time is primitive, so it is written with no null check; the timestamp() accessor feeds the
      // "time" key.
      longAdapter.write(jsonWriter, object.timestamp());
      jsonWriter.name("Promoter");
      // An absent holding is written as JSON null; when the writer's serializeNulls setting is
      // off, JsonWriter drops this name as well as the value.
      if (object.promoterHolding() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.promoterHolding());
      }
      jsonWriter.name("FII");
      if (object.foreignInstitutionalHolding() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.foreignInstitutionalHolding());
      }
      jsonWriter.name("DII");
      if (object.domesticInstitutionalHolding() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.domesticInstitutionalHolding());
      }
      jsonWriter.name("Public");
      if (object.publicHolding() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.publicHolding());
      }
      jsonWriter.name("Others");
      if (object.otherHolding() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.otherHolding());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Describes the adapter as "TypeAdapter(StockDetailsData.ShareHoldingData)"; the builder
      // capacity is only a starting size.
      return new StringBuilder(39)
          .append("TypeAdapter(")
          .append("StockDetailsData.ShareHoldingData")
          .append(")")
          .toString();
    }
  }

}
