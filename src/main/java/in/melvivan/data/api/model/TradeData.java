/*
 * Immutable trade record used both for API responses and for outgoing trade requests. Every
 * accessor returns a boxed or reference type, so any field may be null. The factories all reach
 * one positional AutoValue_TradeData constructor, called in create, fromResponseAndQuote and copy.
 * A new or reordered slot must therefore be applied to all three calls, following the slot order
 * those calls use rather than the accessor order above. withQuote, withFollowStatus and
 * createOrderLog go through copy, which replaces only the quote, quantity, closed flag and status.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import in.melvivan.one.model.Post;

import java.util.Date;

public abstract class TradeData extends DataModel {

    public abstract Integer getTradeId();

    @com.google.gson.annotations.SerializedName("init_price")
    public abstract Double getInitPrice();

    public abstract String getSymbol();

    @com.google.gson.annotations.SerializedName("instrument_id")
    public abstract Integer getInstrumentId();

    public abstract Double getAmount();

    /**
     * This is a boxed Boolean that can be null, so unboxing it directly may throw.
     */
    public abstract Boolean isClosed();

    @com.google.gson.annotations.SerializedName("lot_size")
    public abstract Integer getLotSize();

    @com.google.gson.annotations.SerializedName("num_views")
    public abstract Integer getNumViews();

    @com.google.gson.annotations.SerializedName("ot_id")
    public abstract Integer getOtId();

    @com.google.gson.annotations.SerializedName("post_id")
    public abstract Integer getPostId();

    /**
     * Maps the JSON key "return", a reserved word in Java, onto getReturnValue.
     */
    @com.google.gson.annotations.SerializedName("return")
    public abstract Double getReturnValue();

    public abstract Long getTimeMillis();

    public abstract StockQuoteData getQuote();

    @com.google.gson.annotations.SerializedName("today_remaining_free_trades")
    public abstract Integer getTodayRemainingFreeTrades();

    @com.google.gson.annotations.SerializedName("return_amt")
    public abstract Double getReturnAmount();

    public abstract Integer getSequence();

    @com.google.gson.annotations.SerializedName("sl")
    public abstract Double getStopLoss();

    @com.google.gson.annotations.SerializedName("sl_l")
    public abstract Double getStopLossLimit();

    @com.google.gson.annotations.SerializedName("tgt")
    public abstract Double getTarget();

    @com.google.gson.annotations.SerializedName("tgt_l")
    public abstract Double getTargetLimit();

    @com.google.gson.annotations.SerializedName("timeframe")
    public abstract Date getTimeframe();

    @com.google.gson.annotations.SerializedName("timeframe_l")
    public abstract Date getTimeframeLimit();

    @com.google.gson.annotations.SerializedName("timeframe_type")
    public abstract Integer getTimeframeType();

    public abstract Integer getStatus();

    public abstract Double getRate();

    @com.google.gson.annotations.SerializedName("author_display_name")
    public abstract String getAuthorDisplayName();

    @com.google.gson.annotations.SerializedName("author_id")
    public abstract Integer getAuthorId();

    public abstract Long getTradeTime();

    @com.google.gson.annotations.SerializedName("author_username")
    public abstract String getAuthorUsername();

    public abstract Integer getLegacyId();

    @com.google.gson.annotations.SerializedName("author_pvt")
    public abstract Integer getAuthorPrivate();

    @com.google.gson.annotations.SerializedName("author_qualified")
    public abstract Integer getAuthorQualified();

    @com.google.gson.annotations.SerializedName("author_karma")
    public abstract Integer getAuthorKarma();

    @com.google.gson.annotations.SerializedName("author_thumb_url")
    public abstract String getAuthorThumbUrl();

    @com.google.gson.annotations.SerializedName("charges")
    public abstract Double getCharges();

    @com.google.gson.annotations.SerializedName("created_at")
    public abstract Date getCreatedAt();

    @com.google.gson.annotations.SerializedName("cmp")
    public abstract Double getCurrentPrice();

    public abstract Integer getGroupId();

    @com.google.gson.annotations.SerializedName("entry_price")
    public abstract Double getEntryPrice();

    @com.google.gson.annotations.SerializedName("entry_price_l")
    public abstract Double getEntryPriceLimit();

    @com.google.gson.annotations.SerializedName("exit_price")
    public abstract Double getExitPrice();

    public abstract Integer getQuantity();

    /**
     * A trade without a quote, the values in the value class's order; the quote is filled later
     * by withQuote.
     */
    public static TradeData create(
            Integer tradeId, Integer legacyId, Integer groupId, String symbol,
            Integer instrumentId, Double entryPrice, Double entryPriceLimit, Double currentPrice,
            Double initPrice, Double target, Double targetLimit, Double stopLoss,
            Double stopLossLimit, Double exitPrice, Integer timeframeType, Date timeframe,
            Date timeframeLimit, Integer lotSize, Double amount, Integer otId, Integer sequence,
            Integer status, Double returnValue, Double rate, Long tradeTime, Long timeMillis,
            Integer postId, Double returnAmount, String authorUsername, String authorDisplayName,
            Integer authorId, String authorThumbUrl, Integer authorPrivate,
            Integer authorQualified, Integer authorKarma, Date createdAt, Integer numViews,
            Integer quantity, Boolean closed, Integer todayRemainingFreeTrades, Double charges) {
        // Values go in constructor slot order: quote is the 38th slot, after numViews, and
        // receives null, with quantity and closed following it.
        return new AutoValue_TradeData(
                tradeId, legacyId, groupId, symbol, instrumentId, entryPrice, entryPriceLimit,
                currentPrice, initPrice, target, targetLimit, stopLoss, stopLossLimit, exitPrice,
                timeframeType, timeframe, timeframeLimit, lotSize, amount, otId, sequence, status,
                returnValue, rate, tradeTime, timeMillis, postId, returnAmount, authorUsername,
                authorDisplayName, authorId, authorThumbUrl, authorPrivate, authorQualified,
                authorKarma, createdAt, numViews, null, quantity, closed, todayRemainingFreeTrades,
                charges);
    }

    /**
     * A new paper trade's request: each value in the slot whose JSON key the adapter writes for it
     * (type, instrument, instrument_id, entry_price, cmp, tgt, sl, timeframe_type, quantity).
     */
    public static TradeData createPaperTrade(Integer tradeType, String symbol, Integer instrumentId,
            Double entryPrice, Double currentPrice, Double target, Double stopLoss, Integer timeframeType,
            Long quantity) {
        // tradeType fills the second slot (legacyId). quantity, a Long, fills the 26th slot
        // (timeMillis) while the quantity slot stays null. Every other slot without a matching
        // parameter is null, including the quote.
        return create(null, tradeType, null, symbol, instrumentId, entryPrice, null, currentPrice, null,
                target, null, stopLoss, null, null, timeframeType, null, null, null, null, null, null, null,
                null, null, null, quantity, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null);
    }

    /**
     * trade.getQuote() is converted by StockQuoteData.fromQuote before anything else, so trade
     * must be non-null.
     */
    public static TradeData fromResponse(Post trade) {
        return fromResponseAndQuote(trade, StockQuoteData.fromQuote(trade.getQuote()));
    }

    /**
     * Each value goes to the slot that reads the same JSON key in both adapters (so followStatus
     * and isShowFollow land in quantity and closed).
     */
    public static TradeData fromResponseAndQuote(Post trade, StockQuoteData quote) {
        // By position, getDirection fills tradeId, getTradeId fills legacyId, getQuantity fills
        // groupId, getId fills status and getTimestamp fills timeMillis. The given quote sits in
        // the quote slot, and getSide and getActive follow it.
        return new AutoValue_TradeData(
                trade.getDirection(), trade.getTradeId(), trade.getQuantity(), trade.getSymbol(),
                trade.getInstrumentId(), trade.getEntryPrice(), trade.getEntryPriceL(), trade.getCmp(),
                trade.getInitPrice(), trade.getTgt(), trade.getTgtLimit(), trade.getSl(),
                trade.getSlLimit(), trade.getExitPrice(), trade.getTimeframeType(), trade.getTimeframe(),
                trade.getTimeframeLimit(), trade.getLotSize(), trade.getRiskAmount(), trade.getOtId(),
                trade.getPriority(), trade.getId(), trade.getReturnPercent(), trade.getRawReturn(),
                trade.getRefreshTime(), trade.getTimestamp(), trade.getPostId(), trade.getReturnAmount(),
                trade.getAuthorUsername(), trade.getAuthorDisplayName(), trade.getAuthorId(),
                trade.getAuthorThumbUrl(), trade.getAuthorPvt(), trade.getAuthorQualified(),
                trade.getAuthorKarma(), trade.getCreatedAt(), trade.getNumViews(), quote,
                trade.getSide(), trade.getActive(), trade.getTodayRemainingFreeTrades(), trade.getCharges());
    }

    /**
     * Only the quote changes; this gives a quote to trades from create, whose quote slot is null.
     */
    public static TradeData withQuote(TradeData data, StockQuoteData quote) {
        return copy(data, quote, data.getQuantity(), data.isClosed(), data.getStatus());
    }

    /**
     * followStatus is boxed into the quantity slot and showFollow into the closed slot, the same
     * slots fromResponseAndQuote fills from getSide and getActive. The quote and status are kept.
     */
    public static TradeData withFollowStatus(TradeData data, int followStatus, boolean showFollow) {
        return copy(data, data.getQuote(), followStatus, showFollow, data.getStatus());
    }

    /** The trade as an order-log row: the same values under the action code status (JSON "action"). */
    public static TradeData createOrderLog(TradeData data, Integer status, StockQuoteData quote) {
        // Replaces both the quote and status; quantity and closed carry over from data.
        return copy(data, quote, data.getQuantity(), data.isClosed(), status);
    }

    /**
     * Reads every other slot from d in the same order create uses, so a slot added to the
     * constructor must also be read here; d must be non-null.
     */
    private static TradeData copy(TradeData d, StockQuoteData quote, Integer quantity, Boolean closed, Integer status) {
        return new AutoValue_TradeData(
                d.getTradeId(), d.getLegacyId(), d.getGroupId(), d.getSymbol(), d.getInstrumentId(),
                d.getEntryPrice(), d.getEntryPriceLimit(), d.getCurrentPrice(), d.getInitPrice(),
                d.getTarget(), d.getTargetLimit(), d.getStopLoss(), d.getStopLossLimit(), d.getExitPrice(),
                d.getTimeframeType(), d.getTimeframe(), d.getTimeframeLimit(), d.getLotSize(), d.getAmount(),
                d.getOtId(), d.getSequence(), status, d.getReturnValue(), d.getRate(), d.getTradeTime(),
                d.getTimeMillis(), d.getPostId(), d.getReturnAmount(), d.getAuthorUsername(),
                d.getAuthorDisplayName(), d.getAuthorId(), d.getAuthorThumbUrl(), d.getAuthorPrivate(),
                d.getAuthorQualified(), d.getAuthorKarma(), d.getCreatedAt(), d.getNumViews(), quote,
                quantity, closed, d.getTodayRemainingFreeTrades(), d.getCharges());
    }

    public static TypeAdapter<TradeData> typeAdapter(Gson gson) {
        return new $AutoValue_TradeData.TradeDataTypeAdapter(gson);
    }
}
