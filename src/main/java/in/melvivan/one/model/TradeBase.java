/*
 * Stores one Post record of 42 values in final fields, set once by the constructor and returned as
 * stored by the overriding getters. Several getters carry names other than their field's, so the
 * pairing between each field and its getter, not the names, decides what a caller reads and what
 * equals compares. equals accepts any Post and checks each field against the matching getter of
 * the other object, and hashCode folds the same fields in the same order. toString lists the field
 * names and values under a Post prefix.
 */
package in.melvivan.one.model;

import java.util.Date;

/** Value holder for Post: one final field per property, in the constructor order of AutoValue_Trade. */
abstract class TradeBase extends Post {

  /**
   * Every field is a boxed type or object reference, so each may hold null; the constructor
   * rejects no null, and equals, hashCode and toString handle null field by field.
   */
  private final Integer id;
  private final Integer type;
  private final Integer entity;
  private final String instrument;
  private final Integer instrumentId;
  private final Double entryPrice;
  private final Double entryPriceL;
  private final Double cmp;
  private final Double initPrice;
  private final Double tgt;
  private final Double tgtL;
  private final Double sl;
  private final Double slL;
  private final Double exitPrice;
  private final Integer timeframeType;
  /**
   * The Date fields are compared through Date.equals, which matches on the millisecond value, and
   * hashed through Date.hashCode.
   */
  private final Date timeframe;
  private final Date timeframeL;
  private final Integer lotSize;
  private final Double investment;
  private final Integer otId;
  private final Integer status;
  private final Integer action;
  private final Double returnPercent;
  private final Double tradeCurrentPrice;
  /**
   * tradeCurrentPriceTime and quantity are the two Long fields; Long.hashCode folds their high and
   * low 32 bits into one int.
   */
  private final Long tradeCurrentPriceTime;
  private final Long quantity;
  private final Integer postId;
  private final Double returnAmt;
  private final String authorUsername;
  private final String authorDisplayName;
  private final Integer authorId;
  private final String authorThumbUrl;
  private final Integer authorPvt;
  private final Integer authorQualified;
  private final Integer authorKarma;
  private final Date createdAt;
  private final Integer numViews;
  private final Integer followStatus;
  /**
   * The nested quote takes part in equality and hashing through StockQuote's own equals and
   * hashCode, so those two must agree with each other for this record's contract to hold.
   */
  private final StockQuote quote;
  private final Boolean showFollow;
  private final Integer todayNumRemainingFreeTrades;
  private final Double charges;

  /**
   * Stores the 42 values in the like-named fields as given, with no null check or copy. Many
   * neighbouring parameters share a type, for example entryPrice, entryPriceL, cmp and initPrice
   * are all Double, so a call that swaps two of them still compiles and yields a different record;
   * callers must follow this signature's order exactly.
   */
  TradeBase(Integer id, Integer type, Integer entity, String instrument, Integer instrumentId, Double entryPrice, Double entryPriceL, Double cmp, Double initPrice, Double tgt, Double tgtL, Double sl, Double slL, Double exitPrice, Integer timeframeType, Date timeframe, Date timeframeL, Integer lotSize, Double investment, Integer otId, Integer status, Integer action, Double returnPercent, Double tradeCurrentPrice, Long tradeCurrentPriceTime, Long quantity, Integer postId, Double returnAmt, String authorUsername, String authorDisplayName, Integer authorId, String authorThumbUrl, Integer authorPvt, Integer authorQualified, Integer authorKarma, Date createdAt, Integer numViews, Integer followStatus, StockQuote quote, Boolean showFollow, Integer todayNumRemainingFreeTrades, Double charges) {
    this.id = id;
    this.type = type;
    this.entity = entity;
    this.instrument = instrument;
    this.instrumentId = instrumentId;
    this.entryPrice = entryPrice;
    this.entryPriceL = entryPriceL;
    this.cmp = cmp;
    this.initPrice = initPrice;
    this.tgt = tgt;
    this.tgtL = tgtL;
    this.sl = sl;
    this.slL = slL;
    this.exitPrice = exitPrice;
    this.timeframeType = timeframeType;
    this.timeframe = timeframe;
    this.timeframeL = timeframeL;
    this.lotSize = lotSize;
    this.investment = investment;
    this.otId = otId;
    this.status = status;
    this.action = action;
    this.returnPercent = returnPercent;
    this.tradeCurrentPrice = tradeCurrentPrice;
    this.tradeCurrentPriceTime = tradeCurrentPriceTime;
    this.quantity = quantity;
    this.postId = postId;
    this.returnAmt = returnAmt;
    this.authorUsername = authorUsername;
    this.authorDisplayName = authorDisplayName;
    this.authorId = authorId;
    this.authorThumbUrl = authorThumbUrl;
    this.authorPvt = authorPvt;
    this.authorQualified = authorQualified;
    this.authorKarma = authorKarma;
    this.createdAt = createdAt;
    this.numViews = numViews;
    this.followStatus = followStatus;
    this.quote = quote;
    this.showFollow = showFollow;
    this.todayNumRemainingFreeTrades = todayNumRemainingFreeTrades;
    this.charges = charges;
  }

  /**
   * Getters return fields directly, but several names differ from their field: getDirection
   * returns id, getTradeId returns type and getQuantity returns entity. When tracing a value, go
   * by the field each getter returns, since equals pairs fields with getters the same way.
   */
  @Override
  public Integer getDirection() {
    return id;
  }

  @Override
  public Integer getTradeId() {
    return type;
  }

  @Override
  public Integer getQuantity() {
    return entity;
  }

  @Override
  public String getSymbol() {
    return instrument;
  }

  @Override
  public Integer getInstrumentId() {
    return instrumentId;
  }

  @Override
  public Double getEntryPrice() {
    return entryPrice;
  }

  @Override
  public Double getEntryPriceL() {
    return entryPriceL;
  }

  @Override
  public Double getCmp() {
    return cmp;
  }

  @Override
  public Double getInitPrice() {
    return initPrice;
  }

  @Override
  public Double getTgt() {
    return tgt;
  }

  /**
   * The L-suffixed fields tgtL, slL and timeframeL are read through getTgtLimit, getSlLimit and
   * getTimeframeLimit.
   */
  @Override
  public Double getTgtLimit() {
    return tgtL;
  }

  @Override
  public Double getSl() {
    return sl;
  }

  @Override
  public Double getSlLimit() {
    return slL;
  }

  @Override
  public Double getExitPrice() {
    return exitPrice;
  }

  @Override
  public Integer getTimeframeType() {
    return timeframeType;
  }

  @Override
  public Date getTimeframe() {
    return timeframe;
  }

  @Override
  public Date getTimeframeLimit() {
    return timeframeL;
  }

  @Override
  public Integer getLotSize() {
    return lotSize;
  }

  /**
   * getRiskAmount returns the investment field, and equals compares investment with the other
   * Post's getRiskAmount.
   */
  @Override
  public Double getRiskAmount() {
    return investment;
  }

  @Override
  public Integer getOtId() {
    return otId;
  }

  /**
   * getPriority returns the status field and getId returns the action field, not id; within this
   * class id is read only through getDirection.
   */
  @Override
  public Integer getPriority() {
    return status;
  }

  @Override
  public Integer getId() {
    return action;
  }

  @Override
  public Double getReturnPercent() {
    return returnPercent;
  }

  /**
   * getRawReturn returns tradeCurrentPrice, and getRefreshTime returns tradeCurrentPriceTime, a
   * Long.
   */
  @Override
  public Double getRawReturn() {
    return tradeCurrentPrice;
  }

  @Override
  public Long getRefreshTime() {
    return tradeCurrentPriceTime;
  }

  /**
   * getTimestamp returns the quantity field, a Long, while getQuantity returns the Integer entity
   * field.
   */
  @Override
  public Long getTimestamp() {
    return quantity;
  }

  @Override
  public Integer getPostId() {
    return postId;
  }

  @Override
  public Double getReturnAmount() {
    return returnAmt;
  }

  @Override
  public String getAuthorUsername() {
    return authorUsername;
  }

  @Override
  public String getAuthorDisplayName() {
    return authorDisplayName;
  }

  @Override
  public Integer getAuthorId() {
    return authorId;
  }

  @Override
  public String getAuthorThumbUrl() {
    return authorThumbUrl;
  }

  @Override
  public Integer getAuthorPvt() {
    return authorPvt;
  }

  @Override
  public Integer getAuthorQualified() {
    return authorQualified;
  }

  @Override
  public Integer getAuthorKarma() {
    return authorKarma;
  }

  @Override
  public Date getCreatedAt() {
    return createdAt;
  }

  @Override
  public Integer getNumViews() {
    return numViews;
  }

  /**
   * getSide returns followStatus and getActive returns showFollow; equals pairs them the same way.
   */
  @Override
  public Integer getSide() {
    return followStatus;
  }

  @Override
  public StockQuote getQuote() {
    return quote;
  }

  @Override
  public Boolean getActive() {
    return showFollow;
  }

  @Override
  public Integer getTodayRemainingFreeTrades() {
    return todayNumRemainingFreeTrades;
  }

  @Override
  public Double getCharges() {
    return charges;
  }

  /**
   * Builds the text from field names, not getter names, under a Post prefix; concatenation prints
   * a null field as null, a Date through Date.toString in the default time zone, and the quote
   * through StockQuote.toString. Example: a record with id 5 and all else null starts Post{id=5,
   * type=null.
   */
  @Override
  public String toString() {
    return "Post{"
        + "id=" + id
        + ", type=" + type
        + ", entity=" + entity
        + ", instrument=" + instrument
        + ", instrumentId=" + instrumentId
        + ", entryPrice=" + entryPrice
        + ", entryPriceL=" + entryPriceL
        + ", cmp=" + cmp
        + ", initPrice=" + initPrice
        + ", tgt=" + tgt
        + ", tgtL=" + tgtL
        + ", sl=" + sl
        + ", slL=" + slL
        + ", exitPrice=" + exitPrice
        + ", timeframeType=" + timeframeType
        + ", timeframe=" + timeframe
        + ", timeframeL=" + timeframeL
        + ", lotSize=" + lotSize
        + ", investment=" + investment
        + ", otId=" + otId
        + ", status=" + status
        + ", action=" + action
        + ", returnPercent=" + returnPercent
        + ", tradeCurrentPrice=" + tradeCurrentPrice
        + ", tradeCurrentPriceTime=" + tradeCurrentPriceTime
        + ", quantity=" + quantity
        + ", postId=" + postId
        + ", returnAmt=" + returnAmt
        + ", authorUsername=" + authorUsername
        + ", authorDisplayName=" + authorDisplayName
        + ", authorId=" + authorId
        + ", authorThumbUrl=" + authorThumbUrl
        + ", authorPvt=" + authorPvt
        + ", authorQualified=" + authorQualified
        + ", authorKarma=" + authorKarma
        + ", createdAt=" + createdAt
        + ", numViews=" + numViews
        + ", followStatus=" + followStatus
        + ", quote=" + quote
        + ", showFollow=" + showFollow
        + ", todayNumRemainingFreeTrades=" + todayNumRemainingFreeTrades
        + ", charges=" + charges
        + "}";
  }

  /**
   * Accepts any Post implementation, not only TradeBase, so a record from another Post class whose
   * getters return equal values counts as equal.
   */
  @Override
  public boolean equals(Object o) {
    // The same reference skips all 42 comparisons.
    if (o == this) {
      return true;
    }
    // Anything that is not a Post, including null, fails instanceof and falls through to false.
    if (o instanceof Post) {
      Post that = (Post) o;
      // Each term is null-safe: a null field matches only a null getter result, otherwise the
      // field's equals decides. Double.equals treats NaN as equal to NaN and 0.0 as unequal to
      // -0.0. The && chain stops at the first mismatch, so the other object's later getters are
      // not called then.
      return (this.id == null ? that.getDirection() == null : this.id.equals(that.getDirection()))
          && (this.type == null ? that.getTradeId() == null : this.type.equals(that.getTradeId()))
          && (this.entity == null ? that.getQuantity() == null : this.entity.equals(that.getQuantity()))
          && (this.instrument == null ? that.getSymbol() == null : this.instrument.equals(that.getSymbol()))
          && (this.instrumentId == null ? that.getInstrumentId() == null : this.instrumentId.equals(that.getInstrumentId()))
          && (this.entryPrice == null ? that.getEntryPrice() == null : this.entryPrice.equals(that.getEntryPrice()))
          && (this.entryPriceL == null ? that.getEntryPriceL() == null : this.entryPriceL.equals(that.getEntryPriceL()))
          && (this.cmp == null ? that.getCmp() == null : this.cmp.equals(that.getCmp()))
          && (this.initPrice == null ? that.getInitPrice() == null : this.initPrice.equals(that.getInitPrice()))
          && (this.tgt == null ? that.getTgt() == null : this.tgt.equals(that.getTgt()))
          && (this.tgtL == null ? that.getTgtLimit() == null : this.tgtL.equals(that.getTgtLimit()))
          && (this.sl == null ? that.getSl() == null : this.sl.equals(that.getSl()))
          && (this.slL == null ? that.getSlLimit() == null : this.slL.equals(that.getSlLimit()))
          && (this.exitPrice == null ? that.getExitPrice() == null : this.exitPrice.equals(that.getExitPrice()))
          && (this.timeframeType == null ? that.getTimeframeType() == null : this.timeframeType.equals(that.getTimeframeType()))
          && (this.timeframe == null ? that.getTimeframe() == null : this.timeframe.equals(that.getTimeframe()))
          && (this.timeframeL == null ? that.getTimeframeLimit() == null : this.timeframeL.equals(that.getTimeframeLimit()))
          && (this.lotSize == null ? that.getLotSize() == null : this.lotSize.equals(that.getLotSize()))
          && (this.investment == null ? that.getRiskAmount() == null : this.investment.equals(that.getRiskAmount()))
          && (this.otId == null ? that.getOtId() == null : this.otId.equals(that.getOtId()))
          && (this.status == null ? that.getPriority() == null : this.status.equals(that.getPriority()))
          && (this.action == null ? that.getId() == null : this.action.equals(that.getId()))
          && (this.returnPercent == null ? that.getReturnPercent() == null : this.returnPercent.equals(that.getReturnPercent()))
          && (this.tradeCurrentPrice == null ? that.getRawReturn() == null : this.tradeCurrentPrice.equals(that.getRawReturn()))
          && (this.tradeCurrentPriceTime == null ? that.getRefreshTime() == null : this.tradeCurrentPriceTime.equals(that.getRefreshTime()))
          && (this.quantity == null ? that.getTimestamp() == null : this.quantity.equals(that.getTimestamp()))
          && (this.postId == null ? that.getPostId() == null : this.postId.equals(that.getPostId()))
          && (this.returnAmt == null ? that.getReturnAmount() == null : this.returnAmt.equals(that.getReturnAmount()))
          && (this.authorUsername == null ? that.getAuthorUsername() == null : this.authorUsername.equals(that.getAuthorUsername()))
          && (this.authorDisplayName == null ? that.getAuthorDisplayName() == null : this.authorDisplayName.equals(that.getAuthorDisplayName()))
          && (this.authorId == null ? that.getAuthorId() == null : this.authorId.equals(that.getAuthorId()))
          && (this.authorThumbUrl == null ? that.getAuthorThumbUrl() == null : this.authorThumbUrl.equals(that.getAuthorThumbUrl()))
          && (this.authorPvt == null ? that.getAuthorPvt() == null : this.authorPvt.equals(that.getAuthorPvt()))
          && (this.authorQualified == null ? that.getAuthorQualified() == null : this.authorQualified.equals(that.getAuthorQualified()))
          && (this.authorKarma == null ? that.getAuthorKarma() == null : this.authorKarma.equals(that.getAuthorKarma()))
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
          && (this.numViews == null ? that.getNumViews() == null : this.numViews.equals(that.getNumViews()))
          && (this.followStatus == null ? that.getSide() == null : this.followStatus.equals(that.getSide()))
          && (this.quote == null ? that.getQuote() == null : this.quote.equals(that.getQuote()))
          && (this.showFollow == null ? that.getActive() == null : this.showFollow.equals(that.getActive()))
          && (this.todayNumRemainingFreeTrades == null ? that.getTodayRemainingFreeTrades() == null : this.todayNumRemainingFreeTrades.equals(that.getTodayRemainingFreeTrades()))
          && (this.charges == null ? that.getCharges() == null : this.charges.equals(that.getCharges()));
    }
    return false;
  }

  /**
   * Mixes all 42 fields in the same order as equals so that equal records hash alike: before each
   * field the running value is multiplied by 1000003, then the field's hash is XORed in. int
   * multiplication wraps on overflow, which Java defines, so any field values give a defined
   * result.
   */
  @Override
  public int hashCode() {
    // Example: with id 5, Integer.hashCode gives 5, so h$ goes from 1 to 1000003 after the
    // multiply, then to 1000003 XOR 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    // A null field adds 0, the same as a field whose hash is 0 such as Integer 0; such hashes
    // collide, but equals still tells the records apart.
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (entity == null) ? 0 : entity.hashCode();
    h$ *= 1000003;
    h$ ^= (instrument == null) ? 0 : instrument.hashCode();
    h$ *= 1000003;
    h$ ^= (instrumentId == null) ? 0 : instrumentId.hashCode();
    h$ *= 1000003;
    // Double.hashCode folds the bits of the value, so NaN always hashes alike and 0.0 and -0.0
    // hash differently, agreeing with Double.equals above.
    h$ ^= (entryPrice == null) ? 0 : entryPrice.hashCode();
    h$ *= 1000003;
    h$ ^= (entryPriceL == null) ? 0 : entryPriceL.hashCode();
    h$ *= 1000003;
    h$ ^= (cmp == null) ? 0 : cmp.hashCode();
    h$ *= 1000003;
    h$ ^= (initPrice == null) ? 0 : initPrice.hashCode();
    h$ *= 1000003;
    h$ ^= (tgt == null) ? 0 : tgt.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtL == null) ? 0 : tgtL.hashCode();
    h$ *= 1000003;
    h$ ^= (sl == null) ? 0 : sl.hashCode();
    h$ *= 1000003;
    h$ ^= (slL == null) ? 0 : slL.hashCode();
    h$ *= 1000003;
    h$ ^= (exitPrice == null) ? 0 : exitPrice.hashCode();
    h$ *= 1000003;
    h$ ^= (timeframeType == null) ? 0 : timeframeType.hashCode();
    h$ *= 1000003;
    // Date.hashCode depends only on the millisecond value, matching Date.equals.
    h$ ^= (timeframe == null) ? 0 : timeframe.hashCode();
    h$ *= 1000003;
    h$ ^= (timeframeL == null) ? 0 : timeframeL.hashCode();
    h$ *= 1000003;
    h$ ^= (lotSize == null) ? 0 : lotSize.hashCode();
    h$ *= 1000003;
    h$ ^= (investment == null) ? 0 : investment.hashCode();
    h$ *= 1000003;
    h$ ^= (otId == null) ? 0 : otId.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (action == null) ? 0 : action.hashCode();
    h$ *= 1000003;
    h$ ^= (returnPercent == null) ? 0 : returnPercent.hashCode();
    h$ *= 1000003;
    h$ ^= (tradeCurrentPrice == null) ? 0 : tradeCurrentPrice.hashCode();
    h$ *= 1000003;
    h$ ^= (tradeCurrentPriceTime == null) ? 0 : tradeCurrentPriceTime.hashCode();
    h$ *= 1000003;
    h$ ^= (quantity == null) ? 0 : quantity.hashCode();
    h$ *= 1000003;
    h$ ^= (postId == null) ? 0 : postId.hashCode();
    h$ *= 1000003;
    h$ ^= (returnAmt == null) ? 0 : returnAmt.hashCode();
    h$ *= 1000003;
    h$ ^= (authorUsername == null) ? 0 : authorUsername.hashCode();
    h$ *= 1000003;
    h$ ^= (authorDisplayName == null) ? 0 : authorDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= (authorId == null) ? 0 : authorId.hashCode();
    h$ *= 1000003;
    h$ ^= (authorThumbUrl == null) ? 0 : authorThumbUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (authorPvt == null) ? 0 : authorPvt.hashCode();
    h$ *= 1000003;
    h$ ^= (authorQualified == null) ? 0 : authorQualified.hashCode();
    h$ *= 1000003;
    h$ ^= (authorKarma == null) ? 0 : authorKarma.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (numViews == null) ? 0 : numViews.hashCode();
    h$ *= 1000003;
    h$ ^= (followStatus == null) ? 0 : followStatus.hashCode();
    h$ *= 1000003;
    // The quote contributes StockQuote.hashCode, so changing StockQuote's equals without its
    // hashCode can break the agreement between equals and hashCode here.
    h$ ^= (quote == null) ? 0 : quote.hashCode();
    h$ *= 1000003;
    // Boolean.hashCode gives 1231 for true and 1237 for false.
    h$ ^= (showFollow == null) ? 0 : showFollow.hashCode();
    h$ *= 1000003;
    h$ ^= (todayNumRemainingFreeTrades == null) ? 0 : todayNumRemainingFreeTrades.hashCode();
    h$ *= 1000003;
    h$ ^= (charges == null) ? 0 : charges.hashCode();
    // The result depends on field order: swapping two steps changes the hashes, though equality
    // stays the same.
    return h$;
  }
}
