/*
 * Pairs a Pub with a StockQuote and a WatchlistItem and maps the three to and from a JSON object
 * with "pub", "quote" and "watchlist" keys. The nested adapter handles the MarketSnapshot2 type:
 * write reads the three values through getters, and read collects them and builds a UserPub. Each
 * delegate adapter is fetched from the supplied Gson on first use and cached in a volatile field
 * shared by both directions, so the three parts serialize however that Gson is set up for their
 * types.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class UserPub extends UserPubBase {
    UserPub(final Pub pub, final StockQuote quote, final WatchlistItem watchlist) {
        super(pub, quote, watchlist);
    }

    /**
     * Typed on MarketSnapshot2, so write takes any MarketSnapshot2, while read yields null or a
     * UserPub.
     */
    static final class UserPubTypeAdapter extends TypeAdapter<MarketSnapshot2> {
        private final Gson gson;
        /**
         * Each cache may be filled twice under concurrent first use; the later store simply
         * replaces another adapter for the same type.
         */
        private volatile TypeAdapter<Pub> pubAdapter;
        private volatile TypeAdapter<StockQuote> quoteAdapter;
        private volatile TypeAdapter<WatchlistItem> watchlistAdapter;

        UserPubTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final MarketSnapshot2 object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("pub");
            // For a non-null object, all three keys are written, each as JSON null when its getter
            // returns null, for example {"pub":null,"quote":null,"watchlist":null} when all three
            // are null.
            if (object.getPub() == null) jsonWriter.nullValue();
            else {
                TypeAdapter<Pub> pubAdapter = this.pubAdapter;
                if (pubAdapter == null) {
                    pubAdapter = gson.getAdapter(Pub.class);
                    this.pubAdapter = pubAdapter;
                }
                pubAdapter.write(jsonWriter, object.getPub());
            }
            jsonWriter.name("quote");
            if (object.getQuote() == null) jsonWriter.nullValue();
            else {
                TypeAdapter<StockQuote> quoteAdapter = this.quoteAdapter;
                if (quoteAdapter == null) {
                    quoteAdapter = gson.getAdapter(StockQuote.class);
                    this.quoteAdapter = quoteAdapter;
                }
                quoteAdapter.write(jsonWriter, object.getQuote());
            }
            jsonWriter.name("watchlist");
            if (object.getWatchlist() == null) jsonWriter.nullValue();
            else {
                TypeAdapter<WatchlistItem> watchlistAdapter = this.watchlistAdapter;
                if (watchlistAdapter == null) {
                    watchlistAdapter = gson.getAdapter(WatchlistItem.class);
                    this.watchlistAdapter = watchlistAdapter;
                }
                watchlistAdapter.write(jsonWriter, object.getWatchlist());
            }
            jsonWriter.endObject();
        }

        @Override
        public MarketSnapshot2 read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Missing or null keys leave these null, so a UserPub may hold any mix of null parts;
            // for example, {"quote":{...}} gives a null pub and watchlist.
            Pub pub = null;
            StockQuote quote = null;
            WatchlistItem watchlist = null;
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // Consuming nulls before the switch keeps the delegate adapters from being handed
                // a null token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // This quote is read separately from any quote nested inside the pub object, so
                // the two may differ.
                switch (name) {
                    case "pub": {
                        TypeAdapter<Pub> pubAdapter = this.pubAdapter;
                        if (pubAdapter == null) {
                            pubAdapter = gson.getAdapter(Pub.class);
                            this.pubAdapter = pubAdapter;
                        }
                        pub = pubAdapter.read(jsonReader);
                        continue;
                    }
                    case "quote": {
                        TypeAdapter<StockQuote> quoteAdapter = this.quoteAdapter;
                        if (quoteAdapter == null) {
                            quoteAdapter = gson.getAdapter(StockQuote.class);
                            this.quoteAdapter = quoteAdapter;
                        }
                        quote = quoteAdapter.read(jsonReader);
                        continue;
                    }
                    case "watchlist": {
                        TypeAdapter<WatchlistItem> watchlistAdapter = this.watchlistAdapter;
                        if (watchlistAdapter == null) {
                            watchlistAdapter = gson.getAdapter(WatchlistItem.class);
                            this.watchlistAdapter = watchlistAdapter;
                        }
                        watchlist = watchlistAdapter.read(jsonReader);
                        continue;
                    }
                }
                // Only names with no matching case get here, since every case ends in continue.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // The values are passed in pub, quote, watchlist order, matching the UserPub
            // constructor's parameters.
            return new UserPub(pub, quote, watchlist);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "UserPub" + ")";
        }
    }
}
