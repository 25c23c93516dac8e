/*
 * Converts PaperTradeWatchlistDataWrapper to and from a JSON object whose watchlist member is an
 * array of UserPubData. The nested adapter asks gson for a List of UserPubData through a
 * parameterized TypeToken, caches the result on first use, and uses it for both reading and
 * writing. read leaves watchlist null when the member is missing or null and skips other names.
 * write always emits the watchlist name.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Forwards the watchlist to the superclass and holds the nested JSON adapter.
 */
abstract class $AutoValue_PaperTradeWatchlistDataWrapper
    extends $$AutoValue_PaperTradeWatchlistDataWrapper {

  $AutoValue_PaperTradeWatchlistDataWrapper(List<UserPubData> watchlist) {
    super(watchlist);
  }

  static final class PaperTradeWatchlistDataWrapperTypeAdapter extends TypeAdapter<PaperTradeWatchlistDataWrapper> {
    private final Gson gson;
    /**
     * Lazy cache of the list adapter, shared by read and write.
     */
    private volatile TypeAdapter<List<UserPubData>> watchlistAdapter;


    PaperTradeWatchlistDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaperTradeWatchlistDataWrapper read(JsonReader jsonReader)
        throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null unless a non-null watchlist member arrives, so {} gives a wrapper holding a
      // null list rather than an empty one.
      List<UserPubData> watchlist = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "watchlist": {
            TypeAdapter<List<UserPubData>> tmpAdapter;
            tmpAdapter = this.watchlistAdapter;
            if (tmpAdapter == null) {
              // The token describes List of UserPubData. For the List interface, Gson's collection
              // adapter creates an ArrayList when reading, and each element goes through gson's
              // UserPubData adapter.
              tmpAdapter = (TypeAdapter<List<UserPubData>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, UserPubData.class));
              this.watchlistAdapter = tmpAdapter;
            }
            watchlist = tmpAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Receives whatever list the adapter produced; an empty JSON array [] gives an empty list,
      // not null.
      return new AutoValue_PaperTradeWatchlistDataWrapper(
          watchlist);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PaperTradeWatchlistDataWrapper object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("watchlist");
      // A null watchlist is written as JSON null, which read turns back into a null list.
      if (object.getWatchlist() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserPubData>> tmpAdapter;
        tmpAdapter = this.watchlistAdapter;
        if (tmpAdapter == null) {
          tmpAdapter = (TypeAdapter<List<UserPubData>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, UserPubData.class));
          this.watchlistAdapter = tmpAdapter;
        }
        tmpAdapter.write(jsonWriter, object.getWatchlist());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PaperTradeWatchlistDataWrapper" + ")";
    }
  }
}
