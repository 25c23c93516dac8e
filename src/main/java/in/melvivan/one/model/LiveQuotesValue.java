/*
 * Maps a QuoteSnapshot to a JSON object and back: quotes holds a list of LiveQuote and sentTime
 * holds a long. write reads both values through the snapshot's getters. read feeds a
 * QuoteSnapshot.Builder and returns its build() result, so the adapter never uses the
 * LiveQuotesValue constructor, which forwards the list and timestamp to LiveQuotesData. Delegate
 * adapters come from the Gson instance on first use and are cached in volatile fields.
 */
package in.melvivan.one.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class LiveQuotesValue extends LiveQuotesData {
    LiveQuotesValue(List<LiveQuote> liveQuotes, long timestamp) {
        super(liveQuotes, timestamp);
    }

    static final class TypeAdapter extends com.google.gson.TypeAdapter<QuoteSnapshot> {
        private final com.google.gson.Gson gson;
        /**
         * Adapter for the parameterized List<LiveQuote>, so each element goes through LiveQuote's
         * adapter.
         */
        private volatile com.google.gson.TypeAdapter<java.util.List<LiveQuote>> quotesAdapter;
        /**
         * The adapter is typed on Long rather than Integer, so a timestamp beyond the int range,
         * such as 5000000000, round-trips without overflow.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.Long> longAdapter;

        TypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, QuoteSnapshot object) throws java.io.IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("quotes");
            // A null list is written as an explicit JSON null, so the quotes key always has a
            // value after name().
            if (object.getLiveQuotes() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.util.List<LiveQuote>> quotesAdapter = this.quotesAdapter;
                if (quotesAdapter == null) {
                    quotesAdapter = (com.google.gson.TypeAdapter<java.util.List<LiveQuote>>) this.gson.getAdapter(TypeToken.getParameterized(java.util.List.class, LiveQuote.class));
                    this.quotesAdapter = quotesAdapter;
                }
                quotesAdapter.write(jsonWriter, object.getLiveQuotes());
            }
            jsonWriter.name("sentTime");
            com.google.gson.TypeAdapter<java.lang.Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = this.gson.getAdapter(java.lang.Long.class);
                this.longAdapter = longAdapter;
            }
            // The value is boxed with Long.valueOf for the Long adapter, so sentTime is always a
            // number in the output.
            longAdapter.write(jsonWriter, Long.valueOf(object.getTimestamp()));
            jsonWriter.endObject();
        }

        @Override
        public QuoteSnapshot read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            QuoteSnapshot.Builder object = QuoteSnapshot.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped, and the builder's setter for that key is
                // not called.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "quotes": {
                        com.google.gson.TypeAdapter<java.util.List<LiveQuote>> quotesAdapter = this.quotesAdapter;
                        if (quotesAdapter == null) {
                            quotesAdapter = (com.google.gson.TypeAdapter<java.util.List<LiveQuote>>) this.gson.getAdapter(TypeToken.getParameterized(java.util.List.class, LiveQuote.class));
                            this.quotesAdapter = quotesAdapter;
                        }
                        object.setLiveQuotes(quotesAdapter.read(jsonReader));
                    }
                    break;
                    case "sentTime": {
                        com.google.gson.TypeAdapter<java.lang.Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = this.gson.getAdapter(java.lang.Long.class);
                            this.longAdapter = longAdapter;
                        }
                        // setTimestamp receives the Long from the delegate, which is non-null here
                        // because null values were skipped.
                        object.setTimestamp(longAdapter.read(jsonReader));
                    }
                    break;
                    default:
                        // Unrecognised keys are skipped whole, so the reader stays positioned at
                        // the next name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return object.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "LiveQuotes" + ")";
        }
    }
}
