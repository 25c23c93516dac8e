/*
 * Converts stock quotes to and from JSON for Gson with a hand-written streaming adapter. The
 * nested adapter's read walks one JSON object key by key, sends each short key (or one of its
 * aliases) to a setter on StockQuote.Builder, and calls build() at the end. Its write emits all
 * twenty-four keys in a fixed order from the quote's getters. Both directions fetch per-type
 * adapters from the shared Gson on first use and keep them in volatile fields, so one adapter
 * instance can serve many calls. The outer class only forwards its constructor arguments to
 * StockQuoteValue.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Adds no state or behaviour of its own; every field lives in StockQuoteValue, and because the
 * class is final it cannot be extended.
 */
final class AutoValue_StockQuote extends StockQuoteValue
{

    /**
     * Arguments go to the superclass in the same positional order, so reordering either list would
     * silently swap values of the same type, such as the long run of adjacent double parameters.
     */
    AutoValue_StockQuote(int id, String stockName, double currentPrice, double openPrice, double highPrice, double lowPrice, double closePrice, double difference, double differencePercent, double low52Week, double high52Week, long volume, Date serverTime, double average20Day, double average30Day, double average50Day, double average100Day, double average200Day, String exchange, Integer pubId, Boolean isAmo, String chartSymbol, Integer type, String product)
    {
        super(id, stockName, currentPrice, openPrice, highPrice, lowPrice, closePrice, difference, differencePercent, low52Week, high52Week, volume, serverTime, average20Day, average30Day, average50Day, average100Day, average200Day, exchange, pubId, isAmo, chartSymbol, type, product);
    }

    /**
     * Gson creates this with a Gson instance and uses it to read and write StockQuote; reading
     * always goes through StockQuote.builder(), never through the outer class's constructor.
     */
    static final class StockQuoteTypeAdapter extends TypeAdapter<StockQuote>
    {
        /**
         * Supplies the delegate adapters, so the adapters this Gson holds for Integer, String,
         * Double, Long, Date and Boolean decide how each value is encoded, for example how a Date
         * is formatted.
         */
        private final Gson gson;

        /**
         * Lazily filled caches shared by read and write: each stays null until a value of its type
         * is first met, then holds what gson.getAdapter returned. They are volatile so a value set
         * on one thread is seen on others; if two threads race, both fetch from the same
         * gson.getAdapter call for that type and the later assignment replaces the earlier.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        private volatile TypeAdapter<String> stringAdapter;

        private volatile TypeAdapter<Double> doubleAdapter;

        private volatile TypeAdapter<Long> longAdapter;

        private volatile TypeAdapter<Date> dateAdapter;

        /**
         * A second cache for Integer, filled separately from integerAdapter: integerAdapter serves
         * only the id key, and this one serves pub_id and type.
         */
        private volatile TypeAdapter<Integer> intAdapter;

        private volatile TypeAdapter<Boolean> booleanAdapter;

        StockQuoteTypeAdapter(Gson gson)
        {
            this.gson = gson;
        }

        /**
         * Builds one StockQuote from the next JSON value. A JSON null yields null; otherwise the
         * value must be an object, whose keys may come in any order. Keys with a null value and
         * unknown keys never reach the builder, so those fields keep whatever StockQuote.builder()
         * started with.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public StockQuote read(JsonReader jsonReader) throws IOException
        {
            // Consumes the null token so the reader moves past it before returning.
            if (jsonReader.peek() == JsonToken.NULL)
            {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A fresh builder for each call, so nothing from an earlier quote carries into this
            // one.
            StockQuote.Builder builder = StockQuote.builder();
            while (jsonReader.hasNext())
            {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped instead of being passed to a setter; for
                // example "exc": null leaves the exchange at the builder's starting value.
                if (jsonReader.peek() == JsonToken.NULL)
                {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched exactly by String equality, so a key that differs only in case
                // falls to default and is skipped.
                switch (_name)
                {
                    // Both spellings feed the same setter, so if both appear the later one wins:
                    // {"id": 5, "instrumentId": 7} ends with setId(7).
                    case "id":
                    case "instrumentId":
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null)
                        {
                            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.setId(integerAdapter.read(jsonReader));
                        break;
                    // Same aliasing as the id pair: s and sym both set the stock name, and the
                    // last one read is kept.
                    case "s":
                    case "sym":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null)
                        {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setStockName(stringAdapter.read(jsonReader));
                        break;
                    // Every double key below reuses the single doubleAdapter cache. The numbered
                    // locals are separate names only because all cases of a switch share one
                    // scope, where a repeated name would not compile.
                    case "p":
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null)
                        {
                            this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
                        }
                        builder.setCurrentPrice(doubleAdapter.read(jsonReader));
                        break;
                    case "o":
                        TypeAdapter<Double> doubleAdapter0 = this.doubleAdapter;
                        if (doubleAdapter0 == null)
                        {
                            this.doubleAdapter = doubleAdapter0 = this.gson.getAdapter(Double.class);
                        }
                        builder.setOpenPrice(doubleAdapter0.read(jsonReader));
                        break;
                    case "h":
                        TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
                        if (doubleAdapter1 == null)
                        {
                            this.doubleAdapter = doubleAdapter1 = this.gson.getAdapter(Double.class);
                        }
                        builder.setHighPrice(doubleAdapter1.read(jsonReader));
                        break;
                    case "l":
                        TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
                        if (doubleAdapter2 == null)
                        {
                            this.doubleAdapter = doubleAdapter2 = this.gson.getAdapter(Double.class);
                        }
                        builder.setLowPrice(doubleAdapter2.read(jsonReader));
                        break;
                    case "c":
                        TypeAdapter<Double> doubleAdapter3 = this.doubleAdapter;
                        if (doubleAdapter3 == null)
                        {
                            this.doubleAdapter = doubleAdapter3 = this.gson.getAdapter(Double.class);
                        }
                        builder.setClosePrice(doubleAdapter3.read(jsonReader));
                        break;
                    case "d":
                        TypeAdapter<Double> doubleAdapter4 = this.doubleAdapter;
                        if (doubleAdapter4 == null)
                        {
                            this.doubleAdapter = doubleAdapter4 = this.gson.getAdapter(Double.class);
                        }
                        builder.setDifference(doubleAdapter4.read(jsonReader));
                        break;
                    case "dp":
                        TypeAdapter<Double> doubleAdapter5 = this.doubleAdapter;
                        if (doubleAdapter5 == null)
                        {
                            this.doubleAdapter = doubleAdapter5 = this.gson.getAdapter(Double.class);
                        }
                        builder.setDifferencePercent(doubleAdapter5.read(jsonReader));
                        break;
                    case "low52Wk":
                        TypeAdapter<Double> doubleAdapter6 = this.doubleAdapter;
                        if (doubleAdapter6 == null)
                        {
                            this.doubleAdapter = doubleAdapter6 = this.gson.getAdapter(Double.class);
                        }
                        builder.setLow52Week(doubleAdapter6.read(jsonReader));
                        break;
                    case "high52Wk":
                        TypeAdapter<Double> doubleAdapter7 = this.doubleAdapter;
                        if (doubleAdapter7 == null)
                        {
                            this.doubleAdapter = doubleAdapter7 = this.gson.getAdapter(Double.class);
                        }
                        builder.setHigh52Week(doubleAdapter7.read(jsonReader));
                        break;
                    // Volume is read as a Long, so with Gson's default Long adapter a fractional
                    // number here makes the read fail instead of being rounded.
                    case "v":
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null)
                        {
                            this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
                        }
                        builder.setVolume(longAdapter.read(jsonReader));
                        break;
                    // The accepted date format is whatever this Gson's Date adapter expects; with
                    // the default adapter, a string it cannot parse makes the whole read fail
                    // instead of being skipped.
                    case "st":
                        TypeAdapter<Date> dateAdapter = this.dateAdapter;
                        if (dateAdapter == null)
                        {
                            this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
                        }
                        builder.setServerTime(dateAdapter.read(jsonReader));
                        break;
                    case "dma20":
                        TypeAdapter<Double> doubleAdapter8 = this.doubleAdapter;
                        if (doubleAdapter8 == null)
                        {
                            this.doubleAdapter = doubleAdapter8 = this.gson.getAdapter(Double.class);
                        }
                        builder.setAverage20Day(doubleAdapter8.read(jsonReader));
                        break;
                    case "dma30":
                        TypeAdapter<Double> doubleAdapter9 = this.doubleAdapter;
                        if (doubleAdapter9 == null)
                        {
                            this.doubleAdapter = doubleAdapter9 = this.gson.getAdapter(Double.class);
                        }
                        builder.setAverage30Day(doubleAdapter9.read(jsonReader));
                        break;
                    case "dma50":
                        TypeAdapter<Double> doubleAdapter10 = this.doubleAdapter;
                        if (doubleAdapter10 == null)
                        {
                            this.doubleAdapter = doubleAdapter10 = this.gson.getAdapter(Double.class);
                        }
                        builder.setAverage50Day(doubleAdapter10.read(jsonReader));
                        break;
                    case "dma100":
                        TypeAdapter<Double> doubleAdapter11 = this.doubleAdapter;
                        if (doubleAdapter11 == null)
                        {
                            this.doubleAdapter = doubleAdapter11 = this.gson.getAdapter(Double.class);
                        }
                        builder.setAverage100Day(doubleAdapter11.read(jsonReader));
                        break;
                    case "dma200":
                        TypeAdapter<Double> doubleAdapter12 = this.doubleAdapter;
                        if (doubleAdapter12 == null)
                        {
                            this.doubleAdapter = doubleAdapter12 = this.gson.getAdapter(Double.class);
                        }
                        builder.setAverage200Day(doubleAdapter12.read(jsonReader));
                        break;
                    case "exc":
                        TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                        if (stringAdapter0 == null)
                        {
                            this.stringAdapter = stringAdapter0 = this.gson.getAdapter(String.class);
                        }
                        builder.setExchange(stringAdapter0.read(jsonReader));
                        break;
                    // pub_id and type are Integer rather than int in the constructor, so a quote
                    // can carry no value for them.
                    case "pub_id":
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null)
                        {
                            this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.setPubId(intAdapter.read(jsonReader));
                        break;
                    // With Gson's default Boolean adapter, a JSON string such as "true" is
                    // accepted here as well as a bare true or false.
                    case "is_amo":
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null)
                        {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        builder.setIsAmo(booleanAdapter.read(jsonReader));
                        break;
                    case "chart_sym":
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null)
                        {
                            this.stringAdapter = stringAdapter1 = this.gson.getAdapter(String.class);
                        }
                        builder.setChartSymbol(stringAdapter1.read(jsonReader));
                        break;
                    case "type":
                        TypeAdapter<Integer> intAdapter0 = this.intAdapter;
                        if (intAdapter0 == null)
                        {
                            this.intAdapter = intAdapter0 = this.gson.getAdapter(Integer.class);
                        }
                        builder.setType(intAdapter0.read(jsonReader));
                        break;
                    case "product":
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null)
                        {
                            this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
                        }
                        builder.setProduct(stringAdapter2.read(jsonReader));
                        break;
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays, so extra fields in the input do not break parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            // Closing the object after the loop leaves the reader on the token that follows, where
            // the caller's next read begins.
            jsonReader.endObject();
            // This method does not track which keys were seen, so whether a missing key is an
            // error is decided by build(), not here.
            return builder.build();
        }

        /**
         * Writes every key on every call, using only the canonical names, so output passed back to
         * read() lands in the same fields. Values the constructor takes as primitives are written
         * directly. Each reference-typed value (s, st, exc, pub_id, is_amo, chart_sym, type,
         * product) is checked first and written as JSON null when absent.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void write(JsonWriter jsonWriter, StockQuote object) throws IOException
        {
            // A null quote becomes a bare JSON null, which read() turns back into null.
            if (object == null)
            {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // id is the only name written for this field; instrumentId is accepted on input only,
            // and the same holds for s versus sym.
            jsonWriter.name("id");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null)
            {
                this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            integerAdapter.write(jsonWriter, object.getId());

            // A null string is written as an explicit null instead of going to the delegate.
            // Whether the name and the null actually appear depends on the writer's serializeNulls
            // setting.
            jsonWriter.name("s");
            if (object.getStockName() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null)
                {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getStockName());
            }
            // With a default Gson, a NaN or infinite value here makes the write fail unless
            // special floating-point values were enabled on that Gson.
            jsonWriter.name("p");
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null)
            {
                this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            doubleAdapter.write(jsonWriter, object.getCurrentPrice());

            jsonWriter.name("o");
            TypeAdapter<Double> doubleAdapter0 = this.doubleAdapter;
            if (doubleAdapter0 == null)
            {
                this.doubleAdapter = doubleAdapter0 = this.gson.getAdapter(Double.class);
            }
            doubleAdapter0.write(jsonWriter, object.getOpenPrice());

            jsonWriter.name("h");
            TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
            if (doubleAdapter1 == null)
            {
                this.doubleAdapter = doubleAdapter1 = this.gson.getAdapter(Double.class);
            }
            doubleAdapter1.write(jsonWriter, object.getHighPrice());

            jsonWriter.name("l");
            TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
            if (doubleAdapter2 == null)
            {
                this.doubleAdapter = doubleAdapter2 = this.gson.getAdapter(Double.class);
            }
            doubleAdapter2.write(jsonWriter, object.getLowPrice());

            jsonWriter.name("c");
            TypeAdapter<Double> doubleAdapter3 = this.doubleAdapter;
            if (doubleAdapter3 == null)
            {
                this.doubleAdapter = doubleAdapter3 = this.gson.getAdapter(Double.class);
            }
            doubleAdapter3.write(jsonWriter, object.getClosePrice());

            jsonWriter.name("d");
            TypeAdapter<Double> doubleAdapter4 = this.doubleAdapter;
            if (doubleAdapter4 == null)
            {
                this.doubleAdapter = doubleAdapter4 = this.gson.getAdapter(Double.class);
            }
            doubleAdapter4.write(jsonWriter, object.getDifference());

            jsonWriter.name("dp");
            TypeAdapter<Double> doubleAdapter5 = this.doubleAdapter;
            if (doubleAdapter5 == null)
            {
                this.doubleAdapter = doubleAdapter5 = this.gson.getAdapter(Double.class);
            }
            doubleAdapter5.write(jsonWriter, object.getDifferencePercent());

            jsonWriter.name("low52Wk");
            TypeAdapter<Double> doubleAdapter6 = this.doubleAdapter;
            if (doubleAdapter6 == null)
            {
                this.doubleAdapter = doubleAdapter6 = this.gson.getAdapter(Double.class);
            }
            doubleAdapter6.write(jsonWriter, object.getLow52Week());

            jsonWriter.name("high52Wk");
            TypeAdapter<Double> doubleAdapter7 = this.doubleAdapter;
            if (doubleAdapter7 == null)
            {
                this.doubleAdapter = doubleAdapter7 = this.gson.getAdapter(Double.class);
            }
            doubleAdapter7.write(jsonWriter, object.getHigh52Week());

            jsonWriter.name("v");
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null)
            {
                this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
            }
            longAdapter.write(jsonWriter, object.getVolume());

            // A null server time is written as JSON null; read() skips such a null, so after a
            // round trip the field holds the builder's starting value.
            jsonWriter.name("st");
            if (object.getServerTime() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<Date> dateAdapter = this.dateAdapter;
                if (dateAdapter == null)
                {
                    this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
                }
                dateAdapter.write(jsonWriter, object.getServerTime());
            }
            jsonWriter.name("dma20");
            TypeAdapter<Double> doubleAdapter8 = this.doubleAdapter;
            if (doubleAdapter8 == null)
            {
                this.doubleAdapter = doubleAdapter8 = this.gson.getAdapter(Double.class);
            }
            doubleAdapter8.write(jsonWriter, object.getAverage20Day());

            jsonWriter.name("dma30");
            TypeAdapter<Double> doubleAdapter9 = this.doubleAdapter;
            if (doubleAdapter9 == null)
            {
                this.doubleAdapter = doubleAdapter9 = this.gson.getAdapter(Double.class);
            }
            doubleAdapter9.write(jsonWriter, object.getAverage30Day());

            jsonWriter.name("dma50");
            TypeAdapter<Double> doubleAdapter10 = this.doubleAdapter;
            if (doubleAdapter10 == null)
            {
                this.doubleAdapter = doubleAdapter10 = this.gson.getAdapter(Double.class);
            }
            doubleAdapter10.write(jsonWriter, object.getAverage50Day());

            jsonWriter.name("dma100");
            TypeAdapter<Double> doubleAdapter11 = this.doubleAdapter;
            if (doubleAdapter11 == null)
            {
                this.doubleAdapter = doubleAdapter11 = this.gson.getAdapter(Double.class);
            }
            doubleAdapter11.write(jsonWriter, object.getAverage100Day());

            jsonWriter.name("dma200");
            TypeAdapter<Double> doubleAdapter12 = this.doubleAdapter;
            if (doubleAdapter12 == null)
            {
                this.doubleAdapter = doubleAdapter12 = this.gson.getAdapter(Double.class);
            }
            doubleAdapter12.write(jsonWriter, object.getAverage200Day());

            jsonWriter.name("exc");
            if (object.getExchange() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                if (stringAdapter0 == null)
                {
                    this.stringAdapter = stringAdapter0 = this.gson.getAdapter(String.class);
                }
                stringAdapter0.write(jsonWriter, object.getExchange());
            }
            // pub_id and type share the intAdapter cache with read(), so whichever method runs
            // first fills it for both.
            jsonWriter.name("pub_id");
            if (object.getPubId() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<Integer> intAdapter = this.intAdapter;
                if (intAdapter == null)
                {
                    this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
                }
                intAdapter.write(jsonWriter, object.getPubId());
            }
            // The getter for this key is isAmo(), not a get-prefixed name like the getters around
            // it.
            jsonWriter.name("is_amo");
            if (object.isAmo() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null)
                {
                    this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.isAmo());
            }
            jsonWriter.name("chart_sym");
            if (object.getChartSymbol() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null)
                {
                    this.stringAdapter = stringAdapter1 = this.gson.getAdapter(String.class);
                }
                stringAdapter1.write(jsonWriter, object.getChartSymbol());
            }
            jsonWriter.name("type");
            if (object.getType() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<Integer> intAdapter0 = this.intAdapter;
                if (intAdapter0 == null)
                {
                    this.intAdapter = intAdapter0 = this.gson.getAdapter(Integer.class);
                }
                intAdapter0.write(jsonWriter, object.getType());
            }
            jsonWriter.name("product");
            if (object.getProduct() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null)
                {
                    this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
                }
                stringAdapter2.write(jsonWriter, object.getProduct());
            }
            // Closing the object keeps the writer balanced for whatever the caller writes next.
            jsonWriter.endObject();
        }

        /**
         * A fixed label for logs and debugging; it names the adapter, not any particular quote.
         */
        @Override
        public String toString()
        {
            return "TypeAdapter(" + "StockQuote" + ")";
        }

    }

}
