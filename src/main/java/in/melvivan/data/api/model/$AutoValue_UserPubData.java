/*
 * Maps UserPubData to a JSON object with three nested objects: "pub", "quote" and "watchlist".
 * Each one is delegated to the adapter Gson holds for ChannelData, StockQuoteData or
 * WatchlistData. All three fields are nullable. write emits JSON null for a missing part, and read
 * leaves a part null when its key is absent or null. Keys may arrive in any order, and unknown
 * keys are skipped. Each nested adapter is looked up on first use and cached in its own volatile
 * field for later calls from either direction.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"unused", "null"})
abstract class $AutoValue_UserPubData extends $$AutoValue_UserPubData {
  // Forwards the three nullable parts unchanged. read passes them in the same order: pub, quote,
  // watchlist.
  $AutoValue_UserPubData(
      final @androidx.annotation.Nullable ChannelData pub,
      final @androidx.annotation.Nullable StockQuoteData quote,
      final @androidx.annotation.Nullable WatchlistData watchlist) {
    super(pub, quote, watchlist);
  }

  static final class UserPubDataTypeAdapter extends TypeAdapter<UserPubData> {

    private final Gson gson;

    /**
     * Lazily filled caches, one for each nested type. A race between threads only causes a
     * repeated lookup, because the last store wins.
     */
    private volatile TypeAdapter<ChannelData> channelDataAdapter;
    private volatile TypeAdapter<StockQuoteData> stockQuoteDataAdapter;
    private volatile TypeAdapter<WatchlistData> watchlistDataAdapter;

    UserPubDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UserPubData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pub");
      // The nested adapter is bypassed for a null part. So a UserPubData with no channel writes
      // "pub": null without ever resolving the ChannelData adapter.
      ChannelData pub = object.pub();
      if (pub == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ChannelData> channelDataAdapter = this.channelDataAdapter;
        if (channelDataAdapter == null) {
           channelDataAdapter = gson.getAdapter(ChannelData.class);
           this.channelDataAdapter = channelDataAdapter;
        }
        channelDataAdapter.write(jsonWriter, object.pub());
      }
      jsonWriter.name("quote");
      StockQuoteData quote = object.quote();
      if (quote == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockQuoteData> stockQuoteDataAdapter = this.stockQuoteDataAdapter;
        if (stockQuoteDataAdapter == null) {
           stockQuoteDataAdapter = gson.getAdapter(StockQuoteData.class);
           this.stockQuoteDataAdapter = stockQuoteDataAdapter;
        }
        stockQuoteDataAdapter.write(jsonWriter, object.quote());
      }
      jsonWriter.name("watchlist");
      WatchlistData watchlist = object.watchlist();
      if (watchlist == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<WatchlistData> watchlistDataAdapter = this.watchlistDataAdapter;
        if (watchlistDataAdapter == null) {
           watchlistDataAdapter = gson.getAdapter(WatchlistData.class);
           this.watchlistDataAdapter = watchlistDataAdapter;
        }
        watchlistDataAdapter.write(jsonWriter, object.watchlist());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UserPubData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ChannelData pub = null;
      StockQuoteData quote = null;
      WatchlistData watchlist = null;
      // Example: {"pub":{...},"extra":1,"quote":null} yields a decoded pub, null for both quote
      // and watchlist, and "extra" discarded by skipValue.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed here, so each nested adapter sees only an actual value for its
        // key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "pub": {
            TypeAdapter<ChannelData> channelDataAdapter = this.channelDataAdapter;
            if (channelDataAdapter == null) {
               channelDataAdapter = gson.getAdapter(ChannelData.class);
               this.channelDataAdapter = channelDataAdapter;
            }
            pub = channelDataAdapter.read(jsonReader);
            break;
          }
          case "quote": {
            TypeAdapter<StockQuoteData> stockQuoteDataAdapter = this.stockQuoteDataAdapter;
            if (stockQuoteDataAdapter == null) {
               stockQuoteDataAdapter = gson.getAdapter(StockQuoteData.class);
               this.stockQuoteDataAdapter = stockQuoteDataAdapter;
            }
            quote = stockQuoteDataAdapter.read(jsonReader);
            break;
          }
          case "watchlist": {
            TypeAdapter<WatchlistData> watchlistDataAdapter = this.watchlistDataAdapter;
            if (watchlistDataAdapter == null) {
               watchlistDataAdapter = gson.getAdapter(WatchlistData.class);
               this.watchlistDataAdapter = watchlistDataAdapter;
            }
            watchlist = watchlistDataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Closing the object before constructing the result keeps the reader aligned for the caller,
      // who may be partway through an array of these objects.
      jsonReader.endObject();
      return new AutoValue_UserPubData(
          pub,
          quote,
          watchlist);
    }

    /**
     * Fixed description that names only the type.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "UserPubData" + ")";
    }
  }
}
