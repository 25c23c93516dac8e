/*
 * Converts BlockMetaData values to and from JSON with Gson, and provides the constructor layer
 * that forwards all 52 properties to the generated base class. The nested adapter's write emits
 * every property under a fixed JSON key, in constructor order. Its read accepts those keys in any
 * order, fills one local per property, and passes them all to the AutoValue_BlockMetaData
 * constructor. Many JSON keys differ from the property they carry, so the key-to-property pairing
 * is recorded only in the matching name calls and case labels below. Both directions fetch
 * per-type delegate adapters lazily from the supplied Gson and cache them in shared volatile
 * fields.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * Sits between the generated base class and the concrete AutoValue_BlockMetaData. It declares no
 * fields of its own, and only carries the nested JSON adapter and a pass-through constructor.
 */
abstract class $AutoValue_BlockMetaData
    extends $$AutoValue_BlockMetaData {
  /**
   * The 52 parameters must keep this exact order. The super call forwards them by position, and
   * read calls the concrete constructor with its locals in this same order. Many neighbours share
   * a type, such as entryPrice and entryPriceL, or tgt and tgtL, so swapping two of them would
   * still compile and would silently exchange their values.
   */
  $AutoValue_BlockMetaData(
      final String details,
      final List<ImageMediaMetaData> images,
      final String category,
      final String label,
      final ThumbData thumb,
      final ShareData share,
      final Integer strategyId,
      final Integer side,
      final Integer count,
      final String symbol,
      final Integer instrumentId,
      final Double entryPrice,
      final Double entryPriceL,
      final Double cmp,
      final Double initPrice,
      final Double tgt,
      final Double tgtL,
      final Double sl,
      final Double slL,
      final Double exitPrice,
      final Integer timeframeType,
      final Date timeframe,
      final Date timeframeL,
      final Integer lotSize,
      final Double amount,
      final Integer otId,
      final Integer rank,
      final Integer id,
      final Double returnAmount,
      final Double netValue,
      final Long duration,
      final Long timestamp,
      final Integer postId,
      final Double returnAmt,
      final String authorUsername,
      final String authorDisplayName,
      final Integer authorId,
      final String authorThumbUrl,
      final Integer authorPvt,
      final Integer authorQualified,
      final Integer authorKarma,
      final Date createdAt,
      final Integer numViews,
      final String text,
      final String userName,
      final Boolean userVerified,
      final String userImage,
      final Integer dataType,
      final String title,
      final String subtitle,
      final YoutubeEmbedData embedData,
      final Integer tradeType) {
    // Each argument goes up as received, with no null checks or defaults added here, so a null for
    // any property reaches the base class unchanged.
    super(details, images, category, label, thumb, share, strategyId, side, count, symbol, instrumentId, entryPrice,
        entryPriceL, cmp, initPrice, tgt, tgtL, sl, slL, exitPrice, timeframeType, timeframe, timeframeL, lotSize,
        amount, otId, rank, id, returnAmount, netValue, duration, timestamp, postId, returnAmt, authorUsername,
        authorDisplayName, authorId, authorThumbUrl, authorPvt, authorQualified, authorKarma, createdAt, numViews,
        text, userName, userVerified, userImage, dataType, title, subtitle, embedData, tradeType);
  }

  /**
   * One instance serves both directions for a single Gson. Whichever of write or read first needs
   * a delegate type fills its cache field, and both directions reuse it from then on. The class is
   * static, so it holds no link to any BlockMetaData instance; its only input is the Gson passed
   * to the constructor.
   */
  static final class BlockMetaDataTypeAdapter extends TypeAdapter<BlockMetaData> {
    /**
     * One cache serves every String property: url, name, size, instrument, the author and user
     * strings, text, interval and title. The first String property met in either direction fills
     * it for all the others.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Typed as a list of ImageMediaMetaData. The element type is carried by the TypeToken at fetch
     * time, so each list element is converted by whatever adapter this Gson has for
     * ImageMediaMetaData.
     */
    private volatile TypeAdapter<List<ImageMediaMetaData>> imagesAdapter;
    private volatile TypeAdapter<ThumbData> thumbAdapter;
    private volatile TypeAdapter<ShareData> shareAdapter;
    /**
     * Shared by every Integer property, including the keys id, type, entity, action and status.
     * Those keys do not match the Java property they carry, so the name alone cannot tell which
     * value this adapter is converting.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * Date properties use whatever Date adapter this Gson returns. The date text format on the
     * wire is therefore set by the Gson configuration, not by this class.
     */
    private volatile TypeAdapter<Date> dateAdapter;
    /**
     * Used only for the tradeCurrentPriceTime and quantity keys, which map to duration and
     * timestamp.
     */
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * Used only for user_verified, the one Boolean property.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    /**
     * Used only for embed_data; the nested object's layout is left entirely to the
     * YoutubeEmbedData adapter.
     */
    private volatile TypeAdapter<YoutubeEmbedData> embedDataAdapter;
    /**
     * Every delegate lookup goes through this Gson. Adapters registered on it, for the nested
     * types or for the boxed number types, therefore take effect in both write and read.
     */
    private final Gson gson;
    /**
     * Stores the Gson only; no delegate is fetched here. If every property of an object is null,
     * write calls only nullValue and never performs a lookup. The same holds for read when every
     * member value is null, because the switch is never reached.
     */
    BlockMetaDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, BlockMetaData object) throws IOException {
      // A null BlockMetaData is written as a bare JSON null rather than an object with null
      // members. Read mirrors this: it returns null when the first token it peeks is NULL.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every property is written, in constructor order, whether it is null or not. A null
      // property becomes a name followed by nullValue. If the JsonWriter has null serialization
      // turned off, Gson's writer drops that name and value pair, so whether null keys appear
      // depends on the writer the caller passes in.
      jsonWriter.beginObject();
      // The key url carries getDetails(), and read maps url back into details. Renaming either
      // side changes the wire format for both directions.
      jsonWriter.name("url");
      if (object.getDetails() == null) {
        jsonWriter.nullValue();
      } else {
        // Every property uses the same steps. Copy the volatile field once into a local, fetch the
        // adapter from Gson if the local is null, store it back, and from then on use only the
        // local. Two threads may both see null and both fetch. Each then stores a usable adapter
        // and works from its own local, so the race costs a duplicate lookup but never leaves a
        // caller holding null.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getDetails());
      }
      jsonWriter.name("images");
      if (object.getImages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ImageMediaMetaData>> imagesAdapter = this.imagesAdapter;
        if (imagesAdapter == null) {
          // getAdapter returns TypeAdapter<?> for a TypeToken built at runtime, so the cast to the
          // list type is unchecked. The method-level SuppressWarnings exists to cover this cast.
          this.imagesAdapter = imagesAdapter = (TypeAdapter<List<ImageMediaMetaData>>) gson.getAdapter(TypeToken.getParameterized(List.class, ImageMediaMetaData.class));
        }
        // The list delegate writes the whole JSON array itself, including each element object. An
        // empty list is written as an empty array, because only a null list takes the nullValue
        // branch.
        imagesAdapter.write(jsonWriter, object.getImages());
      }
      // The key name carries getCategory(), and the next key, size, carries getLabel(). Both are
      // plain strings; a label of "L", for example, is written as "size":"L".
      jsonWriter.name("name");
      if (object.getCategory() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCategory());
      }
      jsonWriter.name("size");
      if (object.getLabel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getLabel());
      }
      // Nested objects are delegated whole: the ThumbData and ShareData adapters write their own
      // inner objects. A null value here becomes a JSON null without consulting them, so those
      // adapters are never handed null by this class.
      jsonWriter.name("thumb");
      if (object.getThumb() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ThumbData> thumbAdapter = this.thumbAdapter;
        if (thumbAdapter == null) {
          this.thumbAdapter = thumbAdapter = gson.getAdapter(ThumbData.class);
        }
        thumbAdapter.write(jsonWriter, object.getThumb());
      }
      jsonWriter.name("share");
      if (object.getShare() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ShareData> shareAdapter = this.shareAdapter;
        if (shareAdapter == null) {
          this.shareAdapter = shareAdapter = gson.getAdapter(ShareData.class);
        }
        shareAdapter.write(jsonWriter, object.getShare());
      }
      // The JSON key id carries getStrategyId(), while the Java id property is written later under
      // the key action. Keys and properties cannot be paired by name in this adapter.
      jsonWriter.name("id");
      if (object.getStrategyId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getStrategyId());
      }
      // The key type carries getSide(), and the following key, entity, carries getCount(). Both go
      // through the shared Integer adapter.
      jsonWriter.name("type");
      if (object.getSide() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getSide());
      }
      jsonWriter.name("entity");
      if (object.getCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getCount());
      }
      // The key instrument carries getSymbol() as a string, while instrument_id just below carries
      // the separate Integer getInstrumentId().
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
      // Every key from entry_price through exit_price goes through the one Double adapter. Each
      // key ending in _l follows its partner directly: entry_price_l, tgt_l and sl_l carry
      // getEntryPriceL(), getTgtL() and getSlL().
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
      jsonWriter.name("entry_price_l");
      if (object.getEntryPriceL() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getEntryPriceL());
      }
      jsonWriter.name("cmp");
      if (object.getCmp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getCmp());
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
      if (object.getTgt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getTgt());
      }
      jsonWriter.name("tgt_l");
      if (object.getTgtL() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getTgtL());
      }
      jsonWriter.name("sl");
      if (object.getSl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getSl());
      }
      jsonWriter.name("sl_l");
      if (object.getSlL() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getSlL());
      }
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
      // The key timeframe_type is an Integer, written just before the two Date keys timeframe and
      // timeframe_l.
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
      // The timeframe pair and created_at are the only Date properties, and all three share the
      // cached Date adapter. A change to that adapter's format changes all three keys together.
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
      if (object.getTimeframeL() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getTimeframeL());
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
      // The key investment carries getAmount(). Further on, status carries getRank() and action
      // carries getId().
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
      jsonWriter.name("status");
      if (object.getRank() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getRank());
      }
      jsonWriter.name("action");
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getId());
      }
      // The key return carries getReturn(), and tradeCurrentPrice carries getTradeCurrentPrice().
      // Read stores these two keys into returnAmount and netValue, the locals it passes as the
      // 29th and 30th constructor arguments.
      jsonWriter.name("return");
      if (object.getReturn() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getReturn());
      }
      jsonWriter.name("tradeCurrentPrice");
      if (object.getTradeCurrentPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getTradeCurrentPrice());
      }
      // The key tradeCurrentPriceTime carries getDuration(), and quantity carries getTimestamp(),
      // both as Long. A duration of 90000, for example, is written as
      // "tradeCurrentPriceTime":90000.
      jsonWriter.name("tradeCurrentPriceTime");
      if (object.getDuration() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getDuration());
      }
      jsonWriter.name("quantity");
      if (object.getTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getTimestamp());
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
      // return_amt is a separate key from return: getReturnAmt() is written here, and read fills
      // returnAmt from it, not returnAmount.
      jsonWriter.name("return_amt");
      if (object.getReturnAmt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getReturnAmt());
      }
      // From here to author_karma, each key is the snake_case form of its property name.
      // Usernames, display names and thumb URLs use the String adapter; the id, pvt, qualified and
      // karma values use the Integer adapter.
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
      if (object.getAuthorPvt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getAuthorPvt());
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
      // created_at shares the Date adapter with the timeframe keys, and num_views below uses the
      // Integer adapter.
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
      jsonWriter.name("text");
      if (object.getText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getText());
      }
      jsonWriter.name("user_name");
      if (object.getUserName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getUserName());
      }
      // Boolean.FALSE is written as false, not left out, because only a null value takes the
      // nullValue branch.
      jsonWriter.name("user_verified");
      if (object.getUserVerified() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.getUserVerified());
      }
      jsonWriter.name("user_image");
      if (object.getUserImage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getUserImage());
      }
      jsonWriter.name("data_type");
      if (object.getDataType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getDataType());
      }
      // The key interval carries getTitle(), and the key title carries getSubtitle(). Read maps
      // them back the same way, so the JSON key title never fills the Java title.
      jsonWriter.name("interval");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("title");
      if (object.getSubtitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getSubtitle());
      }
      // The embed object is passed to its own adapter in one call, so any nesting inside it is
      // handled there.
      jsonWriter.name("embed_data");
      if (object.getEmbedData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<YoutubeEmbedData> embedDataAdapter = this.embedDataAdapter;
        if (embedDataAdapter == null) {
          this.embedDataAdapter = embedDataAdapter = gson.getAdapter(YoutubeEmbedData.class);
        }
        embedDataAdapter.write(jsonWriter, object.getEmbedData());
      }
      // The key trade_type is the last property written, in the same final position it holds in
      // the constructor.
      jsonWriter.name("trade_type");
      if (object.getTradeType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getTradeType());
      }
      // Closes the object opened at the start. Each branch above writes exactly one value after
      // its name, which keeps the writer's name and value pairing valid up to this point.
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise it expects an object and builds the result only
     * after the closing brace. A key missing from the input leaves its property null, and so does
     * a key present with a null value; no defaults are filled in. If a delegate fails, for example
     * on a non-numeric string under an Integer key, the exception leaves this method and no object
     * is built.
     */
    @Override
    @SuppressWarnings("unchecked")
    public BlockMetaData read(JsonReader jsonReader) throws IOException {
      // Peeks without consuming the token. Only a NULL token is consumed here; any other token is
      // left for beginObject, which throws when the input is not an object start, such as a JSON
      // array.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts as null and is assigned only by its own case. The value passed on is
      // therefore the last one read for that key: input {"tgt":1,"tgt":2} leaves tgt at 2.0.
      String details = null;
      List<ImageMediaMetaData> images = null;
      String category = null;
      String label = null;
      ThumbData thumb = null;
      ShareData share = null;
      Integer strategyId = null;
      Integer side = null;
      Integer count = null;
      String symbol = null;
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
      Double amount = null;
      Integer otId = null;
      Integer rank = null;
      Integer id = null;
      Double returnAmount = null;
      Double netValue = null;
      Long duration = null;
      Long timestamp = null;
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
      String text = null;
      String userName = null;
      Boolean userVerified = null;
      String userImage = null;
      Integer dataType = null;
      String title = null;
      String subtitle = null;
      YoutubeEmbedData embedData = null;
      Integer tradeType = null;
      // Keys may arrive in any order. The loop runs until the reader reports the end of this
      // object, and nested objects or arrays are consumed inside the delegates or by skipValue,
      // never by this loop.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member value is consumed here, and the loop moves on before the switch, so no
        // delegate ever sees it and no adapter is fetched. Input {"cmp":null} leaves cmp null,
        // exactly as if cmp were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The switch matches the exact key and is case-sensitive, so "URL" or "Url" falls through
        // to default and is skipped.
        switch (_name) {
          // The key url fills details, the first constructor argument.
          case "url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            details = stringAdapter.read(jsonReader);
            break;
          }
          // The list delegate reads the whole JSON array, element objects included, before
          // returning. An empty array gives an empty list, not null.
          case "images": {
            TypeAdapter<List<ImageMediaMetaData>> imagesAdapter = this.imagesAdapter;
            if (imagesAdapter == null) {
              this.imagesAdapter = imagesAdapter = (TypeAdapter<List<ImageMediaMetaData>>) gson.getAdapter(TypeToken.getParameterized(List.class, ImageMediaMetaData.class));
            }
            images = imagesAdapter.read(jsonReader);
            break;
          }
          // The key name fills category, and the next case, size, fills label.
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            category = stringAdapter.read(jsonReader);
            break;
          }
          case "size": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            label = stringAdapter.read(jsonReader);
            break;
          }
          case "thumb": {
            TypeAdapter<ThumbData> thumbAdapter = this.thumbAdapter;
            if (thumbAdapter == null) {
              this.thumbAdapter = thumbAdapter = gson.getAdapter(ThumbData.class);
            }
            thumb = thumbAdapter.read(jsonReader);
            break;
          }
          case "share": {
            TypeAdapter<ShareData> shareAdapter = this.shareAdapter;
            if (shareAdapter == null) {
              this.shareAdapter = shareAdapter = gson.getAdapter(ShareData.class);
            }
            share = shareAdapter.read(jsonReader);
            break;
          }
          // The key id fills strategyId. Input {"id":7,"action":3} gives a result with strategyId
          // 7 and id 3.
          case "id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            strategyId = integerAdapter.read(jsonReader);
            break;
          }
          // The key type fills side, and the next case, entity, fills count.
          case "type": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            side = integerAdapter.read(jsonReader);
            break;
          }
          case "entity": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            count = integerAdapter.read(jsonReader);
            break;
          }
          // The key instrument fills the String symbol; instrument_id fills the Integer
          // instrumentId separately.
          case "instrument": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            symbol = stringAdapter.read(jsonReader);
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
          // A whole number such as 100 is accepted under a Double key and becomes 100.0. The same
          // holds for every other price key below.
          case "entry_price": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            entryPrice = doubleAdapter.read(jsonReader);
            break;
          }
          case "entry_price_l": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            entryPriceL = doubleAdapter.read(jsonReader);
            break;
          }
          case "cmp": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            cmp = doubleAdapter.read(jsonReader);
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
          case "tgt": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            tgt = doubleAdapter.read(jsonReader);
            break;
          }
          case "tgt_l": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            tgtL = doubleAdapter.read(jsonReader);
            break;
          }
          case "sl": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            sl = doubleAdapter.read(jsonReader);
            break;
          }
          case "sl_l": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            slL = doubleAdapter.read(jsonReader);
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
          // timeframe_type is read as an Integer; a fractional value there makes the Integer
          // adapter throw.
          case "timeframe_type": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            timeframeType = integerAdapter.read(jsonReader);
            break;
          }
          // Date text is parsed by this Gson's Date adapter. Text that adapter cannot parse makes
          // it throw, which aborts the whole read.
          case "timeframe": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            timeframe = dateAdapter.read(jsonReader);
            break;
          }
          case "timeframe_l": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            timeframeL = dateAdapter.read(jsonReader);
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
          // The key investment fills amount.
          case "investment": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            amount = doubleAdapter.read(jsonReader);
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
          // The key status fills rank.
          case "status": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            rank = integerAdapter.read(jsonReader);
            break;
          }
          // The key action fills the Java id, not the key id handled earlier.
          case "action": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            id = integerAdapter.read(jsonReader);
            break;
          }
          // The key return fills returnAmount, which is kept apart from returnAmt.
          case "return": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            returnAmount = doubleAdapter.read(jsonReader);
            break;
          }
          // The key tradeCurrentPrice fills netValue.
          case "tradeCurrentPrice": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            netValue = doubleAdapter.read(jsonReader);
            break;
          }
          // The key tradeCurrentPriceTime fills duration as a Long. A fractional value such as 1.5
          // makes the Long adapter throw.
          case "tradeCurrentPriceTime": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            duration = longAdapter.read(jsonReader);
            break;
          }
          // The key quantity fills timestamp, also read as a Long.
          case "quantity": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            timestamp = longAdapter.read(jsonReader);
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
          // The key return_amt fills returnAmt; the separate key return fills returnAmount.
          case "return_amt": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            returnAmt = doubleAdapter.read(jsonReader);
            break;
          }
          // The author keys map directly to their snake_case property names, up to author_karma.
          case "author_username": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            authorUsername = stringAdapter.read(jsonReader);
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
          case "author_id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            authorId = integerAdapter.read(jsonReader);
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
          case "author_pvt": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            authorPvt = integerAdapter.read(jsonReader);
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
          case "author_karma": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            authorKarma = integerAdapter.read(jsonReader);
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
          case "num_views": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            numViews = integerAdapter.read(jsonReader);
            break;
          }
          case "text": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            text = stringAdapter.read(jsonReader);
            break;
          }
          case "user_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            userName = stringAdapter.read(jsonReader);
            break;
          }
          // user_verified fills the only Boolean. A JSON null here has already been consumed
          // above, so userVerified stays null rather than becoming false.
          case "user_verified": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            userVerified = booleanAdapter.read(jsonReader);
            break;
          }
          case "user_image": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            userImage = stringAdapter.read(jsonReader);
            break;
          }
          case "data_type": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            dataType = integerAdapter.read(jsonReader);
            break;
          }
          // The key interval fills the Java title.
          case "interval": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            title = stringAdapter.read(jsonReader);
            break;
          }
          // The JSON key title fills subtitle, mirroring how write pairs them.
          case "title": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            subtitle = stringAdapter.read(jsonReader);
            break;
          }
          // The key embed_data fills embedData; parsing its inner fields is left entirely to the
          // YoutubeEmbedData adapter.
          case "embed_data": {
            TypeAdapter<YoutubeEmbedData> embedDataAdapter = this.embedDataAdapter;
            if (embedDataAdapter == null) {
              this.embedDataAdapter = embedDataAdapter = gson.getAdapter(YoutubeEmbedData.class);
            }
            embedData = embedDataAdapter.read(jsonReader);
            break;
          }
          // The key trade_type fills tradeType, the last constructor argument.
          case "trade_type": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            tradeType = integerAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with skipValue, which consumes a whole nested array or
          // object. Extra keys in the input therefore do not break parsing, and their values are
          // dropped.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace. It must come after the loop so that the reader sits just past
      // this object for whatever the caller reads next.
      jsonReader.endObject();
      // The arguments are passed in the same order as this file's constructor parameters. Many
      // neighbours share a type, so a swap here would still compile. This method does no check for
      // required properties, and any argument may be null.
      return new AutoValue_BlockMetaData(
          details,
          images,
          category,
          label,
          thumb,
          share,
          strategyId,
          side,
          count,
          symbol,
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
          amount,
          otId,
          rank,
          id,
          returnAmount,
          netValue,
          duration,
          timestamp,
          postId,
          returnAmt,
          authorUsername,
          authorDisplayName,
          authorId,
          authorThumbUrl,
          authorPvt,
          authorQualified,
          authorKarma,
          createdAt,
          numViews,
          text,
          userName,
          userVerified,
          userImage,
          dataType,
          title,
          subtitle,
          embedData,
          tradeType);
    }

    /**
     * Returns a fixed label naming the adapted type, so this delegate can be told apart when Gson
     * adapters are printed.
     */
    @Override
    public String toString() {
      return ("TypeAdapter(" + "BlockMetaData" + ")");
    }
  }
}
