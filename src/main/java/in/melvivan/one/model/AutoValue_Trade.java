/*
 * Converts trade records between JSON objects and AutoValue_Trade instances through a Gson
 * TypeAdapter. The package-private constructor only forwards its arguments to TradeBase, and the
 * nested adapter's read builds such an instance from whatever keys it finds, so what it returns is
 * a Post. Its write emits the same key set that read recognizes, in the same order, taking each
 * value from a Post getter. Seven volatile fields cache the per-type adapters, fetched lazily from
 * the Gson instance given at construction, and read and write share them. Read's case labels and
 * write's name() calls must stay in step, or a value written under one key will not be read back.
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
 * The Class AutoValue_Trade.
 */
final class AutoValue_Trade extends TradeBase {

  /**
   * Instantiates a new auto value_ trade.
   */
  AutoValue_Trade(
      Integer id,
      Integer type,
      Integer entity,
      String instrument,
      Integer instrumentId,
      Double entryPrice,
      Double entryPriceL,
      Double cmp,
      Double initPrice,
      Double tgt,
      Double tgtL,
      Double sl,
      Double slL,
      Double exitPrice,
      Integer timeframeType,
      Date timeframe,
      Date timeframeL,
      Integer lotSize,
      Double investment,
      Integer otId,
      Integer status,
      Integer action,
      Double returnPercent,
      Double tradeCurrentPrice,
      Long tradeCurrentPriceTime,
      Long quantity,
      Integer postId,
      Double returnAmt,
      String authorUsername,
      String authorDisplayName,
      Integer authorId,
      String authorThumbUrl,
      Integer authorPvt,
      Integer authorQualified,
      Integer authorKarma,
      Date createdAt,
      Integer numViews,
      Integer followStatus,
      StockQuote quote,
      Boolean showFollow,
      Integer todayNumRemainingFreeTrades,
      Double charges) {
    // Arguments are forwarded strictly by position, and many neighbours share a type (runs of
    // Double, Integer and Date). Swapping two of them here or in read's constructor call still
    // compiles but stores values in the wrong fields, so any new field must be added at the same
    // position in both lists and in TradeBase.
    super(
        id,
        type,
        entity,
        instrument,
        instrumentId,
        entryPrice,
        entryPriceL,
        cmp,
        initPrice,
        tgt,
        tgtL,
        sl,
        slL,
        exitPrice,
        timeframeType,
        timeframe,
        timeframeL,
        lotSize,
        investment,
        otId,
        status,
        action,
        returnPercent,
        tradeCurrentPrice,
        tradeCurrentPriceTime,
        quantity,
        postId,
        returnAmt,authorUsername, authorDisplayName, authorId, authorThumbUrl, authorPvt,
        authorQualified, authorKarma, createdAt, numViews, followStatus,quote, showFollow,
        todayNumRemainingFreeTrades, charges);
  }

  /**
   * The Class TradeTypeAdapter.
   */
  static final class TradeTypeAdapter extends TypeAdapter<Post> {
    
    /** The string adapter. */
    private volatile TypeAdapter<String> stringAdapter;
    
    /** The int adapter. */
    private volatile TypeAdapter<Integer> intAdapter;
    
    /** The double adapter. */
    private volatile TypeAdapter<Double> doubleAdapter;
    
    /** The date adapter. */
    private volatile TypeAdapter<Date> dateAdapter;
    
    /** The long adapter. */
    private volatile TypeAdapter<Long> longAdapter;

    /**
     * Holds the adapter for the nested quote object. Like the scalar caches, it stays null until
     * the first non-null "quote" value is read or written.
     */
    private volatile TypeAdapter<StockQuote> quoteTypeAdapter;

    /**
     * Cached Boolean adapter, used only for the "isShowFollow" key in both directions.
     */
    private volatile TypeAdapter<Boolean> booleanTypeAdapter;

    
    /** The gson. */
    private final Gson gson;

    /**
     * Instantiates a new trade type adapter.
     *
     * @param gson the gson
     */
    TradeTypeAdapter(Gson gson) {
      // Only the Gson instance is stored here. Every typed adapter is looked up later on first
      // use, which keeps construction cheap and lets all keys of one Java type share a single
      // lookup.
      this.gson = gson;
    }

    /* (non-Javadoc)
     * @see com.google.gson.TypeAdapter#read(com.google.gson.stream.JsonReader)
     */
    @Override public Post read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields a null result rather than an instance. The
      // null token must be consumed so the reader stays positioned correctly for whatever the
      // caller reads next.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Anything other than an object here, such as an array or a bare number, makes beginObject
      // throw and aborts the read.
      jsonReader.beginObject();
      // Every field starts as null. A key that is missing, or present with a JSON null, leaves its
      // field null in the built instance, since nothing later fills in defaults.
      Integer id = null;
      Integer type = null;
      Integer entity = null;
      String instrument = null;
      Integer instrumentId = null;
      Double entryPrice = null;
      Double entryPriceL = null;
      Double cmp = null;
      Double initPrice = null;
      Double tgt = null;
      Double tgtL = null;
      Double sl = null;
      Double slL = null;
      Double exitPrice = null;
      Integer timeframeType = null;
      Date timeframe = null;
      Date timeframeL = null;
      Integer lotSize = null;
      Double investment = null;
      Integer otId = null;
      Integer status = null;
      Integer action = null;
      Double returnPercent = null;
      Double tradeCurrentPrice = null;
      Long tradeCurrentPriceTime = null;
      Long quantity = null;
      Integer postId = null;
      Double returnAmt = null;
      String authorUsername = null;
      String authorDisplayName = null;
      Integer authorId = null;
      String authorThumbUrl = null;
      Integer authorPvt = null;
      Integer authorQualified = null;
      Integer authorKarma = null;
      Date createdAt = null;
      Integer numViews = null;
      Integer followStatus = null;
      StockQuote quote = null;
      Boolean showFollowBtn = null;
      Integer todayNumRemainingFreeTrades = null;
      Double charges = null;
      // Keys are handled in whatever order they arrive. If a key repeats, the later value
      // overwrites the earlier one, because each case simply reassigns its local.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped before the switch, so no case ever passes a null
        // token to a typed adapter. Example: {"cmp":null} leaves cmp null, exactly as if the key
        // were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive on the JSON key. Keys mix snake_case
        // ("entry_price") and camelCase ("tradeCurrentPrice"), so the literal spelling in each
        // case matters.
        switch (_name) {
          case "id":
            // Each case follows the same pattern: copy the volatile field into a local, fetch from
            // Gson only if it is null, then publish it. Two threads racing here at worst both
            // perform the lookup and store an adapter for the same type.
            TypeAdapter<Integer> id_Adapter = this.intAdapter;
            if (id_Adapter == null) {
              id_Adapter = gson.getAdapter(Integer.class);
              this.intAdapter = id_Adapter;
            }
            // Gson's Integer adapter rejects a fractional or out-of-range number, so a value such
            // as 3.5 under "id" makes the whole read fail instead of truncating.
            id = id_Adapter.read(jsonReader);
            break;
          case "type":
            TypeAdapter<Integer> type_Adapter = this.intAdapter;
            if (type_Adapter == null) {
              type_Adapter = gson.getAdapter(Integer.class);
              this.intAdapter = type_Adapter;
            }
            type = type_Adapter.read(jsonReader);
            break;
          case "entity":
            TypeAdapter<Integer> entity_Adapter = this.intAdapter;
            if (entity_Adapter == null) {
              entity_Adapter = gson.getAdapter(Integer.class);
              this.intAdapter = entity_Adapter;
            }
            entity = entity_Adapter.read(jsonReader);
            break;
          case "instrument":
            // The String adapter is shared by "instrument" and all author text fields, so
            // whichever of them is read first populates the cache for the rest.
            TypeAdapter<String> instrument_Adapter = this.stringAdapter;
            if (instrument_Adapter == null) {
              instrument_Adapter = gson.getAdapter(String.class);
              this.stringAdapter = instrument_Adapter;
            }
            instrument = instrument_Adapter.read(jsonReader);
            break;
          // The JSON key is snake_case while the local and constructor parameter are camelCase.
          // The mapping exists only in this case label and in write's matching name() call.
          case "instrument_id":
            TypeAdapter<Integer> instrument_id_Adapter = this.intAdapter;
            if (instrument_id_Adapter == null) {
              instrument_id_Adapter = gson.getAdapter(Integer.class);
              this.intAdapter = instrument_id_Adapter;
            }
            instrumentId = instrument_id_Adapter.read(jsonReader);
            break;
          case "entry_price":
            TypeAdapter<Double> entry_price_Adapter = this.doubleAdapter;
            if (entry_price_Adapter == null) {
              entry_price_Adapter = gson.getAdapter(Double.class);
              this.doubleAdapter = entry_price_Adapter;
            }
            entryPrice = entry_price_Adapter.read(jsonReader);
            break;
          // The key with the "_l" suffix fills its own separate field, and it uses the same Double
          // adapter as "entry_price".
          case "entry_price_l":
            TypeAdapter<Double> entry_price_l_Adapter = this.doubleAdapter;
            if (entry_price_l_Adapter == null) {
              entry_price_l_Adapter = gson.getAdapter(Double.class);
              this.doubleAdapter = entry_price_l_Adapter;
            }
            entryPriceL = entry_price_l_Adapter.read(jsonReader);
            break;
          case "cmp":
            TypeAdapter<Double> cmp_Adapter = this.doubleAdapter;
            if (cmp_Adapter == null) {
              cmp_Adapter = gson.getAdapter(Double.class);
              this.doubleAdapter = cmp_Adapter;
            }
            cmp = cmp_Adapter.read(jsonReader);
            break;
          case "init_price":
            TypeAdapter<Double> init_price_Adapter = this.doubleAdapter;
            if (init_price_Adapter == null) {
              init_price_Adapter = gson.getAdapter(Double.class);
              this.doubleAdapter = init_price_Adapter;
            }
            initPrice = init_price_Adapter.read(jsonReader);
            break;
          // All Double-valued keys share doubleAdapter, so only the first of them to be read pays
          // for the Gson lookup.
          case "tgt":
            TypeAdapter<Double> tgt_Adapter = this.doubleAdapter;
            if (tgt_Adapter == null) {
              tgt_Adapter = gson.getAdapter(Double.class);
              this.doubleAdapter = tgt_Adapter;
            }
            tgt = tgt_Adapter.read(jsonReader);
            break;
          case "tgt_l":
            TypeAdapter<Double> tgt_l_Adapter = this.doubleAdapter;
            if (tgt_l_Adapter == null) {
              tgt_l_Adapter = gson.getAdapter(Double.class);
              this.doubleAdapter = tgt_l_Adapter;
            }
            tgtL = tgt_l_Adapter.read(jsonReader);
            break;
          case "sl":
            TypeAdapter<Double> sl_Adapter = this.doubleAdapter;
            if (sl_Adapter == null) {
              sl_Adapter = gson.getAdapter(Double.class);
              this.doubleAdapter = sl_Adapter;
            }
            sl = sl_Adapter.read(jsonReader);
            break;
          case "sl_l":
            TypeAdapter<Double> sl_l_Adapter = this.doubleAdapter;
            if (sl_l_Adapter == null) {
              sl_l_Adapter = gson.getAdapter(Double.class);
              this.doubleAdapter = sl_l_Adapter;
            }
            slL = sl_l_Adapter.read(jsonReader);
            break;
          case "exit_price":
            TypeAdapter<Double> exit_price_Adapter = this.doubleAdapter;
            if (exit_price_Adapter == null) {
              exit_price_Adapter = gson.getAdapter(Double.class);
              this.doubleAdapter = exit_price_Adapter;
            }
            exitPrice = exit_price_Adapter.read(jsonReader);
            break;
          case "timeframe_type":
            TypeAdapter<Integer> timeframe_type_Adapter = this.intAdapter;
            if (timeframe_type_Adapter == null) {
              timeframe_type_Adapter = gson.getAdapter(Integer.class);
              this.intAdapter = timeframe_type_Adapter;
            }
            timeframeType = timeframe_type_Adapter.read(jsonReader);
            break;
          // How dates are parsed depends entirely on how the supplied Gson instance was
          // configured. A string in an unexpected format makes the Date adapter throw and aborts
          // the whole read.
          case "timeframe":
            TypeAdapter<Date> timeframe_Adapter = this.dateAdapter;
            if (timeframe_Adapter == null) {
              timeframe_Adapter = gson.getAdapter(Date.class);
              this.dateAdapter = timeframe_Adapter;
            }
            timeframe = timeframe_Adapter.read(jsonReader);
            break;
          // The "timeframe_l" key uses the same cached Date adapter as "timeframe" and
          // "created_at".
          case "timeframe_l":
            TypeAdapter<Date> timeframe_l_Adapter = this.dateAdapter;
            if (timeframe_l_Adapter == null) {
              timeframe_l_Adapter = gson.getAdapter(Date.class);
              this.dateAdapter = timeframe_l_Adapter;
            }
            timeframeL = timeframe_l_Adapter.read(jsonReader);
            break;
          case "lot_size":
            TypeAdapter<Integer> lot_size_Adapter = this.intAdapter;
            if (lot_size_Adapter == null) {
              lot_size_Adapter = gson.getAdapter(Integer.class);
              this.intAdapter = lot_size_Adapter;
            }
            lotSize = lot_size_Adapter.read(jsonReader);
            break;
          case "investment":
            TypeAdapter<Double> investment_Adapter = this.doubleAdapter;
            if (investment_Adapter == null) {
              investment_Adapter = gson.getAdapter(Double.class);
              this.doubleAdapter = investment_Adapter;
            }
            investment = investment_Adapter.read(jsonReader);
            break;
          // A plain Integer like the other id keys. Nothing here checks that it refers to
          // anything.
          case "ot_id":
            TypeAdapter<Integer> ot_id_Adapter = this.intAdapter;
            if (ot_id_Adapter == null) {
              ot_id_Adapter = gson.getAdapter(Integer.class);
              this.intAdapter = ot_id_Adapter;
            }
            otId = ot_id_Adapter.read(jsonReader);
            break;
          case "status":
            TypeAdapter<Integer> status_Adapter = this.intAdapter;
            if (status_Adapter == null) {
              status_Adapter = gson.getAdapter(Integer.class);
              this.intAdapter = status_Adapter;
            }
            status = status_Adapter.read(jsonReader);
            break;
          case "action":
            TypeAdapter<Integer> action_Adapter = this.intAdapter;
            if (action_Adapter == null) {
              action_Adapter = gson.getAdapter(Integer.class);
              this.intAdapter = action_Adapter;
            }
            action = action_Adapter.read(jsonReader);
            break;
          // The JSON key "return" fills the returnPercent field. Only this label ties the two
          // together, because "return" cannot be used as a Java identifier.
          case "return":
            TypeAdapter<Double> return_Adapter = this.doubleAdapter;
            if (return_Adapter == null) {
              return_Adapter = gson.getAdapter(Double.class);
              this.doubleAdapter = return_Adapter;
            }
            returnPercent = return_Adapter.read(jsonReader);
            break;
          case "tradeCurrentPrice":
            TypeAdapter<Double> tradeCurrentPrice_Adapter = this.doubleAdapter;
            if (tradeCurrentPrice_Adapter == null) {
              tradeCurrentPrice_Adapter = gson.getAdapter(Double.class);
              this.doubleAdapter = tradeCurrentPrice_Adapter;
            }
            tradeCurrentPrice = tradeCurrentPrice_Adapter.read(jsonReader);
            break;
          // The key is camelCase and is read as a Long, sharing longAdapter with "quantity". A
          // fractional number here fails to parse as a Long.
          case "tradeCurrentPriceTime":
            TypeAdapter<Long> createdAtAdapter = this.longAdapter;
            if (createdAtAdapter == null) {
              createdAtAdapter = gson.getAdapter(Long.class);
              this.longAdapter = createdAtAdapter;
            }
            tradeCurrentPriceTime = createdAtAdapter.read(jsonReader);
            break;
          // "quantity" is read as a Long, and the constructor's quantity parameter is also Long.
          case "quantity":
            TypeAdapter<Long> quantityTypeAdapter = this.longAdapter;
            if (quantityTypeAdapter == null) {
              quantityTypeAdapter = gson.getAdapter(Long.class);
              this.longAdapter = quantityTypeAdapter;
            }
            quantity = quantityTypeAdapter.read(jsonReader);
            break;
          // Read as an Integer into postId and passed to the constructor in the postId position.
          case "post_id":
            TypeAdapter<Integer> postIdAdapter = this.intAdapter;
            if (postIdAdapter == null) {
              postIdAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = postIdAdapter;
            }
            postId = postIdAdapter.read(jsonReader);
            break;
          case "return_amt":
            TypeAdapter<Double> returnAmtTypeAdapter = this.doubleAdapter;
            if (returnAmtTypeAdapter == null) {
              returnAmtTypeAdapter = gson.getAdapter(Double.class);
              this.doubleAdapter = returnAmtTypeAdapter;
            }
            returnAmt = returnAmtTypeAdapter.read(jsonReader);
            break;
          // The author fields from here to "author_karma" are flat keys on the same object, not a
          // nested author object, so a nested {"author":{...}} would fall to the default branch
          // and be skipped.
          case "author_username":
            TypeAdapter<String> authorUsernameTypeAdapter = this.stringAdapter;
            if (authorUsernameTypeAdapter == null) {
              authorUsernameTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = authorUsernameTypeAdapter;
            }
            authorUsername = authorUsernameTypeAdapter.read(jsonReader);
            break;
          case "author_display_name":
            TypeAdapter<String> authorDisplayNameTypeAdapter = this.stringAdapter;
            if (authorDisplayNameTypeAdapter == null) {
              authorDisplayNameTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = authorDisplayNameTypeAdapter;
            }
            authorDisplayName = authorDisplayNameTypeAdapter.read(jsonReader);
            break;
          case "author_id":
            TypeAdapter<Integer> authorIdTypeAdapter = this.intAdapter;
            if (authorIdTypeAdapter == null) {
              authorIdTypeAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = authorIdTypeAdapter;
            }
            authorId = authorIdTypeAdapter.read(jsonReader);
            break;
          case "author_thumb_url":
            TypeAdapter<String> authorThumbUrlTypeAdapter = this.stringAdapter;
            if (authorThumbUrlTypeAdapter == null) {
              authorThumbUrlTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = authorThumbUrlTypeAdapter;
            }
            authorThumbUrl = authorThumbUrlTypeAdapter.read(jsonReader);
            break;
          // Kept as an Integer exactly as sent. No conversion to a flag happens here.
          case "author_pvt":
            TypeAdapter<Integer> authorPvtTypeAdapter = this.intAdapter;
            if (authorPvtTypeAdapter == null) {
              authorPvtTypeAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = authorPvtTypeAdapter;
            }
            authorPvt = authorPvtTypeAdapter.read(jsonReader);
            break;
          case "author_qualified":
            TypeAdapter<Integer> authorQualifiedTypeAdapter = this.intAdapter;
            if (authorQualifiedTypeAdapter == null) {
              authorQualifiedTypeAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = authorQualifiedTypeAdapter;
            }
            authorQualified = authorQualifiedTypeAdapter.read(jsonReader);
            break;
          case "author_karma":
            TypeAdapter<Integer> authorKarmaTypeAdapter = this.intAdapter;
            if (authorKarmaTypeAdapter == null) {
              authorKarmaTypeAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = authorKarmaTypeAdapter;
            }
            authorKarma = authorKarmaTypeAdapter.read(jsonReader);
            break;
          // The only Date key outside the timeframe pair. It goes through the same cached Date
          // adapter, so it uses the same configured format.
          case "created_at":
            TypeAdapter<Date> createdAtTypeAdapter = this.dateAdapter;
            if (createdAtTypeAdapter == null) {
              createdAtTypeAdapter = gson.getAdapter(Date.class);
              this.dateAdapter = createdAtTypeAdapter;
            }
            createdAt = createdAtTypeAdapter.read(jsonReader);
            break;

          // Read as an Integer. A count larger than Integer.MAX_VALUE would fail to parse.
          case "num_views":
            TypeAdapter<Integer> numViewsAdapter = this.intAdapter;
            if (numViewsAdapter == null) {
              numViewsAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = numViewsAdapter;
            }
            numViews = numViewsAdapter.read(jsonReader);
            break;

          // The key is camelCase, unlike the snake_case author keys next to it.
          case "followStatus":
            TypeAdapter<Integer> followStatusAdapter = this.intAdapter;
            if (followStatusAdapter == null) {
              followStatusAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = followStatusAdapter;
            }
            followStatus = followStatusAdapter.read(jsonReader);
            break;

          // The quote is a nested object handled by Gson's StockQuote adapter and cached separately
          // from the scalar adapters.
          case "quote":
            TypeAdapter<StockQuote> quoteTypeAdapter = this.quoteTypeAdapter;
            if (quoteTypeAdapter == null) {
              quoteTypeAdapter = gson.getAdapter(StockQuote.class);
              this.quoteTypeAdapter = quoteTypeAdapter;
            }
            quote = quoteTypeAdapter.read(jsonReader);
            break;

          // The JSON key "isShowFollow" fills showFollowBtn, which reaches the constructor's
          // showFollow parameter. Renaming the key means changing this label and write's matching
          // name() together.
          case "isShowFollow":
            TypeAdapter<Boolean> isFollowTypeAdapter = this.booleanTypeAdapter;
            if (isFollowTypeAdapter == null) {
              isFollowTypeAdapter = gson.getAdapter(Boolean.class);
              this.booleanTypeAdapter = isFollowTypeAdapter;
            }
            showFollowBtn = isFollowTypeAdapter.read(jsonReader);
            break;

          // The JSON key is shorter than the field name (todayNumRemainingFreeTrades), so
          // searching for the field name alone will not find this mapping.
          case "today_remaining_free_trades":
            TypeAdapter<Integer> todayNumRemainingFreeAdapter = this.intAdapter;
            if (todayNumRemainingFreeAdapter == null) {
              todayNumRemainingFreeAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = todayNumRemainingFreeAdapter;
            }
            todayNumRemainingFreeTrades = todayNumRemainingFreeAdapter.read(jsonReader);
            break;

          // Last of the recognized keys. It is read with the shared Double adapter.
          case "charges":
            TypeAdapter<Double> chargesAdapter = this.doubleAdapter;
            if (chargesAdapter == null) {
              chargesAdapter = gson.getAdapter(Double.class);
              this.doubleAdapter = chargesAdapter;
            }
            charges = chargesAdapter.read(jsonReader);
            break;
          // Unrecognized keys are skipped along with their whole value, including nested objects
          // or arrays. Example: {"id":5,"foo":[1,2],"sl":101.5} yields id 5 and sl 101.5, with
          // every other field null.
          default:
            jsonReader.skipValue();
        }
      }
      // The object must be closed after the loop so the reader is left just past the closing brace
      // for the caller.
      jsonReader.endObject();
      // The instance is built only after the whole object has been consumed. The arguments must
      // follow the constructor's positional order, which this list mirrors.
      return new AutoValue_Trade(
          id,
          type,
          entity,
          instrument,
          instrumentId,
          entryPrice,
          entryPriceL,
          cmp,
          initPrice,
          tgt,
          tgtL,
          sl,
          slL,
          exitPrice,
          timeframeType,
          timeframe,
          timeframeL,
          lotSize,
          investment,
          otId,
          status,
          action,
          returnPercent,
          tradeCurrentPrice,
          tradeCurrentPriceTime,
          quantity,
          postId,
          returnAmt,
          authorUsername, authorDisplayName, authorId, authorThumbUrl, authorPvt,
          authorQualified, authorKarma, createdAt, numViews, followStatus, quote, showFollowBtn,
          todayNumRemainingFreeTrades, charges);
    }

    /* (non-Javadoc)
     * @see com.google.gson.TypeAdapter#write(com.google.gson.stream.JsonWriter, java.lang.Object)
     */
    @Override public void write(JsonWriter jsonWriter, Post object) throws IOException {
      // A null Post is written as a JSON null, the counterpart of read returning null for a null
      // token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every recognized key is written on each call, even when its value is null. Whether those
      // null entries appear in the final text depends on the writer's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Each block writes the key name before the value, so the null branch must still call
      // nullValue(). Otherwise the writer is left with a dangling name and the next name() call
      // throws.
      if (object.getDirection() == null) {
        jsonWriter.nullValue();
      } else {
        // The lazy lookup is the same as in read and shares the same cached field, so after one
        // read call, writing Integer values needs no further Gson lookup.
        TypeAdapter<Integer> id_Adapter = this.intAdapter;
        if (id_Adapter == null) {
          id_Adapter = gson.getAdapter(Integer.class);
          this.intAdapter = id_Adapter;
        }
        // The value under "id" comes from getDirection(). Each block pairs a key with whichever
        // getter it calls, and read maps that key back into the constructor position shown there.
        id_Adapter.write(jsonWriter, object.getDirection());
      }
      jsonWriter.name("type");
      // The "type" key is filled from getTradeId().
      if (object.getTradeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> type_Adapter = this.intAdapter;
        if (type_Adapter == null) {
          type_Adapter = gson.getAdapter(Integer.class);
          this.intAdapter = type_Adapter;
        }
        type_Adapter.write(jsonWriter, object.getTradeId());
      }
      jsonWriter.name("entity");
      // The "entity" key is filled from getQuantity(), written through the Integer adapter.
      if (object.getQuantity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> entity_Adapter = this.intAdapter;
        if (entity_Adapter == null) {
          entity_Adapter = gson.getAdapter(Integer.class);
          this.intAdapter = entity_Adapter;
        }
        entity_Adapter.write(jsonWriter, object.getQuantity());
      }
      jsonWriter.name("instrument");
      // The "instrument" key is written from getSymbol() through the shared String adapter.
      if (object.getSymbol() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> instrument_Adapter = this.stringAdapter;
        if (instrument_Adapter == null) {
          instrument_Adapter = gson.getAdapter(String.class);
          this.stringAdapter = instrument_Adapter;
        }
        instrument_Adapter.write(jsonWriter, object.getSymbol());
      }
      jsonWriter.name("instrument_id");
      if (object.getInstrumentId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> instrument_id_Adapter = this.intAdapter;
        if (instrument_id_Adapter == null) {
          instrument_id_Adapter = gson.getAdapter(Integer.class);
          this.intAdapter = instrument_id_Adapter;
        }
        instrument_id_Adapter.write(jsonWriter, object.getInstrumentId());
      }
      // The price keys that follow each write one Double getter through doubleAdapter, in the same
      // order that read's switch lists them.
      jsonWriter.name("entry_price");
      if (object.getEntryPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> entry_price_Adapter = this.doubleAdapter;
        if (entry_price_Adapter == null) {
          entry_price_Adapter = gson.getAdapter(Double.class);
          this.doubleAdapter = entry_price_Adapter;
        }
        entry_price_Adapter.write(jsonWriter, object.getEntryPrice());
      }
      jsonWriter.name("entry_price_l");
      if (object.getEntryPriceL() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> entry_price_l_Adapter = this.doubleAdapter;
        if (entry_price_l_Adapter == null) {
          entry_price_l_Adapter = gson.getAdapter(Double.class);
          this.doubleAdapter = entry_price_l_Adapter;
        }
        entry_price_l_Adapter.write(jsonWriter, object.getEntryPriceL());
      }
      jsonWriter.name("cmp");
      if (object.getCmp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> cmp_Adapter = this.doubleAdapter;
        if (cmp_Adapter == null) {
          cmp_Adapter = gson.getAdapter(Double.class);
          this.doubleAdapter = cmp_Adapter;
        }
        cmp_Adapter.write(jsonWriter, object.getCmp());
      }
      jsonWriter.name("init_price");
      if (object.getInitPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> init_price_Adapter = this.doubleAdapter;
        if (init_price_Adapter == null) {
          init_price_Adapter = gson.getAdapter(Double.class);
          this.doubleAdapter = init_price_Adapter;
        }
        init_price_Adapter.write(jsonWriter, object.getInitPrice());
      }
      jsonWriter.name("tgt");
      if (object.getTgt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> tgt_Adapter = this.doubleAdapter;
        if (tgt_Adapter == null) {
          tgt_Adapter = gson.getAdapter(Double.class);
          this.doubleAdapter = tgt_Adapter;
        }
        tgt_Adapter.write(jsonWriter, object.getTgt());
      }
      jsonWriter.name("tgt_l");
      // The "tgt_l" key is written from getTgtLimit().
      if (object.getTgtLimit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> tgt_l_Adapter = this.doubleAdapter;
        if (tgt_l_Adapter == null) {
          tgt_l_Adapter = gson.getAdapter(Double.class);
          this.doubleAdapter = tgt_l_Adapter;
        }
        tgt_l_Adapter.write(jsonWriter, object.getTgtLimit());
      }
      jsonWriter.name("sl");
      if (object.getSl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> sl_Adapter = this.doubleAdapter;
        if (sl_Adapter == null) {
          sl_Adapter = gson.getAdapter(Double.class);
          this.doubleAdapter = sl_Adapter;
        }
        sl_Adapter.write(jsonWriter, object.getSl());
      }
      jsonWriter.name("sl_l");
      // The "sl_l" key is written from getSlLimit().
      if (object.getSlLimit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> sl_l_Adapter = this.doubleAdapter;
        if (sl_l_Adapter == null) {
          sl_l_Adapter = gson.getAdapter(Double.class);
          this.doubleAdapter = sl_l_Adapter;
        }
        sl_l_Adapter.write(jsonWriter, object.getSlLimit());
      }
      jsonWriter.name("exit_price");
      if (object.getExitPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> exit_price_Adapter = this.doubleAdapter;
        if (exit_price_Adapter == null) {
          exit_price_Adapter = gson.getAdapter(Double.class);
          this.doubleAdapter = exit_price_Adapter;
        }
        exit_price_Adapter.write(jsonWriter, object.getExitPrice());
      }
      jsonWriter.name("timeframe_type");
      if (object.getTimeframeType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> timeframe_type_Adapter = this.intAdapter;
        if (timeframe_type_Adapter == null) {
          timeframe_type_Adapter = gson.getAdapter(Integer.class);
          this.intAdapter = timeframe_type_Adapter;
        }
        timeframe_type_Adapter.write(jsonWriter, object.getTimeframeType());
      }
      jsonWriter.name("timeframe");
      // Dates are formatted by the Gson-configured Date adapter, so output matches what read
      // accepts only when the same Gson configuration is used on both sides.
      if (object.getTimeframe() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> timeframe_Adapter = this.dateAdapter;
        if (timeframe_Adapter == null) {
          timeframe_Adapter = gson.getAdapter(Date.class);
          this.dateAdapter = timeframe_Adapter;
        }
        timeframe_Adapter.write(jsonWriter, object.getTimeframe());
      }
      jsonWriter.name("timeframe_l");
      // The "timeframe_l" key is written from getTimeframeLimit().
      if (object.getTimeframeLimit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> timeframe_l_Adapter = this.dateAdapter;
        if (timeframe_l_Adapter == null) {
          timeframe_l_Adapter = gson.getAdapter(Date.class);
          this.dateAdapter = timeframe_l_Adapter;
        }
        timeframe_l_Adapter.write(jsonWriter, object.getTimeframeLimit());
      }
      jsonWriter.name("lot_size");
      if (object.getLotSize() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> lot_size_Adapter = this.intAdapter;
        if (lot_size_Adapter == null) {
          lot_size_Adapter = gson.getAdapter(Integer.class);
          this.intAdapter = lot_size_Adapter;
        }
        lot_size_Adapter.write(jsonWriter, object.getLotSize());
      }
      jsonWriter.name("investment");
      // The "investment" key is written from getRiskAmount().
      if (object.getRiskAmount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> investment_Adapter = this.doubleAdapter;
        if (investment_Adapter == null) {
          investment_Adapter = gson.getAdapter(Double.class);
          this.doubleAdapter = investment_Adapter;
        }
        investment_Adapter.write(jsonWriter, object.getRiskAmount());
      }
      jsonWriter.name("ot_id");
      if (object.getOtId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> ot_id_Adapter = this.intAdapter;
        if (ot_id_Adapter == null) {
          ot_id_Adapter = gson.getAdapter(Integer.class);
          this.intAdapter = ot_id_Adapter;
        }
        ot_id_Adapter.write(jsonWriter, object.getOtId());
      }
      jsonWriter.name("status");
      // The "status" key is written from getPriority().
      if (object.getPriority() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> status_Adapter = this.intAdapter;
        if (status_Adapter == null) {
          status_Adapter = gson.getAdapter(Integer.class);
          this.intAdapter = status_Adapter;
        }
        status_Adapter.write(jsonWriter, object.getPriority());
      }
      jsonWriter.name("action");
      // The "action" key is written from getId().
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> action_Adapter = this.intAdapter;
        if (action_Adapter == null) {
          action_Adapter = gson.getAdapter(Integer.class);
          this.intAdapter = action_Adapter;
        }
        action_Adapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("return");
      if (object.getReturnPercent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> return_Adapter = this.doubleAdapter;
        if (return_Adapter == null) {
          return_Adapter = gson.getAdapter(Double.class);
          this.doubleAdapter = return_Adapter;
        }
        return_Adapter.write(jsonWriter, object.getReturnPercent());
      }
      jsonWriter.name("tradeCurrentPrice");
      // The "tradeCurrentPrice" key is written from getRawReturn() through the Double adapter.
      if (object.getRawReturn() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> tradeCurrentPrice_Adapter = this.doubleAdapter;
        if (tradeCurrentPrice_Adapter == null) {
          tradeCurrentPrice_Adapter = gson.getAdapter(Double.class);
          this.doubleAdapter = tradeCurrentPrice_Adapter;
        }
        tradeCurrentPrice_Adapter.write(jsonWriter, object.getRawReturn());
      }
      jsonWriter.name("tradeCurrentPriceTime");
      // The "tradeCurrentPriceTime" key is written from getRefreshTime() as a Long.
      if (object.getRefreshTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> createdAtAdapter = this.longAdapter;
        if (createdAtAdapter == null) {
          createdAtAdapter = gson.getAdapter(Long.class);
          this.longAdapter = createdAtAdapter;
        }
        createdAtAdapter.write(jsonWriter, object.getRefreshTime());
      }
      jsonWriter.name("quantity");
      // The "quantity" key is written from getTimestamp() as a Long, sharing longAdapter with the
      // block above.
      if (object.getTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> quantityAdapter = this.longAdapter;
        if (quantityAdapter == null) {
          quantityAdapter = gson.getAdapter(Long.class);
          this.longAdapter = quantityAdapter;
        }
        quantityAdapter.write(jsonWriter, object.getTimestamp());
      }
      jsonWriter.name("post_id");
      // The "post_id" key is written from getPostId() through the shared Integer adapter.
      if (object.getPostId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> postIdAdapter = this.intAdapter;
        if (postIdAdapter == null) {
          postIdAdapter = gson.getAdapter(Integer.class);
          this.intAdapter = postIdAdapter;
        }
        postIdAdapter.write(jsonWriter, object.getPostId());
      }
      jsonWriter.name("return_amt");
      // The "return_amt" key is written from getReturnAmount().
      if (object.getReturnAmount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> returnAmtAdapter = this.doubleAdapter;
        if (returnAmtAdapter == null) {
          returnAmtAdapter = gson.getAdapter(Double.class);
          this.doubleAdapter = returnAmtAdapter;
        }
        returnAmtAdapter.write(jsonWriter, object.getReturnAmount());
      }


      // The author keys are written flat on the same object, mirroring how read expects them.
      jsonWriter.name("author_username");
      if (object.getAuthorUsername() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> authorUsernameTypeAdapter = this.stringAdapter;
        if (authorUsernameTypeAdapter == null) {
          authorUsernameTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = authorUsernameTypeAdapter;
        }
        authorUsernameTypeAdapter.write(jsonWriter, object.getAuthorUsername());
      }

      jsonWriter.name("author_display_name");
      if (object.getAuthorDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> authorDisplayNameTypeAdapter = this.stringAdapter;
        if (authorDisplayNameTypeAdapter == null) {
          authorDisplayNameTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = authorDisplayNameTypeAdapter;
        }
        authorDisplayNameTypeAdapter.write(jsonWriter, object.getAuthorDisplayName());
      }

      jsonWriter.name("author_id");
      if (object.getAuthorId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> authorIdTypeAdapter = this.intAdapter;
        if (authorIdTypeAdapter == null) {
          authorIdTypeAdapter = gson.getAdapter(Integer.class);
          this.intAdapter = authorIdTypeAdapter;
        }
        authorIdTypeAdapter.write(jsonWriter, object.getAuthorId());
      }

      jsonWriter.name("author_thumb_url");
      if (object.getAuthorThumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> authorThumbUrlTypeAdapter = this.stringAdapter;
        if (authorThumbUrlTypeAdapter == null) {
          authorThumbUrlTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = authorThumbUrlTypeAdapter;
        }
        authorThumbUrlTypeAdapter.write(jsonWriter, object.getAuthorThumbUrl());
      }

      jsonWriter.name("author_pvt");
      if (object.getAuthorPvt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> authorPvtTypeAdapter = this.intAdapter;
        if (authorPvtTypeAdapter == null) {
          authorPvtTypeAdapter = gson.getAdapter(Integer.class);
          this.intAdapter = authorPvtTypeAdapter;
        }
        authorPvtTypeAdapter.write(jsonWriter, object.getAuthorPvt());
      }

      jsonWriter.name("author_qualified");
      if (object.getAuthorQualified() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> authorQualifiedTypeAdapter = this.intAdapter;
        if (authorQualifiedTypeAdapter == null) {
          authorQualifiedTypeAdapter = gson.getAdapter(Integer.class);
          this.intAdapter = authorQualifiedTypeAdapter;
        }
        authorQualifiedTypeAdapter.write(jsonWriter, object.getAuthorQualified());
      }

      jsonWriter.name("author_karma");
      if (object.getAuthorKarma() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> authorKarmaTypeAdapter = this.intAdapter;
        if (authorKarmaTypeAdapter == null) {
          authorKarmaTypeAdapter = gson.getAdapter(Integer.class);
          this.intAdapter = authorKarmaTypeAdapter;
        }
        authorKarmaTypeAdapter.write(jsonWriter, object.getAuthorKarma());
      }

      jsonWriter.name("created_at");
      // The "created_at" key is written from getCreatedAt() through the shared Date adapter.
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> createdAtTypeAdapter = this.dateAdapter;
        if (createdAtTypeAdapter == null) {
          createdAtTypeAdapter = gson.getAdapter(Date.class);
          this.dateAdapter = createdAtTypeAdapter;
        }
        createdAtTypeAdapter.write(jsonWriter, object.getCreatedAt());
      }

      jsonWriter.name("num_views");
      // The "num_views" key is written from getNumViews() as an Integer.
      if (object.getNumViews() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> numViewsAdapter = this.intAdapter;
        if (numViewsAdapter == null) {
          numViewsAdapter = gson.getAdapter(Integer.class);
          this.intAdapter = numViewsAdapter;
        }
        numViewsAdapter.write(jsonWriter, object.getNumViews());
      }

      jsonWriter.name("followStatus");
      // The "followStatus" key is written from getSide().
      if (object.getSide() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> followStatusAdapter = this.intAdapter;
        if (followStatusAdapter == null) {
          followStatusAdapter = gson.getAdapter(Integer.class);
          this.intAdapter = followStatusAdapter;
        }
        followStatusAdapter.write(jsonWriter, object.getSide());
      }

      // The quote is written as a nested object through the same cached StockQuote adapter that read()
      // uses.
      jsonWriter.name("quote");
      if (object.getQuote() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockQuote> quoteTypeAdapter = this.quoteTypeAdapter;
        if (quoteTypeAdapter == null) {
          quoteTypeAdapter = gson.getAdapter(StockQuote.class);
          this.quoteTypeAdapter = quoteTypeAdapter;
        }
        quoteTypeAdapter.write(jsonWriter, object.getQuote());
      }

      jsonWriter.name("isShowFollow");
      // The "isShowFollow" key is written from getActive() as a JSON boolean.
      if (object.getActive() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> isFollowTypeAdapter = this.booleanTypeAdapter;
        if (isFollowTypeAdapter == null) {
          isFollowTypeAdapter = gson.getAdapter(Boolean.class);
          this.booleanTypeAdapter = isFollowTypeAdapter;
        }
        isFollowTypeAdapter.write(jsonWriter, object.getActive());
      }

      jsonWriter.name("today_remaining_free_trades");
      // The "today_remaining_free_trades" key is written from getTodayRemainingFreeTrades().
      if (object.getTodayRemainingFreeTrades() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> todayRemainingFreeTradesAdapter = this.intAdapter;
        if (todayRemainingFreeTradesAdapter == null) {
          todayRemainingFreeTradesAdapter = gson.getAdapter(Integer.class);
          this.intAdapter = todayRemainingFreeTradesAdapter;
        }
        todayRemainingFreeTradesAdapter.write(jsonWriter, object.getTodayRemainingFreeTrades());
      }


      jsonWriter.name("charges");
      // The "charges" key is written from getCharges() through the Double adapter.
      if (object.getCharges() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> chargesAdapter = this.doubleAdapter;
        if (chargesAdapter == null) {
          chargesAdapter = gson.getAdapter(Double.class);
          this.doubleAdapter = chargesAdapter;
        }
        chargesAdapter.write(jsonWriter, object.getCharges());
      }

      // Closing the object is required. Without it the JsonWriter reports an incomplete document
      // when it is closed or flushed.
      jsonWriter.endObject();
    }

    /* (non-Javadoc)
     * @see com.google.gson.TypeAdapter#toString()
     */
    @Override
    public String toString() {
      // A fixed label that carries no per-instance state. It is the same for every adapter
      // instance.
      return "TypeAdapter(" + "Trade" + ")";
    }
  }

}
