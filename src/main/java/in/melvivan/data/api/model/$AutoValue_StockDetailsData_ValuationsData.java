/*
 * Converts a valuation JSON object holding two arrays, "pe" and "pb", into
 * StockDetailsData.ValuationsData and back for Gson. Both arrays hold StockTickData elements. One
 * list adapter, fetched from the Gson instance on first use and cached in a volatile field,
 * therefore serves both keys in read and write. A missing key or JSON null leaves that list null,
 * while an empty array gives an empty list.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_StockDetailsData_ValuationsData extends $$AutoValue_StockDetailsData_ValuationsData {

  $AutoValue_StockDetailsData_ValuationsData(
      List<StockTickData> pe,
      List<StockTickData> pb) {
    super(pe, pb);
  }

  static final class ValuationsDataTypeAdapter extends TypeAdapter<StockDetailsData.ValuationsData> {

    private final Gson gson;
    /**
     * One cache serves both keys because pe and pb share an element type; each element goes
     * through whatever adapter Gson supplies for StockTickData.
     */
    private volatile TypeAdapter<List<StockTickData>> stockTickListAdapter;

    ValuationsDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public StockDetailsData.ValuationsData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Both lists start null and stay null unless their key carries a non-null array.
      List<StockTickData> pe = null;
      List<StockTickData> pb = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed here, so the branches below only read arrays.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "pe":
            {
              TypeAdapter<List<StockTickData>> stockTickListAdapter = this.stockTickListAdapter;
              if (stockTickListAdapter == null) {
                // The parameterized List token makes Gson build a collection adapter; for the List
                // interface that adapter creates an ArrayList to fill.
                this.stockTickListAdapter = stockTickListAdapter = (TypeAdapter<List<StockTickData>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockTickData.class));
              }
              pe = stockTickListAdapter.read(jsonReader);
              break;
            }
          case "pb":
            {
              TypeAdapter<List<StockTickData>> stockTickListAdapter = this.stockTickListAdapter;
              if (stockTickListAdapter == null) {
                this.stockTickListAdapter = stockTickListAdapter = (TypeAdapter<List<StockTickData>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockTickData.class));
              }
              pb = stockTickListAdapter.read(jsonReader);
              break;
            }
          default:
            // Unknown keys are skipped together with their whole value.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Argument order must match the constructor: pe first, then pb.
      return new AutoValue_StockDetailsData_ValuationsData(
          pe,
          pb);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StockDetailsData.ValuationsData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pe");
      // priceToEarningsTicks() is written under "pe" and priceToBookTicks() under "pb", matching
      // read's keys. A null list becomes JSON null, which is kept only if the writer serializes
      // nulls.
      if (object.priceToEarningsTicks() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<StockTickData>> stockTickListAdapter = this.stockTickListAdapter;
        if (stockTickListAdapter == null) {
          this.stockTickListAdapter = stockTickListAdapter = (TypeAdapter<List<StockTickData>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockTickData.class));
        }
        stockTickListAdapter.write(jsonWriter, object.priceToEarningsTicks());
      }
      jsonWriter.name("pb");
      if (object.priceToBookTicks() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<StockTickData>> stockTickListAdapter = this.stockTickListAdapter;
        if (stockTickListAdapter == null) {
          this.stockTickListAdapter = stockTickListAdapter = (TypeAdapter<List<StockTickData>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockTickData.class));
        }
        stockTickListAdapter.write(jsonWriter, object.priceToBookTicks());
      }
      // Both keys are written in a fixed order, but read accepts them in either order.
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Describes the adapter as "TypeAdapter(StockDetailsData.ValuationsData)"; the builder
      // capacity is only a starting size.
      return new StringBuilder(37)
          .append("TypeAdapter(")
          .append("StockDetailsData.ValuationsData")
          .append(")")
          .toString();
    }
  }

}
