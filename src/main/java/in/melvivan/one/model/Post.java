/*
 * Abstract model of a trade post, with nearly all values held as nullable boxed types. It covers
 * entry, exit, target and stop prices with their limit variants, timeframe, quantity and lot size,
 * returns, author details and view counts. Its two static factories make modified copies by
 * passing every getter's value, in constructor order, to a new AutoValue_Trade, with one or two
 * positions replaced by the caller's values. typeAdapter supplies AutoValue_Trade.TradeTypeAdapter
 * for JSON conversion.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class Post {

    @SerializedName("ot_id")
    public abstract Integer getOtId();

    @SerializedName("return")
    public abstract Double getReturnPercent();

    @SerializedName("return_amt")
    public abstract Double getReturnAmount();

    @SerializedName("lot_size")
    public abstract Integer getLotSize();

    @SerializedName("entry_price")
    public abstract Double getEntryPrice();

    @SerializedName("entry_price_l")
    public abstract Double getEntryPriceL();

    @SerializedName("exit_price")
    public abstract Double getExitPrice();

    @SerializedName("init_price")
    public abstract Double getInitPrice();

    @SerializedName("tgt")
    public abstract Double getTgt();

    @SerializedName("tgt_l")
    public abstract Double getTgtLimit();

    @SerializedName("sl")
    public abstract Double getSl();

    @SerializedName("sl_l")
    public abstract Double getSlLimit();

    @SerializedName("timeframe_type")
    public abstract Integer getTimeframeType();

    @SerializedName("timeframe")
    public abstract Date getTimeframe();

    @SerializedName("timeframe_l")
    public abstract Date getTimeframeLimit();

    public abstract Integer getQuantity();

    public abstract String getSymbol();

    @SerializedName("instrument_id")
    public abstract Integer getInstrumentId();

    @SerializedName("cmp")
    public abstract Double getCmp();

    public abstract Double getRiskAmount();

    @SerializedName("num_views")
    public abstract Integer getNumViews();

    public abstract Integer getSide();

    public abstract StockQuote getQuote();

    public abstract Integer getDirection();

    public abstract Integer getTradeId();

    public abstract Integer getId();

    public abstract Integer getPriority();

    public abstract Long getTimestamp();

    @SerializedName("post_id")
    public abstract Integer getPostId();

    @SerializedName("author_username")
    public abstract String getAuthorUsername();

    @SerializedName("author_display_name")
    public abstract String getAuthorDisplayName();

    @SerializedName("author_id")
    public abstract Integer getAuthorId();

    @SerializedName("author_thumb_url")
    public abstract String getAuthorThumbUrl();

    @SerializedName("author_pvt")
    public abstract Integer getAuthorPvt();

    @SerializedName("author_qualified")
    public abstract Integer getAuthorQualified();

    @SerializedName("author_karma")
    public abstract Integer getAuthorKarma();

    @SerializedName("created_at")
    public abstract Date getCreatedAt();

    public abstract Double getRawReturn();

    @SerializedName("charges")
    public abstract Double getCharges();

    @SerializedName("today_remaining_free_trades")
    public abstract Integer getTodayRemainingFreeTrades();

    public abstract Long getRefreshTime();
    public abstract Boolean getActive();


    /**
     * Copies post into a new AutoValue_Trade with i placed where withIdAndFlag passes
     * post.getPriority(); getId(), getSide() and getActive() carry over unchanged. For example, a
     * post with id 7 and getPriority() 2 passed with i = 5 yields a copy whose id is still 7 and
     * whose priority slot holds 5. All 42 arguments are positional, so a change to the constructor
     * must be mirrored here and in withIdAndFlag.
     */
    public static Post withId(Post post, Integer i) {
        return new AutoValue_Trade(post.getDirection(),
                post.getTradeId(), post.getQuantity(),
                post.getSymbol(), post.getInstrumentId(), post
                .getEntryPrice(), post.getEntryPriceL(), post
                .getCmp(), post.getInitPrice(), post.getTgt(),
                post.getTgtLimit(), post.getSl(), post.getSlLimit(),
                post.getExitPrice(), post.getTimeframeType
                (), post.getTimeframe(), post.getTimeframeLimit(),
                post.getLotSize(), post.getRiskAmount(),
                post.getOtId(), i, post.getId(), post.getReturnPercent(), post
                .getRawReturn(), post.getRefreshTime(),
                post.getTimestamp(), post.getPostId(), post.getReturnAmount(),
                post.getAuthorUsername(), post.getAuthorDisplayName(), post.getAuthorId(),
                post.getAuthorThumbUrl(),
                post.getAuthorPvt(), post.getAuthorQualified(),
                post.getAuthorKarma(), post.getCreatedAt(),
                post.getNumViews(), post.getSide(), post.getQuote(), post.getActive(),
                post.getTodayRemainingFreeTrades(),
        post.getCharges());
    }

    /**
     * Keeps post.getPriority() and puts i where withId passes post.getSide() and flag where withId
     * passes post.getActive(); every other argument matches withId. A null i or flag is handed to
     * the constructor as given.
     */
    public static Post withIdAndFlag(Post post, Integer i, Boolean flag) {

        return new AutoValue_Trade(post.getDirection(),
                post.getTradeId(), post.getQuantity(),
                post.getSymbol(), post.getInstrumentId(), post
                .getEntryPrice(), post.getEntryPriceL(), post
                .getCmp(), post.getInitPrice(), post.getTgt(),
                post.getTgtLimit(), post.getSl(), post.getSlLimit(),
                post.getExitPrice(), post.getTimeframeType
                (), post.getTimeframe(), post.getTimeframeLimit(),
                post.getLotSize(), post.getRiskAmount(),
                post.getOtId(), post.getPriority(), post.getId(), post.getReturnPercent(), post
                .getRawReturn(), post.getRefreshTime(),
                post.getTimestamp(), post.getPostId(), post.getReturnAmount(),
                post.getAuthorUsername(), post.getAuthorDisplayName(), post.getAuthorId(),
                post.getAuthorThumbUrl(),
                post.getAuthorPvt(), post.getAuthorQualified(),
                post.getAuthorKarma(), post.getCreatedAt(),
                post.getNumViews(), i, post.getQuote(), flag, post.getTodayRemainingFreeTrades(),
        post.getCharges());
    }

    public static TypeAdapter<Post> typeAdapter(Gson gson) {

        return new AutoValue_Trade.TradeTypeAdapter(gson);
    }
}
