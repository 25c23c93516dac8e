/*
 * Immutable AutoValue model for one content block, mixing text and label fields, trade values,
 * author details, images and attachment info in a single Gson-serializable object. Static
 * factories build instances by passing 52 positional arguments to the generated constructor, each
 * filling only the values its source provides and leaving the rest null. merge combines a feed
 * block with a TradeData strategy, withPriceAndTime copies a trade block with a new price and
 * time, and toTradeData converts a block back into TradeData, or null when no symbol is set.
 * typeAdapter exposes the generated Gson adapter that reads and writes these objects.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

@AutoValue
public abstract class BlockMetaData extends DataModel {

    /**
     * Builds a trade block from two sources. Identity and market values (strategy id, side, count,
     * instrument id, entry price, cmp, initial price, timeframe type and timeframe, lot size, ot
     * id, id, timestamp, post id) come from feedData. Symbol, the limits, target, stop loss, exit
     * price, amount, sequence, return values, author details, creation date and view count come
     * from strategy. Both arguments are dereferenced at once, so neither may be null. The leading
     * six slots, the two slots after the return value and the trailing twelve slots are passed as
     * null.
     */
    public static BlockMetaData merge(BlockMetaData feedData, TradeData strategy) {
        return new AutoValue_BlockMetaData(
                null, null, null, null, null, null,
                feedData.getStrategyId(),
                feedData.getSide(),
                feedData.getCount(),
                strategy.getSymbol(),
                feedData.getInstrumentId(),
                feedData.getEntryPrice(),
                strategy.getEntryPriceLimit(),
                feedData.getCmp(),
                feedData.getInitPrice(),
                strategy.getTarget(),
                strategy.getTargetLimit(),
                strategy.getStopLoss(),
                strategy.getStopLossLimit(),
                strategy.getExitPrice(),
                feedData.getTimeframeType(),
                feedData.getTimeframe(),
                strategy.getTimeframeLimit(),
                feedData.getLotSize(),
                strategy.getAmount(),
                feedData.getOtId(),
                strategy.getSequence(),
                feedData.getId(),
                strategy.getReturnValue(),
                null,
                null,
                feedData.getTimestamp(),
                feedData.getPostId(),
                strategy.getReturnAmount(),
                strategy.getAuthorUsername(),
                strategy.getAuthorDisplayName(),
                strategy.getAuthorId(),
                strategy.getAuthorThumbUrl(),
                strategy.getAuthorPrivate(),
                strategy.getAuthorQualified(),
                strategy.getAuthorKarma(),
                strategy.getCreatedAt(),
                strategy.getNumViews(),
                null,
                null,
                null, null, null,
                null, null, null, null);
    }

    /**
     * Copies every trade and author value of feedData, reading the block's own getters rather than
     * a TradeData, and puts price and time into the two slots that merge leaves null. Anything
     * feedData holds in the leading six or trailing nine slots is not carried over: those
     * positions are passed as literal nulls. The price and time arguments go in unchecked, so null
     * is accepted for either.
     */
    public static BlockMetaData withPriceAndTime(BlockMetaData feedData, Double price, Long time) {
        return new AutoValue_BlockMetaData(
                null, null, null, null, null, null,
                feedData.getStrategyId(), feedData.getSide(), feedData.getCount(),
                feedData.getSymbol(), feedData.getInstrumentId(), feedData.getEntryPrice(),
                feedData.getEntryPriceL(), feedData.getCmp(), feedData.getInitPrice(),
                feedData.getTgt(), feedData.getTgtL(), feedData.getSl(), feedData.getSlL(),
                feedData.getExitPrice(), feedData.getTimeframeType(), feedData.getTimeframe(),
                feedData.getTimeframeL(), feedData.getLotSize(), feedData.getAmount(),
                feedData.getOtId(), feedData.getRank(), feedData.getId(),
                feedData.getReturn(), price, time, feedData.getTimestamp(),
                feedData.getPostId(), feedData.getReturnAmt(), feedData.getAuthorUsername(),
                feedData.getAuthorDisplayName(), feedData.getAuthorId(),
                feedData.getAuthorThumbUrl(), feedData.getAuthorPvt(), feedData.getAuthorQualified(),
                feedData.getAuthorKarma(), feedData.getCreatedAt(), feedData.getNumViews(),
                null, null, null, null,
                null, null, null, null, null);
    }

    /**
     * Keeps only attachment values: the file name as the first argument, the instrument id as the
     * eleventh, and the data type, URL and MIME type in three of the last five positions. Every
     * other slot is null, so no trade or author data survives in the result.
     */
    public static BlockMetaData fromPostAttachment(PostAttachmentData attachment) {
        return new AutoValue_BlockMetaData(
                attachment.getFileName(),
                null,
                null, null, null, null, null, null, null, null,
                attachment.getInstrumentId(),
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null,
                attachment.getDataType(),
                attachment.getUrl(),
                attachment.getMimeType(),
                null, null);
    }

    /**
     * Returns null whenever getSymbol() is null, even if other trade values are set. Otherwise it
     * copies 37 of this block's values into TradeData.create in the same order that merge reads
     * them back from a TradeData, and ends the call with the constant arguments 0, false, null and
     * null.
     */
    public TradeData toTradeData() {
        return getSymbol() != null ? TradeData.create(
                getStrategyId(),
                getSide(),
                getCount(),
                getSymbol(),
                getInstrumentId(),
                getEntryPrice(),
                getEntryPriceL(),
                getCmp(),
                getInitPrice(),
                getTgt(),
                getTgtL(),
                getSl(),
                getSlL(),
                getExitPrice(),
                getTimeframeType(),
                getTimeframe(),
                getTimeframeL(),
                getLotSize(),
                getAmount(),
                getOtId(),
                getRank(),
                getId(),
                getReturn(),
                getTradeCurrentPrice(),
                getDuration(),
                getTimestamp(),
                getPostId(),
                getReturnAmt(),
                getAuthorUsername(),
                getAuthorDisplayName(),
                getAuthorId(),
                getAuthorThumbUrl(),
                getAuthorPvt(),
                getAuthorQualified(),
                getAuthorKarma(),
                getCreatedAt(),
                getNumViews(),
                0, false, null, null) : null;
    }

    /**
     * Same conversion as the no-argument toTradeData, except that a non-null strategyId replaces
     * the stored one. For example, passing 7 yields strategy id 7, while passing null keeps
     * getStrategyId(). A null symbol still returns null, whatever strategyId is.
     */
    public TradeData toTradeData(Integer strategyId) {
        return getSymbol() != null ? TradeData.create(
                strategyId == null ? getStrategyId() : strategyId,
                getSide(),
                getCount(),
                getSymbol(),
                getInstrumentId(),
                getEntryPrice(),
                getEntryPriceL(),
                getCmp(),
                getInitPrice(),
                getTgt(),
                getTgtL(),
                getSl(),
                getSlL(),
                getExitPrice(),
                getTimeframeType(),
                getTimeframe(),
                getTimeframeL(),
                getLotSize(),
                getAmount(),
                getOtId(),
                getRank(),
                getId(),
                getReturn(),
                getTradeCurrentPrice(),
                getDuration(),
                getTimestamp(),
                getPostId(),
                getReturnAmt(),
                getAuthorUsername(),
                getAuthorDisplayName(),
                getAuthorId(),
                getAuthorThumbUrl(),
                getAuthorPvt(),
                getAuthorQualified(),
                getAuthorKarma(),
                getCreatedAt(),
                getNumViews(),
                0, false, null, null) : null;
    }

    /**
     * Returns a block whose 52 constructor arguments are all null.
     */
    public static BlockMetaData empty() {
        return new AutoValue_BlockMetaData(
                null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null);
    }

    /**
     * Places symbol as the first constructor argument and passes null for the other 51.
     */
    public static BlockMetaData withSymbol(String symbol) {
        return new AutoValue_BlockMetaData(
                symbol, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null);
    }

    /**
     * Passes url first, null second, label third and subtitle fourth, with null for the remaining
     * 48.
     */
    public static BlockMetaData of(String url, String label, String subtitle) {
        return new AutoValue_BlockMetaData(
                url, null, label, subtitle, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null);
    }

    /**
     * Passes imageList as the second constructor argument and null for everything else. The list
     * reference is passed straight through to the constructor.
     */
    public static BlockMetaData withImages(List<ImageMediaMetaData> imageList) {
        return new AutoValue_BlockMetaData(
                null, imageList, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null);
    }

    /**
     * AutoValue orders the generated constructor's parameters by the declaration order of these
     * abstract getters, so inserting, removing or moving one shifts every positional argument in
     * the factories above.
     */
    public abstract String getCategory();

    public abstract String getTitle();

    public abstract String getSymbol();

    public abstract String getDetails();

    public abstract String getLabel();

    public abstract String getSubtitle();

    @SerializedName("share")
    public abstract ShareData getShare();

    @SerializedName("thumb")
    public abstract ThumbData getThumb();
    //trade-data
    public abstract Integer getRank();

    public abstract Integer getId();

    @SerializedName("return")
    public abstract Double getReturn();

    public abstract Double getTradeCurrentPrice();

    public abstract Long getDuration();

    public abstract Integer getSide();

    public abstract Integer getCount();

    @SerializedName("init_price")
    public abstract Double getInitPrice();

    @SerializedName("entry_price")
    public abstract Double getEntryPrice();

    @SerializedName("entry_price_l")
    public abstract Double getEntryPriceL();

    @SerializedName("cmp")
    public abstract Double getCmp();

    @SerializedName("tgt")
    public abstract Double getTgt();

    @SerializedName("tgt_l")
    public abstract Double getTgtL();

    @SerializedName("sl")
    public abstract Double getSl();

    @SerializedName("sl_l")
    public abstract Double getSlL();

    @SerializedName("exit_price")
    public abstract Double getExitPrice();

    @SerializedName("timeframe_type")
    public abstract Integer getTimeframeType();

    @SerializedName("timeframe")
    public abstract Date getTimeframe();

    @SerializedName("timeframe_l")
    public abstract Date getTimeframeL();

    @SerializedName("lot_size")
    public abstract Integer getLotSize();

    public abstract Double getAmount();

    @SerializedName("ot_id")
    public abstract Integer getOtId();

    @SerializedName("instrument_id")
    public abstract Integer getInstrumentId();

    public abstract Long getTimestamp();

    @SerializedName("trade_type")
    public abstract Integer getTradeType();

    @SerializedName("embed_data")
    public abstract YoutubeEmbedData getEmbedData();

    public abstract Integer getStrategyId();

    @SerializedName("post_id")
    public abstract Integer getPostId();

    @SerializedName("return_amt")
    public abstract Double getReturnAmt();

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

    @SerializedName("num_views")
    public abstract Integer getNumViews();

    @SerializedName("images")
    public abstract List<ImageMediaMetaData> getImages();

    @SerializedName("user_name")
    public abstract String getUserName();

    @SerializedName("user_image")
    public abstract String getUserImage();

    @SerializedName("user_verified")
    public abstract Boolean getUserVerified();

    @SerializedName("text")
    public abstract String getText();

    @SerializedName("data_type")
    public abstract Integer getDataType();

    public static TypeAdapter<BlockMetaData> typeAdapter(Gson gson) {
        return new $AutoValue_BlockMetaData.BlockMetaDataTypeAdapter(gson);
    }

}
