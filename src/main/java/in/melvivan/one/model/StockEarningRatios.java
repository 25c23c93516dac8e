/*
 * Reads and writes capital-structure data as a JSON object with two keys, eqy_caps and debt_eqy,
 * each holding a list of FinancialRatios. EarningRatiosTypeAdapter.read collects the two lists
 * into locals and constructs a StockEarningRatios directly. write pulls the lists back out through
 * the CapitalStructure getters. Both directions share one lazily cached list adapter obtained from
 * the Gson instance. StockEarningRatios itself only forwards the two lists to EarningRatiosData.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class StockEarningRatios extends EarningRatiosData {
  StockEarningRatios(
    List<FinancialRatios> equityCaps,
    List<FinancialRatios> debtEquity
  ) {
    super(equityCaps, debtEquity);
  }

  /**
   * Typed for CapitalStructure: read returns a StockEarningRatios, while write accepts any
   * CapitalStructure.
   */
  static final class EarningRatiosTypeAdapter extends TypeAdapter<CapitalStructure> {
    private final Gson gson;
    /**
     * One cache serves both keys because they share the same element type. It is volatile, so an
     * adapter filled by one thread is visible to others.
     */
    private volatile TypeAdapter<List<FinancialRatios>> listAdapter;

    EarningRatiosTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public CapitalStructure read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Both start as null and stay null when their key is missing or holds JSON null. The result
      // may therefore carry null lists rather than empty ones; for example, {"eqy_caps": []} gives
      // an empty equity list and a null debt list.
      List<FinancialRatios> equityCaps = null;
      List<FinancialRatios> debtEquity = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "eqy_caps":
            TypeAdapter<List<FinancialRatios>> listAdapter = this.listAdapter;
            if (listAdapter == null) {
              // TypeToken.getParameterized yields a TypeToken<?>, so the returned adapter must be
              // cast to the List<FinancialRatios> type. Gson resolves the FinancialRatios element
              // adapter from the same instance.
              listAdapter =
                (TypeAdapter<List<FinancialRatios>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, FinancialRatios.class));
              this.listAdapter = listAdapter;
            }
            equityCaps = listAdapter.read(jsonReader);
            break;
          case "debt_eqy":
            TypeAdapter<List<FinancialRatios>> listAdapter2 = this.listAdapter;
            if (listAdapter2 == null) {
              listAdapter2 =
                (TypeAdapter<List<FinancialRatios>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, FinancialRatios.class));
              this.listAdapter = listAdapter2;
            }
            debtEquity = listAdapter2.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // Built directly through the constructor, with whatever the loop left in the two locals.
      return new StockEarningRatios(equityCaps,debtEquity);
    }

    @Override
    public void write(JsonWriter jsonWriter, CapitalStructure object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("eqy_caps");
      // A null list is written as JSON null, which the writer drops together with its key when
      // nulls are not serialized.
      if (object.getEquityCaps() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<FinancialRatios>> listAdapter = this.listAdapter;
        if (listAdapter == null) {
          listAdapter =
            (TypeAdapter<List<FinancialRatios>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, FinancialRatios.class));
          this.listAdapter = listAdapter;
        }
        listAdapter.write(jsonWriter, object.getEquityCaps());
      }
      jsonWriter.name("debt_eqy");
      if (object.getDebtEquity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<FinancialRatios>> listAdapter2 = this.listAdapter;
        if (listAdapter2 == null) {
          listAdapter2 =
            (TypeAdapter<List<FinancialRatios>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, FinancialRatios.class));
          this.listAdapter = listAdapter2;
        }
        listAdapter2.write(jsonWriter, object.getDebtEquity());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "StockDetails.EarningRatios" + ")";
    }
  }
}
