/*
 * Converts a portfolio exit-order row, a boolean plus a trade, to and from a JSON object with the
 * keys "isChecked" and "tradeData". The abstract class forwards both values to its parent
 * constructor. The nested adapter writes them through Gson's Boolean and trade adapters, fetched
 * on first use and kept in volatile fields. read rebuilds the concrete class and defaults to false
 * and null for missing or null members.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_PortfolioExitOrderViewHolderData
    extends $$AutoValue_ViewHolderData_PortfolioExitOrderViewHolderData {

  $AutoValue_ViewHolderData_PortfolioExitOrderViewHolderData(final boolean isAutoExit,
      final TradeData trade) {
    super(isAutoExit, trade);
  }

  static final class PortfolioExitOrderViewHolderDataTypeAdapter
      extends TypeAdapter<ViewHolderData.PortfolioExitOrderViewHolderData> {

    private final Gson gson;
    /**
     * Both adapter fields are shared between write and read, and whichever of those calls runs
     * first fills them.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<TradeData> tradeDataAdapter;

    PortfolioExitOrderViewHolderDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter,
        ViewHolderData.PortfolioExitOrderViewHolderData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The flag comes from isAutoExit() but is stored under "isChecked". read maps that key back
      // into the first constructor argument, so both sides must keep the same key.
      jsonWriter.name("isChecked");
      // The boxed primitive is never null, so it is always written as true or false.
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isAutoExit());
      jsonWriter.name("tradeData");
      // A null trade becomes "tradeData":null, which read skips, so it comes back as null.
      if (object.getTrade() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TradeData> tradeDataAdapter = this.tradeDataAdapter;
        if (tradeDataAdapter == null) {
          this.tradeDataAdapter = tradeDataAdapter = gson.getAdapter(TradeData.class);
        }
        tradeDataAdapter.write(jsonWriter, object.getTrade());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.PortfolioExitOrderViewHolderData read(JsonReader jsonReader)
        throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Starts at false. For example, {"tradeData":null} gives false and a null trade.
      boolean readIsAutoExit = false;
      TradeData readTrade = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "isChecked": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // The Boolean is unboxed into the primitive. Null tokens were already consumed above,
            // so the adapter is not given one here.
            readIsAutoExit = booleanAdapter.read(jsonReader);
            break;
          }
          case "tradeData": {
            TypeAdapter<TradeData> tradeDataAdapter = this.tradeDataAdapter;
            if (tradeDataAdapter == null) {
              this.tradeDataAdapter = tradeDataAdapter = gson.getAdapter(TradeData.class);
            }
            readTrade = tradeDataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Members that are not recognized are skipped whole.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A repeated key overwrites the local, so the last occurrence wins.
      return new AutoValue_ViewHolderData_PortfolioExitOrderViewHolderData(
          readIsAutoExit,
          readTrade);
    }

    @Override
    public String toString() {
      // Produces the fixed text "TypeAdapter(ViewHolderData.PortfolioExitOrderViewHolderData)".
      return new StringBuilder("TypeAdapter(").append("ViewHolderData.PortfolioExitOrderViewHolderData").append(")").toString();
    }
  }
}
