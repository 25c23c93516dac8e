/*
 * Holds fifty-two nullable values, grouped by field name into links, images, trade prices and
 * targets, author details, tweet fields and embed data, and exposes them through the accessors
 * that BlockMetaData declares. A subclass supplies every value once through the package-private
 * constructor into final fields. equals, hashCode and toString walk the same fields in the same
 * order. Many fields are stored under names that differ from the accessor that returns them; for
 * example, quantity is returned by getTimestamp. Match fields to accessors by each return
 * statement, not by name.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.List;

 /**
  * Declared abstract, so instances exist only through subclasses, and those must sit in this
  * package to reach the package-private constructor.
  */
 abstract class $$AutoValue_BlockMetaData extends BlockMetaData {

  /**
   * Returned by getDetails, and compared against the other object's getDetails in equals.
   */
  private final String url;

  /**
   * The list reference is stored as passed, without a copy, so equals, hashCode and toString see
   * whatever the list holds at the moment they run.
   */
  private final List<ImageMediaMetaData> imageMediaMetaData;

  /**
   * Returned by getCategory.
   */
  private final String name;

  /**
   * Returned by getLabel.
   */
  private final String size;

  /**
   * Returned by getThumb under the key thumb.
   */
  private final ThumbData thumbData;

  private final ShareData shareData;

  /**
   * Returned by getStrategyId; getId reads the action field instead, so the two id-like accessors
   * return different values.
   */
  private final Integer id;

  /**
   * Returned by getSide.
   */
  private final Integer type;

  /**
   * Returned by getCount.
   */
  private final Integer entity;

  /**
   * Returned by getSymbol, while instrumentId has its own getInstrumentId accessor.
   */
  private final String instrument;

  private final Integer instrumentId;

  private final Double entryPrice;

  private final Double entryPriceLatest;

  private final Double currentPrice;

  private final Double initialPrice;

  private final Double target;

  private final Double targetLatest;

  private final Double stopLoss;

  private final Double stopLossLatest;

  private final Double exitPrice;

  private final Integer timeFrameType;

  /**
   * Held by reference like the list; equals and hashCode go through Date's own methods, which
   * compare by the millisecond value.
   */
  private final Date timeFrame;

  private final Date timeFrameLatest;

  private final Integer lotSize;

  /**
   * Returned by getAmount.
   */
  private final Double investment;

  private final Integer originalTradeId;

  /**
   * Returned by getRank.
   */
  private final Integer status;

  private final Integer action;

  /**
   * Returned by getReturn; returnAmount below is a separate value, read by getReturnAmt.
   */
  private final Double profitLoss;

  private final Double tradeCurrentPrice;

  /**
   * Returned by getDuration as a Long.
   */
  private final Long tradeCurrentPriceTime;

  /**
   * Returned by getTimestamp, although toString still labels it quantity.
   */
  private final Long quantity;

  private final Integer postId;

  private final Double returnAmount;

  /**
   * Returned by getAuthorUsername; there is no getAuthorName accessor here.
   */
  private final String authorName;

  private final String authorDisplayName;

  private final Integer authorId;

  private final String authorThumbUrl;

  /**
   * Returned by getAuthorPvt.
   */
  private final Integer authorPrivacy;

  private final Integer authorQualified;

  /**
   * Returned by getAuthorKarma.
   */
  private final Integer authorReputation;

  private final Date createdTime;

  private final Integer numViews;

  private final String tweetText;

  private final String tweetUserName;

  /**
   * A boxed Boolean, so it has three states: true, false and null when the value was never
   * supplied.
   */
  private final Boolean tweetUserVerified;

  private final String tweetUserImage;

  private final Integer dataType;

  /**
   * Returned by getTitle, while the title field below is returned by getSubtitle; mixing up the
   * two would swap these strings.
   */
  private final String interval;

  private final String title;

  private final YoutubeEmbedData youtubeEmbedData;

  private final Integer realTradeType;

   /**
    * Assigns each argument to the field of the same name, with no null checks or copying, so any
    * property may be null. Callers must pass all fifty-two values by position. Many parameters
    * share a type, so two swapped arguments of the same type compile without error and only show
    * up as wrong values later.
    */
   $$AutoValue_BlockMetaData(
      String url,
      List<ImageMediaMetaData> imageMediaMetaData,
      String name,
      String size,
      ThumbData thumbData,
      ShareData shareData,
      Integer id,
      Integer type,
      Integer entity,
      String instrument,
      Integer instrumentId,
      Double entryPrice,
      Double entryPriceLatest,
      Double currentPrice,
      Double initialPrice,
      Double target,
      Double targetLatest,
      Double stopLoss,
      Double stopLossLatest,
      Double exitPrice,
      Integer timeFrameType,
      Date timeFrame,
      Date timeFrameLatest,
      Integer lotSize,
      Double investment,
      Integer originalTradeId,
      Integer status,
      Integer action,
      Double profitLoss,
      Double tradeCurrentPrice,
      Long tradeCurrentPriceTime,
      Long quantity,
      Integer postId,
      Double returnAmount,
      String authorName,
      String authorDisplayName,
      Integer authorId,
      String authorThumbUrl,
      Integer authorPrivacy,
      Integer authorQualified,
      Integer authorReputation,
      Date createdTime,
      Integer numViews,
      String tweetText,
      String tweetUserName,
      Boolean tweetUserVerified,
      String tweetUserImage,
      Integer dataType,
      String interval,
      String title,
      YoutubeEmbedData youtubeEmbedData,
      Integer realTradeType) {
    this.url = url;
    this.imageMediaMetaData = imageMediaMetaData;
    this.name = name;
    this.size = size;
    this.thumbData = thumbData;
    this.shareData = shareData;
    this.id = id;
    this.type = type;
    this.entity = entity;
    this.instrument = instrument;
    this.instrumentId = instrumentId;
    this.entryPrice = entryPrice;
    this.entryPriceLatest = entryPriceLatest;
    this.currentPrice = currentPrice;
    this.initialPrice = initialPrice;
    this.target = target;
    this.targetLatest = targetLatest;
    this.stopLoss = stopLoss;
    this.stopLossLatest = stopLossLatest;
    this.exitPrice = exitPrice;
    this.timeFrameType = timeFrameType;
    this.timeFrame = timeFrame;
    this.timeFrameLatest = timeFrameLatest;
    this.lotSize = lotSize;
    this.investment = investment;
    this.originalTradeId = originalTradeId;
    this.status = status;
    this.action = action;
    this.profitLoss = profitLoss;
    this.tradeCurrentPrice = tradeCurrentPrice;
    this.tradeCurrentPriceTime = tradeCurrentPriceTime;
    this.quantity = quantity;
    this.postId = postId;
    this.returnAmount = returnAmount;
    this.authorName = authorName;
    this.authorDisplayName = authorDisplayName;
    this.authorId = authorId;
    this.authorThumbUrl = authorThumbUrl;
    this.authorPrivacy = authorPrivacy;
    this.authorQualified = authorQualified;
    this.authorReputation = authorReputation;
    this.createdTime = createdTime;
    this.numViews = numViews;
    this.tweetText = tweetText;
    this.tweetUserName = tweetUserName;
    this.tweetUserVerified = tweetUserVerified;
    this.tweetUserImage = tweetUserImage;
    this.dataType = dataType;
    this.interval = interval;
    this.title = title;
    this.youtubeEmbedData = youtubeEmbedData;
    this.realTradeType = realTradeType;
  }

  /**
   * Accepts any BlockMetaData, not just this class, and reads the other side through its
   * accessors, so another implementation counts as equal when every accessor returns an equal
   * value. Each term treats two nulls as equal and a null against a non-null as unequal. The &&
   * chain stops at the first mismatch. Boxed Double.equals applies, so two NaN values match while
   * 0.0 and -0.0 do not.
   */
  @Override public boolean equals(Object o) {
    // The same reference is equal without reading any field.
    if (o == this) {
      return true;
    }
    if (o instanceof BlockMetaData) {
      BlockMetaData other = (BlockMetaData) o;
      // Each term pairs a field with the accessor that returns it, for example url with getDetails
      // and action with getId. Adding a field needs a new term here using the matching accessor,
      // plus a step in hashCode and an entry in toString.
      return ((this.url == null) ? (other.getDetails() == null) : this.url.equals(other.getDetails()))
          && ((this.imageMediaMetaData == null) ? (other.getImages() == null) : this.imageMediaMetaData.equals(other.getImages()))
          && ((this.name == null) ? (other.getCategory() == null) : this.name.equals(other.getCategory()))
          && ((this.size == null) ? (other.getLabel() == null) : this.size.equals(other.getLabel()))
          && ((this.thumbData == null) ? (other.getThumb() == null) : this.thumbData.equals(other.getThumb()))
          && ((this.shareData == null) ? (other.getShare() == null) : this.shareData.equals(other.getShare()))
          && ((this.id == null) ? (other.getStrategyId() == null) : this.id.equals(other.getStrategyId()))
          && ((this.type == null) ? (other.getSide() == null) : this.type.equals(other.getSide()))
          && ((this.entity == null) ? (other.getCount() == null) : this.entity.equals(other.getCount()))
          && ((this.instrument == null) ? (other.getSymbol() == null) : this.instrument.equals(other.getSymbol()))
          && ((this.instrumentId == null) ? (other.getInstrumentId() == null) : this.instrumentId.equals(other.getInstrumentId()))
          && ((this.entryPrice == null) ? (other.getEntryPrice() == null) : this.entryPrice.equals(other.getEntryPrice()))
          && ((this.entryPriceLatest == null) ? (other.getEntryPriceL() == null) : this.entryPriceLatest.equals(other.getEntryPriceL()))
          && ((this.currentPrice == null) ? (other.getCmp() == null) : this.currentPrice.equals(other.getCmp()))
          && ((this.initialPrice == null) ? (other.getInitPrice() == null) : this.initialPrice.equals(other.getInitPrice()))
          && ((this.target == null) ? (other.getTgt() == null) : this.target.equals(other.getTgt()))
          && ((this.targetLatest == null) ? (other.getTgtL() == null) : this.targetLatest.equals(other.getTgtL()))
          && ((this.stopLoss == null) ? (other.getSl() == null) : this.stopLoss.equals(other.getSl()))
          && ((this.stopLossLatest == null) ? (other.getSlL() == null) : this.stopLossLatest.equals(other.getSlL()))
          && ((this.exitPrice == null) ? (other.getExitPrice() == null) : this.exitPrice.equals(other.getExitPrice()))
          && ((this.timeFrameType == null) ? (other.getTimeframeType() == null) : this.timeFrameType.equals(other.getTimeframeType()))
          && ((this.timeFrame == null) ? (other.getTimeframe() == null) : this.timeFrame.equals(other.getTimeframe()))
          && ((this.timeFrameLatest == null) ? (other.getTimeframeL() == null) : this.timeFrameLatest.equals(other.getTimeframeL()))
          && ((this.lotSize == null) ? (other.getLotSize() == null) : this.lotSize.equals(other.getLotSize()))
          && ((this.investment == null) ? (other.getAmount() == null) : this.investment.equals(other.getAmount()))
          && ((this.originalTradeId == null) ? (other.getOtId() == null) : this.originalTradeId.equals(other.getOtId()))
          && ((this.status == null) ? (other.getRank() == null) : this.status.equals(other.getRank()))
          && ((this.action == null) ? (other.getId() == null) : this.action.equals(other.getId()))
          && ((this.profitLoss == null) ? (other.getReturn() == null) : this.profitLoss.equals(other.getReturn()))
          && ((this.tradeCurrentPrice == null) ? (other.getTradeCurrentPrice() == null) : this.tradeCurrentPrice.equals(other.getTradeCurrentPrice()))
          && ((this.tradeCurrentPriceTime == null) ? (other.getDuration() == null) : this.tradeCurrentPriceTime.equals(other.getDuration()))
          && ((this.quantity == null) ? (other.getTimestamp() == null) : this.quantity.equals(other.getTimestamp()))
          && ((this.postId == null) ? (other.getPostId() == null) : this.postId.equals(other.getPostId()))
          && ((this.returnAmount == null) ? (other.getReturnAmt() == null) : this.returnAmount.equals(other.getReturnAmt()))
          && ((this.authorName == null) ? (other.getAuthorUsername() == null) : this.authorName.equals(other.getAuthorUsername()))
          && ((this.authorDisplayName == null) ? (other.getAuthorDisplayName() == null) : this.authorDisplayName.equals(other.getAuthorDisplayName()))
          && ((this.authorId == null) ? (other.getAuthorId() == null) : this.authorId.equals(other.getAuthorId()))
          && ((this.authorThumbUrl == null) ? (other.getAuthorThumbUrl() == null) : this.authorThumbUrl.equals(other.getAuthorThumbUrl()))
          && ((this.authorPrivacy == null) ? (other.getAuthorPvt() == null) : this.authorPrivacy.equals(other.getAuthorPvt()))
          && ((this.authorQualified == null) ? (other.getAuthorQualified() == null) : this.authorQualified.equals(other.getAuthorQualified()))
          && ((this.authorReputation == null) ? (other.getAuthorKarma() == null) : this.authorReputation.equals(other.getAuthorKarma()))
          && ((this.createdTime == null) ? (other.getCreatedAt() == null) : this.createdTime.equals(other.getCreatedAt()))
          && ((this.numViews == null) ? (other.getNumViews() == null) : this.numViews.equals(other.getNumViews()))
          && ((this.tweetText == null) ? (other.getText() == null) : this.tweetText.equals(other.getText()))
          && ((this.tweetUserName == null) ? (other.getUserName() == null) : this.tweetUserName.equals(other.getUserName()))
          && ((this.tweetUserVerified == null) ? (other.getUserVerified() == null) : this.tweetUserVerified.equals(other.getUserVerified()))
          && ((this.tweetUserImage == null) ? (other.getUserImage() == null) : this.tweetUserImage.equals(other.getUserImage()))
          && ((this.dataType == null) ? (other.getDataType() == null) : this.dataType.equals(other.getDataType()))
          && ((this.interval == null) ? (other.getTitle() == null) : this.interval.equals(other.getTitle()))
          && ((this.title == null) ? (other.getSubtitle() == null) : this.title.equals(other.getSubtitle()))
          && ((this.youtubeEmbedData == null) ? (other.getEmbedData() == null) : this.youtubeEmbedData.equals(other.getEmbedData()))
          && ((this.realTradeType == null) ? (other.getTradeType() == null) : this.realTradeType.equals(other.getTradeType()));
    }
    // Null and any object that is not a BlockMetaData end here.
    return false;
  }

  /**
   * Folds in every field in the same order as equals: it multiplies the running value by 1000003,
   * then XORs in the field's hash, with null adding 0. int overflow wraps silently. Worked start:
   * h begins at 1 and becomes 1000003 after the first multiply. With url null it stays 1000003,
   * and the next multiply gives 1000006000009, which wraps to -721379959 before
   * imageMediaMetaData's hash is XORed in.
   */
  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The multiply runs before every XOR, so field order matters: swapping two steps changes the
    // result even when all values are the same.
    h ^= (url == null) ? 0 : url.hashCode();
    h *= 1000003;
    h ^= (imageMediaMetaData == null) ? 0 : imageMediaMetaData.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (size == null) ? 0 : size.hashCode();
    h *= 1000003;
    h ^= (thumbData == null) ? 0 : thumbData.hashCode();
    h *= 1000003;
    h ^= (shareData == null) ? 0 : shareData.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= (entity == null) ? 0 : entity.hashCode();
    h *= 1000003;
    h ^= (instrument == null) ? 0 : instrument.hashCode();
    h *= 1000003;
    h ^= (instrumentId == null) ? 0 : instrumentId.hashCode();
    h *= 1000003;
    h ^= (entryPrice == null) ? 0 : entryPrice.hashCode();
    h *= 1000003;
    h ^= (entryPriceLatest == null) ? 0 : entryPriceLatest.hashCode();
    h *= 1000003;
    h ^= (currentPrice == null) ? 0 : currentPrice.hashCode();
    h *= 1000003;
    h ^= (initialPrice == null) ? 0 : initialPrice.hashCode();
    h *= 1000003;
    h ^= (target == null) ? 0 : target.hashCode();
    h *= 1000003;
    h ^= (targetLatest == null) ? 0 : targetLatest.hashCode();
    h *= 1000003;
    h ^= (stopLoss == null) ? 0 : stopLoss.hashCode();
    h *= 1000003;
    h ^= (stopLossLatest == null) ? 0 : stopLossLatest.hashCode();
    h *= 1000003;
    h ^= (exitPrice == null) ? 0 : exitPrice.hashCode();
    h *= 1000003;
    h ^= (timeFrameType == null) ? 0 : timeFrameType.hashCode();
    h *= 1000003;
    h ^= (timeFrame == null) ? 0 : timeFrame.hashCode();
    h *= 1000003;
    h ^= (timeFrameLatest == null) ? 0 : timeFrameLatest.hashCode();
    h *= 1000003;
    h ^= (lotSize == null) ? 0 : lotSize.hashCode();
    h *= 1000003;
    h ^= (investment == null) ? 0 : investment.hashCode();
    h *= 1000003;
    h ^= (originalTradeId == null) ? 0 : originalTradeId.hashCode();
    h *= 1000003;
    h ^= (status == null) ? 0 : status.hashCode();
    h *= 1000003;
    h ^= (action == null) ? 0 : action.hashCode();
    h *= 1000003;
    h ^= (profitLoss == null) ? 0 : profitLoss.hashCode();
    h *= 1000003;
    h ^= (tradeCurrentPrice == null) ? 0 : tradeCurrentPrice.hashCode();
    h *= 1000003;
    h ^= (tradeCurrentPriceTime == null) ? 0 : tradeCurrentPriceTime.hashCode();
    h *= 1000003;
    h ^= (quantity == null) ? 0 : quantity.hashCode();
    h *= 1000003;
    h ^= (postId == null) ? 0 : postId.hashCode();
    h *= 1000003;
    h ^= (returnAmount == null) ? 0 : returnAmount.hashCode();
    h *= 1000003;
    h ^= (authorName == null) ? 0 : authorName.hashCode();
    h *= 1000003;
    h ^= (authorDisplayName == null) ? 0 : authorDisplayName.hashCode();
    h *= 1000003;
    h ^= (authorId == null) ? 0 : authorId.hashCode();
    h *= 1000003;
    h ^= (authorThumbUrl == null) ? 0 : authorThumbUrl.hashCode();
    h *= 1000003;
    h ^= (authorPrivacy == null) ? 0 : authorPrivacy.hashCode();
    h *= 1000003;
    h ^= (authorQualified == null) ? 0 : authorQualified.hashCode();
    h *= 1000003;
    h ^= (authorReputation == null) ? 0 : authorReputation.hashCode();
    h *= 1000003;
    h ^= (createdTime == null) ? 0 : createdTime.hashCode();
    h *= 1000003;
    h ^= (numViews == null) ? 0 : numViews.hashCode();
    h *= 1000003;
    h ^= (tweetText == null) ? 0 : tweetText.hashCode();
    h *= 1000003;
    h ^= (tweetUserName == null) ? 0 : tweetUserName.hashCode();
    h *= 1000003;
    h ^= (tweetUserVerified == null) ? 0 : tweetUserVerified.hashCode();
    h *= 1000003;
    h ^= (tweetUserImage == null) ? 0 : tweetUserImage.hashCode();
    h *= 1000003;
    h ^= (dataType == null) ? 0 : dataType.hashCode();
    h *= 1000003;
    h ^= (interval == null) ? 0 : interval.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (youtubeEmbedData == null) ? 0 : youtubeEmbedData.hashCode();
    h *= 1000003;
    h ^= (realTradeType == null) ? 0 : realTradeType.hashCode();
    return h;
  }

  /**
   * The SerializedName annotation records num_views as the JSON key for this accessor, so the key
   * is set on the accessor rather than on the field.
   */
  @SerializedName("num_views")
  @Override public Integer getNumViews() {
    return numViews;
  }

  @SerializedName("entry_price")
  @Override public Double getEntryPrice() {
    return entryPrice;
  }

  /**
   * entry_price_l pairs with entryPriceLatest; the same _l suffix marks the latest counterpart in
   * tgt_l, sl_l and timeframe_l below.
   */
  @SerializedName("entry_price_l")
  @Override public Double getEntryPriceL() {
    return entryPriceLatest;
  }

  /**
   * The key cmp maps to the currentPrice field.
   */
  @SerializedName("cmp")
  @Override public Double getCmp() {
    return currentPrice;
  }

  @SerializedName("init_price")
  @Override public Double getInitPrice() {
    return initialPrice;
  }

  @SerializedName("tgt")
  @Override public Double getTgt() {
    return target;
  }

  @SerializedName("tgt_l")
  @Override public Double getTgtL() {
    return targetLatest;
  }

  @SerializedName("sl")
  @Override public Double getSl() {
    return stopLoss;
  }

  @SerializedName("sl_l")
  @Override public Double getSlL() {
    return stopLossLatest;
  }

  @SerializedName("exit_price")
  @Override public Double getExitPrice() {
    return exitPrice;
  }

  @SerializedName("timeframe_type")
  @Override public Integer getTimeframeType() {
    return timeFrameType;
  }

  @SerializedName("timeframe")
  @Override public Date getTimeframe() {
    return timeFrame;
  }

  @SerializedName("timeframe_l")
  @Override public Date getTimeframeL() {
    return timeFrameLatest;
  }

  @SerializedName("lot_size")
  @Override public Integer getLotSize() {
    return lotSize;
  }

  @SerializedName("instrument_id")
  @Override public Integer getInstrumentId() {
    return instrumentId;
  }

  /**
   * The key ot_id maps to originalTradeId.
   */
  @SerializedName("ot_id")
  @Override public Integer getOtId() {
    return originalTradeId;
  }

  /**
   * The key is the word return, which Java reserves and so cannot be an identifier; the accessor
   * is therefore getReturn, and it returns profitLoss.
   */
  @SerializedName("return")
  @Override public Double getReturn() {
    return profitLoss;
  }

  @SerializedName("return_amt")
  @Override public Double getReturnAmt() {
    return returnAmount;
  }

  @SerializedName("post_id")
  @Override public Integer getPostId() {
    return postId;
  }

  @SerializedName("author_display_name")
  @Override public String getAuthorDisplayName() {
    return authorDisplayName;
  }

  /**
   * The key author_username returns the authorName field, while author_display_name above returns
   * authorDisplayName.
   */
  @SerializedName("author_username")
  @Override public String getAuthorUsername() {
    return authorName;
  }

  @SerializedName("author_id")
  @Override public Integer getAuthorId() {
    return authorId;
  }

  @SerializedName("author_thumb_url")
  @Override public String getAuthorThumbUrl() {
    return authorThumbUrl;
  }

  /**
   * The key author_pvt maps to authorPrivacy.
   */
  @SerializedName("author_pvt")
  @Override public Integer getAuthorPvt() {
    return authorPrivacy;
  }

  @SerializedName("author_qualified")
  @Override public Integer getAuthorQualified() {
    return authorQualified;
  }

  /**
   * The key author_karma maps to authorReputation.
   */
  @SerializedName("author_karma")
  @Override public Integer getAuthorKarma() {
    return authorReputation;
  }

  @SerializedName("created_at")
  @Override public Date getCreatedAt() {
    return createdTime;
  }

  /**
   * The keys text, user_name, user_verified and user_image read the fields whose names start with
   * tweet.
   */
  @SerializedName("text")
  @Override public String getText() {
    return tweetText;
  }

  @SerializedName("user_name")
  @Override public String getUserName() {
    return tweetUserName;
  }

  @SerializedName("user_verified")
  @Override public Boolean getUserVerified() {
    return tweetUserVerified;
  }

  @SerializedName("user_image")
  @Override public String getUserImage() {
    return tweetUserImage;
  }

  /**
   * Returns the stored list reference itself, so callers share it with this object.
   */
  @SerializedName("images")
  @Override public List<ImageMediaMetaData> getImages() {
    return imageMediaMetaData;
  }

  @SerializedName("data_type")
  @Override public Integer getDataType() {
    return dataType;
  }

  @SerializedName("thumb")
  @Override public ThumbData getThumb() {
    return thumbData;
  }

  @SerializedName("share")
  @Override public ShareData getShare() {
    return shareData;
  }

  @SerializedName("embed_data")
  @Override public YoutubeEmbedData getEmbedData() {
    return youtubeEmbedData;
  }

  /**
   * This accessor and the others down to getSubtitle carry no SerializedName annotation, unlike
   * those above and getTradeType below.
   */
  @Override public String getDetails() {
    return url;
  }

  @Override public String getCategory() {
    return name;
  }

  @Override public String getLabel() {
    return size;
  }

  @Override public Integer getStrategyId() {
    return id;
  }

  @Override public Integer getSide() {
    return type;
  }

  @Override public Integer getCount() {
    return entity;
  }

  @Override public String getSymbol() {
    return instrument;
  }

  /**
   * Returns action, not the id field; getStrategyId returns id.
   */
  @Override public Integer getId() {
    return action;
  }

  @Override public Double getAmount() {
    return investment;
  }

  /**
   * Returns the Long quantity field.
   */
  @Override public Long getTimestamp() {
    return quantity;
  }

  @Override public Integer getRank() {
    return status;
  }

  @Override public Double getTradeCurrentPrice() {
    return tradeCurrentPrice;
  }

  /**
   * Returns tradeCurrentPriceTime.
   */
  @Override public Long getDuration() {
    return tradeCurrentPriceTime;
  }

  /**
   * getTitle returns interval, and getSubtitle returns title.
   */
  @Override public String getTitle() {
    return interval;
  }

  @Override public String getSubtitle() {
    return title;
  }

  @Override @SerializedName("trade_type") public Integer getTradeType() {
    return realTradeType;
  }

  /**
   * Labels each value with its field name, not its accessor name, so the label quantity shows the
   * value that getTimestamp returns. Nulls print as null, and the list and nested objects use
   * their own toString. The whole string is rebuilt by concatenation on every call.
   */
  @Override public String toString() {
    return "BlockMetaData{"
        + "url=" + url + ", "
        + "imageMediaMetaData=" + imageMediaMetaData + ", "
        + "name=" + name + ", "
        + "size=" + size + ", "
        + "thumbData=" + thumbData + ", "
        + "shareData=" + shareData + ", "
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "entity=" + entity + ", "
        + "instrument=" + instrument + ", "
        + "instrumentId=" + instrumentId + ", "
        + "entryPrice=" + entryPrice + ", "
        + "entryPriceLatest=" + entryPriceLatest + ", "
        + "currentPrice=" + currentPrice + ", "
        + "initialPrice=" + initialPrice + ", "
        + "target=" + target + ", "
        + "targetLatest=" + targetLatest + ", "
        + "stopLoss=" + stopLoss + ", "
        + "stopLossLatest=" + stopLossLatest + ", "
        + "exitPrice=" + exitPrice + ", "
        + "timeFrameType=" + timeFrameType + ", "
        + "timeFrame=" + timeFrame + ", "
        + "timeFrameLatest=" + timeFrameLatest + ", "
        + "lotSize=" + lotSize + ", "
        + "investment=" + investment + ", "
        + "originalTradeId=" + originalTradeId + ", "
        + "status=" + status + ", "
        + "action=" + action + ", "
        + "profitLoss=" + profitLoss + ", "
        + "tradeCurrentPrice=" + tradeCurrentPrice + ", "
        + "tradeCurrentPriceTime=" + tradeCurrentPriceTime + ", "
        + "quantity=" + quantity + ", "
        + "postId=" + postId + ", "
        + "returnAmount=" + returnAmount + ", "
        + "authorName=" + authorName + ", "
        + "authorDisplayName=" + authorDisplayName + ", "
        + "authorId=" + authorId + ", "
        + "authorThumbUrl=" + authorThumbUrl + ", "
        + "authorPrivacy=" + authorPrivacy + ", "
        + "authorQualified=" + authorQualified + ", "
        + "authorReputation=" + authorReputation + ", "
        + "createdTime=" + createdTime + ", "
        + "numViews=" + numViews + ", "
        + "tweetText=" + tweetText + ", "
        + "tweetUserName=" + tweetUserName + ", "
        + "tweetUserVerified=" + tweetUserVerified + ", "
        + "tweetUserImage=" + tweetUserImage + ", "
        + "dataType=" + dataType + ", "
        + "interval=" + interval + ", "
        + "title=" + title + ", "
        + "youtubeEmbedData=" + youtubeEmbedData + ", "
        + "realTradeType=" + realTradeType
        + "}";
  }

}
