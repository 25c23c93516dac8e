/*
 * Converts a JSON object that holds one "quote" entry to and from a wrapper around a single
 * StockQuoteData. Parsing and writing of the nested quote are delegated to whatever adapter the
 * Gson instance returns for StockQuoteData. That adapter is cached after the first lookup and
 * shared by read and write.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Its constructor only forwards the quote to $$AutoValue_StockQuoteDataWrapper.
 */
@SuppressWarnings("unused")
abstract class $AutoValue_StockQuoteDataWrapper extends $$AutoValue_StockQuoteDataWrapper {

  $AutoValue_StockQuoteDataWrapper(
      StockQuoteData quote) {
    super(quote);
  }

  static final class StockQuoteDataWrapperTypeAdapter extends TypeAdapter<StockQuoteDataWrapper> {
    private final Gson gson;
    private volatile TypeAdapter<StockQuoteData> stockQuoteDataAdapter;
    StockQuoteDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns null for a top-level JSON null; otherwise it always builds a wrapper, whose quote is
     * null when "quote" is missing or null, for example with {"status":"ok"}.
     */
    @Override
    @SuppressWarnings("unchecked")
    public StockQuoteDataWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      StockQuoteData quote = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Only "quote" is recognised and any other key is skipped; a repeated "quote" replaces the
        // earlier one.
        switch (_name) {
          case "quote": {
            TypeAdapter<StockQuoteData> stockQuoteDataAdapter = this.stockQuoteDataAdapter;
            if (stockQuoteDataAdapter == null) {
              this.stockQuoteDataAdapter = stockQuoteDataAdapter = gson.getAdapter(StockQuoteData.class);
            }
            StockQuoteData quoteRead = stockQuoteDataAdapter.read(jsonReader);
            quote = quoteRead;
            break;
          }
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_StockQuoteDataWrapper(
          quote);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StockQuoteDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("quote");
      // A missing quote is written as "quote": null, which read maps back to a null quote.
      if (object.quote() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockQuoteData> stockQuoteDataAdapter = this.stockQuoteDataAdapter;
        if (stockQuoteDataAdapter == null) {
          this.stockQuoteDataAdapter = stockQuoteDataAdapter = gson.getAdapter(StockQuoteData.class);
        }
        stockQuoteDataAdapter.write(jsonWriter, object.quote());
      }
      jsonWriter.endObject();
    }

    /**
     * Returns the fixed label "TypeAdapter(StockQuoteDataWrapper)".
     */
    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("StockQuoteDataWrapper")
          .append(")")
          .toString();
    }
  }
}
