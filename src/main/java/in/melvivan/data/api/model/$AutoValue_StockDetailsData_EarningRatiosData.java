/*
 * Converts two lists of fundamental tick records to and from JSON under the keys "eqy_caps" and
 * "debt_eqy". Both methods share one lazily created List adapter, obtained from Gson with the
 * element type kept. Read builds AutoValue_StockDetailsData_EarningRatiosData from the two lists
 * once the object closes.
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

abstract class $AutoValue_StockDetailsData_EarningRatiosData extends $$AutoValue_StockDetailsData_EarningRatiosData {

  /**
   * Both lists have the same type and are passed to super by position, so swapping them compiles
   * but exchanges the two series.
   */
  $AutoValue_StockDetailsData_EarningRatiosData(
      final List<StockDetailsData.FundamentalTickData> equityCapTicks,
      final List<StockDetailsData.FundamentalTickData> debtEquityTicks) {
    super(equityCapTicks, debtEquityTicks);
  }

  static final class EarningRatiosDataTypeAdapter extends TypeAdapter<StockDetailsData.EarningRatiosData> {

    private final Gson gson;

    /**
     * Looked up with TypeToken.getParameterized(List.class, FundamentalTickData.class) so elements
     * are decoded as FundamentalTickData; the unchecked cast matches that token. It is volatile so
     * threads see the cached value, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<List<StockDetailsData.FundamentalTickData>> fundamentalTickListAdapter;

    EarningRatiosDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Always writes both keys, "eqy_caps" first. A null list is written as an explicit JSON null
     * and an empty one as [], while a null object becomes a bare JSON null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, StockDetailsData.EarningRatiosData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // These accessors have no "get" prefix, so equityCapTicks() supplies this key.
      jsonWriter.name("eqy_caps");
      if (object.equityCapTicks() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<StockDetailsData.FundamentalTickData>> fundamentalTickListAdapter = this.fundamentalTickListAdapter;
        if (fundamentalTickListAdapter == null) {
          fundamentalTickListAdapter = this.fundamentalTickListAdapter = (TypeAdapter<List<StockDetailsData.FundamentalTickData>>) gson.getAdapter(TypeToken.getParameterized(List.class,
              StockDetailsData.FundamentalTickData.class));
        }
        fundamentalTickListAdapter.write(jsonWriter, object.equityCapTicks());
      }
      jsonWriter.name("debt_eqy");
      if (object.debtEquityTicks() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<StockDetailsData.FundamentalTickData>> fundamentalTickListAdapter = this.fundamentalTickListAdapter;
        if (fundamentalTickListAdapter == null) {
          fundamentalTickListAdapter = this.fundamentalTickListAdapter = (TypeAdapter<List<StockDetailsData.FundamentalTickData>>) gson.getAdapter(TypeToken.getParameterized(List.class,
              StockDetailsData.FundamentalTickData.class));
        }
        fundamentalTickListAdapter.write(jsonWriter, object.debtEquityTicks());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter("
          + "StockDetailsData.EarningRatiosData"
          + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public StockDetailsData.EarningRatiosData read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields null rather than an instance with two null
      // lists.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Both lists stay null unless their key holds a non-null value. For example, {"eqy_caps":[]}
      // gives an empty equityCapTicks and a null debtEquityTicks.
      List<StockDetailsData.FundamentalTickData> equityCapTicks = null;
      List<StockDetailsData.FundamentalTickData> debtEquityTicks = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null value is consumed and skipped, leaving that list null as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "eqy_caps": {
            TypeAdapter<List<StockDetailsData.FundamentalTickData>> fundamentalTickListAdapter = this.fundamentalTickListAdapter;
            if (fundamentalTickListAdapter == null) {
              fundamentalTickListAdapter = this.fundamentalTickListAdapter = (TypeAdapter<List<StockDetailsData.FundamentalTickData>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                  StockDetailsData.FundamentalTickData.class));
            }
            equityCapTicks = fundamentalTickListAdapter.read(jsonReader);
            break;
          }
          case "debt_eqy": {
            TypeAdapter<List<StockDetailsData.FundamentalTickData>> fundamentalTickListAdapter = this.fundamentalTickListAdapter;
            if (fundamentalTickListAdapter == null) {
              fundamentalTickListAdapter = this.fundamentalTickListAdapter = (TypeAdapter<List<StockDetailsData.FundamentalTickData>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                  StockDetailsData.FundamentalTickData.class));
            }
            // A repeated key replaces the earlier list.
            debtEquityTicks = fundamentalTickListAdapter.read(jsonReader);
            break;
          }
          default: {
            // Other keys are skipped whole, nested arrays included, so the loop resumes at the
            // next key.
            jsonReader.skipValue();
          }
        }
      }
      // Closes the object opened above, leaving the caller's reader positioned after it.
      jsonReader.endObject();
      return new AutoValue_StockDetailsData_EarningRatiosData(
          equityCapTicks,
          debtEquityTicks);
    }
  }
}
