/*
 * Concrete trade summary holding seven parts (trade details, order logs, username, instrument,
 * charges, quote and journals), plus its Gson adapter. write emits one JSON object with the seven
 * keys in a fixed order, and read rebuilds a TradeDetailsSummaryValue from such an object with
 * keys in any order. Both directions fetch each part's adapter from the shared Gson on first use
 * and cache it in a volatile field, so one adapter instance serves every later call.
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
 * Adds no state; the constructor only hands all seven parts to TradeDetailsSummaryBase.
 */
final class TradeDetailsSummaryValue extends TradeDetailsSummaryBase {
    TradeDetailsSummaryValue(Post tradeDetails, List<Post> orderLogs, String username, InstrumentInfo instrument, app.trading.TradeChargesData charges, StockQuote quote, List<app.trading.TradeJournal> journals) {
        super( tradeDetails,  orderLogs,  username,  instrument,  charges,  quote,  journals);
    }
    /**
     * Declared for TradeSummary, yet read builds this class for every non-null object, so any
     * TradeSummary written out comes back as a TradeDetailsSummaryValue.
     */
    static final class TradeDetailsSummaryAdapter extends TypeAdapter<TradeSummary> {
        /**
         * Lazily filled adapter caches, one per part; volatile so a value stored by one thread is
         * seen by others.
         */
        private volatile TypeAdapter<Post> tradeDetailsAdapter;
        private volatile TypeAdapter<List<Post> > orderLogsAdapter;
        private volatile TypeAdapter<String> usernameAdapter;
        private volatile TypeAdapter<InstrumentInfo> instrumentAdapter;
        private volatile TypeAdapter<app.trading.TradeChargesData> chargesAdapter;
        private volatile TypeAdapter<StockQuote> quoteAdapter;
        private volatile TypeAdapter<List<app.trading.TradeJournal> > journalsAdapter;

        /**
         * Supplies every part's adapter, so nested serialization follows this Gson's registered
         * adapters and settings.
         */
        private final Gson gson;
        TradeDetailsSummaryAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, TradeSummary value) throws IOException {
            // A null summary becomes JSON null, and read turns that back into null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // A null part goes out through nullValue; whether its key then appears depends on the
            // writer's serializeNulls setting.
            out.name("trade_details");
            if (value.getTradeDetails() == null) {
                out.nullValue();
            } else {
                // Copy the volatile field to a local once, create the adapter on first use, then
                // write through the local; if two threads race, each calls getAdapter and uses
                // what it got.
                TypeAdapter<Post> tradeDetailsAdapter = this.tradeDetailsAdapter;
                if (tradeDetailsAdapter == null) {
                    this.tradeDetailsAdapter = tradeDetailsAdapter = this.gson.getAdapter(Post.class);
                }
                tradeDetailsAdapter.write(out, value.getTradeDetails());
            }
            out.name("order_logs");
            if (value.getOrderLogs() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<Post> > orderLogsAdapter = this.orderLogsAdapter;
                if (orderLogsAdapter == null) {
                    // A List of Post needs a parameterized TypeToken, since Post.class alone would
                    // lose the element type; the cast restores the generic type that getAdapter's
                    // wildcard result lacks.
                    this.orderLogsAdapter = orderLogsAdapter = (TypeAdapter<List<Post>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Post.class));
                }
                orderLogsAdapter.write(out, value.getOrderLogs());
            }
            out.name("username");
            if (value.getUsername() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> usernameAdapter = this.usernameAdapter;
                if (usernameAdapter == null) {
                    this.usernameAdapter = usernameAdapter = this.gson.getAdapter(String.class);
                }
                usernameAdapter.write(out, value.getUsername());
            }
            out.name("instrument");
            if (value.getInstrument() == null) {
                out.nullValue();
            } else {
                TypeAdapter<InstrumentInfo> instrumentAdapter = this.instrumentAdapter;
                if (instrumentAdapter == null) {
                    this.instrumentAdapter = instrumentAdapter = this.gson.getAdapter(InstrumentInfo.class);
                }
                instrumentAdapter.write(out, value.getInstrument());
            }
            out.name("charges");
            if (value.getCharges() == null) {
                out.nullValue();
            } else {
                TypeAdapter<app.trading.TradeChargesData> chargesAdapter = this.chargesAdapter;
                if (chargesAdapter == null) {
                    this.chargesAdapter = chargesAdapter = this.gson.getAdapter(app.trading.TradeChargesData.class);
                }
                chargesAdapter.write(out, value.getCharges());
            }
            out.name("quote");
            if (value.getQuote() == null) {
                out.nullValue();
            } else {
                TypeAdapter<StockQuote> quoteAdapter = this.quoteAdapter;
                if (quoteAdapter == null) {
                    this.quoteAdapter = quoteAdapter = this.gson.getAdapter(StockQuote.class);
                }
                quoteAdapter.write(out, value.getQuote());
            }
            out.name("journals");
            if (value.getJournals() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<app.trading.TradeJournal> > journalsAdapter = this.journalsAdapter;
                if (journalsAdapter == null) {
                    // Same parameterized-token pattern as order_logs, here for the journal list.
                    this.journalsAdapter = journalsAdapter = (TypeAdapter<List<app.trading.TradeJournal>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, app.trading.TradeJournal.class));
                }
                journalsAdapter.write(out, value.getJournals());
            }
            // Closes the object opened above; each of the seven name calls in between must stay
            // paired with exactly one value.
            out.endObject();
        }

        @Override
        public TradeSummary read(JsonReader in) throws IOException {
            // JSON null yields a null summary rather than an empty one.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Each part starts null and stays null if its key is missing or holds null.
            Post tradeDetails = null;
            List<Post>  orderLogs = null;
            String username = null;
            InstrumentInfo instrument = null;
            app.trading.TradeChargesData charges = null;
            StockQuote quote = null;
            List<app.trading.TradeJournal>  journals = null;
            // Loops until the object's end; each pass reads one name and then exactly one value.
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null value is consumed and ignored before the switch, so the part keeps its
                // null default and no adapter sees a null token.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys may come in any order; a repeated key overwrites the earlier value, so the
                // last one wins.
                switch (_name) {
                    case "trade_details": {
                        TypeAdapter<Post> tradeDetailsAdapter = this.tradeDetailsAdapter;
                        if (tradeDetailsAdapter == null) {
                            this.tradeDetailsAdapter = tradeDetailsAdapter = this.gson.getAdapter(Post.class);
                        }
                        tradeDetails = tradeDetailsAdapter.read(in);
                        continue;
                    }
                    case "order_logs": {
                        TypeAdapter<List<Post> > orderLogsAdapter = this.orderLogsAdapter;
                        if (orderLogsAdapter == null) {
                            this.orderLogsAdapter = orderLogsAdapter = (TypeAdapter<List<Post>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Post.class));
                        }
                        orderLogs = orderLogsAdapter.read(in);
                        continue;
                    }
                    case "username": {
                        TypeAdapter<String> usernameAdapter = this.usernameAdapter;
                        if (usernameAdapter == null) {
                            this.usernameAdapter = usernameAdapter = this.gson.getAdapter(String.class);
                        }
                        username = usernameAdapter.read(in);
                        continue;
                    }
                    case "instrument": {
                        TypeAdapter<InstrumentInfo> instrumentAdapter = this.instrumentAdapter;
                        if (instrumentAdapter == null) {
                            this.instrumentAdapter = instrumentAdapter = this.gson.getAdapter(InstrumentInfo.class);
                        }
                        instrument = instrumentAdapter.read(in);
                        continue;
                    }
                    case "charges": {
                        TypeAdapter<app.trading.TradeChargesData> chargesAdapter = this.chargesAdapter;
                        if (chargesAdapter == null) {
                            this.chargesAdapter = chargesAdapter = this.gson.getAdapter(app.trading.TradeChargesData.class);
                        }
                        charges = chargesAdapter.read(in);
                        continue;
                    }
                    case "quote": {
                        TypeAdapter<StockQuote> quoteAdapter = this.quoteAdapter;
                        if (quoteAdapter == null) {
                            this.quoteAdapter = quoteAdapter = this.gson.getAdapter(StockQuote.class);
                        }
                        quote = quoteAdapter.read(in);
                        continue;
                    }
                    case "journals": {
                        TypeAdapter<List<app.trading.TradeJournal> > journalsAdapter = this.journalsAdapter;
                        if (journalsAdapter == null) {
                            this.journalsAdapter = journalsAdapter = (TypeAdapter<List<app.trading.TradeJournal>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, app.trading.TradeJournal.class));
                        }
                        journals = journalsAdapter.read(in);
                        continue;
                    }
                        // Unknown keys have their whole value skipped, nested objects included:
                        // {"username":"ann","extra":{"a":1}} yields username ann and six null
                        // parts.
                        default: {
                            in.skipValue();
                        }
                }
            }
            // Consumes the closing brace before building the result, leaving the reader just after
            // this object.
            in.endObject();
            // Arguments follow the constructor's order, the same as the field order above.
            return new TradeDetailsSummaryValue( tradeDetails,  orderLogs,  username,  instrument,  charges,  quote,  journals);
        }

        @Override
        public String toString() {
            // Capacity 48 only presizes the builder; the text is TypeAdapter(TradeDetailsSummary).
            return  new StringBuilder(48).append("TypeAdapter(").append("TradeDetailsSummary").append(")").toString();
        }
    }
}
