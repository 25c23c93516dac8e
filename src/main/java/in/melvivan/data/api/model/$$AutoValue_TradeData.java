/*
 * Holds one trade record as 42 final references and gives it value semantics. A subclass passes
 * every value through the package-private constructor in a fixed positional order. Each getter
 * returns one stored field unchanged, and several read a field whose name differs from the
 * getter's. equals compares each field with the matching getter of any other TradeData, and
 * hashCode folds the same fields in the same order. toString prints them under the field names.
 * All three must change together whenever a field is added, removed or reordered.
 */
package in.melvivan.data.api.model;

import java.util.Date;

/**
 * Abstract, with a package-private constructor, so instances come only from a subclass in this
 * package. No getter computes anything; each returns exactly what the constructor stored.
 */
abstract class $$AutoValue_TradeData extends TradeData {

    /**
     * Read through getTradeId. Any field here may be null, because the constructor checks none of
     * them.
     */
    private final Integer id;

    /**
     * Read through getLegacyId.
     */
    private final Integer type;

    /**
     * Read through getGroupId.
     */
    private final Integer entity;

    /**
     * Read through getSymbol, which carries no Gson key, unlike getInstrumentId for the next
     * field.
     */
    private final String instrument;

    private final Integer instrumentId;

    private final Double entryPrice;

    /**
     * Read through getEntryPriceLimit under the key entry_price_l. Other Latest fields pair with a
     * Limit getter the same way: targetLatest with getTargetLimit (tgt_l), stopLossLatest with
     * getStopLossLimit (sl_l) and timeFrameLatest with getTimeframeLimit (timeframe_l).
     */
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
     * java.util.Date is mutable, and the constructor keeps the reference it receives. If that Date
     * changes later, this object's equals and hashCode results change too, so a passed Date must
     * not be modified afterwards; the same holds for timeFrameLatest and createdTime.
     */
    private final Date timeFrame;

    private final Date timeFrameLatest;

    private final Integer lotSize;

    /**
     * Read through getAmount.
     */
    private final Double investment;

    /**
     * Read through getOtId, keyed ot_id.
     */
    private final Integer originalTradeId;

    /**
     * Read through getSequence, not getStatus; getStatus returns the action field below.
     */
    private final Integer status;

    private final Integer action;

    /**
     * Read through getReturnValue under the key return, which is separate from returnAmount, keyed
     * return_amt.
     */
    private final Double profitLoss;

    /**
     * Read through getRate, while the following tradeCurrentPriceTime is read through
     * getTradeTime.
     */
    private final Double tradeCurrentPrice;

    private final Long tradeCurrentPriceTime;

    /**
     * A Long read through getTimeMillis, not through getQuantity.
     */
    private final Long quantity;

    private final Integer postId;

    private final Double returnAmount;

    /**
     * Read through getAuthorUsername, keyed author_username.
     */
    private final String authorName;

    private final String authorDisplayName;

    private final Integer authorId;

    private final String authorThumbUrl;

    /**
     * Read through getAuthorPrivate, keyed author_pvt.
     */
    private final Integer authorPrivacy;

    private final Integer authorQualified;

    /**
     * Read through getAuthorKarma, keyed author_karma.
     */
    private final Integer authorReputation;

    private final Date createdTime;

    private final Integer numViews;

    private final StockQuoteData quote;

    private final Integer followStatus;

    /**
     * A nullable Boolean read through isClosed. In equals, a null here matches only a null from
     * the other side, and TRUE or FALSE must match exactly.
     */
    private final Boolean isShowFollow;

    /**
     * Read through getTodayRemainingFreeTrades, keyed today_remaining_free_trades.
     */
    private final Integer remainingFreeTrades;

    private final Double charges;

    /**
     * Takes all 42 values positionally, in field declaration order, and stores each as given with
     * no null or range check. Many neighbouring parameters share a type; for example, the nine
     * Double prices run from entryPrice to exitPrice. Swapping two of them still compiles and
     * silently puts values in the wrong fields, so callers must follow this order exactly.
     */
    $$AutoValue_TradeData(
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
            StockQuoteData quote,
            Integer followStatus,
            Boolean isShowFollow,
            Integer remainingFreeTrades,
            Double charges) {
        // Plain reference assignment: the Date, StockQuoteData and boxed values stay the very
        // objects the caller passed.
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
        this.quote = quote;
        this.followStatus = followStatus;
        this.isShowFollow = isShowFollow;
        this.remainingFreeTrades = remainingFreeTrades;
        this.charges = charges;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal without reading 42 getters.
        if (o == this) {
            return true;
        }
        // Accepts any TradeData, not only this class, and reads the other side only through its
        // getters. null fails here, because instanceof is false for null.
        if (o instanceof TradeData) {
            TradeData that = (TradeData) o;
            // Each term is null-safe: two nulls match, a null and a value do not, and otherwise
            // the boxed equals decides. Double.equals compares bit patterns, so NaN matches NaN
            // while 0.0 and -0.0 differ. Date.equals compares millisecond times. Every field is
            // paired with the getter that returns it, for example status with getSequence and
            // action with getStatus, so two instances of this class compare symmetrically. The &&
            // chain stops at the first mismatch.
            return (this.id == null ? that.getTradeId() == null : this.id.equals(that.getTradeId()))
                    && (this.type == null ? that.getLegacyId() == null : this.type.equals(that.getLegacyId()))
                    && (this.entity == null ? that.getGroupId() == null : this.entity.equals(that.getGroupId()))
                    && (this.instrument == null ? that.getSymbol() == null : this.instrument.equals(that.getSymbol()))
                    && (this.instrumentId == null ? that.getInstrumentId() == null : this.instrumentId.equals(that.getInstrumentId()))
                    && (this.entryPrice == null ? that.getEntryPrice() == null : this.entryPrice.equals(that.getEntryPrice()))
                    && (this.entryPriceLatest == null ? that.getEntryPriceLimit() == null : this.entryPriceLatest.equals(that.getEntryPriceLimit()))
                    && (this.currentPrice == null ? that.getCurrentPrice() == null : this.currentPrice.equals(that.getCurrentPrice()))
                    && (this.initialPrice == null ? that.getInitPrice() == null : this.initialPrice.equals(that.getInitPrice()))
                    && (this.target == null ? that.getTarget() == null : this.target.equals(that.getTarget()))
                    && (this.targetLatest == null ? that.getTargetLimit() == null : this.targetLatest.equals(that.getTargetLimit()))
                    && (this.stopLoss == null ? that.getStopLoss() == null : this.stopLoss.equals(that.getStopLoss()))
                    && (this.stopLossLatest == null ? that.getStopLossLimit() == null : this.stopLossLatest.equals(that.getStopLossLimit()))
                    && (this.exitPrice == null ? that.getExitPrice() == null : this.exitPrice.equals(that.getExitPrice()))
                    && (this.timeFrameType == null ? that.getTimeframeType() == null : this.timeFrameType.equals(that.getTimeframeType()))
                    && (this.timeFrame == null ? that.getTimeframe() == null : this.timeFrame.equals(that.getTimeframe()))
                    && (this.timeFrameLatest == null ? that.getTimeframeLimit() == null : this.timeFrameLatest.equals(that.getTimeframeLimit()))
                    && (this.lotSize == null ? that.getLotSize() == null : this.lotSize.equals(that.getLotSize()))
                    && (this.investment == null ? that.getAmount() == null : this.investment.equals(that.getAmount()))
                    && (this.originalTradeId == null ? that.getOtId() == null : this.originalTradeId.equals(that.getOtId()))
                    && (this.status == null ? that.getSequence() == null : this.status.equals(that.getSequence()))
                    && (this.action == null ? that.getStatus() == null : this.action.equals(that.getStatus()))
                    && (this.profitLoss == null ? that.getReturnValue() == null : this.profitLoss.equals(that.getReturnValue()))
                    && (this.tradeCurrentPrice == null ? that.getRate() == null : this.tradeCurrentPrice.equals(that.getRate()))
                    && (this.tradeCurrentPriceTime == null ? that.getTradeTime() == null : this.tradeCurrentPriceTime.equals(that.getTradeTime()))
                    && (this.quantity == null ? that.getTimeMillis() == null : this.quantity.equals(that.getTimeMillis()))
                    && (this.postId == null ? that.getPostId() == null : this.postId.equals(that.getPostId()))
                    && (this.returnAmount == null ? that.getReturnAmount() == null : this.returnAmount.equals(that.getReturnAmount()))
                    && (this.authorName == null ? that.getAuthorUsername() == null : this.authorName.equals(that.getAuthorUsername()))
                    && (this.authorDisplayName == null ? that.getAuthorDisplayName() == null : this.authorDisplayName.equals(that.getAuthorDisplayName()))
                    && (this.authorId == null ? that.getAuthorId() == null : this.authorId.equals(that.getAuthorId()))
                    && (this.authorThumbUrl == null ? that.getAuthorThumbUrl() == null : this.authorThumbUrl.equals(that.getAuthorThumbUrl()))
                    && (this.authorPrivacy == null ? that.getAuthorPrivate() == null : this.authorPrivacy.equals(that.getAuthorPrivate()))
                    && (this.authorQualified == null ? that.getAuthorQualified() == null : this.authorQualified.equals(that.getAuthorQualified()))
                    && (this.authorReputation == null ? that.getAuthorKarma() == null : this.authorReputation.equals(that.getAuthorKarma()))
                    && (this.createdTime == null ? that.getCreatedAt() == null : this.createdTime.equals(that.getCreatedAt()))
                    && (this.numViews == null ? that.getNumViews() == null : this.numViews.equals(that.getNumViews()))
                    && (this.quote == null ? that.getQuote() == null : this.quote.equals(that.getQuote()))
                    && (this.followStatus == null ? that.getQuantity() == null : this.followStatus.equals(that.getQuantity()))
                    && (this.isShowFollow == null ? that.isClosed() == null : this.isShowFollow.equals(that.isClosed()))
                    && (this.remainingFreeTrades == null ? that.getTodayRemainingFreeTrades() == null : this.remainingFreeTrades.equals(that.getTodayRemainingFreeTrades()))
                    && (this.charges == null ? that.getCharges() == null : this.charges.equals(that.getCharges()));
        }
        // Reached for null and for any object that is not a TradeData.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1. For each field in declaration order, it multiplies by 1000003 and then XORs
        // in that field's hash, with null adding 0. Example: with id = 5, the first step gives 1 *
        // 1000003 = 1000003, then 1000003 ^ 5 = 1000006. int overflow wraps without error. Every
        // field that equals compares is folded in, so equal objects get equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        // A null field and a field whose hash is 0, such as Integer 0, add the same value at this
        // step; equals still tells them apart.
        h$ ^= (id == null) ? 0 : this.id.hashCode();
        h$ *= 1000003;
        h$ ^= (type == null) ? 0 : this.type.hashCode();
        h$ *= 1000003;
        h$ ^= (entity == null) ? 0 : this.entity.hashCode();
        h$ *= 1000003;
        h$ ^= (instrument == null) ? 0 : this.instrument.hashCode();
        h$ *= 1000003;
        h$ ^= (instrumentId == null) ? 0 : this.instrumentId.hashCode();
        h$ *= 1000003;
        h$ ^= (entryPrice == null) ? 0 : this.entryPrice.hashCode();
        h$ *= 1000003;
        h$ ^= (entryPriceLatest == null) ? 0 : this.entryPriceLatest.hashCode();
        h$ *= 1000003;
        h$ ^= (currentPrice == null) ? 0 : this.currentPrice.hashCode();
        h$ *= 1000003;
        h$ ^= (initialPrice == null) ? 0 : this.initialPrice.hashCode();
        h$ *= 1000003;
        h$ ^= (target == null) ? 0 : this.target.hashCode();
        h$ *= 1000003;
        h$ ^= (targetLatest == null) ? 0 : this.targetLatest.hashCode();
        h$ *= 1000003;
        h$ ^= (stopLoss == null) ? 0 : this.stopLoss.hashCode();
        h$ *= 1000003;
        h$ ^= (stopLossLatest == null) ? 0 : this.stopLossLatest.hashCode();
        h$ *= 1000003;
        h$ ^= (exitPrice == null) ? 0 : this.exitPrice.hashCode();
        h$ *= 1000003;
        h$ ^= (timeFrameType == null) ? 0 : this.timeFrameType.hashCode();
        h$ *= 1000003;
        // Date.hashCode comes from its millisecond time. Mutating a stored Date after this object
        // is placed in a hash-based collection changes its hash, and lookups can then miss it.
        h$ ^= (timeFrame == null) ? 0 : this.timeFrame.hashCode();
        h$ *= 1000003;
        h$ ^= (timeFrameLatest == null) ? 0 : this.timeFrameLatest.hashCode();
        h$ *= 1000003;
        h$ ^= (lotSize == null) ? 0 : this.lotSize.hashCode();
        h$ *= 1000003;
        h$ ^= (investment == null) ? 0 : this.investment.hashCode();
        h$ *= 1000003;
        h$ ^= (originalTradeId == null) ? 0 : this.originalTradeId.hashCode();
        h$ *= 1000003;
        h$ ^= (status == null) ? 0 : this.status.hashCode();
        h$ *= 1000003;
        h$ ^= (action == null) ? 0 : this.action.hashCode();
        h$ *= 1000003;
        h$ ^= (profitLoss == null) ? 0 : this.profitLoss.hashCode();
        h$ *= 1000003;
        h$ ^= (tradeCurrentPrice == null) ? 0 : this.tradeCurrentPrice.hashCode();
        h$ *= 1000003;
        h$ ^= (tradeCurrentPriceTime == null) ? 0 : this.tradeCurrentPriceTime.hashCode();
        h$ *= 1000003;
        h$ ^= (quantity == null) ? 0 : this.quantity.hashCode();
        h$ *= 1000003;
        h$ ^= (postId == null) ? 0 : this.postId.hashCode();
        h$ *= 1000003;
        h$ ^= (returnAmount == null) ? 0 : this.returnAmount.hashCode();
        h$ *= 1000003;
        h$ ^= (authorName == null) ? 0 : this.authorName.hashCode();
        h$ *= 1000003;
        h$ ^= (authorDisplayName == null) ? 0 : this.authorDisplayName.hashCode();
        h$ *= 1000003;
        h$ ^= (authorId == null) ? 0 : this.authorId.hashCode();
        h$ *= 1000003;
        h$ ^= (authorThumbUrl == null) ? 0 : this.authorThumbUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (authorPrivacy == null) ? 0 : this.authorPrivacy.hashCode();
        h$ *= 1000003;
        h$ ^= (authorQualified == null) ? 0 : this.authorQualified.hashCode();
        h$ *= 1000003;
        h$ ^= (authorReputation == null) ? 0 : this.authorReputation.hashCode();
        h$ *= 1000003;
        h$ ^= (createdTime == null) ? 0 : this.createdTime.hashCode();
        h$ *= 1000003;
        h$ ^= (numViews == null) ? 0 : this.numViews.hashCode();
        h$ *= 1000003;
        // Delegates to StockQuoteData.hashCode, which must agree with StockQuoteData.equals for
        // this record's hashCode to agree with its equals.
        h$ ^= (quote == null) ? 0 : this.quote.hashCode();
        h$ *= 1000003;
        h$ ^= (followStatus == null) ? 0 : this.followStatus.hashCode();
        h$ *= 1000003;
        h$ ^= (isShowFollow == null) ? 0 : this.isShowFollow.hashCode();
        h$ *= 1000003;
        h$ ^= (remainingFreeTrades == null) ? 0 : this.remainingFreeTrades.hashCode();
        h$ *= 1000003;
        // The last field folded in; no final mixing follows, so the running value is returned as
        // is.
        h$ ^= (charges == null) ? 0 : this.charges.hashCode();
        return h$;
    }

    @Override
    public Integer getTradeId() {
        return id;
    }

    /**
     * The annotation gives this property the Gson key init_price. Getters without the annotation,
     * such as getTradeId, getSymbol and getAmount, carry no key here.
     */
    @com.google.gson.annotations.SerializedName("init_price")
    @Override
    public Double getInitPrice() {
        return initialPrice;
    }

    @Override
    public String getSymbol() {
        return instrument;
    }

    @com.google.gson.annotations.SerializedName("instrument_id")
    @Override
    public Integer getInstrumentId() {
        return instrumentId;
    }

    @Override
    public Double getAmount() {
        return investment;
    }

    /**
     * Returns isShowFollow, which may be null; unboxing the result to a boolean throws
     * NullPointerException in that case.
     */
    @Override
    public Boolean isClosed() {
        return isShowFollow;
    }

    @com.google.gson.annotations.SerializedName("lot_size")
    @Override
    public Integer getLotSize() {
        return lotSize;
    }

    @com.google.gson.annotations.SerializedName("num_views")
    @Override
    public Integer getNumViews() {
        return numViews;
    }

    @com.google.gson.annotations.SerializedName("ot_id")
    @Override
    public Integer getOtId() {
        return originalTradeId;
    }

    @com.google.gson.annotations.SerializedName("post_id")
    @Override
    public Integer getPostId() {
        return postId;
    }

    @com.google.gson.annotations.SerializedName("return")
    @Override
    public Double getReturnValue() {
        return profitLoss;
    }

    /**
     * Returns the Long quantity field, which may be null; check before unboxing it for arithmetic.
     */
    @Override
    public Long getTimeMillis() {
        return quantity;
    }

    @Override
    public StockQuoteData getQuote() {
        return quote;
    }

    @com.google.gson.annotations.SerializedName("today_remaining_free_trades")
    @Override
    public Integer getTodayRemainingFreeTrades() {
        return remainingFreeTrades;
    }

    @com.google.gson.annotations.SerializedName("return_amt")
    @Override
    public Double getReturnAmount() {
        return returnAmount;
    }

    @Override
    public Integer getSequence() {
        return status;
    }

    @com.google.gson.annotations.SerializedName("sl")
    @Override
    public Double getStopLoss() {
        return stopLoss;
    }

    @com.google.gson.annotations.SerializedName("sl_l")
    @Override
    public Double getStopLossLimit() {
        return stopLossLatest;
    }

    @com.google.gson.annotations.SerializedName("tgt")
    @Override
    public Double getTarget() {
        return target;
    }

    @com.google.gson.annotations.SerializedName("tgt_l")
    @Override
    public Double getTargetLimit() {
        return targetLatest;
    }

    @com.google.gson.annotations.SerializedName("timeframe")
    @Override
    public Date getTimeframe() {
        return timeFrame;
    }

    @com.google.gson.annotations.SerializedName("timeframe_l")
    @Override
    public Date getTimeframeLimit() {
        return timeFrameLatest;
    }

    @com.google.gson.annotations.SerializedName("timeframe_type")
    @Override
    public Integer getTimeframeType() {
        return timeFrameType;
    }

    @Override
    public Integer getStatus() {
        return action;
    }

    @Override
    public Double getRate() {
        return tradeCurrentPrice;
    }

    @com.google.gson.annotations.SerializedName("author_display_name")
    @Override
    public String getAuthorDisplayName() {
        return authorDisplayName;
    }

    @com.google.gson.annotations.SerializedName("author_id")
    @Override
    public Integer getAuthorId() {
        return authorId;
    }

    /**
     * Returns tradeCurrentPriceTime, a nullable Long.
     */
    @Override
    public Long getTradeTime() {
        return tradeCurrentPriceTime;
    }

    @com.google.gson.annotations.SerializedName("author_username")
    @Override
    public String getAuthorUsername() {
        return authorName;
    }

    @Override
    public Integer getLegacyId() {
        return type;
    }

    @com.google.gson.annotations.SerializedName("author_pvt")
    @Override
    public Integer getAuthorPrivate() {
        return authorPrivacy;
    }

    @com.google.gson.annotations.SerializedName("author_qualified")
    @Override
    public Integer getAuthorQualified() {
        return authorQualified;
    }

    @com.google.gson.annotations.SerializedName("author_karma")
    @Override
    public Integer getAuthorKarma() {
        return authorReputation;
    }

    @com.google.gson.annotations.SerializedName("author_thumb_url")
    @Override
    public String getAuthorThumbUrl() {
        return authorThumbUrl;
    }

    @com.google.gson.annotations.SerializedName("charges")
    @Override
    public Double getCharges() {
        return charges;
    }

    @com.google.gson.annotations.SerializedName("created_at")
    @Override
    public Date getCreatedAt() {
        return createdTime;
    }

    @Override
    public String toString() {
        // Labels values with field names, not getter names, so a log shows action= for what
        // getStatus returns and quantity= for what getTimeMillis returns. null prints as null,
        // each Date uses Date.toString in the default time zone, and quote uses its own toString.
        return "TradeData{"
                + "id=" + id
                + ", type=" + type
                + ", entity=" + entity
                + ", instrument=" + instrument
                + ", instrumentId=" + instrumentId
                + ", entryPrice=" + entryPrice
                + ", entryPriceLatest=" + entryPriceLatest
                + ", currentPrice=" + currentPrice
                + ", initialPrice=" + initialPrice
                + ", target=" + target
                + ", targetLatest=" + targetLatest
                + ", stopLoss=" + stopLoss
                + ", stopLossLatest=" + stopLossLatest
                + ", exitPrice=" + exitPrice
                + ", timeFrameType=" + timeFrameType
                + ", timeFrame=" + timeFrame
                + ", timeFrameLatest=" + timeFrameLatest
                + ", lotSize=" + lotSize
                + ", investment=" + investment
                + ", originalTradeId=" + originalTradeId
                + ", status=" + status
                + ", action=" + action
                + ", profitLoss=" + profitLoss
                + ", tradeCurrentPrice=" + tradeCurrentPrice
                + ", tradeCurrentPriceTime=" + tradeCurrentPriceTime
                + ", quantity=" + quantity
                + ", postId=" + postId
                + ", returnAmount=" + returnAmount
                + ", authorName=" + authorName
                + ", authorDisplayName=" + authorDisplayName
                + ", authorId=" + authorId
                + ", authorThumbUrl=" + authorThumbUrl
                + ", authorPrivacy=" + authorPrivacy
                + ", authorQualified=" + authorQualified
                + ", authorReputation=" + authorReputation
                + ", createdTime=" + createdTime
                + ", numViews=" + numViews
                + ", quote=" + quote
                + ", followStatus=" + followStatus
                + ", isShowFollow=" + isShowFollow
                + ", remainingFreeTrades=" + remainingFreeTrades
                + ", charges=" + charges
                + "}";
    }

    @com.google.gson.annotations.SerializedName("cmp")
    @Override
    public Double getCurrentPrice() {
        return currentPrice;
    }

    @Override
    public Integer getGroupId() {
        return entity;
    }

    @com.google.gson.annotations.SerializedName("entry_price")
    @Override
    public Double getEntryPrice() {
        return entryPrice;
    }

    @com.google.gson.annotations.SerializedName("entry_price_l")
    @Override
    public Double getEntryPriceLimit() {
        return entryPriceLatest;
    }

    @com.google.gson.annotations.SerializedName("exit_price")
    @Override
    public Double getExitPrice() {
        return exitPrice;
    }

    /**
     * Returns the Integer followStatus field; the Long quantity field is returned by getTimeMillis
     * instead.
     */
    @Override
    public Integer getQuantity() {
        return followStatus;
    }

}
