/*
 * Converts the top-level stock detail JSON object to and from StockDetailsData.StockDetailData for
 * Gson. It hands every field to a delegate adapter looked up from the Gson instance by that
 * field's type. The nested summary, technical, fundamental, ratio and valuation objects, and the
 * shareholding and peer lists, are therefore parsed by whatever adapter that Gson instance
 * supplies for each type. read collects nine fields, each null unless its key carries a non-null
 * value, and passes them to the AutoValue_StockDetailsData_StockDetailData constructor. write
 * emits the same nine keys in a fixed order. The delegate adapters are cached lazily in volatile
 * fields shared by read and write.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

abstract class $AutoValue_StockDetailsData_StockDetailData extends $$AutoValue_StockDetailsData_StockDetailData {

  /**
   * Every parameter is a reference type, so any of the nine may be null after read.
   */
  $AutoValue_StockDetailsData_StockDetailData(
      String finMode,
      ArrayList<String> finModeTypes,
      StockDetailsData.PriceSummaryData summaryData,
      StockDetailsData.TechnicalData technicalData,
      StockDetailsData.FundamentalData fundamentalData,
      StockDetailsData.EarningRatiosData ratios,
      StockDetailsData.ValuationsData valuations,
      List<StockDetailsData.ShareHoldingData> shpSummary,
      List<StockDetailsData.PeerData> peers) {
    super(finMode, finModeTypes, summaryData, technicalData, fundamentalData, ratios, valuations, shpSummary, peers);
  }

  static final class StockDetailDataTypeAdapter extends TypeAdapter<StockDetailsData.StockDetailData> {

    /**
     * Source of every delegate adapter; nothing is looked up until a read or write first needs
     * that type.
     */
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Typed for ArrayList rather than List because the fin_mode_types value is declared as
     * ArrayList<String>, and the adapter is requested for exactly that parameterized type.
     */
    private volatile TypeAdapter<ArrayList<String>> stringListAdapter;
    private volatile TypeAdapter<StockDetailsData.PriceSummaryData> priceSummaryDataAdapter;
    private volatile TypeAdapter<StockDetailsData.TechnicalData> technicalDataAdapter;
    private volatile TypeAdapter<StockDetailsData.FundamentalData> fundamentalDataAdapter;
    private volatile TypeAdapter<StockDetailsData.EarningRatiosData> earningRatiosDataAdapter;
    private volatile TypeAdapter<StockDetailsData.ValuationsData> valuationsDataAdapter;
    /**
     * Resolved through a parameterized List type, so Gson builds a collection adapter that reads
     * each element with the adapter it supplies for ShareHoldingData.
     */
    private volatile TypeAdapter<List<StockDetailsData.ShareHoldingData>> shareHoldingListAdapter;
    private volatile TypeAdapter<List<StockDetailsData.PeerData>> peerListAdapter;

    StockDetailDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public StockDetailsData.StockDetailData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every field starts null and stays null when its key is missing or its value is JSON null;
      // callers get no empty lists or default objects and must null-check each accessor.
      String finMode = null;
      ArrayList<String> finModeTypes = null;
      StockDetailsData.PriceSummaryData summaryData = null;
      StockDetailsData.TechnicalData technicalData = null;
      StockDetailsData.FundamentalData fundamentalData = null;
      StockDetailsData.EarningRatiosData ratios = null;
      StockDetailsData.ValuationsData valuations = null;
      List<StockDetailsData.ShareHoldingData> shpSummary = null;
      List<StockDetailsData.PeerData> peers = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed here, so the case branches below only ever read non-null
        // values.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys mix snake_case ("fin_mode", "shp_summary") and camelCase ("summaryData",
        // "technicalData"), and each label must match the input exactly.
        switch (_name) {
          case "fin_mode":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              finMode = stringAdapter.read(jsonReader);
              break;
            }
          case "fin_mode_types":
            {
              TypeAdapter<ArrayList<String>> stringListAdapter = this.stringListAdapter;
              if (stringListAdapter == null) {
                // The parameterized token carries String as the element type, so Gson resolves an
                // adapter for ArrayList<String> rather than for a raw list.
                this.stringListAdapter = stringListAdapter = (TypeAdapter<ArrayList<String>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, String.class));
              }
              finModeTypes = stringListAdapter.read(jsonReader);
              break;
            }
          case "summaryData":
            {
              TypeAdapter<StockDetailsData.PriceSummaryData> priceSummaryDataAdapter = this.priceSummaryDataAdapter;
              if (priceSummaryDataAdapter == null) {
                this.priceSummaryDataAdapter = priceSummaryDataAdapter = gson.getAdapter(StockDetailsData.PriceSummaryData.class);
              }
              // Any exception thrown by a nested adapter propagates out of read and aborts the
              // whole object, not just this field.
              summaryData = priceSummaryDataAdapter.read(jsonReader);
              break;
            }
          case "technicalData":
            {
              TypeAdapter<StockDetailsData.TechnicalData> technicalDataAdapter = this.technicalDataAdapter;
              if (technicalDataAdapter == null) {
                this.technicalDataAdapter = technicalDataAdapter = gson.getAdapter(StockDetailsData.TechnicalData.class);
              }
              technicalData = technicalDataAdapter.read(jsonReader);
              break;
            }
          case "fundamentalData":
            {
              TypeAdapter<StockDetailsData.FundamentalData> fundamentalDataAdapter = this.fundamentalDataAdapter;
              if (fundamentalDataAdapter == null) {
                this.fundamentalDataAdapter = fundamentalDataAdapter = gson.getAdapter(StockDetailsData.FundamentalData.class);
              }
              fundamentalData = fundamentalDataAdapter.read(jsonReader);
              break;
            }
          case "ratios":
            {
              TypeAdapter<StockDetailsData.EarningRatiosData> earningRatiosDataAdapter = this.earningRatiosDataAdapter;
              if (earningRatiosDataAdapter == null) {
                this.earningRatiosDataAdapter = earningRatiosDataAdapter = gson.getAdapter(StockDetailsData.EarningRatiosData.class);
              }
              ratios = earningRatiosDataAdapter.read(jsonReader);
              break;
            }
          case "valuations":
            {
              TypeAdapter<StockDetailsData.ValuationsData> valuationsDataAdapter = this.valuationsDataAdapter;
              if (valuationsDataAdapter == null) {
                this.valuationsDataAdapter = valuationsDataAdapter = gson.getAdapter(StockDetailsData.ValuationsData.class);
              }
              valuations = valuationsDataAdapter.read(jsonReader);
              break;
            }
          case "shp_summary":
            {
              TypeAdapter<List<StockDetailsData.ShareHoldingData>> shareHoldingListAdapter = this.shareHoldingListAdapter;
              if (shareHoldingListAdapter == null) {
                this.shareHoldingListAdapter = shareHoldingListAdapter = (TypeAdapter<List<StockDetailsData.ShareHoldingData>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockDetailsData.ShareHoldingData.class));
              }
              // Reads the whole JSON array; an empty array gives an empty list, which differs from
              // the null left when the key is missing.
              shpSummary = shareHoldingListAdapter.read(jsonReader);
              break;
            }
          case "peers":
            {
              TypeAdapter<List<StockDetailsData.PeerData>> peerListAdapter = this.peerListAdapter;
              if (peerListAdapter == null) {
                this.peerListAdapter = peerListAdapter = (TypeAdapter<List<StockDetailsData.PeerData>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockDetailsData.PeerData.class));
              }
              peers = peerListAdapter.read(jsonReader);
              break;
            }
          default:
            // Unknown keys are skipped together with their whole value, so extra fields in the
            // input do not break parsing.
            jsonReader.skipValue();
        }
      }
      // endObject needs every key consumed, which holds because each branch reads or skips exactly
      // one value.
      jsonReader.endObject();
      // Argument order must match the constructor: finMode, finModeTypes, summaryData,
      // technicalData, fundamentalData, ratios, valuations, shpSummary, peers.
      return new AutoValue_StockDetailsData_StockDetailData(
          finMode,
          finModeTypes,
          summaryData,
          technicalData,
          fundamentalData,
          ratios,
          valuations,
          shpSummary,
          peers);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StockDetailsData.StockDetailData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("fin_mode");
      // Accessor names differ from JSON keys: financialMode() feeds "fin_mode". This mapping lives
      // only in these name calls and in read's case labels, so renaming a key means changing both.
      if (object.financialMode() == null) {
        // An absent value is written as JSON null; with the writer's serializeNulls setting off,
        // JsonWriter drops this name as well as the value.
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.financialMode());
      }
      jsonWriter.name("fin_mode_types");
      if (object.financialModeTypes() == null) {
        jsonWriter.nullValue();
      } else {
        // The cache is shared with read, so whichever method runs first fills it.
        TypeAdapter<ArrayList<String>> stringListAdapter = this.stringListAdapter;
        if (stringListAdapter == null) {
          this.stringListAdapter = stringListAdapter = (TypeAdapter<ArrayList<String>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, String.class));
        }
        stringListAdapter.write(jsonWriter, object.financialModeTypes());
      }
      jsonWriter.name("summaryData");
      // priceSummary() is written under "summaryData", the key read accepts for it.
      if (object.priceSummary() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockDetailsData.PriceSummaryData> priceSummaryDataAdapter = this.priceSummaryDataAdapter;
        if (priceSummaryDataAdapter == null) {
          this.priceSummaryDataAdapter = priceSummaryDataAdapter = gson.getAdapter(StockDetailsData.PriceSummaryData.class);
        }
        priceSummaryDataAdapter.write(jsonWriter, object.priceSummary());
      }
      jsonWriter.name("technicalData");
      if (object.technicalData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockDetailsData.TechnicalData> technicalDataAdapter = this.technicalDataAdapter;
        if (technicalDataAdapter == null) {
          this.technicalDataAdapter = technicalDataAdapter = gson.getAdapter(StockDetailsData.TechnicalData.class);
        }
        technicalDataAdapter.write(jsonWriter, object.technicalData());
      }
      jsonWriter.name("fundamentalData");
      // fundamentals() is written under "fundamentalData".
      if (object.fundamentals() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockDetailsData.FundamentalData> fundamentalDataAdapter = this.fundamentalDataAdapter;
        if (fundamentalDataAdapter == null) {
          this.fundamentalDataAdapter = fundamentalDataAdapter = gson.getAdapter(StockDetailsData.FundamentalData.class);
        }
        fundamentalDataAdapter.write(jsonWriter, object.fundamentals());
      }
      jsonWriter.name("ratios");
      // earningRatios() is written under "ratios".
      if (object.earningRatios() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockDetailsData.EarningRatiosData> earningRatiosDataAdapter = this.earningRatiosDataAdapter;
        if (earningRatiosDataAdapter == null) {
          this.earningRatiosDataAdapter = earningRatiosDataAdapter = gson.getAdapter(StockDetailsData.EarningRatiosData.class);
        }
        earningRatiosDataAdapter.write(jsonWriter, object.earningRatios());
      }
      jsonWriter.name("valuations");
      if (object.valuations() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockDetailsData.ValuationsData> valuationsDataAdapter = this.valuationsDataAdapter;
        if (valuationsDataAdapter == null) {
          this.valuationsDataAdapter = valuationsDataAdapter = gson.getAdapter(StockDetailsData.ValuationsData.class);
        }
        valuationsDataAdapter.write(jsonWriter, object.valuations());
      }
      jsonWriter.name("shp_summary");
      // shareHoldingSummary() is written under "shp_summary" through the List adapter, which
      // writes each ShareHoldingData element with Gson's adapter for that type.
      if (object.shareHoldingSummary() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<StockDetailsData.ShareHoldingData>> shareHoldingListAdapter = this.shareHoldingListAdapter;
        if (shareHoldingListAdapter == null) {
          this.shareHoldingListAdapter = shareHoldingListAdapter = (TypeAdapter<List<StockDetailsData.ShareHoldingData>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockDetailsData.ShareHoldingData.class));
        }
        shareHoldingListAdapter.write(jsonWriter, object.shareHoldingSummary());
      }
      jsonWriter.name("peers");
      if (object.peers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<StockDetailsData.PeerData>> peerListAdapter = this.peerListAdapter;
        if (peerListAdapter == null) {
          this.peerListAdapter = peerListAdapter = (TypeAdapter<List<StockDetailsData.PeerData>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockDetailsData.PeerData.class));
        }
        peerListAdapter.write(jsonWriter, object.peers());
      }
      // Keys are emitted in a fixed order, but read accepts them in any order.
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Describes the adapter as "TypeAdapter(StockDetailsData.StockDetailData)"; the builder
      // capacity is only a starting size.
      return new StringBuilder(35)
          .append("TypeAdapter(")
          .append("StockDetailsData.StockDetailData")
          .append(")")
          .toString();
    }
  }

}
