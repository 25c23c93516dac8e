/*
 * Converts a paper-trade summary, made of a trade, an instrument and a charges value, to and from
 * a JSON object with the keys "tradeData", "instrument" and "charges". The abstract class only
 * hands its three values up to its parent constructor. The nested type adapter keeps the Gson
 * instance and borrows Gson's own adapter for each nested type. It looks each adapter up the first
 * time it is needed and keeps it in a volatile field. write emits all three keys, and read
 * rebuilds the concrete value class from whichever keys it finds.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import in.melvivan.data.api.model.trade.ChargesData;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_PaperTradeSummaryData extends $$AutoValue_ViewHolderData_PaperTradeSummaryData {

  $AutoValue_ViewHolderData_PaperTradeSummaryData(
      TradeData trade,
      InstrumentData instrument,
      ChargesData charges) {
    super(trade, instrument, charges);
  }

  static final class PaperTradeSummaryDataTypeAdapter extends TypeAdapter<ViewHolderData.PaperTradeSummaryData> {

    private final Gson gson;
    /**
     * These adapter fields start null and are filled lazily by write or read. volatile makes a
     * stored adapter visible to other threads. If two threads race, both may call getAdapter and
     * store a result, and the field ends up holding one of them.
     */
    private volatile TypeAdapter<TradeData> tradeDataAdapter;
    private volatile TypeAdapter<InstrumentData> instrumentDataAdapter;
    private volatile TypeAdapter<ChargesData> chargesDataAdapter;

    PaperTradeSummaryDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ViewHolderData.PaperTradeSummaryData object) throws IOException {
      // A null summary is written as the JSON literal null rather than an empty object, and read
      // turns that literal back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("tradeData");
      if (object.getTrade() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is copied into a local so that later steps use one consistent reference, even
        // if another thread writes the field in the meantime.
        TypeAdapter<TradeData> tradeDataAdapter = this.tradeDataAdapter;
        if (tradeDataAdapter == null) {
          this.tradeDataAdapter = tradeDataAdapter = gson.getAdapter(TradeData.class);
        }
        tradeDataAdapter.write(jsonWriter, object.getTrade());
      }
      // Keys are written in a fixed order: trade, instrument, charges. read matches members by
      // name, so it accepts them in any order.
      jsonWriter.name("instrument");
      if (object.getInstrument() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<InstrumentData> instrumentDataAdapter = this.instrumentDataAdapter;
        if (instrumentDataAdapter == null) {
          this.instrumentDataAdapter = instrumentDataAdapter = gson.getAdapter(InstrumentData.class);
        }
        instrumentDataAdapter.write(jsonWriter, object.getInstrument());
      }
      jsonWriter.name("charges");
      if (object.getCharges() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ChargesData> chargesDataAdapter = this.chargesDataAdapter;
        if (chargesDataAdapter == null) {
          this.chargesDataAdapter = chargesDataAdapter = gson.getAdapter(ChargesData.class);
        }
        chargesDataAdapter.write(jsonWriter, object.getCharges());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.PaperTradeSummaryData read(JsonReader jsonReader) throws IOException {
      // A top-level null token is consumed with nextNull so the reader moves past it before null
      // is returned.
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      TradeData readTrade = null;
      InstrumentData readInstrument = null;
      ChargesData readCharges = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is null is consumed and ignored, so its local keeps its starting
        // null. For example, {"charges":null} gives null charges, exactly as a missing "charges"
        // key does.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, it is read twice and the later value replaces the earlier one.
        switch (_name) {
          case "tradeData": {
            TypeAdapter<TradeData> tradeDataAdapter = this.tradeDataAdapter;
            if (tradeDataAdapter == null) {
              this.tradeDataAdapter = tradeDataAdapter = gson.getAdapter(TradeData.class);
            }
            readTrade = tradeDataAdapter.read(jsonReader);
            break;
          }
          case "instrument": {
            TypeAdapter<InstrumentData> instrumentDataAdapter = this.instrumentDataAdapter;
            if (instrumentDataAdapter == null) {
              this.instrumentDataAdapter = instrumentDataAdapter = gson.getAdapter(InstrumentData.class);
            }
            readInstrument = instrumentDataAdapter.read(jsonReader);
            break;
          }
          case "charges": {
            TypeAdapter<ChargesData> chargesDataAdapter = this.chargesDataAdapter;
            if (chargesDataAdapter == null) {
              this.chargesDataAdapter = chargesDataAdapter = gson.getAdapter(ChargesData.class);
            }
            readCharges = chargesDataAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including any nested objects or arrays, so extra
          // members in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any key that was absent or null in the input reaches the constructor as null.
      return new AutoValue_ViewHolderData_PaperTradeSummaryData(
          readTrade,
          readInstrument,
          readCharges);
    }

    @Override
    public String toString() {
      // Produces the fixed text "TypeAdapter(ViewHolderData.PaperTradeSummaryData)".
      return new StringBuilder("TypeAdapter(").append("ViewHolderData.PaperTradeSummaryData").append(")").toString();
    }
  }
}
