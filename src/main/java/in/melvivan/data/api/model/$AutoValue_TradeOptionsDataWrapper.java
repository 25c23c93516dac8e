/*
 * Converts TradeOptionsDataWrapper to and from a JSON object with seven keys, using a Gson
 * TypeAdapter nested in an abstract class whose constructor passes its values unchanged to
 * $$AutoValue_TradeOptionsDataWrapper. write emits instrument, quote, is_tradable,
 * timeframe_options, message, isAMO and is_premium in that order. read collects them in any order
 * into locals and builds the result with one constructor call. Five lazily filled adapter fields
 * are shared between the two directions; the three flags share a single Boolean adapter.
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
 * The unchecked warnings come from casting Gson's wildcard adapter for List<TimeFrameOptionData>
 * to the typed field.
 */
@SuppressWarnings("unchecked")
abstract class $AutoValue_TradeOptionsDataWrapper extends $$AutoValue_TradeOptionsDataWrapper {

    $AutoValue_TradeOptionsDataWrapper(
        final ChannelData instrument,
        final StockQuoteData quote,
        final boolean is_tradable,
        final List<TimeFrameOptionData> timeframe_options,
        final String message,
        final boolean isAMO,
        final boolean is_premium) {
        super(instrument, quote, is_tradable, timeframe_options, message, isAMO, is_premium);
    }

    static final class TradeOptionsDataWrapperAdapter extends TypeAdapter<TradeOptionsDataWrapper> {

        /**
         * Each adapter is fetched from Gson on first need and then reused by both write and read.
         */
        private volatile TypeAdapter<ChannelData> channelDataAdapter;
        private volatile TypeAdapter<StockQuoteData> stockQuoteAdapter;
        /**
         * One Boolean adapter serves is_tradable, isAMO and is_premium alike.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<List<TimeFrameOptionData>> timeFrameOptionsAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;

        TradeOptionsDataWrapperAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, TradeOptionsDataWrapper object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("instrument");
            // instrument, quote, timeframe_options and message may be null, and each is then
            // written as an explicit null after its name.
            if (object.getInstrument() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<ChannelData> channelDataAdapter = this.channelDataAdapter;
                if (channelDataAdapter == null) {
                    channelDataAdapter = this.channelDataAdapter = gson.getAdapter(ChannelData.class);
                }
                channelDataAdapter.write(jsonWriter, object.getInstrument());
            }
            jsonWriter.name("quote");
            if (object.getQuote() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<StockQuoteData> stockQuoteAdapter = this.stockQuoteAdapter;
                if (stockQuoteAdapter == null) {
                    stockQuoteAdapter = this.stockQuoteAdapter = gson.getAdapter(StockQuoteData.class);
                }
                stockQuoteAdapter.write(jsonWriter, object.getQuote());
            }
            // The flags come from primitive getters, so they are always written with a true or
            // false value, never null.
            jsonWriter.name("is_tradable");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(jsonWriter, object.isTradable());
            jsonWriter.name("timeframe_options");
            if (object.getTimeframeOptions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<TimeFrameOptionData>> timeFrameOptionsAdapter = this.timeFrameOptionsAdapter;
                if (timeFrameOptionsAdapter == null) {
                    // The Gson result is cast because getParameterized yields a runtime type that
                    // Gson can only return as TypeAdapter<?>.
                    timeFrameOptionsAdapter = this.timeFrameOptionsAdapter = (TypeAdapter<List<TimeFrameOptionData>>) gson
                            .getAdapter(TypeToken.getParameterized(List.class, TimeFrameOptionData.class));
                }
                timeFrameOptionsAdapter.write(jsonWriter, object.getTimeframeOptions());
            }
            jsonWriter.name("message");
            if (object.getMessage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getMessage());
            }
            // This JSON name is camel-case isAMO, unlike its snake_case neighbours, and its getter
            // is isAmo. read matches exactly the same spelling.
            jsonWriter.name("isAMO");
            TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
            if (booleanAdapter1 == null) {
                booleanAdapter1 = this.booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter1.write(jsonWriter, object.isAmo());
            jsonWriter.name("is_premium");
            TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
            if (booleanAdapter2 == null) {
                booleanAdapter2 = this.booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter2.write(jsonWriter, object.isPremium());
            jsonWriter.endObject();
        }

        @Override
        public TradeOptionsDataWrapper read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            ChannelData instrument = null;
            StockQuoteData quote = null;
            // Defaults when a key is missing or null: references stay null and flags stay false.
            // For example, {"is_premium":true} yields only is_premium true, with everything else
            // null or false.
            boolean is_tradable = false;
            List<TimeFrameOptionData> timeframe_options = null;
            String message = null;
            boolean isAMO = false;
            boolean is_premium = false;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Skipping null tokens here keeps the Boolean reads below from being unboxed from
                // null, which would throw a NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "instrument": {
                    TypeAdapter<ChannelData> channelDataAdapter = this.channelDataAdapter;
                    if (channelDataAdapter == null) {
                        channelDataAdapter = this.channelDataAdapter = this.gson.getAdapter(ChannelData.class);
                    }
                    instrument = channelDataAdapter.read(jsonReader);
                    break;
                    }

                    case "quote": {
                    TypeAdapter<StockQuoteData> stockQuoteAdapter = this.stockQuoteAdapter;
                    if (stockQuoteAdapter == null) {
                        stockQuoteAdapter = this.stockQuoteAdapter = this.gson.getAdapter(StockQuoteData.class);
                    }
                    quote = stockQuoteAdapter.read(jsonReader);
                    break;
                    }

                    case "is_tradable": {
                    TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
                    }
                    // Gson's built-in Boolean adapter also accepts a quoted string and parses it
                    // with Boolean.parseBoolean, so "true" gives true while "yes" gives false.
                    is_tradable = booleanAdapter.read(jsonReader);
                    break;
                    }

                    case "timeframe_options": {
                    TypeAdapter<List<TimeFrameOptionData>> listAdapter = this.timeFrameOptionsAdapter;
                    if (listAdapter == null) {
                        listAdapter = this.timeFrameOptionsAdapter = (TypeAdapter<List<TimeFrameOptionData>>) this.gson
                                .getAdapter(TypeToken.getParameterized(List.class, TimeFrameOptionData.class));
                    }
                    timeframe_options = listAdapter.read(jsonReader);
                    break;
                    }

                    case "message": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                    }
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    message = stringAdapter.read(jsonReader);
                    break;
                    }

                    case "isAMO": {
                    TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
                    if (booleanAdapter1 == null) {
                        booleanAdapter1 = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
                    }
                    isAMO = booleanAdapter1.read(jsonReader);
                    break;
                    }

                    case "is_premium": {
                    TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
                    if (booleanAdapter2 == null) {
                        booleanAdapter2 = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
                    }
                    is_premium = booleanAdapter2.read(jsonReader);
                    break;
                    }

                    // Keys outside the seven listed are skipped whole, including nested objects or
                    // arrays.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The values are passed by position. The three booleans sit at positions three, six
            // and seven, and swapping any of them would still compile.
            return new AutoValue_TradeOptionsDataWrapper(instrument, quote, is_tradable, timeframe_options, message, isAMO, is_premium);
        }

        @Override
        public String toString() {
            // Gives a readable label when the adapter itself is printed.
            return "TypeAdapter(" + "TradeOptionsDataWrapper" + ")";
        }
    }
}
