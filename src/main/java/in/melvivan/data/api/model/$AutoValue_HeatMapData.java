/*
 * Reads and writes HeatMapData as a JSON object with the keys id, instrument_id, label,
 * constituents_pubs, quote and mkcap. The constituents member is a list of further HeatMapData.
 * Serializing it therefore recurses through Gson's list adapter into Gson's HeatMapData adapter,
 * as deep as the JSON nests. Delegate adapters are fetched from Gson on first use and cached in
 * volatile fields. read() gathers values in any order and builds the result through the
 * AutoValue_HeatMapData constructor.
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

abstract class $AutoValue_HeatMapData extends $$AutoValue_HeatMapData {

  /**
   * id and instrumentId are primitives, so they always hold a value. label, constituents, quote
   * and marketCap may be null.
   */
  $AutoValue_HeatMapData(
      int id,
      int instrumentId,
      String label,
      List<HeatMapData> constituents,
      StockQuoteData quote,
      Double marketCap) {
    super(id, instrumentId, label, constituents, quote, marketCap);
  }

  static final class HeatMapDataTypeAdapter extends TypeAdapter<HeatMapData> {
    private final Gson gson;
    // Delegate adapters are looked up lazily and cached; idAdapter also serves "instrument_id".
    private volatile TypeAdapter<Integer> idAdapter;
    private volatile TypeAdapter<String> labelAdapter;
    private volatile TypeAdapter<List<HeatMapData>> constituentsAdapter;
    private volatile TypeAdapter<StockQuoteData> quoteAdapter;
    private volatile TypeAdapter<Double> mkcapAdapter;

    HeatMapDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, HeatMapData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // id is written without a null check because a primitive int cannot be null. A value that
      // was missing when read comes back out as 0.
      TypeAdapter<Integer> idAdapter = this.idAdapter;
      if (idAdapter == null) {
        idAdapter = this.gson.getAdapter(Integer.class);
        this.idAdapter = idAdapter;
      }
      idAdapter.write(jsonWriter, object.getId());
      jsonWriter.name("instrument_id");
      // Reuses the idAdapter cache because both fields are Integer. Whichever of id or
      // instrument_id triggers the lookup first fills the cache for both.
      TypeAdapter<Integer> instrumentIdAdapter = this.idAdapter;
      if (instrumentIdAdapter == null) {
        instrumentIdAdapter = this.gson.getAdapter(Integer.class);
        this.idAdapter = instrumentIdAdapter;
      }
      instrumentIdAdapter.write(jsonWriter, object.getInstrumentId());
      jsonWriter.name("label");
      if (object.getLabel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> labelAdapter = this.labelAdapter;
        if (labelAdapter == null) {
          labelAdapter = this.gson.getAdapter(String.class);
          this.labelAdapter = labelAdapter;
        }
        labelAdapter.write(jsonWriter, object.getLabel());
      }
      // The JSON key differs from the property name: constituents travel as "constituents_pubs",
      // and read() uses the same key.
      jsonWriter.name("constituents_pubs");
      if (object.getConstituents() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HeatMapData>> constituentsAdapter = this.constituentsAdapter;
        if (constituentsAdapter == null) {
          // Each element of this list is written by Gson's HeatMapData adapter, so nested
          // constituents are written to whatever depth the data has.
          constituentsAdapter = (TypeAdapter<List<HeatMapData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, HeatMapData.class));
          this.constituentsAdapter = constituentsAdapter;
        }
        constituentsAdapter.write(jsonWriter, object.getConstituents());
      }
      jsonWriter.name("quote");
      if (object.getQuote() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockQuoteData> quoteAdapter = this.quoteAdapter;
        if (quoteAdapter == null) {
          quoteAdapter = this.gson.getAdapter(StockQuoteData.class);
          this.quoteAdapter = quoteAdapter;
        }
        quoteAdapter.write(jsonWriter, object.getQuote());
      }
      // marketCap is a boxed Double, so a missing value can go out as null instead of 0.0. Its
      // JSON key is "mkcap".
      jsonWriter.name("mkcap");
      if (object.getMarketCap() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> mkcapAdapter = this.mkcapAdapter;
        if (mkcapAdapter == null) {
          mkcapAdapter = this.gson.getAdapter(Double.class);
          this.mkcapAdapter = mkcapAdapter;
        }
        mkcapAdapter.write(jsonWriter, object.getMarketCap());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public HeatMapData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // If id or instrument_id is absent or null, it stays 0. A real 0 and a missing value then
      // look the same.
      int id = 0;
      int instrumentId = 0;
      String label = null;
      List<HeatMapData> constituents = null;
      StockQuoteData quote = null;
      Double marketCap = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here also keeps the Integer adapter from returning null into the int
        // fields, which would throw a NullPointerException on unboxing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> idAdapter = this.idAdapter;
            if (idAdapter == null) {
              idAdapter = this.gson.getAdapter(Integer.class);
              this.idAdapter = idAdapter;
            }
            id = idAdapter.read(jsonReader);
            break;
          }
          case "instrument_id": {
            // Uses the same cached Integer adapter as "id", but stores the result in instrumentId.
            TypeAdapter<Integer> idAdapter = this.idAdapter;
            if (idAdapter == null) {
              idAdapter = this.gson.getAdapter(Integer.class);
              this.idAdapter = idAdapter;
            }
            instrumentId = idAdapter.read(jsonReader);
            break;
          }
          case "label": {
            TypeAdapter<String> labelAdapter = this.labelAdapter;
            if (labelAdapter == null) {
              labelAdapter = this.gson.getAdapter(String.class);
              this.labelAdapter = labelAdapter;
            }
            label = labelAdapter.read(jsonReader);
            break;
          }
          case "constituents_pubs": {
            TypeAdapter<List<HeatMapData>> constituentsAdapter = this.constituentsAdapter;
            if (constituentsAdapter == null) {
              constituentsAdapter = (TypeAdapter<List<HeatMapData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, HeatMapData.class));
              this.constituentsAdapter = constituentsAdapter;
            }
            constituents = constituentsAdapter.read(jsonReader);
            break;
          }
          case "quote": {
            TypeAdapter<StockQuoteData> quoteAdapter = this.quoteAdapter;
            if (quoteAdapter == null) {
              quoteAdapter = this.gson.getAdapter(StockQuoteData.class);
              this.quoteAdapter = quoteAdapter;
            }
            quote = quoteAdapter.read(jsonReader);
            break;
          }
          case "mkcap": {
            TypeAdapter<Double> mkcapAdapter = this.mkcapAdapter;
            if (mkcapAdapter == null) {
              mkcapAdapter = this.gson.getAdapter(Double.class);
              this.mkcapAdapter = mkcapAdapter;
            }
            marketCap = mkcapAdapter.read(jsonReader);
            break;
          }
          default:
            // Unknown members are skipped with their entire value, nested content included.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Argument order must match the constructor: id, instrumentId, label, constituents, quote,
      // marketCap.
      return new AutoValue_HeatMapData(
          id,
          instrumentId,
          label,
          constituents,
          quote,
          marketCap);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "HeatMapData" + ")";
    }
  }
}
