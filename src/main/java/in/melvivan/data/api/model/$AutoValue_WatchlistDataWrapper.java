/*
 * Converts WatchlistDataWrapper, which holds a list of watchlists and a single watchlist, to and
 * from a JSON object. Both values are nested. write and read hand each one to the adapter the
 * given Gson instance returns for List<WatchlistData> or for WatchlistData, and cache that adapter
 * in a volatile field on first use. A null field is written as JSON null. On read, an absent or
 * null key leaves its field null, and unknown keys are skipped.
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

abstract class $AutoValue_WatchlistDataWrapper extends $$AutoValue_WatchlistDataWrapper {

  $AutoValue_WatchlistDataWrapper(
      List<WatchlistData> watchlists,
      WatchlistData watchlist) {
    super(watchlists, watchlist);
  }

  static final class WatchlistDataWrapperTypeAdapter extends TypeAdapter<WatchlistDataWrapper> {

    private final Gson gson;
    /**
     * This adapter is requested through a parameterized TypeToken, so Gson returns a
     * TypeAdapter<?>. The unchecked cast at each use narrows it to List<WatchlistData>.
     */
    private volatile TypeAdapter<List<WatchlistData>> watchlistsAdapter;
    private volatile TypeAdapter<WatchlistData> watchlistAdapter;

    WatchlistDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, WatchlistDataWrapper object) throws IOException {
      // A null wrapper is written as JSON null, the same token that read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("watchlists");
      if (object.getWatchlists() == null) {
        jsonWriter.nullValue();
      } else {
        // Lazy pattern: copy the cached field to a local, fetch from Gson if it is null, store it
        // back, then write with the local.
        TypeAdapter<List<WatchlistData>> watchlistsAdapter_ = this.watchlistsAdapter;
        if (watchlistsAdapter_ == null) {
          watchlistsAdapter_ = (TypeAdapter<List<WatchlistData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, WatchlistData.class));
          this.watchlistsAdapter = watchlistsAdapter_;
        }
        watchlistsAdapter_.write(jsonWriter, object.getWatchlists());
      }
      jsonWriter.name("watchlist");
      if (object.getWatchlist() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<WatchlistData> watchlistAdapter_ = this.watchlistAdapter;
        if (watchlistAdapter_ == null) {
          watchlistAdapter_ = this.gson.getAdapter(WatchlistData.class);
          this.watchlistAdapter = watchlistAdapter_;
        }
        watchlistAdapter_.write(jsonWriter, object.getWatchlist());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public WatchlistDataWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<WatchlistData> watchlists = null;
      WatchlistData watchlist = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and ignored, so {"watchlist":null} gives the same
        // result as leaving the key out.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
        switch (_name) {
          case "watchlists": {
            TypeAdapter<List<WatchlistData>> watchlistsAdapter_ = this.watchlistsAdapter;
            if (watchlistsAdapter_ == null) {
              watchlistsAdapter_ = (TypeAdapter<List<WatchlistData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, WatchlistData.class));
              this.watchlistsAdapter = watchlistsAdapter_;
            }
            watchlists = watchlistsAdapter_.read(jsonReader);
            continue;
          }
          case "watchlist": {
            TypeAdapter<WatchlistData> watchlistAdapter_ = this.watchlistAdapter;
            if (watchlistAdapter_ == null) {
              watchlistAdapter_ = this.gson.getAdapter(WatchlistData.class);
              this.watchlistAdapter = watchlistAdapter_;
            }
            watchlist = watchlistAdapter_.read(jsonReader);
            continue;
          }
          // Keys other than "watchlists" and "watchlist" are skipped together with any nested
          // objects or arrays.
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      // Either argument may be null here, for example when the input carries only "watchlists".
      return new AutoValue_WatchlistDataWrapper(
          watchlists,
          watchlist);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "WatchlistDataWrapper" + ")";
    }
  }

}
