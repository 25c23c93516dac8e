/*
 * Gson adapter that converts PubInfo values to and from a JSON object with the keys instrument_id,
 * label, pub_name and quote. Writing emits all four keys in that order, with JSON null for absent
 * object fields. Reading fills a PubInfo.Builder key by key and builds once the object closes.
 * Nested adapters for Integer, String and StockQuote are fetched lazily from the supplied Gson and
 * cached in volatile fields shared by both directions.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_InstrumentQuote extends InstrumentQuoteValue {
  /**
   * Passes every value straight to InstrumentQuoteValue; the adapter below builds through
   * PubInfo.builder() instead.
   */
  AutoValue_InstrumentQuote(int instrumentId, String name, String pubName, StockQuote quote) {
    super(instrumentId, name, pubName, quote);
  }

  static final class InstrumentQuoteTypeAdapter extends TypeAdapter<PubInfo> {
    private final Gson gson;
    /**
     * Cached adapters start null and are filled on first use. Volatile makes a cached adapter
     * visible to other threads; a concurrent first use only repeats the lookup.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<StockQuote> quoteAdapter;

    InstrumentQuoteTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PubInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("instrument_id");
      // Reads the volatile field once into a local; if it is null, looks the adapter up and stores
      // it for later calls.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      // Unlike the other three keys, instrument_id is written without a null check.
      integerAdapter.write(jsonWriter, object.instrumentId());
      // The name() value goes out under the key label, which read maps back through setLabel.
      jsonWriter.name("label");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("pub_name");
      if (object.pubName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.pubName());
      }
      jsonWriter.name("quote");
      if (object.quote() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockQuote> quoteAdapter = this.quoteAdapter;
        if (quoteAdapter == null) {
          this.quoteAdapter = quoteAdapter = gson.getAdapter(StockQuote.class);
        }
        quoteAdapter.write(jsonWriter, object.quote());
      }
      jsonWriter.endObject();
    }

    @Override
    public PubInfo read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PubInfo.Builder builder = PubInfo.builder();
      while (jsonReader.hasNext()) {
        String nextName = jsonReader.nextName();
        // A JSON null for any key is consumed and skipped, leaving that builder property unset. So
        // {"label":null} reads the same as having no label key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (nextName) {
          case "instrument_id":
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.setInstrumentId(integerAdapter.read(jsonReader));
            break;
          case "label":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setLabel(stringAdapter.read(jsonReader));
            break;
          case "pub_name":
            // Reuses the local declared in the label case, since switch cases share one scope. It
            // reloads from the field because the label case may not have run.
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setPubName(stringAdapter.read(jsonReader));
            break;
          case "quote":
            TypeAdapter<StockQuote> quoteAdapter = this.quoteAdapter;
            if (quoteAdapter == null) {
              this.quoteAdapter = quoteAdapter = gson.getAdapter(StockQuote.class);
            }
            builder.setQuote(quoteAdapter.read(jsonReader));
            break;
          // Unknown keys are skipped whole, nested objects or arrays included, so extra fields do
          // not break parsing.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // Builds only after endObject, so the reader is left past this object for the caller.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "WelcomeMessage.InstrumentQuote" + ")";
    }
  }
}
