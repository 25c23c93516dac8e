/*
 * Converts watchlist wrappers to and from JSON for Gson. The nested adapter reads the object's two
 * known keys into locals, skips every other key, and passes both values to the constructor. Its
 * write emits both keys from the wrapper's getters. Delegate adapters for the list and for a
 * single item are fetched from the shared Gson on first use and cached.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Value type for WatchlistsWrapper built by the adapter below. It carries the regular watchlists plus one
 * separate paper-trade watchlist.
 */
final class AutoValue_WatchlistsWrapper extends WatchlistWrapperValue
{

    /**
     * Arguments go to WatchlistWrapperValue in the same order: the list first, then the single
     * paper-trade item.
     */
    AutoValue_WatchlistsWrapper(List<WatchlistItem> watchlists, WatchlistItem paperTradeWatchlist)
    {
        super(watchlists, paperTradeWatchlist);
    }

    /**
     * Maps WatchlistsWrapper to an object with the keys "watchlists" (an array) and "watchlist" (a single
     * object). Keys that are absent or null come back as null.
     */
    static final class WatchlistWrapperTypeAdapter extends TypeAdapter<WatchlistsWrapper>
    {
        /**
         * Supplies the delegate adapters, so the adapter Gson holds for WatchlistItem decides how
         * each item, in the list or alone, is encoded.
         */
        private final Gson gson;

        /**
         * Filled on first use by either read or write and reused afterwards; volatile so a value
         * set on one thread is seen on others.
         */
        private volatile TypeAdapter<List<WatchlistItem>> watchlistsAdapter;

        private volatile TypeAdapter<WatchlistItem> watchlistAdapter;

        WatchlistWrapperTypeAdapter(Gson gson)
        {
            this.gson = gson;
        }

        /**
         * Both locals start as null, and only a non-null value under a known key replaces one. A
         * repeated key overwrites the earlier value, so two watchlist entries leave the second
         * item.
         */
        @SuppressWarnings("unchecked")
        @Override
        public WatchlistsWrapper read(JsonReader jsonReader) throws IOException
        {
            if (jsonReader.peek() == JsonToken.NULL)
            {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<WatchlistItem> watchlists = null;
            WatchlistItem paperTradeWatchlist = null;
            while (jsonReader.hasNext())
            {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL)
                {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name)
                {
                    case "watchlists":
                        TypeAdapter<List<WatchlistItem>> watchlistsAdapter = this.watchlistsAdapter;
                        if (watchlistsAdapter == null)
                        {
                            // Erasure removes the list's element type at runtime, so a
                            // parameterized TypeToken is needed for Gson to pick an adapter that
                            // builds WatchlistItem elements. The cast back is unchecked, which the
                            // method's annotation covers.
                            this.watchlistsAdapter = watchlistsAdapter = (TypeAdapter<List<WatchlistItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, WatchlistItem.class));
                        }
                        watchlists = watchlistsAdapter.read(jsonReader);
                        break;
                    case "watchlist":
                        TypeAdapter<WatchlistItem> watchlistAdapter = this.watchlistAdapter;
                        if (watchlistAdapter == null)
                        {
                            this.watchlistAdapter = watchlistAdapter = this.gson.getAdapter(WatchlistItem.class);
                        }
                        paperTradeWatchlist = watchlistAdapter.read(jsonReader);
                        break;
                    default:
                        // Unrecognised keys are skipped together with their whole value, nested
                        // content included.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The wrapper is built through the constructor with no builder step, so an absent key
            // simply passes null.
            return new AutoValue_WatchlistsWrapper(watchlists, paperTradeWatchlist);
        }

        /**
         * Always emits watchlists and then watchlist. A missing value becomes an explicit JSON
         * null instead of going to a delegate, and with serializeNulls off the writer drops those
         * null pairs.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, WatchlistsWrapper object) throws IOException
        {
            if (object == null)
            {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("watchlists");
            if (object.getWatchlists() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<List<WatchlistItem>> watchlistsAdapter = this.watchlistsAdapter;
                if (watchlistsAdapter == null)
                {
                    this.watchlistsAdapter = watchlistsAdapter = (TypeAdapter<List<WatchlistItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, WatchlistItem.class));
                }
                watchlistsAdapter.write(jsonWriter, object.getWatchlists());
            }
            jsonWriter.name("watchlist");
            if (object.getPaperTradeWatchlist() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<WatchlistItem> watchlistAdapter = this.watchlistAdapter;
                if (watchlistAdapter == null)
                {
                    this.watchlistAdapter = watchlistAdapter = this.gson.getAdapter(WatchlistItem.class);
                }
                watchlistAdapter.write(jsonWriter, object.getPaperTradeWatchlist());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString()
        {
            // A fixed label used only when the adapter is printed.
            return "TypeAdapter(" + "WatchlistWrapper" + ")";
        }

    }

}
