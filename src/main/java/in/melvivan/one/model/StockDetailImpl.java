/*
 * Converts a detail record with keys fin_mode, fin_mode_types, summary, technical, fundamental,
 * ratios, valuations, shp_summary and peers between JSON and objects using Gson streaming.
 * StockDetailImpl is the concrete value, and its nested StockDetailTypeAdapter writes an
 * OrderSummary's nine properties as one JSON object and reads such an object back into a new
 * StockDetailImpl. Each nested value goes through an adapter obtained from the shared Gson on
 * first use and kept in a volatile field, so later calls skip the lookup. Writing emits the keys
 * in a fixed order; reading accepts them in any order, ignores unknown keys and leaves absent or
 * null ones as null.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Concrete value for the adapter's read path; it adds no state of its own and passes all nine
 * properties unchanged to the StockDetail constructor.
 */
final class StockDetailImpl extends StockDetail {
  /**
   * Package-private, so it is reached from within this package, here by the adapter's read method,
   * which passes the nine values in the same order as the super call.
   */
  StockDetailImpl(
      String finMode,
      ArrayList<String> finModeTypes,
      Quote summary,
      TechnicalIndicators technical,
      FundamentalData fundamental,
      CapitalStructure ratios,
      TickHistory valuations,
      List<ShareholdingPattern> shpSummary,
      List<CompanyMetrics> peers) {
    super(finMode, finModeTypes, summary, technical, fundamental, ratios, valuations, shpSummary, peers);
  }

  /**
   * Serializes OrderSummary values and deserializes into StockDetailImpl; its only mutable state
   * is the adapter cache below, filled lazily by write and read alike.
   */
  static final class StockDetailTypeAdapter extends TypeAdapter<OrderSummary> {
    /**
     * Each cached adapter starts null and is looked up from gson the first time a matching
     * non-null value or key is met; volatile makes a stored adapter visible to other threads, and
     * if two threads race, both simply perform the same lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<ArrayList<String>> stringListAdapter;
    private volatile TypeAdapter<Quote> summaryAdapter;
    private volatile TypeAdapter<TechnicalIndicators> technicalAdapter;
    private volatile TypeAdapter<FundamentalData> fundamentalAdapter;
    private volatile TypeAdapter<CapitalStructure> ratiosAdapter;
    private volatile TypeAdapter<TickHistory> valuationsAdapter;
    private volatile TypeAdapter<List<ShareholdingPattern>> shpSummaryAdapter;
    private volatile TypeAdapter<List<CompanyMetrics>> peersAdapter;
    /**
     * Source of every delegate adapter; fixed at construction and used for all nested conversions.
     */
    private final Gson gson;

    StockDetailTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes all nine keys in a fixed order, fin_mode first and peers last, each either as null or
     * through its delegate adapter; nothing is validated, so the output mirrors whatever the
     * getters return.
     */
    @Override
    public void write(JsonWriter jsonWriter, OrderSummary object) throws IOException {
      // A null object becomes a JSON null rather than an empty object, matching read, which
      // returns null for a null token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("fin_mode");
      // A null property is written as an explicit null after its name; when Gson's JsonWriter is
      // set not to serialize nulls, the name and value are both dropped instead.
      if (object.getFinMode() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local, so the null check and the write use the same
        // adapter even if another thread stores one meanwhile; the same pattern repeats for every
        // property below.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getFinMode());
      }
      jsonWriter.name("fin_mode_types");
      if (object.getFinModeTypes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ArrayList<String>> stringListAdapter = this.stringListAdapter;
        if (stringListAdapter == null) {
          // getParameterized returns an untyped TypeToken, so the cast is unchecked; it holds
          // because the token is built from ArrayList and String, and read fills the same field
          // from an identical token.
          this.stringListAdapter = stringListAdapter = (TypeAdapter<ArrayList<String>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, String.class));
        }
        stringListAdapter.write(jsonWriter, object.getFinModeTypes());
      }
      jsonWriter.name("summary");
      // The "summary" key takes its value from getShipping(), and read turns that key back into
      // the summary constructor argument.
      if (object.getShipping() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Quote> summaryAdapter = this.summaryAdapter;
        if (summaryAdapter == null) {
          this.summaryAdapter = summaryAdapter = gson.getAdapter(Quote.class);
        }
        summaryAdapter.write(jsonWriter, object.getShipping());
      }
      // Likewise "technical" comes from getWarranty(), "fundamental" from getDetails(),
      // "valuations" from getTaxes(), "shp_summary" from getShipmentSummaries() and "peers" from
      // getItems(); a renamed key must change in both write and read to keep them symmetric.
      jsonWriter.name("technical");
      if (object.getWarranty() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TechnicalIndicators> technicalAdapter = this.technicalAdapter;
        if (technicalAdapter == null) {
          this.technicalAdapter = technicalAdapter = gson.getAdapter(TechnicalIndicators.class);
        }
        technicalAdapter.write(jsonWriter, object.getWarranty());
      }
      jsonWriter.name("fundamental");
      if (object.getDetails() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<FundamentalData> fundamentalAdapter = this.fundamentalAdapter;
        if (fundamentalAdapter == null) {
          this.fundamentalAdapter = fundamentalAdapter = gson.getAdapter(FundamentalData.class);
        }
        fundamentalAdapter.write(jsonWriter, object.getDetails());
      }
      jsonWriter.name("ratios");
      if (object.getRatios() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CapitalStructure> ratiosAdapter = this.ratiosAdapter;
        if (ratiosAdapter == null) {
          this.ratiosAdapter = ratiosAdapter = gson.getAdapter(CapitalStructure.class);
        }
        ratiosAdapter.write(jsonWriter, object.getRatios());
      }
      jsonWriter.name("valuations");
      if (object.getTaxes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TickHistory> valuationsAdapter = this.valuationsAdapter;
        if (valuationsAdapter == null) {
          this.valuationsAdapter = valuationsAdapter = gson.getAdapter(TickHistory.class);
        }
        valuationsAdapter.write(jsonWriter, object.getTaxes());
      }
      jsonWriter.name("shp_summary");
      if (object.getShipmentSummaries() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ShareholdingPattern>> shpSummaryAdapter = this.shpSummaryAdapter;
        if (shpSummaryAdapter == null) {
          this.shpSummaryAdapter = shpSummaryAdapter = (TypeAdapter<List<ShareholdingPattern>>) gson.getAdapter(TypeToken.getParameterized(List.class, ShareholdingPattern.class));
        }
        shpSummaryAdapter.write(jsonWriter, object.getShipmentSummaries());
      }
      jsonWriter.name("peers");
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CompanyMetrics>> peersAdapter = this.peersAdapter;
        if (peersAdapter == null) {
          this.peersAdapter = peersAdapter = (TypeAdapter<List<CompanyMetrics>>) gson.getAdapter(TypeToken.getParameterized(List.class, CompanyMetrics.class));
        }
        peersAdapter.write(jsonWriter, object.getItems());
      }
      // Closes the object; each branch above wrote exactly one value after its name, which
      // JsonWriter needs before the next name.
      jsonWriter.endObject();
    }

    /**
     * Reads one JSON object into nine locals that start null, then builds a StockDetailImpl from
     * them; for example {"fin_mode":"x","peers":null,"extra":1} yields finMode "x" with peers and
     * every other property null, and "extra" is skipped.
     */
    @Override
    public OrderSummary read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and mapped to a null result, leaving the reader
      // positioned after it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every property starts null, so a key that is absent or explicitly null leaves its
      // constructor argument null.
      String finMode = null;
      ArrayList<String> finModeTypes = null;
      Quote summary = null;
      TechnicalIndicators technical = null;
      FundamentalData fundamental = null;
      CapitalStructure ratios = null;
      TickHistory valuations = null;
      List<ShareholdingPattern> shpSummary = null;
      List<CompanyMetrics> peers = null;
      // Keys may arrive in any order; if a key repeats, the later value replaces the earlier one.
      while (jsonReader.hasNext()) {
        String _name_ = jsonReader.nextName();
        // Null values are consumed here before dispatch, so the delegate adapters only ever see
        // non-null tokens.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Four keys are matched by switch cases and the other five by the if chain in default;
        // both routes assign the same way, so a key can move between them without changing
        // results.
        switch (_name_) {
          case "shp_summary": {
            TypeAdapter<List<ShareholdingPattern>> shpSummaryAdapter = this.shpSummaryAdapter;
            if (shpSummaryAdapter == null) {
              this.shpSummaryAdapter = shpSummaryAdapter = (TypeAdapter<List<ShareholdingPattern>>) gson.getAdapter(TypeToken.getParameterized(List.class, ShareholdingPattern.class));
            }
            shpSummary = shpSummaryAdapter.read(jsonReader);
            break;
          }
          case "ratios": {
            TypeAdapter<CapitalStructure> ratiosAdapter = this.ratiosAdapter;
            if (ratiosAdapter == null) {
              this.ratiosAdapter = ratiosAdapter = gson.getAdapter(CapitalStructure.class);
            }
            ratios = ratiosAdapter.read(jsonReader);
            break;
          }
          case "fin_mode_types": {
            TypeAdapter<ArrayList<String>> stringListAdapter = this.stringListAdapter;
            if (stringListAdapter == null) {
              this.stringListAdapter = stringListAdapter = (TypeAdapter<ArrayList<String>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, String.class));
            }
            finModeTypes = stringListAdapter.read(jsonReader);
            break;
          }
          case "fin_mode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            finMode = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            if ("summary".equals(_name_)) {
              TypeAdapter<Quote> summaryAdapter = this.summaryAdapter;
              if (summaryAdapter == null) {
                this.summaryAdapter = summaryAdapter = gson.getAdapter(Quote.class);
              }
              summary = summaryAdapter.read(jsonReader);
            } else if ("technical".equals(_name_)) {
              TypeAdapter<TechnicalIndicators> technicalAdapter = this.technicalAdapter;
              if (technicalAdapter == null) {
                this.technicalAdapter = technicalAdapter = gson.getAdapter(TechnicalIndicators.class);
              }
              technical = technicalAdapter.read(jsonReader);
            } else if ("fundamental".equals(_name_)) {
              TypeAdapter<FundamentalData> fundamentalAdapter = this.fundamentalAdapter;
              if (fundamentalAdapter == null) {
                this.fundamentalAdapter = fundamentalAdapter = gson.getAdapter(FundamentalData.class);
              }
              fundamental = fundamentalAdapter.read(jsonReader);
            } else if ("valuations".equals(_name_)) {
              TypeAdapter<TickHistory> valuationsAdapter = this.valuationsAdapter;
              if (valuationsAdapter == null) {
                this.valuationsAdapter = valuationsAdapter = gson.getAdapter(TickHistory.class);
              }
              valuations = valuationsAdapter.read(jsonReader);
            } else if ("peers".equals(_name_)) {
              TypeAdapter<List<CompanyMetrics>> peersAdapter = this.peersAdapter;
              if (peersAdapter == null) {
                this.peersAdapter = peersAdapter = (TypeAdapter<List<CompanyMetrics>>) gson.getAdapter(TypeToken.getParameterized(List.class, CompanyMetrics.class));
              }
              peers = peersAdapter.read(jsonReader);
            } else {
              // An unrecognized key has its whole value skipped, nested objects and arrays
              // included, so extra keys do not stop parsing.
              jsonReader.skipValue();
            }
            break;
          }
        }
      }
      jsonReader.endObject();
      // No key is required, so an empty object {} produces a StockDetailImpl with all nine
      // properties null.
      return new StockDetailImpl(finMode, finModeTypes, summary, technical, fundamental, ratios, valuations, shpSummary, peers);
    }

    /**
     * Returns a fixed label for printing; it does not depend on the cached adapters.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "StockDetails.StockDetail" + ")";
    }
  }
}
