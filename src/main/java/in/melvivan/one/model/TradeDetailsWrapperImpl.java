/*
 * Concrete trade-details value plus its Gson adapter, which writes and reads a JSON object with
 * the keys trade and margin_availability_error. The adapter is typed on MarginTradeStatus but
 * always builds a TradeDetailsWrapperImpl when reading. It looks up the nested TradeSummary and
 * String adapters from Gson on first use and keeps them in volatile fields for later calls.
 * Reading tolerates missing, null and unknown keys, leaving absent fields null.
 */
package in.melvivan.one.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class TradeDetailsWrapperImpl extends TradeDetailsWrapperBase {
  TradeDetailsWrapperImpl(
      TradeSummary trade,
      String marginAvailabilityError) {
    super(trade, marginAvailabilityError);
  }

  /**
   * One instance may serve many reads and writes. The only mutable state is the two lazily cached
   * adapters.
   */
  static final class TradeDetailsWrapperAdapter extends com.google.gson.TypeAdapter<MarginTradeStatus> {

    private final com.google.gson.Gson gson;
    /**
     * The fields are volatile so a lookup done by one thread is visible to others. If two threads
     * race, each may call getAdapter once, and either result is used.
     */
    private volatile com.google.gson.TypeAdapter<TradeSummary> tradeAdapter;
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;

    TradeDetailsWrapperAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MarginTradeStatus object) throws IOException {
      // A null object becomes a JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Both keys are always written, with an explicit null when a value is missing. So output
      // from a record with no trade is {"trade":null,"margin_availability_error":...}.
      jsonWriter.name("trade");
      if (object.getTrade() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is copied to a local first so the volatile field is read once and the same
        // adapter is used for the write.
        com.google.gson.TypeAdapter<TradeSummary> tradeAdapter = this.tradeAdapter;
        if (tradeAdapter == null) {
          this.tradeAdapter = tradeAdapter = this.gson.getAdapter(TradeSummary.class);
        }
        tradeAdapter.write(jsonWriter, object.getTrade());
      }
      jsonWriter.name("margin_availability_error");
      if (object.getMarginAvailabilityError() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getMarginAvailabilityError());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MarginTradeStatus read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null reads as a null result, not an empty wrapper.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      TradeSummary trade = null;
      String marginAvailabilityError = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so that field stays null exactly as if the key
        // were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "trade": {
            com.google.gson.TypeAdapter<TradeSummary> tradeAdapter = this.tradeAdapter;
            if (tradeAdapter == null) {
              this.tradeAdapter = tradeAdapter = this.gson.getAdapter(TradeSummary.class);
            }
            trade = tradeAdapter.read(jsonReader);
            continue;
          }
          case "margin_availability_error": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            marginAvailabilityError = stringAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped whole, including nested objects or arrays, so extra server
          // fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Missing keys yield nulls here. For {"trade":null} both constructor arguments are null.
      return new TradeDetailsWrapperImpl(trade, marginAvailabilityError);
    }

    @Override
  public String toString() {
    // The 51 is only the builder's initial capacity; the result is
    // "TypeAdapter(TradeDetailsWrapper)".
    return new StringBuilder(51)
      .append("TypeAdapter(").append("TradeDetailsWrapper").append(")")
      .toString();
  }
  }

}
