/*
 * Converts stock quotes to and from JSON using Gson's streaming reader and writer. The adapter's
 * read walks one JSON object key by key and maps short keys such as "p", "c" or "dma50" onto 24
 * properties held in local variables. It then builds one AutoValue_StockQuoteData from those
 * locals in a fixed argument order. Write emits the same 24 properties under the same keys. The
 * per-type Gson adapters are fetched on first use and cached in fields that read and write share,
 * so reusing one adapter instance avoids repeated lookups on its Gson.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Abstract layer whose constructor only forwards its arguments to $$AutoValue_StockQuoteData; all
 * the JSON logic lives in the nested adapter.
 */
@SuppressWarnings("unused")
abstract class $AutoValue_StockQuoteData extends $$AutoValue_StockQuoteData {

  /**
   * Takes all 24 property values by position. The primitive ones always carry a number, while read
   * in this file passes null for any String, Date, Integer or Boolean property whose key was
   * absent.
   */
  $AutoValue_StockQuoteData(
      int instrumentId,
      String symbol,
      double previousClose,
      double openPrice,
      double highPrice,
      double lowPrice,
      double currentPrice,
      double difference,
      double differencePercent,
      double low52Week,
      double high52Week,
      long volume,
      Date serverTime,
      double movingAverage20,
      double movingAverage30,
      double movingAverage50,
      double movingAverage100,
      double movingAverage200,
      String exchange,
      Integer publisherId,
      Boolean isAmo,
      String chartSymbol,
      Integer quoteType,
      String product) {
    // The order must match the superclass parameters exactly; swapping two doubles such as
    // highPrice and lowPrice would still compile and silently exchange their values.
    super(
        instrumentId,
        symbol,
        previousClose,
        openPrice,
        highPrice,
        lowPrice,
        currentPrice,
        difference,
        differencePercent,
        low52Week,
        high52Week,
        volume,
        serverTime,
        movingAverage20,
        movingAverage30,
        movingAverage50,
        movingAverage100,
        movingAverage200,
        exchange,
        publisherId,
        isAmo,
        chartSymbol,
        quoteType,
        product);
  }

  /**
   * Maps one StockQuoteData to a flat JSON object and back; its cache fields persist between
   * calls, so one instance can serve many reads and writes.
   */
  static final class StockQuoteDataTypeAdapter extends TypeAdapter<StockQuoteData> {
    /**
     * Source of every delegate adapter; set once by the constructor and never replaced.
     */
    private final Gson gson;
    /**
     * Caches the Integer adapter used only for the instrumentId keys; it is filled separately from
     * integerAdapter even though both request Integer.class, so each may trigger its own lookup.
     */
    private volatile TypeAdapter<Integer> instrumentIdAdapter;
    /**
     * The caches are volatile so an adapter stored by one thread is visible to others; if two
     * threads find a field empty at once, both call gson.getAdapter and the later assignment
     * simply stays.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * One Double adapter is shared by all 14 double properties, from previousClose through
     * movingAverage200.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<Date> dateAdapter;
    /**
     * Serves publisherId and quoteType, which stay boxed Integer so that a missing value can
     * remain null.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    /**
     * No adapter is fetched here; each is requested from gson the first time a matching key is
     * read or written.
     */
    StockQuoteDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns null for a top-level JSON null; otherwise it consumes exactly one object and always
     * returns a new instance, even for {}, where every number is 0 and every reference is null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public StockQuoteData read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object must still be consumed with nextNull so that the reader
      // moves past it before returning.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults stay in place when a key is missing or null: 0 for primitive properties and null
      // for the rest. A quote without "c" therefore reports a currentPrice of 0.0, which cannot be
      // told apart from a real zero.
      int instrumentId = 0;
      String symbol = null;
      double previousClose = 0.0d;
      double openPrice = 0.0d;
      double highPrice = 0.0d;
      double lowPrice = 0.0d;
      double currentPrice = 0.0d;
      double difference = 0.0d;
      double differencePercent = 0.0d;
      double low52Week = 0.0d;
      double high52Week = 0.0d;
      long volume = 0L;
      Date serverTime = null;
      double movingAverage20 = 0.0d;
      double movingAverage30 = 0.0d;
      double movingAverage50 = 0.0d;
      double movingAverage100 = 0.0d;
      double movingAverage200 = 0.0d;
      String exchange = null;
      Integer publisherId = null;
      Boolean isAmo = null;
      String chartSymbol = null;
      Integer quoteType = null;
      String product = null;
      // Keys may come in any order and may repeat; each match overwrites its local, so for
      // {"p":10,"p":12} previousClose ends as 12.0.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is treated exactly like a missing key: it is consumed and the
        // default is kept. This also means the unboxing assignments below never receive a JSON
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // Two spellings fill the same symbol; when both appear, the later one wins, so
          // {"sym":"A","s":"B"} yields "B".
          case "s":
          case "sym": {
            // The volatile field is read once into a local so that the null check and the read
            // call below use the same reference, even if another thread fills the field meanwhile.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            String symbolRead = stringAdapter.read(jsonReader);
            symbol = symbolRead;
            break;
          }
          case "p": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            // The Double returned by the adapter is unboxed into the primitive local; every other
            // double key below follows this same pattern.
            double previousCloseRead = doubleAdapter.read(jsonReader);
            previousClose = previousCloseRead;
            break;
          }
          case "o": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            double openPriceRead = doubleAdapter.read(jsonReader);
            openPrice = openPriceRead;
            break;
          }
          case "h": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            double highPriceRead = doubleAdapter.read(jsonReader);
            highPrice = highPriceRead;
            break;
          }
          case "l": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            double lowPriceRead = doubleAdapter.read(jsonReader);
            lowPrice = lowPriceRead;
            break;
          }
          case "c": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            double currentPriceRead = doubleAdapter.read(jsonReader);
            currentPrice = currentPriceRead;
            break;
          }
          case "d": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            double differenceRead = doubleAdapter.read(jsonReader);
            difference = differenceRead;
            break;
          }
          case "dp": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            double differencePercentRead = doubleAdapter.read(jsonReader);
            differencePercent = differencePercentRead;
            break;
          }
          case "low52Wk": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            double low52WeekRead = doubleAdapter.read(jsonReader);
            low52Week = low52WeekRead;
            break;
          }
          case "high52Wk": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            double high52WeekRead = doubleAdapter.read(jsonReader);
            high52Week = high52WeekRead;
            break;
          }
          // Volume is the only long property and goes through its own Long adapter cache before
          // being unboxed.
          case "v": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            long volumeRead = longAdapter.read(jsonReader);
            volume = volumeRead;
            break;
          }
          // How the "st" value becomes a Date is decided entirely by the Date adapter that gson
          // supplies, for example any date format configured on it.
          case "st": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            Date serverTimeRead = dateAdapter.read(jsonReader);
            serverTime = serverTimeRead;
            break;
          }
          case "dma20": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            double movingAverage20Read = doubleAdapter.read(jsonReader);
            movingAverage20 = movingAverage20Read;
            break;
          }
          case "dma30": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            double movingAverage30Read = doubleAdapter.read(jsonReader);
            movingAverage30 = movingAverage30Read;
            break;
          }
          case "dma50": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            double movingAverage50Read = doubleAdapter.read(jsonReader);
            movingAverage50 = movingAverage50Read;
            break;
          }
          case "dma100": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            double movingAverage100Read = doubleAdapter.read(jsonReader);
            movingAverage100 = movingAverage100Read;
            break;
          }
          case "dma200": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            double movingAverage200Read = doubleAdapter.read(jsonReader);
            movingAverage200 = movingAverage200Read;
            break;
          }
          case "exc": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            String exchangeRead = stringAdapter.read(jsonReader);
            exchange = exchangeRead;
            break;
          }
          // Unlike instrumentId, publisherId and quoteType below stay boxed, so an absent key
          // leaves null rather than 0.
          case "pub_id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            Integer publisherIdRead = integerAdapter.read(jsonReader);
            publisherId = publisherIdRead;
            break;
          }
          // is_amo keeps three states: true, false, or null when the key is missing or null.
          case "is_amo": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            Boolean isAmoRead = booleanAdapter.read(jsonReader);
            isAmo = isAmoRead;
            break;
          }
          case "chart_sym": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            String chartSymbolRead = stringAdapter.read(jsonReader);
            chartSymbol = chartSymbolRead;
            break;
          }
          case "type": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            Integer quoteTypeRead = integerAdapter.read(jsonReader);
            quoteType = quoteTypeRead;
            break;
          }
          case "product": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            String productRead = stringAdapter.read(jsonReader);
            product = productRead;
            break;
          }
          // The same aliasing as symbol: both "id" and "instrumentId" fill instrumentId, and the
          // later key wins if both appear.
          case "id":
          case "instrumentId": {
            TypeAdapter<Integer> instrumentIdAdapter = this.instrumentIdAdapter;
            if (instrumentIdAdapter == null) {
              this.instrumentIdAdapter = instrumentIdAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer is unboxed to an int here, and an absent key leaves 0, so an
            // instrumentId of 0 cannot be told apart from a missing id.
            int instrumentIdRead = instrumentIdAdapter.read(jsonReader);
            instrumentId = instrumentIdRead;
            break;
          }
          // Any unrecognised key is skipped as a whole value, including nested objects or arrays,
          // so the loop stays aligned on the next name.
          default:
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace, which leaves the reader just past this object so an enclosing
      // adapter can continue with its own tokens.
      jsonReader.endObject();
      // Arguments follow the same positional order as the constructor; a mismatch here would
      // silently misassign values of the same type.
      return new AutoValue_StockQuoteData(
          instrumentId,
          symbol,
          previousClose,
          openPrice,
          highPrice,
          lowPrice,
          currentPrice,
          difference,
          differencePercent,
          low52Week,
          high52Week,
          volume,
          serverTime,
          movingAverage20,
          movingAverage30,
          movingAverage50,
          movingAverage100,
          movingAverage200,
          exchange,
          publisherId,
          isAmo,
          chartSymbol,
          quoteType,
          product);
    }

    /**
     * Emits all 24 properties under fixed keys in a fixed order. For the two properties that
     * accept two names on read, it always writes the first alias, "id" and "s".
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StockQuoteData object) throws IOException {
      // A null object becomes a JSON null, matching read's handling of a top-level null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      TypeAdapter<Integer> instrumentIdAdapter = this.instrumentIdAdapter;
      if (instrumentIdAdapter == null) {
        this.instrumentIdAdapter = instrumentIdAdapter = gson.getAdapter(Integer.class);
      }
      // instrumentId is boxed to Integer for the adapter; the primitive properties have no null
      // branch because they always hold a value.
      instrumentIdAdapter.write(jsonWriter, object.instrumentId());
      jsonWriter.name("s");
      // Each String, Date, Integer or Boolean property emits an explicit null when absent, and
      // read treats that null like a missing key, restoring null.
      if (object.symbol() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.symbol());
      }
      jsonWriter.name("p");
      // The shared double cache is copied into a fresh local before each double property; each
      // copy only guards against the field still being empty.
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.previousClose());
      jsonWriter.name("o");
      TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
      if (doubleAdapter1 == null) {
        this.doubleAdapter = doubleAdapter1 = gson.getAdapter(Double.class);
      }
      doubleAdapter1.write(jsonWriter, object.openPrice());
      jsonWriter.name("h");
      TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
      if (doubleAdapter2 == null) {
        this.doubleAdapter = doubleAdapter2 = gson.getAdapter(Double.class);
      }
      doubleAdapter2.write(jsonWriter, object.highPrice());
      jsonWriter.name("l");
      TypeAdapter<Double> doubleAdapter3 = this.doubleAdapter;
      if (doubleAdapter3 == null) {
        this.doubleAdapter = doubleAdapter3 = gson.getAdapter(Double.class);
      }
      doubleAdapter3.write(jsonWriter, object.lowPrice());
      jsonWriter.name("c");
      TypeAdapter<Double> doubleAdapter4 = this.doubleAdapter;
      if (doubleAdapter4 == null) {
        this.doubleAdapter = doubleAdapter4 = gson.getAdapter(Double.class);
      }
      doubleAdapter4.write(jsonWriter, object.currentPrice());
      jsonWriter.name("d");
      TypeAdapter<Double> doubleAdapter5 = this.doubleAdapter;
      if (doubleAdapter5 == null) {
        this.doubleAdapter = doubleAdapter5 = gson.getAdapter(Double.class);
      }
      doubleAdapter5.write(jsonWriter, object.difference());
      jsonWriter.name("dp");
      TypeAdapter<Double> doubleAdapter6 = this.doubleAdapter;
      if (doubleAdapter6 == null) {
        this.doubleAdapter = doubleAdapter6 = gson.getAdapter(Double.class);
      }
      doubleAdapter6.write(jsonWriter, object.differencePercent());
      jsonWriter.name("low52Wk");
      TypeAdapter<Double> doubleAdapter7 = this.doubleAdapter;
      if (doubleAdapter7 == null) {
        this.doubleAdapter = doubleAdapter7 = gson.getAdapter(Double.class);
      }
      doubleAdapter7.write(jsonWriter, object.low52Week());
      jsonWriter.name("high52Wk");
      TypeAdapter<Double> doubleAdapter8 = this.doubleAdapter;
      if (doubleAdapter8 == null) {
        this.doubleAdapter = doubleAdapter8 = gson.getAdapter(Double.class);
      }
      doubleAdapter8.write(jsonWriter, object.high52Week());
      jsonWriter.name("v");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.volume());
      jsonWriter.name("st");
      // serverTime is formatted by the same gson Date adapter that read uses, so both directions
      // follow one configuration.
      if (object.serverTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.serverTime());
      }
      jsonWriter.name("dma20");
      TypeAdapter<Double> doubleAdapter9 = this.doubleAdapter;
      if (doubleAdapter9 == null) {
        this.doubleAdapter = doubleAdapter9 = gson.getAdapter(Double.class);
      }
      doubleAdapter9.write(jsonWriter, object.movingAverage20());
      jsonWriter.name("dma30");
      TypeAdapter<Double> doubleAdapter10 = this.doubleAdapter;
      if (doubleAdapter10 == null) {
        this.doubleAdapter = doubleAdapter10 = gson.getAdapter(Double.class);
      }
      doubleAdapter10.write(jsonWriter, object.movingAverage30());
      jsonWriter.name("dma50");
      TypeAdapter<Double> doubleAdapter11 = this.doubleAdapter;
      if (doubleAdapter11 == null) {
        this.doubleAdapter = doubleAdapter11 = gson.getAdapter(Double.class);
      }
      doubleAdapter11.write(jsonWriter, object.movingAverage50());
      jsonWriter.name("dma100");
      TypeAdapter<Double> doubleAdapter12 = this.doubleAdapter;
      if (doubleAdapter12 == null) {
        this.doubleAdapter = doubleAdapter12 = gson.getAdapter(Double.class);
      }
      doubleAdapter12.write(jsonWriter, object.movingAverage100());
      jsonWriter.name("dma200");
      TypeAdapter<Double> doubleAdapter13 = this.doubleAdapter;
      if (doubleAdapter13 == null) {
        this.doubleAdapter = doubleAdapter13 = gson.getAdapter(Double.class);
      }
      doubleAdapter13.write(jsonWriter, object.movingAverage200());
      jsonWriter.name("exc");
      if (object.exchange() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.exchange());
      }
      jsonWriter.name("pub_id");
      if (object.publisherId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.publisherId());
      }
      jsonWriter.name("is_amo");
      if (object.isAmo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isAmo());
      }
      jsonWriter.name("chart_sym");
      if (object.chartSymbol() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
        }
        stringAdapter2.write(jsonWriter, object.chartSymbol());
      }
      jsonWriter.name("type");
      if (object.quoteType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
        if (integerAdapter1 == null) {
          this.integerAdapter = integerAdapter1 = gson.getAdapter(Integer.class);
        }
        integerAdapter1.write(jsonWriter, object.quoteType());
      }
      jsonWriter.name("product");
      if (object.product() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
        if (stringAdapter3 == null) {
          this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
        }
        stringAdapter3.write(jsonWriter, object.product());
      }
      // The key order above has no effect on read, which accepts keys in any order.
      jsonWriter.endObject();
    }

    /**
     * Returns the fixed label "TypeAdapter(StockQuoteData)", independent of any state.
     */
    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("StockQuoteData")
          .append(")")
          .toString();
    }
  }
}
