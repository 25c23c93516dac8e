/*
 * Gson adapter for a QuoteWrapper that holds a single StockQuote under the key quote. Unlike the
 * builder-based adapters, reading collects the quote in a local and constructs
 * AutoValue_StockQuoteWrapper directly. A quote key that is absent or null yields a null quote.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_StockQuoteWrapper extends StockQuoteWrapper {
  /**
   * Passes the quote to StockQuoteWrapper unchanged; the adapter below calls it with null when the
   * JSON has no usable quote.
   */
  AutoValue_StockQuoteWrapper(
      StockQuote quote) {
    super(quote);
  }

  static final class StockQuoteWrapperTypeAdapter extends TypeAdapter<QuoteWrapper> {
    private final Gson gson;
    private volatile TypeAdapter<StockQuote> quoteAdapter;

    StockQuoteWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, QuoteWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("quote");
      // A null quote is written as "quote": null rather than omitted, so the object always has its
      // one key.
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
    public QuoteWrapper read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starts null, so both {} and {"quote":null} give a wrapper whose quote is null.
      StockQuote quote = null;
      while (jsonReader.hasNext()) {
        String nextName = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (nextName) {
          case "quote":
            TypeAdapter<StockQuote> quoteAdapter = this.quoteAdapter;
            if (quoteAdapter == null) {
              this.quoteAdapter = quoteAdapter = gson.getAdapter(StockQuote.class);
            }
            quote = quoteAdapter.read(jsonReader);
            break;
          // Any other key is skipped, and a repeated quote key keeps the last value read.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_StockQuoteWrapper(quote);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "StockQuoteWrapper" + ")";
    }
  }
}
