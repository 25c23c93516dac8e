/*
 * Converts an offline subscription to and from a JSON object whose only used key is offlineSub,
 * holding a TradeRecord. read builds an OfflineSubscriptionWrapperImpl from it and skips other
 * keys; write emits that key from any OfflineSubscription. The TradeRecord adapter is fetched from
 * Gson on first use by either method and cached in a volatile field.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * This is the implementation of OfflineSubscriptionWrapper.
 */
final class OfflineSubscriptionWrapperImpl extends OfflineSubscriptionWrapper {
  OfflineSubscriptionWrapperImpl(
      TradeRecord offlineSub) {
    super(offlineSub);
  }

  static final class OfflineSubscriptionWrapperTypeAdapter extends TypeAdapter<OfflineSubscription> {
    private final Gson gson;
    private volatile TypeAdapter<TradeRecord> offlineSubscriptionAdapter;

    OfflineSubscriptionWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public OfflineSubscription read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      TradeRecord offlineSub = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value, like a missing key, leaves offlineSub null. The wrapper is still created,
        // so only a top-level null produces a null result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "offlineSub": {
            TypeAdapter<TradeRecord> offlineSubscriptionAdapter = this.offlineSubscriptionAdapter;
            if (offlineSubscriptionAdapter == null) {
              this.offlineSubscriptionAdapter = offlineSubscriptionAdapter = this.gson.getAdapter(TradeRecord.class);
            }
            offlineSub = offlineSubscriptionAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new OfflineSubscriptionWrapperImpl(
          offlineSub);
    }

    @Override
    public void write(JsonWriter jsonWriter, OfflineSubscription object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("offlineSub");
      // The key is written even when there is no record, with a JSON null value.
      if (object.getOfflineSub() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TradeRecord> offlineSubscriptionAdapter = this.offlineSubscriptionAdapter;
        if (offlineSubscriptionAdapter == null) {
          this.offlineSubscriptionAdapter = offlineSubscriptionAdapter = this.gson.getAdapter(TradeRecord.class);
        }
        offlineSubscriptionAdapter.write(jsonWriter, object.getOfflineSub());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "OfflineSubscriptionWrapper" + ")";
    }
  }
}
