/*
 * Converts ViewHolderData.OrderLogsData to and from a JSON object using Gson streaming. The key
 * "orderItemPositionType" holds an ItemPosition and "tradeData" holds a TradeData. write takes
 * these from getPosition() and getTrade(), and read collects the same keys in any order before
 * building an AutoValue_ViewHolderData_OrderLogsData. Both nested types are handled entirely by
 * the adapters Gson returns for their classes, which are looked up once and cached in volatile
 * fields.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import in.melvivan.data.util.ItemPosition;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_OrderLogsData extends $$AutoValue_ViewHolderData_OrderLogsData {

  $AutoValue_ViewHolderData_OrderLogsData(
      final ItemPosition orderItemPositionType,
      final TradeData tradeData) {
    // Passes the position first and the trade second, matching the superclass constructor's order.
    super(orderItemPositionType, tradeData);
  }

  static final class OrderLogsDataTypeAdapter extends TypeAdapter<ViewHolderData.OrderLogsData> {

    private final Gson gson;
    /**
     * Caches the Gson adapter for ItemPosition. It is filled by whichever of write or read first
     * handles a position.
     */
    private volatile TypeAdapter<ItemPosition> itemPositionAdapter;
    private volatile TypeAdapter<TradeData> tradeDataAdapter;

    OrderLogsDataTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ViewHolderData.OrderLogsData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("orderItemPositionType");
      // Both properties are nullable, and each null is written as an explicit JSON null so both
      // keys always appear.
      if (object.getPosition() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ItemPosition> itemPositionAdapter = this.itemPositionAdapter;
        if (itemPositionAdapter == null) {
          this.itemPositionAdapter = itemPositionAdapter = gson.getAdapter(ItemPosition.class);
        }
        itemPositionAdapter.write(jsonWriter, object.getPosition());
      }
      // The trade object is nested under "tradeData" and written by the adapter cached in
      // tradeDataAdapter.
      jsonWriter.name("tradeData");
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
    public ViewHolderData.OrderLogsData read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ItemPosition orderItemPositionType = null;
      // Absent or null keys leave both values null, so {} reads back as a card with no position
      // and no trade.
      TradeData tradeData = null;
      while (jsonReader.hasNext()) {
        final String jsonAttributeName = jsonReader.nextName();
        // Null members are consumed and skipped so that later names are still read in step.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonAttributeName) {
          case "orderItemPositionType": {
            TypeAdapter<ItemPosition> itemPositionAdapter = this.itemPositionAdapter;
            if (itemPositionAdapter == null) {
              this.itemPositionAdapter = itemPositionAdapter = gson.getAdapter(ItemPosition.class);
            }
            orderItemPositionType = itemPositionAdapter.read(jsonReader);
            continue;
          }
          case "tradeData": {
            TypeAdapter<TradeData> tradeDataAdapter = this.tradeDataAdapter;
            if (tradeDataAdapter == null) {
              this.tradeDataAdapter = tradeDataAdapter = gson.getAdapter(TradeData.class);
            }
            // If "tradeData" appears twice, the second value replaces the first.
            tradeData = tradeDataAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Members with other names are skipped together with their whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ViewHolderData_OrderLogsData(orderItemPositionType, tradeData);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ViewHolderData.OrderLogsData" + ")";
    }
  }
}
