/*
 * Converts WatchlistWrapper values to and from JSON, and read produces
 * PaperTradeWatchlistWrapperValue as the concrete type. Reading collects the "watchlist" array
 * into a local list and passes it to the constructor once the object closes. Writing emits that
 * single key. The list adapter is looked up from Gson on first use and cached in a volatile field
 * so read and write reuse it.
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

final class PaperTradeWatchlistWrapperValue extends $$AutoValue_PaperTradeWatchlistWrapper {

    PaperTradeWatchlistWrapperValue(List<MarketSnapshot2> watchlist) {
        super(watchlist);
    }

    /**
     * Converts WatchlistWrapper to and from a JSON object holding a "watchlist" array of
     * MarketSnapshot2.
     */
    static final class PaperTradeWatchlistWrapperTypeAdapter extends TypeAdapter<WatchlistWrapper> {
        /**
         * Shared by read and write; two threads racing on first use may both look it up, and
         * whichever assignment lands last stays.
         */
        private volatile TypeAdapter<List<MarketSnapshot2>> watchlistAdapter;

        private final Gson gson;

        PaperTradeWatchlistWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public WatchlistWrapper read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Remains null when "watchlist" is missing or JSON null, so the constructor can
            // receive null.
            List<MarketSnapshot2> watchlist = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // The null check runs before the switch so no delegate adapter is asked to read a
                // JSON null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "watchlist":
                        TypeAdapter<List<MarketSnapshot2>> adapter = watchlistAdapter;
                        if (adapter == null) {
                            // The cast is unchecked because getParameterized returns a wildcard
                            // adapter. The token names List of MarketSnapshot2, so the cast
                            // matches.
                            watchlistAdapter = adapter = (TypeAdapter<List<MarketSnapshot2>>) gson.getAdapter(TypeToken.getParameterized(List.class, MarketSnapshot2.class));
                        }
                        // The delegate reads the whole array, one MarketSnapshot2 per element; an
                        // empty array yields an empty list.
                        watchlist = adapter.read(reader);
                        break;
                    default:
                        // Unknown keys are skipped, so extra fields beside "watchlist" are
                        // ignored.
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new PaperTradeWatchlistWrapperValue(watchlist);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter writer, WatchlistWrapper value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("watchlist");
            // A null list is written as an explicit null, which read maps back to a null list.
            if (value.getWatchlist() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<MarketSnapshot2>> adapter = watchlistAdapter;
                if (adapter == null) {
                    watchlistAdapter = adapter = (TypeAdapter<List<MarketSnapshot2>>) gson.getAdapter(TypeToken.getParameterized(List.class, MarketSnapshot2.class));
                }
                adapter.write(writer, value.getWatchlist());
            }
            writer.endObject();
        }

        @Override
        public String toString() {
            return ("TypeAdapter(").concat("PaperTradeWatchlistWrapper").concat(")");
        }
    }
}
