/*
 * Converts TradeData values to and from JSON objects for Gson. The abstract class only passes its
 * constructor arguments up to its superclass, and the nested TradeDataTypeAdapter does the
 * conversion. Its write method emits each property under a fixed key in a fixed order. Its read
 * method accepts keys in any order, gathers the values into locals and builds an
 * AutoValue_TradeData from them. Both directions share one pairing of JSON keys to properties, and
 * several keys differ from the property names, such as "status" for sequence and "action" for
 * status. The adapter's only state is a set of per-type delegate adapters, fetched lazily from the
 * Gson instance it was built with.
 */
package in.melvivan.data.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Date;

/**
 * Abstract, so it is never created directly; read builds its results through AutoValue_TradeData
 * instead.
 */
abstract class $AutoValue_TradeData extends $$AutoValue_TradeData {

  /**
   * The parameter order must match the super call here and the argument list at the end of read.
   * Many neighbouring parameters share a type, such as the run of Double prices from entryPrice to
   * exitPrice, so swapping two of them still compiles but silently moves values between
   * properties.
   */
  $AutoValue_TradeData(Integer tradeId, Integer legacyId, Integer groupId, String symbol, Integer instrumentId, Double entryPrice, Double entryPriceLimit, Double currentPrice, Double initPrice, Double target, Double targetLimit, Double stopLoss, Double stopLossLimit, final Double exitPrice, Integer timeframeType, Date timeframe, Date timeframeLimit, Integer lotSize, Double amount, Integer otId, Integer sequence, Integer status, Double returnValue, Double rate, Long tradeTime, Long timeMillis, Integer postId, Double returnAmount, final String authorUsername, final String authorDisplayName, Integer authorId, final String authorThumbUrl, Integer authorPrivate, Integer authorQualified, Integer authorKarma, final Date createdAt, Integer numViews, StockQuoteData quote, Integer quantity, final Boolean closed, final Integer todayRemainingFreeTrades, final Double charges) {
    // Forwards every argument unchanged and in the same order, with no checks at this level, so
    // null is accepted for each property here.
    super(tradeId, legacyId, groupId, symbol, instrumentId, entryPrice, entryPriceLimit, currentPrice, initPrice, target, targetLimit, stopLoss, stopLossLimit, exitPrice, timeframeType, timeframe, timeframeLimit, lotSize, amount, otId, sequence, status, returnValue, rate, tradeTime, timeMillis, postId, returnAmount, authorUsername, authorDisplayName, authorId, authorThumbUrl, authorPrivate, authorQualified, authorKarma, createdAt, numViews, quote, quantity, closed, todayRemainingFreeTrades, charges);
  }

  // Gson type adapter for TradeData; delegate adapters are looked up lazily and cached.
  static final class TradeDataTypeAdapter extends TypeAdapter<TradeData> {
    /**
     * Supplies the delegate adapter for each property type and is fixed at construction. Property
     * values are therefore encoded and decoded as this Gson instance's configuration dictates, for
     * example its date handling.
     */
    private final com.google.gson.Gson gson;
    /**
     * Delegate for every Integer property. It stays null until the first Integer value is written
     * or read, and is then filled from gson.getAdapter. Being volatile, a value stored by one
     * thread is visible to others; the cache fields below follow the same pattern for their types.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * Shared by the timeframe, timeframe_l and created_at keys, so all three use the same Date
     * text format in both directions.
     */
    private volatile TypeAdapter<Date> dateAdapter;
    /**
     * Shared by the "tradeCurrentPriceTime" and "quantity" keys, which carry tradeTime and
     * timeMillis.
     */
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * Used only for the nested "quote" value, so its JSON shape is whatever this Gson instance's
     * StockQuoteData adapter produces and accepts.
     */
    private volatile TypeAdapter<StockQuoteData> stockQuoteDataAdapter;
    /**
     * Used only for the "isShowFollow" key, which carries the closed property.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    /**
     * Fetches no delegates here; each one is resolved the first time a non-null value of its type
     * is written or read.
     */
    TradeDataTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes one JSON object that always contains every key, in the order below. A null TradeData
     * becomes a JSON null, not an empty object. The key order differs from the case order in read,
     * which is harmless because read accepts keys in any order.
     */
    @Override public void write(com.google.gson.stream.JsonWriter jsonWriter, TradeData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every property follows the same steps: write the key, then write either a null or the
      // delegate's output. Whether a null entry survives in the output depends on the writer's
      // serializeNulls setting, because JsonWriter drops a pending name followed by a null when
      // that setting is off.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.getTradeId() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the volatile field into a local so the field is read once per property. If the
        // local is null, the adapter is fetched from gson and stored in both the field and the
        // local. Two threads arriving here together may each fetch one, and later calls use
        // whichever was stored last. The same steps repeat for every property below.
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getTradeId());
      }
      // The "type" key carries legacyId, and read maps "type" back to legacyId, so the value
      // round-trips.
      jsonWriter.name("type");
      if (object.getLegacyId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getLegacyId());
      }
      // "entity" carries groupId and "instrument" carries the String symbol. In read, these keys
      // are matched in the default branch rather than by their own cases.
      jsonWriter.name("entity");
      if (object.getGroupId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getGroupId());
      }
      jsonWriter.name("instrument");
      if (object.getSymbol() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getSymbol());
      }
      // instrument_id goes out as an Integer. On the way back, a number outside int range under
      // this key makes read's Integer adapter throw, and the whole read fails.
      jsonWriter.name("instrument_id");
      if (object.getInstrumentId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getInstrumentId());
      }
      jsonWriter.name("entry_price");
      if (object.getEntryPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getEntryPrice());
      }
      // Each key with an "_l" suffix holds the Limit companion of the key before it, here
      // entryPriceLimit next to entryPrice.
      jsonWriter.name("entry_price_l");
      if (object.getEntryPriceLimit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getEntryPriceLimit());
      }
      jsonWriter.name("cmp");
      if (object.getCurrentPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getCurrentPrice());
      }
      jsonWriter.name("init_price");
      if (object.getInitPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getInitPrice());
      }
      jsonWriter.name("tgt");
      if (object.getTarget() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getTarget());
      }
      jsonWriter.name("tgt_l");
      if (object.getTargetLimit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getTargetLimit());
      }
      jsonWriter.name("sl");
      if (object.getStopLoss() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getStopLoss());
      }
      jsonWriter.name("sl_l");
      if (object.getStopLossLimit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getStopLossLimit());
      }
      // A null exitPrice is written as a null entry, and read turns that back into a null field.
      // The null check therefore keeps the value unchanged across a round trip.
      jsonWriter.name("exit_price");
      if (object.getExitPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getExitPrice());
      }
      jsonWriter.name("timeframe_type");
      if (object.getTimeframeType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getTimeframeType());
      }
      // timeframe and timeframe_l are both Date values, so their text comes from the Gson Date
      // adapter. Write and read agree only when both sides use the same Gson configuration.
      jsonWriter.name("timeframe");
      if (object.getTimeframe() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getTimeframe());
      }
      jsonWriter.name("timeframe_l");
      if (object.getTimeframeLimit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getTimeframeLimit());
      }
      jsonWriter.name("lot_size");
      if (object.getLotSize() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getLotSize());
      }
      // The "investment" key carries amount; read maps it back in its default branch.
      jsonWriter.name("investment");
      if (object.getAmount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getAmount());
      }
      jsonWriter.name("ot_id");
      if (object.getOtId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getOtId());
      }
      // The "status" key carries sequence, not the status property; status itself is written next
      // under "action". read swaps them back the same way, so a round trip keeps each value in
      // place. Other code that reads this JSON by key name must follow the same pairing.
      jsonWriter.name("status");
      if (object.getSequence() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getSequence());
      }
      jsonWriter.name("action");
      if (object.getStatus() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getStatus());
      }
      jsonWriter.name("return");
      if (object.getReturnValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getReturnValue());
      }
      // "tradeCurrentPrice" carries rate, and "tradeCurrentPriceTime" below carries tradeTime as a
      // Long.
      jsonWriter.name("tradeCurrentPrice");
      if (object.getRate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getRate());
      }
      jsonWriter.name("tradeCurrentPriceTime");
      if (object.getTradeTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getTradeTime());
      }
      // The "quantity" key carries timeMillis as a Long, while the quantity property goes out as
      // an Integer under "followStatus". For example, a TradeData with timeMillis 1500 and
      // quantity 10 writes "quantity":1500 and "followStatus":10. read reverses both.
      jsonWriter.name("quantity");
      if (object.getTimeMillis() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getTimeMillis());
      }
      jsonWriter.name("post_id");
      if (object.getPostId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getPostId());
      }
      jsonWriter.name("return_amt");
      if (object.getReturnAmount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getReturnAmount());
      }
      // The author block writes strings and integers as they are. author_pvt and author_qualified
      // are Integer, so they appear as numbers and not as JSON booleans.
      jsonWriter.name("author_username");
      if (object.getAuthorUsername() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getAuthorUsername());
      }
      jsonWriter.name("author_display_name");
      if (object.getAuthorDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getAuthorDisplayName());
      }
      jsonWriter.name("author_id");
      if (object.getAuthorId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getAuthorId());
      }
      jsonWriter.name("author_thumb_url");
      if (object.getAuthorThumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getAuthorThumbUrl());
      }
      jsonWriter.name("author_pvt");
      if (object.getAuthorPrivate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getAuthorPrivate());
      }
      jsonWriter.name("author_qualified");
      if (object.getAuthorQualified() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getAuthorQualified());
      }
      jsonWriter.name("author_karma");
      if (object.getAuthorKarma() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getAuthorKarma());
      }
      jsonWriter.name("created_at");
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getCreatedAt());
      }
      jsonWriter.name("num_views");
      if (object.getNumViews() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getNumViews());
      }
      // The StockQuoteData delegate writes into this same writer, so the quote nests as the value
      // of "quote" and does not become a separate document.
      jsonWriter.name("quote");
      if (object.getQuote() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockQuoteData> stockQuoteDataAdapter = this.stockQuoteDataAdapter;
        if (stockQuoteDataAdapter == null) {
          this.stockQuoteDataAdapter = stockQuoteDataAdapter = gson.getAdapter(StockQuoteData.class);
        }
        stockQuoteDataAdapter.write(jsonWriter, object.getQuote());
      }
      jsonWriter.name("followStatus");
      if (object.getQuantity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getQuantity());
      }
      // isClosed returns a Boolean, so this check separates an unset value from false. A false
      // value is written as false, and only null becomes a null entry.
      jsonWriter.name("isShowFollow");
      if (object.isClosed() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isClosed());
      }
      jsonWriter.name("today_remaining_free_trades");
      if (object.getTodayRemainingFreeTrades() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getTodayRemainingFreeTrades());
      }
      // charges is the last key. endObject after it closes the object opened by beginObject, and
      // it must stay after every name/value pair.
      jsonWriter.name("charges");
      if (object.getCharges() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getCharges());
      }
      jsonWriter.endObject();
    }

    /**
     * Reads one JSON object into locals, accepting its keys in any order, then builds the result
     * with a single constructor call. Absent keys, null values and unknown keys all leave the
     * matching property null. A top-level JSON null returns null instead of an object.
     */
    @Override public TradeData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // Peeking first lets a top-level null be consumed with nextNull; without this check,
      // beginObject would throw on a null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local is overwritten every time its key appears, so with duplicate keys the last
      // non-null value wins. For input {"tgt":1,"tgt":2}, target ends as 2.
      Integer tradeId = null;
      Integer legacyId = null;
      Integer groupId = null;
      String symbol = null;
      Integer instrumentId = null;
      Double entryPrice = null;
      Double entryPriceLimit = null;
      Double currentPrice = null;
      Double initPrice = null;
      Double target = null;
      Double targetLimit = null;
      Double stopLoss = null;
      Double stopLossLimit = null;
      Double exitPrice = null;
      Integer timeframeType = null;
      Date timeframe = null;
      Date timeframeLimit = null;
      Integer lotSize = null;
      Double amount = null;
      Integer otId = null;
      Integer sequence = null;
      Integer status = null;
      Double returnValue = null;
      Double rate = null;
      Long tradeTime = null;
      Long timeMillis = null;
      Integer postId = null;
      Double returnAmount = null;
      String authorUsername = null;
      String authorDisplayName = null;
      Integer authorId = null;
      String authorThumbUrl = null;
      Integer authorPrivate = null;
      Integer authorQualified = null;
      Integer authorKarma = null;
      Date createdAt = null;
      Integer numViews = null;
      StockQuoteData quote = null;
      Integer quantity = null;
      Boolean closed = null;
      Integer todayRemainingFreeTrades = null;
      Double charges = null;
      // Runs until the object's closing brace. Each pass consumes exactly one name and one whole
      // value, which leaves the reader on the next name or on the end of the object.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // null values leave the field unset
        if (jsonReader.peek() == JsonToken.NULL) {
          // A skipped null is never assigned, so it cannot clear an earlier value:
          // {"sl":5.0,"sl":null} leaves stopLoss at 5.0.
          jsonReader.nextNull();
          continue;
        }
        // Each case fetches its type's delegate with the same lazy caching as write and reads one
        // value into exactly one local. The keys follow write's pairing, so a key whose name
        // differs from its property still lands in the property that write took it from.
        switch (_name) {
          case "timeframe_l": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            timeframeLimit = dateAdapter.read(jsonReader);
            break;
          }
          case "today_remaining_free_trades": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            todayRemainingFreeTrades = integerAdapter.read(jsonReader);
            break;
          }
          case "author_username": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            authorUsername = stringAdapter.read(jsonReader);
            break;
          }
          case "author_karma": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            authorKarma = integerAdapter.read(jsonReader);
            break;
          }
          // "action" fills status and "status" fills sequence, mirroring write so that the two
          // values do not trade places on a round trip.
          case "action": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            status = integerAdapter.read(jsonReader);
            break;
          }
          case "status": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            sequence = integerAdapter.read(jsonReader);
            break;
          }
          case "tradeCurrentPrice": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            rate = doubleAdapter.read(jsonReader);
            break;
          }
          case "return_amt": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            returnAmount = doubleAdapter.read(jsonReader);
            break;
          }
          case "timeframe_type": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            timeframeType = integerAdapter.read(jsonReader);
            break;
          }
          // The "quantity" value is read as a Long into timeMillis. A whole number such as 1500.0
          // is accepted, but a fractional one such as 1500.5 makes the Long adapter throw and
          // fails the read.
          case "quantity": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            timeMillis = longAdapter.read(jsonReader);
            break;
          }
          // The StockQuoteData delegate consumes the entire nested value, so the loop resumes at
          // the next name of the outer object.
          case "quote": {
            TypeAdapter<StockQuoteData> stockQuoteDataAdapter = this.stockQuoteDataAdapter;
            if (stockQuoteDataAdapter == null) {
              this.stockQuoteDataAdapter = stockQuoteDataAdapter = gson.getAdapter(StockQuoteData.class);
            }
            quote = stockQuoteDataAdapter.read(jsonReader);
            break;
          }
          // "followStatus" fills quantity as an Integer, matching the key write uses for that
          // property.
          case "followStatus": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            quantity = integerAdapter.read(jsonReader);
            break;
          }
          case "lot_size": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            lotSize = integerAdapter.read(jsonReader);
            break;
          }
          case "instrument_id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            instrumentId = integerAdapter.read(jsonReader);
            break;
          }
          case "charges": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            charges = doubleAdapter.read(jsonReader);
            break;
          }
          // "isShowFollow" fills closed; the Boolean delegate decides which JSON forms count as
          // true or false.
          case "isShowFollow": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            closed = booleanAdapter.read(jsonReader);
            break;
          }
          case "author_display_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            authorDisplayName = stringAdapter.read(jsonReader);
            break;
          }
          case "num_views": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            numViews = integerAdapter.read(jsonReader);
            break;
          }
          case "created_at": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            createdAt = dateAdapter.read(jsonReader);
            break;
          }
          case "exit_price": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            exitPrice = doubleAdapter.read(jsonReader);
            break;
          }
          case "timeframe": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            timeframe = dateAdapter.read(jsonReader);
            break;
          }
          case "init_price": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            initPrice = doubleAdapter.read(jsonReader);
            break;
          }
          case "author_thumb_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            authorThumbUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "tgt_l": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            targetLimit = doubleAdapter.read(jsonReader);
            break;
          }
          case "author_pvt": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            authorPrivate = integerAdapter.read(jsonReader);
            break;
          }
          // "tradeCurrentPriceTime" fills tradeTime as a Long, mirroring the key that write uses
          // for it.
          case "tradeCurrentPriceTime": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            tradeTime = longAdapter.read(jsonReader);
            break;
          }
          case "entry_price_l": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            entryPriceLimit = doubleAdapter.read(jsonReader);
            break;
          }
          case "author_qualified": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            authorQualified = integerAdapter.read(jsonReader);
            break;
          }
          case "return": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            returnValue = doubleAdapter.read(jsonReader);
            break;
          }
          case "entry_price": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            entryPrice = doubleAdapter.read(jsonReader);
            break;
          }
          case "post_id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            postId = integerAdapter.read(jsonReader);
            break;
          }
          case "sl": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            stopLoss = doubleAdapter.read(jsonReader);
            break;
          }
          case "cmp": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            currentPrice = doubleAdapter.read(jsonReader);
            break;
          }
          case "tgt": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            target = doubleAdapter.read(jsonReader);
            break;
          }
          case "sl_l": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            stopLossLimit = doubleAdapter.read(jsonReader);
            break;
          }
          case "author_id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            authorId = integerAdapter.read(jsonReader);
            break;
          }
          case "ot_id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            otId = integerAdapter.read(jsonReader);
            break;
          }
          // Receives every key that no case matches. The if-chain recognises id, type, entity,
          // instrument and investment with the same effect as a case would have. Any other key has
          // its whole value skipped, nested objects included, so unexpected keys never fail the
          // read.
          default: {
            if ("id".equals(_name)) {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              tradeId = integerAdapter.read(jsonReader);
            } else if ("type".equals(_name)) {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              legacyId = integerAdapter.read(jsonReader);
            } else if ("entity".equals(_name)) {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              groupId = integerAdapter.read(jsonReader);
            } else if ("instrument".equals(_name)) {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              symbol = stringAdapter.read(jsonReader);
            } else if ("investment".equals(_name)) {
              TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
              if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
              }
              amount = doubleAdapter.read(jsonReader);
            } else {
              // unknown property
              jsonReader.skipValue();
            }
          }
        }
      }
      // Runs only after hasNext reports no more names, so it consumes the closing brace of the
      // object opened at the top.
      jsonReader.endObject();
      // Passes every local in the constructor's parameter order. This position-by-position pairing
      // is what finally ties each JSON key to its property, so it must change together with the
      // constructor signature.
      return new AutoValue_TradeData(tradeId, legacyId, groupId, symbol, instrumentId, entryPrice, entryPriceLimit, currentPrice, initPrice, target, targetLimit, stopLoss, stopLossLimit, exitPrice, timeframeType, timeframe, timeframeLimit, lotSize, amount, otId, sequence, status, returnValue, rate, tradeTime, timeMillis, postId, returnAmount, authorUsername, authorDisplayName, authorId, authorThumbUrl, authorPrivate, authorQualified, authorKarma, createdAt, numViews, quote, quantity, closed, todayRemainingFreeTrades, charges);
    }

    /**
     * Returns a fixed label naming only the target type, with nothing from gson or the cached
     * delegates.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "TradeData" + ")";
    }
  }
}
