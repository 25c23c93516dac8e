/*
 * Maps a trade-options JSON object to and from Instrument2 values. The object holds an instrument,
 * a quote, a timeframe option list, a message and three flags. AutoTradeOptionsWrapper is the
 * concrete type the reader creates; its constructor hands all seven values to TradeOptionsBase.
 * Unlike builder-based adapters, read gathers each field into a local variable and calls the
 * constructor once, after the closing brace. A missing or null key therefore leaves its local at
 * the starting value. write walks the getters in a fixed order and always emits all seven keys.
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

final class AutoTradeOptionsWrapper  extends TradeOptionsBase {


    /**
     * Arguments are positional and must follow TradeOptionsBase's order; isAmo and isPremium are
     * adjacent booleans, so swapping them would still compile.
     */
    AutoTradeOptionsWrapper(Pub instrument, StockQuote quote, boolean isTradable, List<TimeframeOption> timeframeOptions, String message, boolean isAmo, boolean isPremium) {

        super(instrument, quote, isTradable, timeframeOptions, message, isAmo, isPremium);
    }


    /**
     * Gson adapter for Instrument2. Its delegate adapters are fetched from the Gson
     * instance on first use and cached in volatile fields. One Boolean adapter serves all three
     * flags.
     */
    static final class TradeOptionsWrapperAdapter extends TypeAdapter<Instrument2> {

        private final Gson gson;
        private volatile TypeAdapter<Pub> instrumentAdapter;
        private volatile TypeAdapter<StockQuote> quoteAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<List<TimeframeOption>> timeframeListAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        TradeOptionsWrapperAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Instrument2 read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // These are the values for absent or null keys: the four objects stay null and the
            // three flags stay false. For example, {"quote": {...}} alone yields a non-tradable,
            // non-AMO, non-premium wrapper with no instrument.
            Pub instrument = null;
            StockQuote quote = null;
            List<TimeframeOption> timeframeOptions = null;
            String message = null;
            boolean isTradable = false;
            boolean isAmo = false;
            boolean isPremium = false;
            while (in.hasNext()) {
                String name = in.nextName();
                // Consuming a null here means each Boolean read below comes from a non-null token
                // before it is unboxed into a primitive local.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "instrument": {
                        if (instrumentAdapter == null) {
                            instrumentAdapter = gson.getAdapter(Pub.class);
                        }
                        instrument = instrumentAdapter.read(in);
                        break;
                    }
                    case "quote": {
                        if (quoteAdapter == null) {
                            quoteAdapter = gson.getAdapter(StockQuote.class);
                        }
                        quote = quoteAdapter.read(in);
                        break;
                    }
                    case "is_tradable": {
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        isTradable = booleanAdapter.read(in);
                        break;
                    }
                    case "timeframe_options": {
                        if (timeframeListAdapter == null) {
                            // getParameterized returns a wildcard TypeToken, so getAdapter yields
                            // TypeAdapter<?>; the unchecked cast restores the
                            // List<TimeframeOption> type that the token describes.
                            timeframeListAdapter = (TypeAdapter<List<TimeframeOption>>) gson.getAdapter(TypeToken.getParameterized(List.class, TimeframeOption.class));
                        }
                        timeframeOptions = timeframeListAdapter.read(in);
                        break;
                    }
                    case "message": {
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                        }
                        message = stringAdapter.read(in);
                        break;
                    }
                    // The key is spelled "isAMO" in camel case while its neighbours use snake
                    // case; matching is exact, so "is_amo" would fall to the default branch and be
                    // skipped.
                    case "isAMO": {
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        isAmo = booleanAdapter.read(in);
                        break;
                    }
                    case "is_premium": {
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        isPremium = booleanAdapter.read(in);
                        break;
                    }
                    default:
                        // Unknown keys are consumed whole, nested values included, so extra fields
                        // in the response do not disturb parsing.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // Construction waits until after endObject, so keys may arrive in any order; a
            // repeated key overwrites its local, and the last value wins.
            return new AutoTradeOptionsWrapper(instrument, quote, isTradable, timeframeOptions, message, isAmo, isPremium);
        }

        @Override
        public void write(JsonWriter out, Instrument2 value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("instrument");
            // An absent object-valued field is written as an explicit JSON null, which read skips,
            // giving null back on a round trip.
            if (value.getInstrument() == null) {
                out.nullValue();
            } else {
                if (instrumentAdapter == null) {
                    instrumentAdapter = gson.getAdapter(Pub.class);
                }
                instrumentAdapter.write(out, value.getInstrument());
            }
            out.name("quote");
            if (value.getQuote() == null) {
                out.nullValue();
            } else {
                if (quoteAdapter == null) {
                    quoteAdapter = gson.getAdapter(StockQuote.class);
                }
                quoteAdapter.write(out, value.getQuote());
            }
            out.name("is_tradable");
            // The three flags come from primitive getters, so they are written unconditionally,
            // with no null branch.
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(out, value.isTradable());
            out.name("timeframe_options");
            if (value.getTimeframeOptions() == null) {
                out.nullValue();
            } else {
                if (timeframeListAdapter == null) {
                    timeframeListAdapter = (TypeAdapter<List<TimeframeOption>>) gson.getAdapter(TypeToken.getParameterized(List.class, TimeframeOption.class));
                }
                timeframeListAdapter.write(out, value.getTimeframeOptions());
            }
            out.name("message");
            if (value.getMessage() == null) {
                out.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getMessage());
            }
            out.name("isAMO");
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(out, value.isAmo());
            out.name("is_premium");
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(out, value.isPremium());
            out.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Instrument2" + ")";
        }
    }
}
