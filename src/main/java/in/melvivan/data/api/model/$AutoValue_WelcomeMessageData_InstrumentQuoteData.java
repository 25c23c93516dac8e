/*
 * Converts WelcomeMessageData.InstrumentQuoteData to and from a JSON object holding an instrument
 * id, a symbol, a publication name and a nested StockQuoteData quote. write emits four keys in a
 * fixed order and sends the symbol under "label"; read maps "label" back into symbol. read accepts
 * the keys in any order, leaves absent or null keys at 0 or null, and skips unknown ones. The
 * given Gson instance supplies field adapters on first use, and they are cached in volatile fields
 * shared by read and write.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_WelcomeMessageData_InstrumentQuoteData extends $$AutoValue_WelcomeMessageData_InstrumentQuoteData {

  $AutoValue_WelcomeMessageData_InstrumentQuoteData(
      int instrumentId,
      String symbol,
      String pubName,
      StockQuoteData quote) {
    super(instrumentId, symbol, pubName, quote);
  }

  static final class InstrumentQuoteDataTypeAdapter extends TypeAdapter<WelcomeMessageData.InstrumentQuoteData> {

    private final Gson gson;
    private volatile TypeAdapter<Integer> intAdapter;
    /**
     * Shared by the symbol and pub_name values, so whichever string is handled first fetches it.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * The nested quote is passed to whatever adapter Gson holds for StockQuoteData, so that
     * adapter sets the quote's JSON shape.
     */
    private volatile TypeAdapter<StockQuoteData> stockQuoteAdapter;

    InstrumentQuoteDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, WelcomeMessageData.InstrumentQuoteData object) throws IOException {
      // A null object becomes JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("instrument_id");
      // Lazy pattern used throughout: copy the cached field to a local, fetch from Gson if it is
      // null, store it back, then use the local.
      TypeAdapter<Integer> intAdapter_ = this.intAdapter;
      if (intAdapter_ == null) {
        intAdapter_ = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter_;
      }
      // instrument_id is written without a null check, unlike the three reference fields, which
      // write JSON null when empty.
      intAdapter_.write(jsonWriter, object.getInstrumentId());
      // The symbol travels under the key "label" in both directions; no "symbol" key is read or
      // written.
      jsonWriter.name("label");
      if (object.getSymbol() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter_ = this.stringAdapter;
        if (stringAdapter_ == null) {
          stringAdapter_ = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter_;
        }
        stringAdapter_.write(jsonWriter, object.getSymbol());
      }
      jsonWriter.name("pub_name");
      if (object.getPubName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter_1 = this.stringAdapter;
        if (stringAdapter_1 == null) {
          stringAdapter_1 = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter_1;
        }
        stringAdapter_1.write(jsonWriter, object.getPubName());
      }
      jsonWriter.name("quote");
      if (object.getQuote() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockQuoteData> stockQuoteAdapter_ = this.stockQuoteAdapter;
        if (stockQuoteAdapter_ == null) {
          stockQuoteAdapter_ = this.gson.getAdapter(StockQuoteData.class);
          this.stockQuoteAdapter = stockQuoteAdapter_;
        }
        stockQuoteAdapter_.write(jsonWriter, object.getQuote());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public WelcomeMessageData.InstrumentQuoteData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int instrumentId = 0;
      String symbol = null;
      String pubName = null;
      StockQuoteData quote = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and skipped before the switch. This keeps a JSON null for
        // instrument_id from reaching the int assignment, so instrumentId stays 0.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
        switch (_name) {
          case "instrument_id": {
            TypeAdapter<Integer> intAdapter_ = this.intAdapter;
            if (intAdapter_ == null) {
              intAdapter_ = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter_;
            }
            instrumentId = intAdapter_.read(jsonReader);
            continue;
          }
          case "pub_name": {
            TypeAdapter<String> stringAdapter_ = this.stringAdapter;
            if (stringAdapter_ == null) {
              stringAdapter_ = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter_;
            }
            pubName = stringAdapter_.read(jsonReader);
            continue;
          }
          // "label" and "quote" are matched here. Any other key, "symbol" for example, is skipped
          // along with its whole value.
          default: {
            if ("label".equals(_name)) {
              TypeAdapter<String> stringAdapter_1 = this.stringAdapter;
              if (stringAdapter_1 == null) {
                stringAdapter_1 = this.gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter_1;
              }
              symbol = stringAdapter_1.read(jsonReader);
            } else if ("quote".equals(_name)) {
              TypeAdapter<StockQuoteData> stockQuoteAdapter_ = this.stockQuoteAdapter;
              if (stockQuoteAdapter_ == null) {
                stockQuoteAdapter_ = this.gson.getAdapter(StockQuoteData.class);
                this.stockQuoteAdapter = stockQuoteAdapter_;
              }
              quote = stockQuoteAdapter_.read(jsonReader);
            }
            else {
              jsonReader.skipValue();
            }
            continue;
          }
        }
      }
      jsonReader.endObject();
      // quote is null whenever its key is absent or null, so code reading the result must allow
      // for that.
      return new AutoValue_WelcomeMessageData_InstrumentQuoteData(
          instrumentId,
          symbol,
          pubName,
          quote);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "WelcomeMessageData.InstrumentQuoteData" + ")";
    }
  }

}
