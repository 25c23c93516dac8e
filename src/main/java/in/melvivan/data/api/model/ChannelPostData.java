/*
 * Immutable AutoValue model of one entry in a channel's post list. fromResponse builds it
 * positionally from an Order, and the with* methods return modified copies. withIndex and
 * withPostData put an index in the likes slot, withCounts replaces the status and notify slots,
 * and withPostData also refills the post fields from a PostData. Constructor arguments follow the
 * getter declaration order, so any change to the getters must be repeated in all four factories.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.Order;

import java.util.Date;

@AutoValue
public abstract class ChannelPostData extends DataModel {

    /**
     * getUniqueId returns this value boxed. Every with* method copies the id from its source, so
     * copies keep the same identity.
     */
    public abstract int getId();

    public abstract String getAuthorQualification();

    public abstract String getTitle();

    public abstract String getAuthorName();

    public abstract String getChannelImageUrl();

    public abstract int getParentId();

    public abstract String getChannelOwnerName();

    public abstract int getChannelType();

    public abstract int getChannelSubType();

    public abstract int getChannelNotifyStatus();

    public abstract int getPinned();

    public abstract Date getPublishedAt();

    public abstract Date getCreatedAt();

    public abstract int getLevel();

    public abstract int getPostAuthorId();

    public abstract String getPostAuthorName();

    public abstract String getPostAuthorDisplayName();

    public abstract String getPostAuthorImage();

    public abstract String getPostTitle();

    public abstract String getPostSnippet();

    public abstract int getPostType();

    public abstract int getPostStatus();

    public abstract Date getPostTime();

    /**
     * The four quote figures are primitive doubles, so they cannot be null. withPostData keeps the
     * original's values rather than taking any from the PostData.
     */
    public abstract double getQuoteCurrentPrice();

    public abstract double getQuoteClosePrice();

    public abstract double getQuoteDifference();

    public abstract double getQuoteDifferencePercent();

    /**
     * withIndex and withPostData write their index argument into this slot, replacing any earlier
     * value.
     */
    public abstract int getLikes();

    public abstract int getLastReadPostId();

    public abstract int getStatus();

    @Override
    public Object getUniqueId() { return getId(); }

    /**
     * Returns a copy whose likes property holds index.
     */
    public static ChannelPostData withIndex(ChannelPostData data, int index) {
        return new AutoValue_ChannelPostData(
                data.getId(),
                data.getAuthorQualification(),
                data.getTitle(),
                data.getAuthorName(),
                data.getChannelImageUrl(),
                data.getParentId(),
                data.getChannelOwnerName(),
                data.getChannelType(),
                data.getChannelSubType(),
                data.getChannelNotifyStatus(),
                data.getPinned(),
                data.getPublishedAt(),
                data.getCreatedAt(),
                data.getLevel(),
                data.getPostAuthorId(),
                data.getPostAuthorName(),
                data.getPostAuthorDisplayName(),
                data.getPostAuthorImage(),
                data.getPostTitle(),
                data.getPostSnippet(),
                data.getPostType(),
                data.getPostStatus(),
                data.getPostTime(),
                data.getQuoteCurrentPrice(),
                data.getQuoteClosePrice(),
                data.getQuoteDifference(),
                data.getQuoteDifferencePercent(),
                index,
                data.getLastReadPostId(),
                data.getStatus());
    }

    /**
     * Copies original with status in the getStatus position and depth in the
     * getChannelNotifyStatus position; the likes value and all other fields are kept. For example,
     * status 2 and depth 1 give getStatus() 2 and getChannelNotifyStatus() 1.
     */
    public static ChannelPostData withCounts(ChannelPostData original, int status, int depth) {
        return new AutoValue_ChannelPostData(
                original.getId(),
                original.getAuthorQualification(),
                original.getTitle(),
                original.getAuthorName(),
                original.getChannelImageUrl(),
                original.getParentId(),
                original.getChannelOwnerName(),
                original.getChannelType(),
                original.getChannelSubType(),
                depth,
                original.getPinned(),
                original.getPublishedAt(),
                original.getCreatedAt(),
                original.getLevel(),
                original.getPostAuthorId(),
                original.getPostAuthorName(),
                original.getPostAuthorDisplayName(),
                original.getPostAuthorImage(),
                original.getPostTitle(),
                original.getPostSnippet(),
                original.getPostType(),
                original.getPostStatus(),
                original.getPostTime(),
                original.getQuoteCurrentPrice(),
                original.getQuoteClosePrice(),
                original.getQuoteDifference(),
                original.getQuoteDifferencePercent(),
                original.getLikes(),
                original.getLastReadPostId(),
                status);
    }

    /**
     * Merges a PostData into an existing entry. The channel fields, pin, published and created
     * dates, quote figures, last-read id and status stay from original. The level, author, post
     * text, type, post status and post time slots are filled from postData, and likes takes index.
     * A null original or postData throws NullPointerException.
     */
    public static ChannelPostData withPostData(ChannelPostData original, PostData postData, int index) {
        return new AutoValue_ChannelPostData(
                original.getId(),
                original.getAuthorQualification(),
                original.getTitle(),
                original.getAuthorName(),
                original.getChannelImageUrl(),
                original.getParentId(),
                original.getChannelOwnerName(),
                original.getChannelType(),
                original.getChannelSubType(),
                original.getChannelNotifyStatus(),
                original.getPinned(),
                original.getPublishedAt(),
                original.getCreatedAt(),
                postData.getUniqueIdValue(),
                postData.authorId(),
                postData.authorName(),
                postData.authorDisplayName(),
                postData.authorImage(),
                postData.body(),
                postData.pubLabel(),
                postData.authorId(),
                postData.numComments(),
                postData.updateTime(),
                original.getQuoteCurrentPrice(),
                original.getQuoteClosePrice(),
                original.getQuoteDifference(),
                original.getQuoteDifferencePercent(),
                index,
                original.getLastReadPostId(),
                original.getStatus());
    }

    /**
     * Every field is read from the Order in constructor order, with no defaults or null checks
     * here. A null response throws NullPointerException at the first getter.
     */
    public static ChannelPostData fromResponse(Order response) {
        return new AutoValue_ChannelPostData(
                response.getStatusCode(),
                response.getAccountId(),
                response.getReference(),
                response.getSymbol(),
                response.getExchange(),
                response.getRemainingQuantity(),
                response.getNote(),
                response.getRetries(),
                response.getPriority(),
                response.getFilledQuantity(),
                response.getVersion(),
                response.getUpdatedAt(),
                response.getCreatedAt(),
                response.getUserId(),
                response.getSource(),
                response.getChannel(),
                response.getCategory(),
                response.getTarget(),
                response.getDescription(),
                response.getName(),
                response.getQuantity(),
                response.getFlags(),
                response.getExpiresAt(),
                response.getAmount(),
                response.getPrice(),
                response.getFee(),
                response.getTax(),
                response.getSide(),
                response.getLevel(),
                response.getOrderType());
    }


    public static TypeAdapter<ChannelPostData> typeAdapter(Gson gson) {
        return new $AutoValue_ChannelPostData.ChannelPostTypeAdapter(gson);
    }
}
