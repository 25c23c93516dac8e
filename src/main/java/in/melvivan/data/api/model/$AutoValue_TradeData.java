package in.melvivan.data.api.model;

import com.google.gson.r_2;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Date;

/**
 * Carries no logic of its own. The type adapter nested in it builds AutoValue_TradeData directly,
 * so this class only relays the 42 values up the hierarchy unchanged.
 */
abstract class $AutoValue_TradeData extends $$AutoValue_TradeData {

  /**
   * All 42 arguments are positional and many adjacent ones share a type, such as the long run of
   * Double prices. A swap therefore compiles and silently moves values between fields. The order
   * must stay identical here, in the super call and in the constructor call at the end of b.
   */
  $AutoValue_TradeData(Integer tradeId, Integer legacyId, Integer groupId, String symbol, Integer instrumentId, Double entryPrice, Double entryPriceLimit, Double currentPrice, Double initPrice, Double target, Double targetLimit, Double stopLoss, Double stopLossLimit, final Double exitPrice, Integer timeframeType, Date timeframe, Date timeframeLimit, Integer lotSize, Double amount, Integer otId, Integer sequence, Integer status, Double returnValue, Double rate, Long tradeTime, Long timeMillis, Integer postId, Double returnAmount, final String authorUsername, final String authorDisplayName, Integer authorId, final String authorThumbUrl, Integer authorPrivate, Integer authorQualified, Integer authorKarma, final Date createdAt, Integer numViews, StockQuoteData quote, Integer quantity, final Boolean closed, final Integer todayRemainingFreeTrades, final Double charges) {
    super(tradeId, legacyId, groupId, symbol, instrumentId, entryPrice, entryPriceLimit, currentPrice, initPrice, target, targetLimit, stopLoss, stopLossLimit, exitPrice, timeframeType, timeframe, timeframeLimit, lotSize, amount, otId, sequence, status, returnValue, rate, tradeTime, timeMillis, postId, returnAmount, authorUsername, authorDisplayName, authorId, authorThumbUrl, authorPrivate, authorQualified, authorKarma, createdAt, numViews, quote, quantity, closed, todayRemainingFreeTrades, charges);
  }

  // Gson type adapter for TradeData; delegate adapters are looked up lazily and cached.
  static final class TradeDataTypeAdapter extends r_2<TradeData> {
    /**
     * Kept only to resolve the delegate adapters on first use. Nothing else in this adapter reads
     * it.
     */
    private final com.google.gson.d_2 gson;
    /**
     * One cached delegate per value type, shared by every property of that type. All Integer
     * fields, from id to today_remaining_free_trades, go through this single instance.
     */
    private volatile r_2<Integer> integerAdapter;
    private volatile r_2<String> stringAdapter;
    private volatile r_2<Double> doubleAdapter;
    private volatile r_2<Date> dateAdapter;
    private volatile r_2<Long> longAdapter;
    private volatile r_2<StockQuoteData> stockQuoteDataAdapter;
    private volatile r_2<Boolean> booleanAdapter;

    /**
     * No delegate is resolved here. Each one is fetched the first time a property of its type is
     * written or read, so types that never occur are never looked up.
     */
    TradeDataTypeAdapter(com.google.gson.d_2 gson) {
      this.gson = gson;
    }

    /**
     * The keys written here must stay exactly in step with the cases in b. A key renamed on one
     * side only is skipped as unknown when reading, and that field comes back null.
     */
    @Override public void f(ka.b_2 jsonWriter, TradeData object) throws IOException {
      // A null TradeData ends here before any property is touched. This pairs with the
      // JsonToken.NULL check at the top of b, which returns null.
      if (object == null) {
        jsonWriter.D();
        return;
      }
      // The property order below is fixed and does not depend on which values are present. A null
      // value changes only the call made after the key, never whether the key step runs.
      jsonWriter.g();
      // The JSON key is not always the Java property name. Here "id" carries getTradeId(), and
      // "type" and "entity" further down carry getLegacyId() and getGroupId().
      jsonWriter.r("id");
      if (object.getTradeId() == null) {
        jsonWriter.D();
      } else {
        // The volatile field is copied into a local so there is one volatile read per property,
        // and so the value used is the one just checked. Two threads may both find it null and
        // both do the lookup. The later write simply replaces the earlier one.
        r_2<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.o(Integer.class);
        }
        integerAdapter.f(jsonWriter, object.getTradeId());
      }
      jsonWriter.r("type");
      if (object.getLegacyId() == null) {
        jsonWriter.D();
      } else {
        r_2<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.o(Integer.class);
        }
        integerAdapter.f(jsonWriter, object.getLegacyId());
      }
      jsonWriter.r("entity");
      if (object.getGroupId() == null) {
        jsonWriter.D();
      } else {
        r_2<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.o(Integer.class);
        }
        integerAdapter.f(jsonWriter, object.getGroupId());
      }
      // "instrument" holds the symbol String. The numeric instrument identifier goes under the
      // separate "instrument_id" key.
      jsonWriter.r("instrument");
      if (object.getSymbol() == null) {
        jsonWriter.D();
      } else {
        r_2<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.o(String.class);
        }
        stringAdapter.f(jsonWriter, object.getSymbol());
      }
      jsonWriter.r("instrument_id");
      if (object.getInstrumentId() == null) {
        jsonWriter.D();
      } else {
        r_2<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.o(Integer.class);
        }
        integerAdapter.f(jsonWriter, object.getInstrumentId());
      }
      jsonWriter.r("entry_price");
      if (object.getEntryPrice() == null) {
        jsonWriter.D();
      } else {
        r_2<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.o(Double.class);
        }
        doubleAdapter.f(jsonWriter, object.getEntryPrice());
      }
      jsonWriter.r("entry_price_l");
      if (object.getEntryPriceLimit() == null) {
        jsonWriter.D();
      } else {
        r_2<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.o(Double.class);
        }
        doubleAdapter.f(jsonWriter, object.getEntryPriceLimit());
      }
      jsonWriter.r("cmp");
      if (object.getCurrentPrice() == null) {
        jsonWriter.D();
      } else {
        r_2<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.o(Double.class);
        }
        doubleAdapter.f(jsonWriter, object.getCurrentPrice());
      }
      jsonWriter.r("init_price");
      if (object.getInitPrice() == null) {
        jsonWriter.D();
      } else {
        r_2<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.o(Double.class);
        }
        doubleAdapter.f(jsonWriter, object.getInitPrice());
      }
      jsonWriter.r("tgt");
      if (object.getTarget() == null) {
        jsonWriter.D();
      } else {
        r_2<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.o(Double.class);
        }
        doubleAdapter.f(jsonWriter, object.getTarget());
      }
      jsonWriter.r("tgt_l");
      if (object.getTargetLimit() == null) {
        jsonWriter.D();
      } else {
        r_2<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.o(Double.class);
        }
        doubleAdapter.f(jsonWriter, object.getTargetLimit());
      }
      jsonWriter.r("sl");
      if (object.getStopLoss() == null) {
        jsonWriter.D();
      } else {
        r_2<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.o(Double.class);
        }
        doubleAdapter.f(jsonWriter, object.getStopLoss());
      }
      jsonWriter.r("sl_l");
      if (object.getStopLossLimit() == null) {
        jsonWriter.D();
      } else {
        r_2<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.o(Double.class);
        }
        doubleAdapter.f(jsonWriter, object.getStopLossLimit());
      }
      jsonWriter.r("exit_price");
      if (object.getExitPrice() == null) {
        jsonWriter.D();
      } else {
        r_2<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.o(Double.class);
        }
        doubleAdapter.f(jsonWriter, object.getExitPrice());
      }
      jsonWriter.r("timeframe_type");
      if (object.getTimeframeType() == null) {
        jsonWriter.D();
      } else {
        r_2<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.o(Integer.class);
        }
        integerAdapter.f(jsonWriter, object.getTimeframeType());
      }
      jsonWriter.r("timeframe");
      if (object.getTimeframe() == null) {
        jsonWriter.D();
      } else {
        r_2<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.o(Date.class);
        }
        dateAdapter.f(jsonWriter, object.getTimeframe());
      }
      jsonWriter.r("timeframe_l");
      if (object.getTimeframeLimit() == null) {
        jsonWriter.D();
      } else {
        r_2<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.o(Date.class);
        }
        dateAdapter.f(jsonWriter, object.getTimeframeLimit());
      }
      jsonWriter.r("lot_size");
      if (object.getLotSize() == null) {
        jsonWriter.D();
      } else {
        r_2<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.o(Integer.class);
        }
        integerAdapter.f(jsonWriter, object.getLotSize());
      }
      // "investment" carries getAmount(). In b this key is matched in the default branch rather
      // than by its own case.
      jsonWriter.r("investment");
      if (object.getAmount() == null) {
        jsonWriter.D();
      } else {
        r_2<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.o(Double.class);
        }
        doubleAdapter.f(jsonWriter, object.getAmount());
      }
      jsonWriter.r("ot_id");
      if (object.getOtId() == null) {
        jsonWriter.D();
      } else {
        r_2<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.o(Integer.class);
        }
        integerAdapter.f(jsonWriter, object.getOtId());
      }
      // The key "status" holds getSequence(), while the next key, "action", holds getStatus(). The
      // reader mirrors this crosswise pairing, and swapping it on one side only would exchange the
      // two values.
      jsonWriter.r("status");
      if (object.getSequence() == null) {
        jsonWriter.D();
      } else {
        r_2<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.o(Integer.class);
        }
        integerAdapter.f(jsonWriter, object.getSequence());
      }
      jsonWriter.r("action");
      if (object.getStatus() == null) {
        jsonWriter.D();
      } else {
        r_2<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.o(Integer.class);
        }
        integerAdapter.f(jsonWriter, object.getStatus());
      }
      jsonWriter.r("return");
      if (object.getReturnValue() == null) {
        jsonWriter.D();
      } else {
        r_2<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.o(Double.class);
        }
        doubleAdapter.f(jsonWriter, object.getReturnValue());
      }
      // "tradeCurrentPrice" carries getRate() and is separate from "cmp", which carries
      // getCurrentPrice().
      jsonWriter.r("tradeCurrentPrice");
      if (object.getRate() == null) {
        jsonWriter.D();
      } else {
        r_2<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.o(Double.class);
        }
        doubleAdapter.f(jsonWriter, object.getRate());
      }
      jsonWriter.r("tradeCurrentPriceTime");
      if (object.getTradeTime() == null) {
        jsonWriter.D();
      } else {
        r_2<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.o(Long.class);
        }
        longAdapter.f(jsonWriter, object.getTradeTime());
      }
      // The key "quantity" holds the Long getTimeMillis(). The Integer getQuantity() is written
      // later under "followStatus".
      jsonWriter.r("quantity");
      if (object.getTimeMillis() == null) {
        jsonWriter.D();
      } else {
        r_2<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.o(Long.class);
        }
        longAdapter.f(jsonWriter, object.getTimeMillis());
      }
      jsonWriter.r("post_id");
      if (object.getPostId() == null) {
        jsonWriter.D();
      } else {
        r_2<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.o(Integer.class);
        }
        integerAdapter.f(jsonWriter, object.getPostId());
      }
      jsonWriter.r("return_amt");
      if (object.getReturnAmount() == null) {
        jsonWriter.D();
      } else {
        r_2<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.o(Double.class);
        }
        doubleAdapter.f(jsonWriter, object.getReturnAmount());
      }
      jsonWriter.r("author_username");
      if (object.getAuthorUsername() == null) {
        jsonWriter.D();
      } else {
        r_2<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.o(String.class);
        }
        stringAdapter.f(jsonWriter, object.getAuthorUsername());
      }
      jsonWriter.r("author_display_name");
      if (object.getAuthorDisplayName() == null) {
        jsonWriter.D();
      } else {
        r_2<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.o(String.class);
        }
        stringAdapter.f(jsonWriter, object.getAuthorDisplayName());
      }
      jsonWriter.r("author_id");
      if (object.getAuthorId() == null) {
        jsonWriter.D();
      } else {
        r_2<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.o(Integer.class);
        }
        integerAdapter.f(jsonWriter, object.getAuthorId());
      }
      jsonWriter.r("author_thumb_url");
      if (object.getAuthorThumbUrl() == null) {
        jsonWriter.D();
      } else {
        r_2<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.o(String.class);
        }
        stringAdapter.f(jsonWriter, object.getAuthorThumbUrl());
      }
      jsonWriter.r("author_pvt");
      if (object.getAuthorPrivate() == null) {
        jsonWriter.D();
      } else {
        r_2<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.o(Integer.class);
        }
        integerAdapter.f(jsonWriter, object.getAuthorPrivate());
      }
      jsonWriter.r("author_qualified");
      if (object.getAuthorQualified() == null) {
        jsonWriter.D();
      } else {
        r_2<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.o(Integer.class);
        }
        integerAdapter.f(jsonWriter, object.getAuthorQualified());
      }
      jsonWriter.r("author_karma");
      if (object.getAuthorKarma() == null) {
        jsonWriter.D();
      } else {
        r_2<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.o(Integer.class);
        }
        integerAdapter.f(jsonWriter, object.getAuthorKarma());
      }
      jsonWriter.r("created_at");
      if (object.getCreatedAt() == null) {
        jsonWriter.D();
      } else {
        r_2<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.o(Date.class);
        }
        dateAdapter.f(jsonWriter, object.getCreatedAt());
      }
      jsonWriter.r("num_views");
      if (object.getNumViews() == null) {
        jsonWriter.D();
      } else {
        r_2<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.o(Integer.class);
        }
        integerAdapter.f(jsonWriter, object.getNumViews());
      }
      jsonWriter.r("quote");
      if (object.getQuote() == null) {
        jsonWriter.D();
      } else {
        r_2<StockQuoteData> stockQuoteDataAdapter = this.stockQuoteDataAdapter;
        if (stockQuoteDataAdapter == null) {
          this.stockQuoteDataAdapter = stockQuoteDataAdapter = gson.o(StockQuoteData.class);
        }
        stockQuoteDataAdapter.f(jsonWriter, object.getQuote());
      }
      // "followStatus" carries the Integer getQuantity() and "isShowFollow" carries the Boolean
      // isClosed(). These names must be kept as they are for the reader to route them back.
      jsonWriter.r("followStatus");
      if (object.getQuantity() == null) {
        jsonWriter.D();
      } else {
        r_2<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.o(Integer.class);
        }
        integerAdapter.f(jsonWriter, object.getQuantity());
      }
      jsonWriter.r("isShowFollow");
      if (object.isClosed() == null) {
        jsonWriter.D();
      } else {
        r_2<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.o(Boolean.class);
        }
        booleanAdapter.f(jsonWriter, object.isClosed());
      }
      jsonWriter.r("today_remaining_free_trades");
      if (object.getTodayRemainingFreeTrades() == null) {
        jsonWriter.D();
      } else {
        r_2<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.o(Integer.class);
        }
        integerAdapter.f(jsonWriter, object.getTodayRemainingFreeTrades());
      }
      jsonWriter.r("charges");
      if (object.getCharges() == null) {
        jsonWriter.D();
      } else {
        r_2<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.o(Double.class);
        }
        doubleAdapter.f(jsonWriter, object.getCharges());
      }
      // Closes the object opened at the start of this method. Every branch above runs before it,
      // so a property whose value is null is still part of the output sequence.
      jsonWriter.k();
    }

    /**
     * Mirror of f. Each key found fills one local, keys may arrive in any order, and the object is
     * built only after the whole JSON object has been consumed.
     */
    @Override public TradeData b(ka.a_2 jsonReader) throws IOException {
      // A top-level JSON null returns null instead of a TradeData with every field null. Callers
      // must therefore handle a null result.
      if (jsonReader.k0() == JsonToken.NULL) {
        jsonReader.X();
        return null;
      }
      jsonReader.c();
      // Each property starts as null, so any key that is absent from the input is passed to the
      // constructor as null. No field gets a default value.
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
      // If a key appears more than once in the object, each occurrence overwrites the local and
      // the last one wins.
      while (jsonReader.q()) {
        String _name = jsonReader.P();
        // null values leave the field unset
        if (jsonReader.k0() == JsonToken.NULL) {
          jsonReader.X();
          continue;
        }
        // Case order has no effect on the result. Every recognised key assigns exactly one local
        // and breaks, so a new property needs one case here, one key in f and one constructor
        // slot.
        switch (_name) {
          case "timeframe_l": {
            r_2<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.o(Date.class);
            }
            timeframeLimit = dateAdapter.b(jsonReader);
            break;
          }
          case "today_remaining_free_trades": {
            r_2<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.o(Integer.class);
            }
            todayRemainingFreeTrades = integerAdapter.b(jsonReader);
            break;
          }
          case "author_username": {
            r_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.o(String.class);
            }
            authorUsername = stringAdapter.b(jsonReader);
            break;
          }
          case "author_karma": {
            r_2<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.o(Integer.class);
            }
            authorKarma = integerAdapter.b(jsonReader);
            break;
          }
          case "action": {
            r_2<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.o(Integer.class);
            }
            // "action" fills status and "status" fills sequence, the same crosswise pairing used
            // when writing.
            status = integerAdapter.b(jsonReader);
            break;
          }
          case "status": {
            r_2<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.o(Integer.class);
            }
            sequence = integerAdapter.b(jsonReader);
            break;
          }
          case "tradeCurrentPrice": {
            r_2<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.o(Double.class);
            }
            rate = doubleAdapter.b(jsonReader);
            break;
          }
          case "return_amt": {
            r_2<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.o(Double.class);
            }
            returnAmount = doubleAdapter.b(jsonReader);
            break;
          }
          case "timeframe_type": {
            r_2<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.o(Integer.class);
            }
            timeframeType = integerAdapter.b(jsonReader);
            break;
          }
          case "quantity": {
            r_2<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.o(Long.class);
            }
            // "quantity" is read as a Long into timeMillis. It is not related to the quantity
            // local, which is filled from "followStatus".
            timeMillis = longAdapter.b(jsonReader);
            break;
          }
          case "quote": {
            r_2<StockQuoteData> stockQuoteDataAdapter = this.stockQuoteDataAdapter;
            if (stockQuoteDataAdapter == null) {
              this.stockQuoteDataAdapter = stockQuoteDataAdapter = gson.o(StockQuoteData.class);
            }
            quote = stockQuoteDataAdapter.b(jsonReader);
            break;
          }
          case "followStatus": {
            r_2<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.o(Integer.class);
            }
            quantity = integerAdapter.b(jsonReader);
            break;
          }
          case "lot_size": {
            r_2<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.o(Integer.class);
            }
            lotSize = integerAdapter.b(jsonReader);
            break;
          }
          case "instrument_id": {
            r_2<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.o(Integer.class);
            }
            instrumentId = integerAdapter.b(jsonReader);
            break;
          }
          case "charges": {
            r_2<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.o(Double.class);
            }
            charges = doubleAdapter.b(jsonReader);
            break;
          }
          case "isShowFollow": {
            r_2<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.o(Boolean.class);
            }
            // The Boolean under "isShowFollow" becomes closed, matching what f writes from
            // isClosed().
            closed = booleanAdapter.b(jsonReader);
            break;
          }
          case "author_display_name": {
            r_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.o(String.class);
            }
            authorDisplayName = stringAdapter.b(jsonReader);
            break;
          }
          case "num_views": {
            r_2<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.o(Integer.class);
            }
            numViews = integerAdapter.b(jsonReader);
            break;
          }
          case "created_at": {
            r_2<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.o(Date.class);
            }
            createdAt = dateAdapter.b(jsonReader);
            break;
          }
          case "exit_price": {
            r_2<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.o(Double.class);
            }
            exitPrice = doubleAdapter.b(jsonReader);
            break;
          }
          case "timeframe": {
            r_2<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.o(Date.class);
            }
            timeframe = dateAdapter.b(jsonReader);
            break;
          }
          case "init_price": {
            r_2<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.o(Double.class);
            }
            initPrice = doubleAdapter.b(jsonReader);
            break;
          }
          case "author_thumb_url": {
            r_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.o(String.class);
            }
            authorThumbUrl = stringAdapter.b(jsonReader);
            break;
          }
          case "tgt_l": {
            r_2<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.o(Double.class);
            }
            targetLimit = doubleAdapter.b(jsonReader);
            break;
          }
          case "author_pvt": {
            r_2<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.o(Integer.class);
            }
            authorPrivate = integerAdapter.b(jsonReader);
            break;
          }
          case "tradeCurrentPriceTime": {
            r_2<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.o(Long.class);
            }
            tradeTime = longAdapter.b(jsonReader);
            break;
          }
          case "entry_price_l": {
            r_2<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.o(Double.class);
            }
            entryPriceLimit = doubleAdapter.b(jsonReader);
            break;
          }
          case "author_qualified": {
            r_2<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.o(Integer.class);
            }
            authorQualified = integerAdapter.b(jsonReader);
            break;
          }
          case "return": {
            r_2<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.o(Double.class);
            }
            returnValue = doubleAdapter.b(jsonReader);
            break;
          }
          case "entry_price": {
            r_2<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.o(Double.class);
            }
            entryPrice = doubleAdapter.b(jsonReader);
            break;
          }
          case "post_id": {
            r_2<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.o(Integer.class);
            }
            postId = integerAdapter.b(jsonReader);
            break;
          }
          case "sl": {
            r_2<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.o(Double.class);
            }
            stopLoss = doubleAdapter.b(jsonReader);
            break;
          }
          case "cmp": {
            r_2<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.o(Double.class);
            }
            currentPrice = doubleAdapter.b(jsonReader);
            break;
          }
          case "tgt": {
            r_2<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.o(Double.class);
            }
            target = doubleAdapter.b(jsonReader);
            break;
          }
          case "sl_l": {
            r_2<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.o(Double.class);
            }
            stopLossLimit = doubleAdapter.b(jsonReader);
            break;
          }
          case "author_id": {
            r_2<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.o(Integer.class);
            }
            authorId = integerAdapter.b(jsonReader);
            break;
          }
          case "ot_id": {
            r_2<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.o(Integer.class);
            }
            otId = integerAdapter.b(jsonReader);
            break;
          }
          // The keys "id", "type", "entity", "instrument" and "investment" are handled here by
          // string comparison rather than by cases of their own. The effect is the same as a case:
          // each fills its local once per occurrence.
          default: {
            if ("id".equals(_name)) {
              r_2<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.o(Integer.class);
              }
              tradeId = integerAdapter.b(jsonReader);
            } else if ("type".equals(_name)) {
              r_2<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.o(Integer.class);
              }
              legacyId = integerAdapter.b(jsonReader);
            } else if ("entity".equals(_name)) {
              r_2<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.o(Integer.class);
              }
              groupId = integerAdapter.b(jsonReader);
            } else if ("instrument".equals(_name)) {
              r_2<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.o(String.class);
              }
              symbol = stringAdapter.b(jsonReader);
            } else if ("investment".equals(_name)) {
              r_2<Double> doubleAdapter = this.doubleAdapter;
              if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = gson.o(Double.class);
              }
              amount = doubleAdapter.b(jsonReader);
            } else {
              // unknown property
              jsonReader.C0();
            }
          }
        }
      }
      // Consumes the end of the object opened at the start of b. The input must therefore be a
      // complete JSON object, not a fragment.
      jsonReader.k();
      // Every constructor argument may be null, because none of the locals is checked before this
      // call. Any required-field rule must be enforced by the class being built.
      return new AutoValue_TradeData(tradeId, legacyId, groupId, symbol, instrumentId, entryPrice, entryPriceLimit, currentPrice, initPrice, target, targetLimit, stopLoss, stopLossLimit, exitPrice, timeframeType, timeframe, timeframeLimit, lotSize, amount, otId, sequence, status, returnValue, rate, tradeTime, timeMillis, postId, returnAmount, authorUsername, authorDisplayName, authorId, authorThumbUrl, authorPrivate, authorQualified, authorKarma, createdAt, numViews, quote, quantity, closed, todayRemainingFreeTrades, charges);
    }

    /**
     * Returns only a fixed label naming TradeData. It carries no state and exposes no field
     * values.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "TradeData" + ")";
    }
  }
}
