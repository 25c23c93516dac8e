/*
 * Holds one feed post or activity item as an immutable AutoValue object of about 120 properties.
 * Gson reads it from JSON through the type adapter, and fromRecord, fromRecords, toRecord and
 * toRecords convert it to and from the Post2 record, recursing through nested comments and
 * translating quote lists with two private helpers. Each with... method makes a copy by calling
 * the AutoValue constructor with every property in declaration order, putting its own arguments at
 * fixed positions, so every such call must follow the order of the accessors. builder() gives a
 * fresh post with defaults, and withReaction works with adjustCountDelta to keep the like count
 * and reaction type in step.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.data.Constants;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.model.Post2;
import in.melvivan.one.model.StockQuote;
import in.melvivan.data.util.DateUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

@AutoValue
public abstract class PostData extends DataModel {

    // Properties are declared in the order of the generated constructor.

    @SerializedName("act_id")
    public abstract int actId();

    @SerializedName("act_type")
    public abstract int actType();

    @SerializedName("actor_id")
    public abstract int actorId();

    /**
     * Nullable, unlike the plain int actor fields around it. blankWithDefaults sets it to an empty
     * string rather than null, and does the same for the follow bio and follow thumbnail that come
     * next.
     */
    @Nullable
    @SerializedName("actor_thumb_url")
    public abstract String actorThumbUrl();

    @Nullable
    @SerializedName("follow_bio")
    public abstract String followBio();

    @Nullable
    @SerializedName("follow_thumb_url")
    public abstract String followThumbUrl();

    @SerializedName("follow_karma")
    public abstract int followKarma();

    /**
     * Constructor position 8. withNameAndIndex writes its label argument here instead of copying
     * the old value. withTitle passes 0, so a copy made through withTitle always has 0 here.
     */
    @SerializedName("activity_follow_status")
    public abstract int activityFollowStatus();

    /**
     * One of the fourteen leading properties that blankWithDefaults resets; it becomes 0 on the
     * blank copy, as parentId and trendPubId do.
     */
    @SerializedName("subject_id")
    public abstract int subjectId();

    @SerializedName("parent_id")
    public abstract int parentId();

    /**
     * Declared nullable, yet blankWithDefaults fills it with DateUtils2.currentDate() as of that
     * call. That same call zeroes or blanks the actor, follow, subject, parent and trend fields
     * that come before id.
     */
    @Nullable
    @SerializedName("act_time")
    public abstract Date actTime();

    @SerializedName("trend_pub_id")
    public abstract int trendPubId();

    /**
     * Nullable here, but blankWithDefaults puts an empty string in it and in trendPubAka rather
     * than null, so code that checks the blank copy for null will find text.
     */
    @Nullable
    @SerializedName("trend_pub_name")
    public abstract String trendPubName();

    @Nullable
    @SerializedName("trend_pub_aka")
    public abstract String trendPubAka();

    public abstract int id();

    /**
     * withPubDetails replaces this, together with pubName, pubLabel and pubType; the other
     * publication fields are carried over from the old post.
     */
    @SerializedName("pub_id")
    public abstract int pubId();

    @SerializedName("pub_name")
    public abstract String pubName();

    /**
     * Non-null. withPubLabelAndInstrumentList and withPubDetails both replace it, and the
     * constructor rejects null here, so callers must pass at least an empty string.
     */
    @SerializedName("pub_label")
    public abstract String pubLabel();

    @Nullable
    @SerializedName("pub_aka")
    public abstract String pubAka();

    @SerializedName("pub_image")
    public abstract String pubImage();

    @SerializedName("pub_type")
    public abstract int pubType();

    @SerializedName("pub_sub_type")
    public abstract int pubSubType();

    /**
     * withPubDetails keeps this value even when it moves the post to a different pubId, so owner
     * and publication can come from different sources on the copy.
     */
    @SerializedName("pub_owner_id")
    public abstract int pubOwnerId();

    @SerializedName("author_id")
    public abstract int authorId();

    @SerializedName("author_name")
    public abstract String authorName();

    @SerializedName("author_display_name")
    public abstract String authorDisplayName();

    @SerializedName("author_image")
    public abstract String authorImage();

    @SerializedName("author_karma")
    public abstract int authorKarma();

    @SerializedName("author_qualified")
    public abstract int authorQualified();

    @Nullable
    @SerializedName("author_qualification")
    public abstract String authorQualification();

    @SerializedName("author_pvt")
    public abstract int authorPvt();

    /**
     * Non-null; builder() starts it empty. withTitle leaves it unchanged, because its argument
     * goes to brokerPrimary through withNameAndIndex.
     */
    public abstract String title();

    /**
     * fromRecord and fromRecordWithIds fill this from Post2.getSummary(), and toRecord writes it
     * back in the same position.
     */
    public abstract String text();

    /**
     * withLabels and withTexts overwrite this with their position argument. builder() starts it as
     * an empty string, and null is rejected at construction.
     */
    public abstract String preview();

    /**
     * Int flag read from is_full; the record conversion takes it from getIsFullPost().
     */
    @SerializedName("is_full")
    public abstract int isFull();

    public abstract String snippet();

    @Nullable
    public abstract String pubs();

    @Nullable
    public abstract String mentions();

    /**
     * withLabels and withTexts overwrite this with their time argument. bodyPlain keeps its old
     * value, so after those calls the two may no longer match.
     */
    public abstract String body();

    /**
     * Kept unchanged by every copy method shown here; only the builder, JSON or a record
     * conversion set it.
     */
    @SerializedName("body_plain")
    public abstract String bodyPlain();

    @SerializedName("thumb_url")
    public abstract String thumbUrl();

    /**
     * Thumbnail width and height are Strings, not ints; builder() starts both as empty strings, so
     * any numeric use must parse them and handle the empty case.
     */
    @SerializedName("thumb_width")
    public abstract String thumbWidth();

    @SerializedName("thumb_height")
    public abstract String thumbHeight();

    @SerializedName("large_url")
    public abstract String largeUrl();

    @SerializedName("xlarge_url")
    public abstract String xlargeUrl();

    @SerializedName("media_url")
    public abstract String mediaUrl();

    /**
     * Nullable, yet builder() sets it to an empty string, while the other nullable fields
     * builder() does not mention start as null.
     */
    @Nullable
    @SerializedName("share_url")
    public abstract String shareUrl();

    public abstract String link();

    /**
     * builder() sets it to 0. The type parameter of fromRecordWithIds does not reach this field;
     * it goes into fetchPayload.
     */
    public abstract int type();

    public abstract int entity();

    /**
     * The record conversion maps Post2.getSegment() here.
     */
    @SerializedName("tg")
    public abstract int tg();

    /**
     * The record conversion maps getOriginalPostId() here, and getOriginalPostAuthorId, Name and
     * DisplayName into the three op fields that follow.
     */
    @SerializedName("op_id")
    public abstract int opId();

    /**
     * Boxed and nullable, unlike opId, so a missing value stays null and not 0. The record
     * conversion maps getParentOriginalPostId() here, and builder() leaves it unset, which means
     * null.
     */
    @Nullable
    @SerializedName("pop_id")
    public abstract Integer popId();

    @SerializedName("op_author_id")
    public abstract int opAuthorId();

    @SerializedName("op_username")
    public abstract String opUsername();

    @SerializedName("op_author_display_name")
    public abstract String opAuthorDisplayName();

    /**
     * Nested replies as full PostData objects, non-null. builder() starts it as
     * Collections.emptyList(), which cannot be modified. toRecord converts it through toRecords,
     * which calls size() first. withChildren replaces the whole list, and the record conversion
     * reads it from Post2.getInstrumentList().
     */
    public abstract List<PostData> comments();

    /**
     * withChildren writes its currentPostPosition argument here, so after that call the field
     * holds the value the caller passed and not the one from JSON or the record.
     */
    @SerializedName("num_comments")
    public abstract int numComments();

    @SerializedName("num_pubs_owned")
    public abstract int numPubsOwned();

    /**
     * getPinnable and getCanPin read this: 5 yields 0 and any other value yields 1.
     */
    @SerializedName("content_type")
    public abstract int contentType();

    /**
     * The record conversion maps getQpId() here and getQPost() into quotedPost; builder() gives 0
     * and an empty string.
     */
    @SerializedName("qp_id")
    public abstract int quotedPostId();

    @SerializedName("q_post")
    public abstract String quotedPost();

    /**
     * The record conversion fills this from Post2.getCuid().
     */
    public abstract String description();

    /**
     * withIntAtLabel writes its index argument here.
     */
    public abstract int status();

    /**
     * builder() calls setFree twice, first with 1 and then with 0. The later call wins, so a post
     * from builder() starts with 0.
     */
    public abstract int free();

    /**
     * Among the copy methods, only withReaction changes this, by recomputing it through
     * adjustCountDelta. Every other with... method copies it unchanged.
     */
    public abstract int likes();

    /**
     * The record conversion fills this from getPinned(), and withBooleanAt writes its index
     * argument here.
     */
    public abstract int position();

    /**
     * The record conversion maps getHotness() here; builder() starts it at 0.0.
     */
    public abstract double hotScore();

    @Nullable
    @SerializedName("update_time")
    public abstract Date updateTime();

    /**
     * Non-null. builder() stamps it with DateUtils2.currentDate() when builder() is called, not
     * when build() runs, so a builder that is kept around and built later carries the earlier
     * time.
     */
    public abstract Date time();

    public abstract int masked();

    public abstract int sharing();

    /**
     * withReaction writes its reactionGroup argument here. This is the same value adjustCountDelta
     * tests with Constants.IntFlags.isSet.
     */
    public abstract int liked();

    /**
     * JSON key notify. withLiveNotify replaces it, and withObjectAt does the same with its label
     * argument.
     */
    @SerializedName("notify")
    public abstract int liveNotify();

    public abstract int hotRank();

    @Nullable
    @SerializedName("actor_username")
    public abstract String actorUsername();

    @Nullable
    @SerializedName("actor_display_name")
    public abstract String actorDisplayName();

    /**
     * Non-null, unlike the nullable follow display name after it. builder() starts it empty, and
     * every copy method passes it through.
     */
    @SerializedName("follow_username")
    public abstract String followUsername();

    @Nullable
    @SerializedName("follow_display_name")
    public abstract String followDisplayName();

    public abstract int ready();

    /**
     * The record conversion maps getCommentary() here.
     */
    public abstract int commentStatus();

    @Nullable
    @SerializedName("activation_time")
    public abstract Date activationTime();

    public abstract int membership();

    @Nullable
    @SerializedName("membership_expiry")
    public abstract Date membershipExpiry();

    /**
     * fromRecordWithIds stores its type argument here instead of the record's value, while
     * fromRecord copies getFetchPayload().
     */
    @SerializedName("fetch_payload")
    public abstract int fetchPayload();

    /**
     * fromRecordWithIds replaces this with its status argument, and withFlags replaces it with its
     * label argument.
     */
    @SerializedName("user_follow_status")
    public abstract int userFollowStatus();

    /**
     * withFlags writes its state argument here, together with userFollowStatus.
     */
    public abstract boolean isShowFollow();

    /**
     * Only withIsLastPost changes this among the copy methods; builder() starts it false.
     */
    public abstract boolean isLastPost();

    /**
     * withNameAndIndex writes its index argument here, so withTitle puts the title string in this
     * slot.
     */
    @Nullable
    public abstract String brokerPrimary();

    @Nullable
    @SerializedName("instrument")
    public abstract String instrument();

    @Nullable
    @SerializedName("instrument_id")
    public abstract Integer instrumentId();

    /**
     * withPubLabelAndInstrumentList replaces this. The record conversion reads it from
     * getInstrumentListText(), not from getInstrumentList(), which feeds comments.
     */
    @Nullable
    @SerializedName("instrument_list")
    public abstract String instrumentList();

    @Nullable
    @SerializedName("instrument_expiry")
    public abstract Date instrumentExpiry();

    /**
     * Boxed Double, so an absent price stays null instead of becoming 0.0; the same holds for
     * tradeCmp and tradeCmpTime below.
     */
    @Nullable
    @SerializedName("price_at_post")
    public abstract Double priceAtPost();

    /**
     * The record conversion maps getTradeCurrentPrice() here and getTradeCurrentPriceTime() into
     * tradeCmpTime.
     */
    @Nullable
    @SerializedName("trade_cmp")
    public abstract Double tradeCmp();

    @Nullable
    @SerializedName("trade_cmp_time")
    public abstract Long tradeCmpTime();

    /**
     * The record conversion maps getRPubLabel() here.
     */
    @Nullable
    @SerializedName("r_pub_label")
    public abstract String relatedPubLabel();

    /**
     * withTexts writes its free argument here; free() itself is not changed by that call.
     */
    @SerializedName("trade_log")
    public abstract int tradeLog();

    @Nullable
    @SerializedName("media_meta")
    public abstract String mediaMeta();

    @SerializedName("num_views")
    public abstract int numViews();

    @SerializedName("num_shares")
    public abstract int numShares();

    /**
     * withSaved replaces this and keeps savedId as it was.
     */
    public abstract int saved();

    @SerializedName("saved_id")
    public abstract int savedId();

    @Nullable
    @SerializedName("updated_by")
    public abstract Integer updatedBy();

    @Nullable
    @SerializedName("updater_pub_role")
    public abstract Integer updaterPubRole();

    @Nullable
    public abstract Integer version();

    /**
     * withReaction replaces this with its reactionsInfo argument; the record conversion reads it
     * from getReactionsInfoList().
     */
    @Nullable
    @SerializedName("reactions")
    public abstract String reactions();

    /**
     * Null means no reaction is stored. withReaction stores the new type, or null when the new
     * type equals the current one, so passing the same type twice clears it. adjustCountDelta
     * reads the old value before the swap.
     */
    @Nullable
    @SerializedName("reaction_type")
    public abstract Integer reactionType();

    @Nullable
    @SerializedName("trade_id")
    public abstract Integer tradeId();

    /**
     * Nullable here, but after a round trip through Post2 it comes back as a list. toRecord turns
     * null into an empty list, and the conversion back uses toStockQuoteData, which also maps null
     * to an empty list.
     */
    @Nullable
    @SerializedName("instrument_quotes")
    public abstract List<StockQuoteData> instrumentQuotes();

    @Nullable
    @SerializedName("feed_card_type")
    public abstract Integer feedCardType();

    /**
     * withIsUserPubJoined boxes its int into this Integer, so after that call the value is never
     * null.
     */
    @Nullable
    public abstract Integer isUserPubJoined();

    @Nullable
    @SerializedName("user_badge_type")
    public abstract Integer userBadgeType();

    /**
     * builder() explicitly sets this to null, the same value an unset nullable property gets.
     */
    @Nullable
    public abstract List<String> questions();

    @SerializedName("original_flag")
    public abstract int originalFlag();

    @SerializedName("access_type")
    public abstract int getAccessType();

    @SerializedName("display_type")
    public abstract int getDisplayType();

    @SerializedName("social_post_type")
    public abstract int getSocialPostType();

    /**
     * This and the alternate draft text are the last two constructor arguments; builder() does not
     * mention them, so they start as null.
     */
    @Nullable
    @SerializedName("source_draft")
    public abstract String getSourceDraft();

    @Nullable
    @SerializedName("alternate_draft_text")
    public abstract String getAlternateDraftText();

    /**
     * Implements the DataModel hook with id() boxed as an Integer. Two posts with the same id but
     * different fields return equal keys here even though equals() tells them apart.
     */
    @Override
    public Object getUniqueId() {
        return id();
    }

    /**
     * The post id as an int, for callers that compare or store it unboxed.
     */
    public int getUniqueIdValue() {
        // Returns the same number as getUniqueId without boxing. A post from builder() reports 0
        // unless setId was called.
        return id();
    }

    /**
     * 1 when the post may be pinned: every content type but 5, which the feed sheet never offers a
     * pin item (the JSON carries only the pinned state, read as position()).
     */
    public int getPinnable() {
        // Example: contentType 5 gives 0, and the contentType 0 that builder() sets gives 1.
        return contentType() != 5 ? 1 : 0;
    }

    /**
     * Same value as getPinnable, which it calls directly.
     */
    public int getCanPin() {
        return getPinnable();
    }

    @AutoValue.Builder
    public interface Builder {

        /**
         * Setters are listed in no particular order. Here order has no effect, unlike the
         * positional constructor calls further down.
         */
        Builder setMembership(int membership);

        Builder setPriceAtPost(Double price);

        Builder setSubjectId(int subjectId);

        Builder setActorUsername(String userName);

        Builder setLikes(int likes);

        Builder setActId(int id);

        Builder setNumPubsOwned(int num);

        Builder setTradeCmpTime(Long time);

        Builder setXlargeUrl(String xlargeUrl);

        Builder setActorId(int id);

        Builder setStatus(int status);

        Builder setActorDisplayName(String displayName);

        Builder setPubOwnerId(int id);

        Builder setIsLastPost(boolean flag);

        Builder setUpdateTime(Date date);

        Builder setComments(List<PostData> comments);

        Builder setAuthorImage(String url);

        Builder setFeedCardType(Integer value);

        Builder setAuthorId(int id);

        Builder setTrendPubId(int pubId);

        Builder setTradeLog(int flag);

        Builder setTg(int value);

        Builder setOpAuthorId(int id);

        Builder setFollowDisplayName(String displayName);

        Builder setThumbHeight(String height);

        Builder setBrokerPrimary(String details);

        Builder setPubSubType(int subType);

        Builder setSavedId(int savedId);

        Builder setBodyPlain(String plain);

        Builder setInstrumentExpiry(Date date);

        Builder setAuthorDisplayName(String name);

        Builder setInstrument(String instrument);

        Builder setLiveNotify(int notify);

        Builder setUserBadgeType(Integer value);

        Builder setText(String text);

        Builder setTradeCmp(Double price);

        Builder setPubImage(String pubImage);

        Builder setCommentStatus(int commentStatus);

        Builder setPosition(int position);

        Builder setNumComments(int num);

        Builder setThumbWidth(String width);

        Builder setAuthorPvt(int privacy);

        Builder setLiked(int liked);

        Builder setInstrumentList(String list);

        Builder setMediaUrl(String mediaUrl);

        Builder setAuthorKarma(int karma);

        Builder setAuthorQualified(int qualified);

        Builder setIsShowFollow(boolean flag);

        Builder setType(int type);

        Builder setReactions(String reactions);

        Builder setHotRank(int rank);

        Builder setRelatedPubLabel(String label);

        Builder setId(int id);

        Builder setActorThumbUrl(String url);

        Builder setNumShares(int num);

        Builder setTime(Date date);

        Builder setMasked(int masked);

        Builder setOpId(int id);

        /**
         * Sits among the setters but ends the chain. Call it after all wanted setters, since any
         * setter applied later to the same builder does not affect an object already built.
         */
        PostData build();

        Builder setFree(int free);

        Builder setNumViews(int num);

        Builder setUpdatedBy(Integer updatedBy);

        Builder setActivityFollowStatus(int status);

        Builder setFollowBio(String bio);

        Builder setUpdaterPubRole(Integer updaterPubRole);

        Builder setPubId(int pubId);

        Builder setFollowThumbUrl(String thumbUrl);

        Builder setLink(String link);

        Builder setThumbUrl(String thumbUrl);

        Builder setOpAuthorDisplayName(String name);

        Builder setFollowKarma(int karma);

        Builder setTitle(String postTitle);

        Builder setPreview(String post);

        Builder setInstrumentQuotes(List<StockQuoteData> quotes);

        Builder setBody(String postAsHTML);

        Builder setTrendPubName(String pubName);

        Builder setTradeId(Integer value);

        Builder setLargeUrl(String largeUrl);

        Builder setTrendPubAka(String trendAka);

        Builder setSharing(int share);

        Builder setPubLabel(String pubLabel);

        Builder setIsUserPubJoined(Integer value);

        Builder setMediaMeta(String mediaMeta);

        Builder setQuotedPostId(int quotedPostId);

        Builder setIsFull(int value);

        Builder setVersion(Integer version);

        Builder setPubName(String pubName);

        Builder setReactionType(Integer value);

        Builder setPopId(Integer popId);

        Builder setPubAka(String aka);

        Builder setActTime(Date date);

        Builder setSaved(int saved);

        Builder setPubType(int type);

        Builder setHotScore(double value);

        Builder setContentType(int contentType);

        Builder setPubs(String pubs);

        Builder setAuthorQualification(String designation);

        Builder setMembershipExpiry(Date date);

        Builder setSnippet(String snippet);

        Builder setMentions(String mentions);

        Builder setDescription(String description);

        Builder setOpUsername(String userName);

        Builder setActivationTime(Date date);

        Builder setEntity(int entity);

        Builder setAuthorName(String authorName);

        Builder setQuestions(List<String> questions);

        Builder setInstrumentId(Integer id);

        Builder setUserFollowStatus(int userFollowStatus);

        Builder setShareUrl(String url);

        Builder setActType(int type);

        Builder setParentId(int id);

        Builder setFetchPayload(int fPayload);

        Builder setFollowUsername(String userName);

        Builder setQuotedPost(String quotedPost);

        Builder setReady(int ready);

        Builder setOriginalFlag(int originalFlag);

        Builder setAccessType(int accessType);

        Builder setDisplayType(int displayType);

        Builder setSocialPostType(int socialPostType);

        Builder setSourceDraft(String sourceDraft);

        Builder setAlternateDraftText(String alternateDraftText);
    }

    /**
     * Starts a Builder with defaults: empty strings for the non-null text and URL fields, 0 for
     * the int flags and counts, false for the two booleans, an empty comment list and the current
     * date as time. Nullable fields not mentioned, such as actTime or priceAtPost, stay null.
     */
    public static Builder builder() {
        // Setters run in order, and a later one overrides an earlier one. free is set to 1 and
        // then to 0, so 0 stands, and authorDisplayName is set to an empty string twice. shareUrl
        // is nullable yet starts as an empty string. reactions through questions are set to null,
        // the same as leaving them unset.
        return new $$AutoValue_PostData.Builder()
                .setPubName("")
                .setPubLabel("")
                .setPubImage("")
                .setAuthorName("")
                .setAuthorDisplayName("")
                .setAuthorImage("")
                .setTitle("")
                .setPreview("")
                .setSnippet("")
                .setBody("")
                .setBodyPlain("")
                .setThumbUrl("")
                .setThumbWidth("")
                .setThumbHeight("")
                .setXlargeUrl("")
                .setLargeUrl("")
                .setMediaUrl("")
                .setShareUrl("")
                .setText("")
                .setLink("")
                .setTime(DateUtils2.currentDate())
                .setOpUsername("")
                .setOpAuthorDisplayName("")
                .setComments(Collections.emptyList())
                .setQuotedPost("")
                .setFollowUsername("")
                .setDescription("")
                .setFree(1)
                .setAuthorDisplayName("")
                .setNumShares(0)
                .setActId(0)
                .setActType(0)
                .setActorId(0)
                .setFollowKarma(0)
                .setEntity(0)
                .setSubjectId(0)
                .setParentId(0)
                .setTrendPubId(0)
                .setId(0)
                .setPubId(0)
                .setPubType(0)
                .setPubSubType(0)
                .setPubOwnerId(0)
                .setAuthorId(0)
                .setAuthorKarma(0)
                .setAuthorQualified(0)
                .setAuthorPvt(0)
                .setIsFull(0)
                .setActivityFollowStatus(0)
                .setTg(0)
                .setOpId(0)
                .setNumPubsOwned(0)
                .setNumComments(0)
                .setQuotedPostId(0)
                .setContentType(0)
                .setPosition(0)
                .setStatus(0)
                .setFree(0)
                .setLikes(0)
                .setOpAuthorId(0)
                .setMasked(0)
                .setSharing(0)
                .setLiked(0)
                .setLiveNotify(0)
                .setReady(0)
                .setHotRank(0)
                .setMembership(0)
                .setFetchPayload(0)
                .setUserFollowStatus(0)
                .setTradeLog(0)
                .setCommentStatus(0)
                .setNumViews(0)
                .setSaved(0)
                .setSavedId(0)
                .setType(0)
                .setIsLastPost(false)
                .setIsShowFollow(false)
                .setHotScore(0.0D)
                .setReactions(null)
                .setReactionType(null)
                .setTradeId(null)
                .setInstrumentQuotes(null)
                .setFeedCardType(null)
                .setIsUserPubJoined(null)
                .setUserBadgeType(null)
                .setQuestions(null)
                .setOriginalFlag(0)
                .setAccessType(0)
                .setDisplayType(0)
                .setSocialPostType(0);
    }

    /**
     * Turns the JSON quote objects into StockQuote models for Post2, one per element and in the
     * same order. A null list yields a new empty ArrayList, never null, and a null element throws
     * at its first accessor call.
     */
    private static List<StockQuote> toQuoteModels(List<StockQuoteData> data) {
        List<StockQuote> quotes = new ArrayList<>();
        // This guard comes before the loop, so toRecord never passes a null quote list into
        // Post2.create. A model with no quotes becomes a record with an empty list.
        if (data == null) return quotes;
        for (StockQuoteData d : data) {
            // StockQuote.create takes its values by position, so this argument order must match
            // its parameters. The order runs from instrument id and symbol through the prices,
            // 52-week range, volume, server time and five moving averages to publisher id, AMO
            // flag, chart symbol, quote type and product.
            quotes.add(StockQuote.create(d.instrumentId(), d.symbol(), d.previousClose(), d.openPrice(), d.highPrice(),
                    d.lowPrice(), d.currentPrice(), d.difference(), d.differencePercent(), d.low52Week(), d.high52Week(),
                    d.volume(), d.serverTime(), d.movingAverage20(), d.movingAverage30(), d.movingAverage50(),
                    d.movingAverage100(), d.movingAverage200(), d.publisherId(), d.isAmo(), d.chartSymbol(), d.quoteType(),
                    d.product()));
        }
        return quotes;
    }

    /**
     * Reverse of toQuoteModels, used by fromRecord and fromRecordWithIds; each element goes
     * through StockQuoteData.fromQuote.
     */
    private static List<StockQuoteData> toStockQuoteData(List<StockQuote> data) {
        List<StockQuoteData> quotes = new ArrayList<>();
        // Null input gives an empty list, so a post read from a record never has null
        // instrumentQuotes, even if the record held none.
        if (data == null) return quotes;
        for (StockQuote d : data) {
            quotes.add(StockQuoteData.fromQuote(d));
        }
        return quotes;
    }

    /**
     * Builds impression analytics for this post on top of the author bundle that
     * AnalyticsTracker.postAuthorBundle returns for it.
     */
    @Override
    public Bundle getTrackingParams() {
        Bundle result = AnalyticsTracker.postAuthorBundle(this);
        // With no post id, actId is sent so the impression still carries an identifier. Example:
        // id 0 and actId 42 add activity_id 42, while id 7 adds nothing at this step.
        if (id() == 0) {
            result.putInt("activity_id", actId());
        }
        // Set last, so it replaces any impression_type the author bundle may already hold, because
        // Bundle.putInt overwrites an existing key.
        result.putInt("impression_type", 1001);
        return result;
    }

    /**
     * Copy with two slots changed: label goes into activityFollowStatus, constructor position 8,
     * and index goes into brokerPrimary, position 89. Every other property, including title, is
     * copied from post. withTitle is the caller shown here.
     */
    public static PostData withNameAndIndex(PostData post, String index, int label, String val) {
        return new AutoValue_PostData(post.actId(), post.actType(), post.actorId(), post.actorThumbUrl(),
                post.followBio(), post.followThumbUrl(), post.followKarma(), label,
                post.subjectId(), post.parentId(), post.actTime(), post.trendPubId(),
                post.trendPubName(), post.trendPubAka(), post.id(), post.pubId(), post.pubName(),
                post.pubLabel(), post.pubAka(), post.pubImage(), post.pubType(), post.pubSubType(),
                post.pubOwnerId(), post.authorId(), post.authorName(), post.authorDisplayName(),
                post.authorImage(), post.authorKarma(), post.authorQualified(), post.authorQualification(),
                post.authorPvt(), post.title(), post.text(), post.preview(), post.isFull(),
                post.snippet(), post.pubs(), post.mentions(), post.body(), post.bodyPlain(),
                post.thumbUrl(), post.thumbWidth(), post.thumbHeight(), post.largeUrl(),
                post.xlargeUrl(), post.mediaUrl(), post.shareUrl(), post.link(), post.type(),
                post.entity(), post.tg(), post.opId(), post.popId(), post.opAuthorId(),
                post.opUsername(), post.opAuthorDisplayName(), post.comments(), post.numComments(),
                post.numPubsOwned(), post.contentType(), post.quotedPostId(), post.quotedPost(),
                post.description(), post.status(), post.free(), post.likes(), post.position(),
                post.hotScore(), post.updateTime(), post.time(), post.masked(), post.sharing(),
                post.liked(), post.liveNotify(), post.hotRank(), post.actorUsername(),
                post.actorDisplayName(), post.followUsername(), post.followDisplayName(), post.ready(),
                post.commentStatus(), post.activationTime(), post.membership(), post.membershipExpiry(),
                post.fetchPayload(), post.userFollowStatus(), post.isShowFollow(), post.isLastPost(),
                index, post.instrument(), post.instrumentId(), post.instrumentList(),
                post.instrumentExpiry(), post.priceAtPost(), post.tradeCmp(), post.tradeCmpTime(),
                post.relatedPubLabel(), post.tradeLog(), post.mediaMeta(), post.numViews(),
                post.numShares(), post.saved(), post.savedId(), post.updatedBy(), post.updaterPubRole(),
                post.version(), post.reactions(), post.reactionType(), post.tradeId(),
                post.instrumentQuotes(), post.feedCardType(), post.isUserPubJoined(), post.userBadgeType(),
                post.questions(), post.originalFlag(), post.getAccessType(), post.getDisplayType(), post.getSocialPostType(), post.getSourceDraft(), post.getAlternateDraftText());
    }

    /**
     * Copy whose comments list becomes posts and whose numComments becomes currentPostPosition.
     * Everything else comes from post. posts must be non-null, since comments is checked at
     * construction. Example: withChildren(p, replies, 3) gives numComments() 3 whatever
     * replies.size() is.
     */
    public static PostData withChildren(PostData post, List<PostData> posts, int currentPostPosition) {
        return new AutoValue_PostData(post.actId(), post.actType(), post.actorId(), post.actorThumbUrl(),
                post.followBio(), post.followThumbUrl(), post.followKarma(), post.activityFollowStatus(),
                post.subjectId(), post.parentId(), post.actTime(), post.trendPubId(),
                post.trendPubName(), post.trendPubAka(), post.id(), post.pubId(), post.pubName(),
                post.pubLabel(), post.pubAka(), post.pubImage(), post.pubType(), post.pubSubType(),
                post.pubOwnerId(), post.authorId(), post.authorName(), post.authorDisplayName(),
                post.authorImage(), post.authorKarma(), post.authorQualified(), post.authorQualification(),
                post.authorPvt(), post.title(), post.text(), post.preview(), post.isFull(),
                post.snippet(), post.pubs(), post.mentions(), post.body(), post.bodyPlain(),
                post.thumbUrl(), post.thumbWidth(), post.thumbHeight(), post.largeUrl(),
                post.xlargeUrl(), post.mediaUrl(), post.shareUrl(), post.link(), post.type(),
                post.entity(), post.tg(), post.opId(), post.popId(), post.opAuthorId(),
                post.opUsername(), post.opAuthorDisplayName(), posts, currentPostPosition,
                post.numPubsOwned(), post.contentType(), post.quotedPostId(), post.quotedPost(),
                post.description(), post.status(), post.free(), post.likes(), post.position(),
                post.hotScore(), post.updateTime(), post.time(), post.masked(), post.sharing(),
                post.liked(), post.liveNotify(), post.hotRank(), post.actorUsername(),
                post.actorDisplayName(), post.followUsername(), post.followDisplayName(), post.ready(),
                post.commentStatus(), post.activationTime(), post.membership(), post.membershipExpiry(),
                post.fetchPayload(), post.userFollowStatus(), post.isShowFollow(), post.isLastPost(),
                post.brokerPrimary(), post.instrument(), post.instrumentId(), post.instrumentList(),
                post.instrumentExpiry(), post.priceAtPost(), post.tradeCmp(), post.tradeCmpTime(),
                post.relatedPubLabel(), post.tradeLog(), post.mediaMeta(), post.numViews(),
                post.numShares(), post.saved(), post.savedId(), post.updatedBy(), post.updaterPubRole(),
                post.version(), post.reactions(), post.reactionType(), post.tradeId(),
                post.instrumentQuotes(), post.feedCardType(), post.isUserPubJoined(), post.userBadgeType(),
                post.questions(), post.originalFlag(), post.getAccessType(), post.getDisplayType(), post.getSocialPostType(), post.getSourceDraft(), post.getAlternateDraftText());
    }

    /**
     * Like fromRecord, except that the top-level post takes type as fetchPayload and status as
     * userFollowStatus instead of the record's own values. Nested comments go through fromRecords
     * and therefore fromRecord, so only the outermost post gets this pair of overrides.
     */
    public static PostData fromRecordWithIds(Post2 post, int type, int status) {
        // Nested comments are converted recursively through fromRecords, so post.getComments() must
        // not be null. Quotes go through toStockQuoteData, which turns null into an empty list.
        return new AutoValue_PostData(post.getActId(), post.getActType(), post.getActorId(), post.getActorThumbUrl(),
                post.getFollowBio(), post.getFollowThumbUrl(), post.getFollowKarma(), post.getActivityFollowStatus(),
                post.getSubjectId(), post.getParentId(), post.getActTime(), post.getTrendPubId(),
                post.getTrendPubName(), post.getTrendPubAka(), post.getId(), post.getPubId(), post.getPubName(),
                post.getPubLabel(), post.getPubAka(), post.getPubImage(), post.getPubType(), post.getPubSubType(),
                post.getPubOwnerId(), post.getAuthorId(), post.getAuthorName(), post.getAuthorDisplayName(),
                post.getAuthorImage(), post.getAuthorKarma(), post.getAuthorQualified(), post.getAuthorQualification(),
                post.getAuthorPvt(), post.getTitle(), post.getSummary(), post.getPreview(), post.getIsFullPost(),
                post.getSnippet(), post.getPubs(), post.getMentions(), post.getBody(), post.getBodyPlain(),
                post.getThumbUrl(), post.getThumbWidth(), post.getThumbHeight(), post.getLargeUrl(),
                post.getXlargeUrl(), post.getMediaUrl(), post.getShareUrl(), post.getLink(), post.getType(),
                post.getEntity(), post.getSegment(), post.getOriginalPostId(), post.getParentOriginalPostId(), post.getOriginalPostAuthorId(),
                post.getOriginalPostAuthorName(), post.getOriginalPostAuthorDisplayName(), fromRecords(post.getInstrumentList()), post.getNumComments(),
                post.getNumPubsOwned(), post.getContentType(), post.getQpId(), post.getQPost(),
                post.getCuid(), post.getStatus(), post.getFree(), post.getLikes(), post.getPinned(),
                post.getHotness(), post.getUpdateTime(), post.getTime(), post.getMasked(), post.getSharing(),
                post.getLiked(), post.getLiveNotify(), post.getHotRank(), post.getActorUsername(),
                post.getActorDisplayName(), post.getFollowUsername(), post.getFollowDisplayName(), post.getReady(),
                post.getCommentary(), post.getActivationTime(), post.getMembership(), post.getMembershipExpiry(),
                type, status, post.isShowFollow(), post.isLastPost(),
                post.getBrokerPrimary(), post.getInstrumentLabel(), post.getInstrumentId(), post.getInstrumentListText(),
                post.getInstrumentExpiry(), post.getPriceAtPost(), post.getTradeCurrentPrice(), post.getTradeCurrentPriceTime(),
                post.getRPubLabel(), post.getTradeLog(), post.getMediaMeta(), post.getNumViews(),
                post.getNumShares(), post.getSaved(), post.getSavedId(), post.getUpdatedBy(), post.getUpdaterPubRole(),
                post.getVersion(), post.getReactionsInfoList(), post.getUserReactionType(), post.getTradeId(),
                toStockQuoteData(post.getStockQuotes()), post.getFeedCardType(), post.getIsUserPubJoined(),
                post.getUserBadgeType(), post.getQuestions(), post.getOriginalFlag(), post.getAccessType(), post.getDisplayType(), post.getSocialPostType(), post.getSourceDraft(), post.getAlternateDraftText());
    }

    /**
     * Builds a model from a stored Post2 record, field by field in constructor order, converting
     * nested comments and quotes on the way. Any record getter that returns null for a non-null
     * property makes the construction throw.
     */
    public static PostData fromRecord(Post2 post) {
        // Getters whose names differ from their slots: getSummary feeds text, getIsFullPost feeds
        // isFull, getSegment feeds tg, getOriginalPostId and getParentOriginalPostId feed opId and
        // popId, getInstrumentList feeds comments, getCuid feeds description, getPinned feeds
        // position, getHotness feeds hotScore, getCommentary feeds commentStatus,
        // getInstrumentLabel and getInstrumentListText feed instrument and instrumentList,
        // getTradeCurrentPrice feeds tradeCmp, getReactionsInfoList and getUserReactionType feed
        // reactions and reactionType, and getStockQuotes feeds instrumentQuotes.
        return new AutoValue_PostData(post.getActId(), post.getActType(), post.getActorId(), post.getActorThumbUrl(),
                post.getFollowBio(), post.getFollowThumbUrl(), post.getFollowKarma(), post.getActivityFollowStatus(),
                post.getSubjectId(), post.getParentId(), post.getActTime(), post.getTrendPubId(),
                post.getTrendPubName(), post.getTrendPubAka(), post.getId(), post.getPubId(), post.getPubName(),
                post.getPubLabel(), post.getPubAka(), post.getPubImage(), post.getPubType(), post.getPubSubType(),
                post.getPubOwnerId(), post.getAuthorId(), post.getAuthorName(), post.getAuthorDisplayName(),
                post.getAuthorImage(), post.getAuthorKarma(), post.getAuthorQualified(), post.getAuthorQualification(),
                post.getAuthorPvt(), post.getTitle(), post.getSummary(), post.getPreview(), post.getIsFullPost(),
                post.getSnippet(), post.getPubs(), post.getMentions(), post.getBody(), post.getBodyPlain(),
                post.getThumbUrl(), post.getThumbWidth(), post.getThumbHeight(), post.getLargeUrl(),
                post.getXlargeUrl(), post.getMediaUrl(), post.getShareUrl(), post.getLink(), post.getType(),
                post.getEntity(), post.getSegment(), post.getOriginalPostId(), post.getParentOriginalPostId(), post.getOriginalPostAuthorId(),
                post.getOriginalPostAuthorName(), post.getOriginalPostAuthorDisplayName(), fromRecords(post.getInstrumentList()), post.getNumComments(),
                post.getNumPubsOwned(), post.getContentType(), post.getQpId(), post.getQPost(),
                post.getCuid(), post.getStatus(), post.getFree(), post.getLikes(), post.getPinned(),
                post.getHotness(), post.getUpdateTime(), post.getTime(), post.getMasked(), post.getSharing(),
                post.getLiked(), post.getLiveNotify(), post.getHotRank(), post.getActorUsername(),
                post.getActorDisplayName(), post.getFollowUsername(), post.getFollowDisplayName(), post.getReady(),
                post.getCommentary(), post.getActivationTime(), post.getMembership(), post.getMembershipExpiry(),
                post.getFetchPayload(), post.getUserFollowStatus(), post.isShowFollow(), post.isLastPost(),
                post.getBrokerPrimary(), post.getInstrumentLabel(), post.getInstrumentId(), post.getInstrumentListText(),
                post.getInstrumentExpiry(), post.getPriceAtPost(), post.getTradeCurrentPrice(), post.getTradeCurrentPriceTime(),
                post.getRPubLabel(), post.getTradeLog(), post.getMediaMeta(), post.getNumViews(),
                post.getNumShares(), post.getSaved(), post.getSavedId(), post.getUpdatedBy(), post.getUpdaterPubRole(),
                post.getVersion(), post.getReactionsInfoList(), post.getUserReactionType(), post.getTradeId(),
                toStockQuoteData(post.getStockQuotes()), post.getFeedCardType(), post.getIsUserPubJoined(),
                post.getUserBadgeType(), post.getQuestions(), post.getOriginalFlag(), post.getAccessType(), post.getDisplayType(), post.getSocialPostType(), post.getSourceDraft(), post.getAlternateDraftText());
    }

    /**
     * Copy whose status, constructor position 64, becomes index; every other property is copied.
     */
    public static PostData withIntAtLabel(PostData postData, int index, int value) {
        return new AutoValue_PostData(postData.actId(), postData.actType(), postData.actorId(), postData.actorThumbUrl(),
                postData.followBio(), postData.followThumbUrl(), postData.followKarma(), postData.activityFollowStatus(),
                postData.subjectId(), postData.parentId(), postData.actTime(), postData.trendPubId(),
                postData.trendPubName(), postData.trendPubAka(), postData.id(), postData.pubId(), postData.pubName(),
                postData.pubLabel(), postData.pubAka(), postData.pubImage(), postData.pubType(), postData.pubSubType(),
                postData.pubOwnerId(), postData.authorId(), postData.authorName(), postData.authorDisplayName(),
                postData.authorImage(), postData.authorKarma(), postData.authorQualified(), postData.authorQualification(),
                postData.authorPvt(), postData.title(), postData.text(), postData.preview(), postData.isFull(),
                postData.snippet(), postData.pubs(), postData.mentions(), postData.body(), postData.bodyPlain(),
                postData.thumbUrl(), postData.thumbWidth(), postData.thumbHeight(), postData.largeUrl(),
                postData.xlargeUrl(), postData.mediaUrl(), postData.shareUrl(), postData.link(), postData.type(),
                postData.entity(), postData.tg(), postData.opId(), postData.popId(), postData.opAuthorId(),
                postData.opUsername(), postData.opAuthorDisplayName(), postData.comments(), postData.numComments(),
                postData.numPubsOwned(), postData.contentType(), postData.quotedPostId(), postData.quotedPost(),
                postData.description(), index, postData.free(), postData.likes(), postData.position(),
                postData.hotScore(), postData.updateTime(), postData.time(), postData.masked(), postData.sharing(),
                postData.liked(), postData.liveNotify(), postData.hotRank(), postData.actorUsername(),
                postData.actorDisplayName(), postData.followUsername(), postData.followDisplayName(), postData.ready(),
                postData.commentStatus(), postData.activationTime(), postData.membership(), postData.membershipExpiry(),
                postData.fetchPayload(), postData.userFollowStatus(), postData.isShowFollow(), postData.isLastPost(),
                postData.brokerPrimary(), postData.instrument(), postData.instrumentId(), postData.instrumentList(),
                postData.instrumentExpiry(), postData.priceAtPost(), postData.tradeCmp(), postData.tradeCmpTime(),
                postData.relatedPubLabel(), postData.tradeLog(), postData.mediaMeta(), postData.numViews(),
                postData.numShares(), postData.saved(), postData.savedId(), postData.updatedBy(), postData.updaterPubRole(),
                postData.version(), postData.reactions(), postData.reactionType(), postData.tradeId(),
                postData.instrumentQuotes(), postData.feedCardType(), postData.isUserPubJoined(), postData.userBadgeType(),
                postData.questions(), postData.originalFlag(), postData.getAccessType(), postData.getDisplayType(), postData.getSocialPostType(), postData.getSourceDraft(), postData.getAlternateDraftText());
    }

    /**
     * Copy whose position, constructor position 67, becomes index. Example: withBooleanAt(p, 2,
     * true) yields position() 2 with the rest of p unchanged.
     */
    public static PostData withBooleanAt(PostData postData, int index, Boolean value) {
        return new AutoValue_PostData(postData.actId(), postData.actType(), postData.actorId(), postData.actorThumbUrl(),
                postData.followBio(), postData.followThumbUrl(), postData.followKarma(), postData.activityFollowStatus(),
                postData.subjectId(), postData.parentId(), postData.actTime(), postData.trendPubId(),
                postData.trendPubName(), postData.trendPubAka(), postData.id(), postData.pubId(), postData.pubName(),
                postData.pubLabel(), postData.pubAka(), postData.pubImage(), postData.pubType(), postData.pubSubType(),
                postData.pubOwnerId(), postData.authorId(), postData.authorName(), postData.authorDisplayName(),
                postData.authorImage(), postData.authorKarma(), postData.authorQualified(), postData.authorQualification(),
                postData.authorPvt(), postData.title(), postData.text(), postData.preview(), postData.isFull(),
                postData.snippet(), postData.pubs(), postData.mentions(), postData.body(), postData.bodyPlain(),
                postData.thumbUrl(), postData.thumbWidth(), postData.thumbHeight(), postData.largeUrl(),
                postData.xlargeUrl(), postData.mediaUrl(), postData.shareUrl(), postData.link(), postData.type(),
                postData.entity(), postData.tg(), postData.opId(), postData.popId(), postData.opAuthorId(),
                postData.opUsername(), postData.opAuthorDisplayName(), postData.comments(), postData.numComments(),
                postData.numPubsOwned(), postData.contentType(), postData.quotedPostId(), postData.quotedPost(),
                postData.description(), postData.status(), postData.free(), postData.likes(), index,
                postData.hotScore(), postData.updateTime(), postData.time(), postData.masked(), postData.sharing(),
                postData.liked(), postData.liveNotify(), postData.hotRank(), postData.actorUsername(),
                postData.actorDisplayName(), postData.followUsername(), postData.followDisplayName(), postData.ready(),
                postData.commentStatus(), postData.activationTime(), postData.membership(), postData.membershipExpiry(),
                postData.fetchPayload(), postData.userFollowStatus(), postData.isShowFollow(), postData.isLastPost(),
                postData.brokerPrimary(), postData.instrument(), postData.instrumentId(), postData.instrumentList(),
                postData.instrumentExpiry(), postData.priceAtPost(), postData.tradeCmp(), postData.tradeCmpTime(),
                postData.relatedPubLabel(), postData.tradeLog(), postData.mediaMeta(), postData.numViews(),
                postData.numShares(), postData.saved(), postData.savedId(), postData.updatedBy(), postData.updaterPubRole(),
                postData.version(), postData.reactions(), postData.reactionType(), postData.tradeId(),
                postData.instrumentQuotes(), postData.feedCardType(), postData.isUserPubJoined(), postData.userBadgeType(),
                postData.questions(), postData.originalFlag(), postData.getAccessType(), postData.getDisplayType(), postData.getSocialPostType(), postData.getSourceDraft(), postData.getAlternateDraftText());
    }

    /**
     * Copy with userFollowStatus set to label and isShowFollow set to state, constructor positions
     * 86 and 87. Example: withFlags(p, 1, true) gives userFollowStatus() 1 and isShowFollow()
     * true.
     */
    public static PostData withFlags(PostData postData, int label, boolean state) {
        return new AutoValue_PostData(postData.actId(), postData.actType(), postData.actorId(), postData.actorThumbUrl(),
                postData.followBio(), postData.followThumbUrl(), postData.followKarma(), postData.activityFollowStatus(),
                postData.subjectId(), postData.parentId(), postData.actTime(), postData.trendPubId(),
                postData.trendPubName(), postData.trendPubAka(), postData.id(), postData.pubId(), postData.pubName(),
                postData.pubLabel(), postData.pubAka(), postData.pubImage(), postData.pubType(), postData.pubSubType(),
                postData.pubOwnerId(), postData.authorId(), postData.authorName(), postData.authorDisplayName(),
                postData.authorImage(), postData.authorKarma(), postData.authorQualified(), postData.authorQualification(),
                postData.authorPvt(), postData.title(), postData.text(), postData.preview(), postData.isFull(),
                postData.snippet(), postData.pubs(), postData.mentions(), postData.body(), postData.bodyPlain(),
                postData.thumbUrl(), postData.thumbWidth(), postData.thumbHeight(), postData.largeUrl(),
                postData.xlargeUrl(), postData.mediaUrl(), postData.shareUrl(), postData.link(), postData.type(),
                postData.entity(), postData.tg(), postData.opId(), postData.popId(), postData.opAuthorId(),
                postData.opUsername(), postData.opAuthorDisplayName(), postData.comments(), postData.numComments(),
                postData.numPubsOwned(), postData.contentType(), postData.quotedPostId(), postData.quotedPost(),
                postData.description(), postData.status(), postData.free(), postData.likes(), postData.position(),
                postData.hotScore(), postData.updateTime(), postData.time(), postData.masked(), postData.sharing(),
                postData.liked(), postData.liveNotify(), postData.hotRank(), postData.actorUsername(),
                postData.actorDisplayName(), postData.followUsername(), postData.followDisplayName(), postData.ready(),
                postData.commentStatus(), postData.activationTime(), postData.membership(), postData.membershipExpiry(),
                postData.fetchPayload(), label, state, postData.isLastPost(),
                postData.brokerPrimary(), postData.instrument(), postData.instrumentId(), postData.instrumentList(),
                postData.instrumentExpiry(), postData.priceAtPost(), postData.tradeCmp(), postData.tradeCmpTime(),
                postData.relatedPubLabel(), postData.tradeLog(), postData.mediaMeta(), postData.numViews(),
                postData.numShares(), postData.saved(), postData.savedId(), postData.updatedBy(), postData.updaterPubRole(),
                postData.version(), postData.reactions(), postData.reactionType(), postData.tradeId(),
                postData.instrumentQuotes(), postData.feedCardType(), postData.isUserPubJoined(), postData.userBadgeType(),
                postData.questions(), postData.originalFlag(), postData.getAccessType(), postData.getDisplayType(), postData.getSocialPostType(), postData.getSourceDraft(), postData.getAlternateDraftText());
    }

    /**
     * Copy with preview replaced by position and body replaced by time. Both slots are non-null,
     * so passing null throws. text, snippet and bodyPlain keep their old values.
     */
    public static PostData withLabels(PostData postData, String position, String time) {
        return new AutoValue_PostData(postData.actId(), postData.actType(), postData.actorId(), postData.actorThumbUrl(),
                postData.followBio(), postData.followThumbUrl(), postData.followKarma(), postData.activityFollowStatus(),
                postData.subjectId(), postData.parentId(), postData.actTime(), postData.trendPubId(),
                postData.trendPubName(), postData.trendPubAka(), postData.id(), postData.pubId(), postData.pubName(),
                postData.pubLabel(), postData.pubAka(), postData.pubImage(), postData.pubType(), postData.pubSubType(),
                postData.pubOwnerId(), postData.authorId(), postData.authorName(), postData.authorDisplayName(),
                postData.authorImage(), postData.authorKarma(), postData.authorQualified(), postData.authorQualification(),
                postData.authorPvt(), postData.title(), postData.text(), position, postData.isFull(),
                postData.snippet(), postData.pubs(), postData.mentions(), time, postData.bodyPlain(),
                postData.thumbUrl(), postData.thumbWidth(), postData.thumbHeight(), postData.largeUrl(),
                postData.xlargeUrl(), postData.mediaUrl(), postData.shareUrl(), postData.link(), postData.type(),
                postData.entity(), postData.tg(), postData.opId(), postData.popId(), postData.opAuthorId(),
                postData.opUsername(), postData.opAuthorDisplayName(), postData.comments(), postData.numComments(),
                postData.numPubsOwned(), postData.contentType(), postData.quotedPostId(), postData.quotedPost(),
                postData.description(), postData.status(), postData.free(), postData.likes(), postData.position(),
                postData.hotScore(), postData.updateTime(), postData.time(), postData.masked(), postData.sharing(),
                postData.liked(), postData.liveNotify(), postData.hotRank(), postData.actorUsername(),
                postData.actorDisplayName(), postData.followUsername(), postData.followDisplayName(), postData.ready(),
                postData.commentStatus(), postData.activationTime(), postData.membership(), postData.membershipExpiry(),
                postData.fetchPayload(), postData.userFollowStatus(), postData.isShowFollow(), postData.isLastPost(),
                postData.brokerPrimary(), postData.instrument(), postData.instrumentId(), postData.instrumentList(),
                postData.instrumentExpiry(), postData.priceAtPost(), postData.tradeCmp(), postData.tradeCmpTime(),
                postData.relatedPubLabel(), postData.tradeLog(), postData.mediaMeta(), postData.numViews(),
                postData.numShares(), postData.saved(), postData.savedId(), postData.updatedBy(), postData.updaterPubRole(),
                postData.version(), postData.reactions(), postData.reactionType(), postData.tradeId(),
                postData.instrumentQuotes(), postData.feedCardType(), postData.isUserPubJoined(), postData.userBadgeType(),
                postData.questions(), postData.originalFlag(), postData.getAccessType(), postData.getDisplayType(), postData.getSocialPostType(), postData.getSourceDraft(), postData.getAlternateDraftText());
    }

    /**
     * Makes the same two replacements as withLabels and also writes free into tradeLog,
     * constructor position 98. free() is copied unchanged, so withTexts(p, a, b, 1) leaves free()
     * as it was on p.
     */
    public static PostData withTexts(PostData postData, String position, String time, int free) {
        return new AutoValue_PostData(postData.actId(), postData.actType(), postData.actorId(), postData.actorThumbUrl(),
                postData.followBio(), postData.followThumbUrl(), postData.followKarma(), postData.activityFollowStatus(),
                postData.subjectId(), postData.parentId(), postData.actTime(), postData.trendPubId(),
                postData.trendPubName(), postData.trendPubAka(), postData.id(), postData.pubId(), postData.pubName(),
                postData.pubLabel(), postData.pubAka(), postData.pubImage(), postData.pubType(), postData.pubSubType(),
                postData.pubOwnerId(), postData.authorId(), postData.authorName(), postData.authorDisplayName(),
                postData.authorImage(), postData.authorKarma(), postData.authorQualified(), postData.authorQualification(),
                postData.authorPvt(), postData.title(), postData.text(), position, postData.isFull(),
                postData.snippet(), postData.pubs(), postData.mentions(), time, postData.bodyPlain(),
                postData.thumbUrl(), postData.thumbWidth(), postData.thumbHeight(), postData.largeUrl(),
                postData.xlargeUrl(), postData.mediaUrl(), postData.shareUrl(), postData.link(), postData.type(),
                postData.entity(), postData.tg(), postData.opId(), postData.popId(), postData.opAuthorId(),
                postData.opUsername(), postData.opAuthorDisplayName(), postData.comments(), postData.numComments(),
                postData.numPubsOwned(), postData.contentType(), postData.quotedPostId(), postData.quotedPost(),
                postData.description(), postData.status(), postData.free(), postData.likes(), postData.position(),
                postData.hotScore(), postData.updateTime(), postData.time(), postData.masked(), postData.sharing(),
                postData.liked(), postData.liveNotify(), postData.hotRank(), postData.actorUsername(),
                postData.actorDisplayName(), postData.followUsername(), postData.followDisplayName(), postData.ready(),
                postData.commentStatus(), postData.activationTime(), postData.membership(), postData.membershipExpiry(),
                postData.fetchPayload(), postData.userFollowStatus(), postData.isShowFollow(), postData.isLastPost(),
                postData.brokerPrimary(), postData.instrument(), postData.instrumentId(), postData.instrumentList(),
                postData.instrumentExpiry(), postData.priceAtPost(), postData.tradeCmp(), postData.tradeCmpTime(),
                postData.relatedPubLabel(), free, postData.mediaMeta(), postData.numViews(),
                postData.numShares(), postData.saved(), postData.savedId(), postData.updatedBy(), postData.updaterPubRole(),
                postData.version(), postData.reactions(), postData.reactionType(), postData.tradeId(),
                postData.instrumentQuotes(), postData.feedCardType(), postData.isUserPubJoined(), postData.userBadgeType(),
                postData.questions(), postData.originalFlag(), postData.getAccessType(), postData.getDisplayType(), postData.getSocialPostType(), postData.getSourceDraft(), postData.getAlternateDraftText());
    }

    /**
     * Copy with pubLabel, constructor position 18, and instrumentList, position 92, replaced.
     * pubLabel is non-null in the model, while instrumentList may be null.
     */
    public static PostData withPubLabelAndInstrumentList(PostData postData, String pubLabel, String instrumentList,
                                                         Integer extra) {
        return new AutoValue_PostData(postData.actId(), postData.actType(), postData.actorId(), postData.actorThumbUrl(),
                postData.followBio(), postData.followThumbUrl(), postData.followKarma(), postData.activityFollowStatus(),
                postData.subjectId(), postData.parentId(), postData.actTime(), postData.trendPubId(),
                postData.trendPubName(), postData.trendPubAka(), postData.id(), postData.pubId(), postData.pubName(),
                pubLabel, postData.pubAka(), postData.pubImage(), postData.pubType(), postData.pubSubType(),
                postData.pubOwnerId(), postData.authorId(), postData.authorName(), postData.authorDisplayName(),
                postData.authorImage(), postData.authorKarma(), postData.authorQualified(), postData.authorQualification(),
                postData.authorPvt(), postData.title(), postData.text(), postData.preview(), postData.isFull(),
                postData.snippet(), postData.pubs(), postData.mentions(), postData.body(), postData.bodyPlain(),
                postData.thumbUrl(), postData.thumbWidth(), postData.thumbHeight(), postData.largeUrl(),
                postData.xlargeUrl(), postData.mediaUrl(), postData.shareUrl(), postData.link(), postData.type(),
                postData.entity(), postData.tg(), postData.opId(), postData.popId(), postData.opAuthorId(),
                postData.opUsername(), postData.opAuthorDisplayName(), postData.comments(), postData.numComments(),
                postData.numPubsOwned(), postData.contentType(), postData.quotedPostId(), postData.quotedPost(),
                postData.description(), postData.status(), postData.free(), postData.likes(), postData.position(),
                postData.hotScore(), postData.updateTime(), postData.time(), postData.masked(), postData.sharing(),
                postData.liked(), postData.liveNotify(), postData.hotRank(), postData.actorUsername(),
                postData.actorDisplayName(), postData.followUsername(), postData.followDisplayName(), postData.ready(),
                postData.commentStatus(), postData.activationTime(), postData.membership(), postData.membershipExpiry(),
                postData.fetchPayload(), postData.userFollowStatus(), postData.isShowFollow(), postData.isLastPost(),
                postData.brokerPrimary(), postData.instrument(), postData.instrumentId(), instrumentList,
                postData.instrumentExpiry(), postData.priceAtPost(), postData.tradeCmp(), postData.tradeCmpTime(),
                postData.relatedPubLabel(), postData.tradeLog(), postData.mediaMeta(), postData.numViews(),
                postData.numShares(), postData.saved(), postData.savedId(), postData.updatedBy(), postData.updaterPubRole(),
                postData.version(), postData.reactions(), postData.reactionType(), postData.tradeId(),
                postData.instrumentQuotes(), postData.feedCardType(), postData.isUserPubJoined(), postData.userBadgeType(),
                postData.questions(), postData.originalFlag(), postData.getAccessType(), postData.getDisplayType(), postData.getSocialPostType(), postData.getSourceDraft(), postData.getAlternateDraftText());
    }

    /**
     * Copy with only isLastPost changed, constructor position 88.
     */
    public static PostData withIsLastPost(PostData postData, boolean isLastPost) {
        return new AutoValue_PostData(postData.actId(), postData.actType(), postData.actorId(), postData.actorThumbUrl(),
                postData.followBio(), postData.followThumbUrl(), postData.followKarma(), postData.activityFollowStatus(),
                postData.subjectId(), postData.parentId(), postData.actTime(), postData.trendPubId(),
                postData.trendPubName(), postData.trendPubAka(), postData.id(), postData.pubId(), postData.pubName(),
                postData.pubLabel(), postData.pubAka(), postData.pubImage(), postData.pubType(), postData.pubSubType(),
                postData.pubOwnerId(), postData.authorId(), postData.authorName(), postData.authorDisplayName(),
                postData.authorImage(), postData.authorKarma(), postData.authorQualified(), postData.authorQualification(),
                postData.authorPvt(), postData.title(), postData.text(), postData.preview(), postData.isFull(),
                postData.snippet(), postData.pubs(), postData.mentions(), postData.body(), postData.bodyPlain(),
                postData.thumbUrl(), postData.thumbWidth(), postData.thumbHeight(), postData.largeUrl(),
                postData.xlargeUrl(), postData.mediaUrl(), postData.shareUrl(), postData.link(), postData.type(),
                postData.entity(), postData.tg(), postData.opId(), postData.popId(), postData.opAuthorId(),
                postData.opUsername(), postData.opAuthorDisplayName(), postData.comments(), postData.numComments(),
                postData.numPubsOwned(), postData.contentType(), postData.quotedPostId(), postData.quotedPost(),
                postData.description(), postData.status(), postData.free(), postData.likes(), postData.position(),
                postData.hotScore(), postData.updateTime(), postData.time(), postData.masked(), postData.sharing(),
                postData.liked(), postData.liveNotify(), postData.hotRank(), postData.actorUsername(),
                postData.actorDisplayName(), postData.followUsername(), postData.followDisplayName(), postData.ready(),
                postData.commentStatus(), postData.activationTime(), postData.membership(), postData.membershipExpiry(),
                postData.fetchPayload(), postData.userFollowStatus(), postData.isShowFollow(), isLastPost,
                postData.brokerPrimary(), postData.instrument(), postData.instrumentId(), postData.instrumentList(),
                postData.instrumentExpiry(), postData.priceAtPost(), postData.tradeCmp(), postData.tradeCmpTime(),
                postData.relatedPubLabel(), postData.tradeLog(), postData.mediaMeta(), postData.numViews(),
                postData.numShares(), postData.saved(), postData.savedId(), postData.updatedBy(), postData.updaterPubRole(),
                postData.version(), postData.reactions(), postData.reactionType(), postData.tradeId(),
                postData.instrumentQuotes(), postData.feedCardType(), postData.isUserPubJoined(), postData.userBadgeType(),
                postData.questions(), postData.originalFlag(), postData.getAccessType(), postData.getDisplayType(), postData.getSocialPostType(), postData.getSourceDraft(), postData.getAlternateDraftText());
    }

    /**
     * Keeps the post itself and every property from id onward, but resets the fourteen leading
     * actor and activity properties: int ones become 0, text ones become an empty string, and
     * actTime becomes the current date. The result no longer records who acted on the post or the
     * follow details.
     */
    public static PostData blankWithDefaults(PostData postData, Float price) {
        return new AutoValue_PostData(0, 0, 0, "",
                "", "", 0, 0,
                0, 0, DateUtils2.currentDate(), 0,
                "", "", postData.id(), postData.pubId(), postData.pubName(),
                postData.pubLabel(), postData.pubAka(), postData.pubImage(), postData.pubType(), postData.pubSubType(),
                postData.pubOwnerId(), postData.authorId(), postData.authorName(), postData.authorDisplayName(),
                postData.authorImage(), postData.authorKarma(), postData.authorQualified(), postData.authorQualification(),
                postData.authorPvt(), postData.title(), postData.text(), postData.preview(), postData.isFull(),
                postData.snippet(), postData.pubs(), postData.mentions(), postData.body(), postData.bodyPlain(),
                postData.thumbUrl(), postData.thumbWidth(), postData.thumbHeight(), postData.largeUrl(),
                postData.xlargeUrl(), postData.mediaUrl(), postData.shareUrl(), postData.link(), postData.type(),
                postData.entity(), postData.tg(), postData.opId(), postData.popId(), postData.opAuthorId(),
                postData.opUsername(), postData.opAuthorDisplayName(), postData.comments(), postData.numComments(),
                postData.numPubsOwned(), postData.contentType(), postData.quotedPostId(), postData.quotedPost(),
                postData.description(), postData.status(), postData.free(), postData.likes(), postData.position(),
                postData.hotScore(), postData.updateTime(), postData.time(), postData.masked(), postData.sharing(),
                postData.liked(), postData.liveNotify(), postData.hotRank(), postData.actorUsername(),
                postData.actorDisplayName(), postData.followUsername(), postData.followDisplayName(), postData.ready(),
                postData.commentStatus(), postData.activationTime(), postData.membership(), postData.membershipExpiry(),
                postData.fetchPayload(), postData.userFollowStatus(), postData.isShowFollow(), postData.isLastPost(),
                postData.brokerPrimary(), postData.instrument(), postData.instrumentId(), postData.instrumentList(),
                postData.instrumentExpiry(), postData.priceAtPost(), postData.tradeCmp(), postData.tradeCmpTime(),
                postData.relatedPubLabel(), postData.tradeLog(), postData.mediaMeta(), postData.numViews(),
                postData.numShares(), postData.saved(), postData.savedId(), postData.updatedBy(), postData.updaterPubRole(),
                postData.version(), postData.reactions(), postData.reactionType(), postData.tradeId(),
                postData.instrumentQuotes(), postData.feedCardType(), postData.isUserPubJoined(), postData.userBadgeType(),
                postData.questions(), postData.originalFlag(), postData.getAccessType(), postData.getDisplayType(), postData.getSocialPostType(), postData.getSourceDraft(), postData.getAlternateDraftText());
    }

    /**
     * Calls withNameAndIndex, so title lands in brokerPrimary and activityFollowStatus becomes 0.
     * title() on the copy returns the original title.
     */
    public static PostData withTitle(PostData postData, String title) {
        return withNameAndIndex(postData, title, 0, "");
    }

    public static TypeAdapter<PostData> typeAdapter(Gson gson) {
        return new $AutoValue_PostData.PostDataTypeAdapter(gson);
    }

    /**
     * Copy whose liveNotify, constructor position 74, becomes label, the same change that
     * withLiveNotify makes.
     */
    public static PostData withObjectAt(PostData postData, int label, Object value) {
        return new AutoValue_PostData(postData.actId(), postData.actType(), postData.actorId(), postData.actorThumbUrl(),
                postData.followBio(), postData.followThumbUrl(), postData.followKarma(), postData.activityFollowStatus(),
                postData.subjectId(), postData.parentId(), postData.actTime(), postData.trendPubId(),
                postData.trendPubName(), postData.trendPubAka(), postData.id(), postData.pubId(), postData.pubName(),
                postData.pubLabel(), postData.pubAka(), postData.pubImage(), postData.pubType(), postData.pubSubType(),
                postData.pubOwnerId(), postData.authorId(), postData.authorName(), postData.authorDisplayName(),
                postData.authorImage(), postData.authorKarma(), postData.authorQualified(), postData.authorQualification(),
                postData.authorPvt(), postData.title(), postData.text(), postData.preview(), postData.isFull(),
                postData.snippet(), postData.pubs(), postData.mentions(), postData.body(), postData.bodyPlain(),
                postData.thumbUrl(), postData.thumbWidth(), postData.thumbHeight(), postData.largeUrl(),
                postData.xlargeUrl(), postData.mediaUrl(), postData.shareUrl(), postData.link(), postData.type(),
                postData.entity(), postData.tg(), postData.opId(), postData.popId(), postData.opAuthorId(),
                postData.opUsername(), postData.opAuthorDisplayName(), postData.comments(), postData.numComments(),
                postData.numPubsOwned(), postData.contentType(), postData.quotedPostId(), postData.quotedPost(),
                postData.description(), postData.status(), postData.free(), postData.likes(), postData.position(),
                postData.hotScore(), postData.updateTime(), postData.time(), postData.masked(), postData.sharing(),
                postData.liked(), label, postData.hotRank(), postData.actorUsername(),
                postData.actorDisplayName(), postData.followUsername(), postData.followDisplayName(), postData.ready(),
                postData.commentStatus(), postData.activationTime(), postData.membership(), postData.membershipExpiry(),
                postData.fetchPayload(), postData.userFollowStatus(), postData.isShowFollow(), postData.isLastPost(),
                postData.brokerPrimary(), postData.instrument(), postData.instrumentId(), postData.instrumentList(),
                postData.instrumentExpiry(), postData.priceAtPost(), postData.tradeCmp(), postData.tradeCmpTime(),
                postData.relatedPubLabel(), postData.tradeLog(), postData.mediaMeta(), postData.numViews(),
                postData.numShares(), postData.saved(), postData.savedId(), postData.updatedBy(), postData.updaterPubRole(),
                postData.version(), postData.reactions(), postData.reactionType(), postData.tradeId(),
                postData.instrumentQuotes(), postData.feedCardType(), postData.isUserPubJoined(), postData.userBadgeType(),
                postData.questions(), postData.originalFlag(), postData.getAccessType(), postData.getDisplayType(), postData.getSocialPostType(), postData.getSourceDraft(), postData.getAlternateDraftText());
    }

    /**
     * Copy that records a reaction change. likes becomes the result of adjustCountDelta, liked
     * becomes reactionGroup, and reactions becomes reactionsInfo. reactionType becomes the new
     * type unless it equals the stored one, in which case it is cleared to null. Objects.equals
     * treats null and null as equal. Example: stored 2 and new 2 stores null; stored 2 and new 3
     * stores 3.
     */
    public static PostData withReaction(PostData postData, int reactionGroup, Integer
            reactionType, String reactionsInfo) {
        // adjustCountDelta is evaluated while building the arguments and reads postData.likes()
        // and postData.reactionType() from the old post, so the count is always worked out against
        // the state before this change.
        return new AutoValue_PostData(postData.actId(), postData.actType(), postData.actorId(), postData.actorThumbUrl(),
                postData.followBio(), postData.followThumbUrl(), postData.followKarma(), postData.activityFollowStatus(),
                postData.subjectId(), postData.parentId(), postData.actTime(), postData.trendPubId(),
                postData.trendPubName(), postData.trendPubAka(), postData.id(), postData.pubId(), postData.pubName(),
                postData.pubLabel(), postData.pubAka(), postData.pubImage(), postData.pubType(), postData.pubSubType(),
                postData.pubOwnerId(), postData.authorId(), postData.authorName(), postData.authorDisplayName(),
                postData.authorImage(), postData.authorKarma(), postData.authorQualified(), postData.authorQualification(),
                postData.authorPvt(), postData.title(), postData.text(), postData.preview(), postData.isFull(),
                postData.snippet(), postData.pubs(), postData.mentions(), postData.body(), postData.bodyPlain(),
                postData.thumbUrl(), postData.thumbWidth(), postData.thumbHeight(), postData.largeUrl(),
                postData.xlargeUrl(), postData.mediaUrl(), postData.shareUrl(), postData.link(), postData.type(),
                postData.entity(), postData.tg(), postData.opId(), postData.popId(), postData.opAuthorId(),
                postData.opUsername(), postData.opAuthorDisplayName(), postData.comments(), postData.numComments(),
                postData.numPubsOwned(), postData.contentType(), postData.quotedPostId(), postData.quotedPost(),
                postData.description(), postData.status(), postData.free(),
                adjustCountDelta(postData, reactionGroup, reactionType), postData.position(),
                postData.hotScore(), postData.updateTime(), postData.time(), postData.masked(), postData.sharing(),
                reactionGroup, postData.liveNotify(), postData.hotRank(), postData.actorUsername(),
                postData.actorDisplayName(), postData.followUsername(), postData.followDisplayName(), postData.ready(),
                postData.commentStatus(), postData.activationTime(), postData.membership(), postData.membershipExpiry(),
                postData.fetchPayload(), postData.userFollowStatus(), postData.isShowFollow(), postData.isLastPost(),
                postData.brokerPrimary(), postData.instrument(), postData.instrumentId(), postData.instrumentList(),
                postData.instrumentExpiry(), postData.priceAtPost(), postData.tradeCmp(), postData.tradeCmpTime(),
                postData.relatedPubLabel(), postData.tradeLog(), postData.mediaMeta(), postData.numViews(),
                postData.numShares(), postData.saved(), postData.savedId(), postData.updatedBy(), postData.updaterPubRole(),
                postData.version(), reactionsInfo,
                Objects.equals(postData.reactionType(), reactionType) ? null : reactionType, postData.tradeId(),
                postData.instrumentQuotes(), postData.feedCardType(), postData.isUserPubJoined(), postData.userBadgeType(),
                postData.questions(), postData.originalFlag(), postData.getAccessType(), postData.getDisplayType(), postData.getSocialPostType(), postData.getSourceDraft(), postData.getAlternateDraftText());
    }

    // Like count after the user's reaction changes; the neutral reaction type is not counted.
    private static int adjustCountDelta(PostData postData, int reactionGroup, Integer
            reactionType) {
        // Gives one of three results from the old count: likes minus one, likes, or likes plus
        // one. The choice depends on whether reactionGroup is set, whether the new type is
        // NEUTRAL, and what reaction was stored before.
        int addition;
        // Group not set: a new type other than NEUTRAL takes one away, and NEUTRAL leaves the
        // count as it is. Example: likes 10, group not set, a non-neutral type gives 9.
        if(!Constants.IntFlags.isSet(reactionGroup))
            if (!Constants.ReactionType.NEUTRAL.equals(reactionType)) {
                addition = postData.likes() -1;
            } else {
                addition = postData.likes();
            }

        else if (Constants.ReactionType.NEUTRAL.equals(reactionType)) {
            // Group set and new type NEUTRAL: subtract one only if a non-neutral type was stored.
            // If nothing was stored, or NEUTRAL was stored, the count stays. Example: likes 10
            // with a stored non-neutral type gives 9, and with a stored null gives 10.
            if (postData.reactionType() != null) {
                if (!Constants.ReactionType.NEUTRAL.equals(postData.reactionType())) {
                    addition = postData.likes() - 1;
                } else
                    addition = postData.likes();
            } else
                addition = postData.likes();
        } else
            addition = postData.likes() + 1;
        // Group set with a non-neutral new type reaches the last else and adds one, so likes 10
        // becomes 11. No lower bound is applied, so a count of 0 in a subtracting branch returns
        // -1.
        return addition;
    }

    /**
     * Copy moved to another publication: pubId, pubName, pubLabel and pubType are replaced at
     * positions 16, 17, 18 and 21. pubAka, pubImage, pubSubType and pubOwnerId still come from the
     * old post.
     */
    public static PostData withPubDetails(PostData postData, int pubId, String pubName, String pubLabel, int pubType) {
        return new AutoValue_PostData(postData.actId(), postData.actType(), postData.actorId(), postData.actorThumbUrl(),
                postData.followBio(), postData.followThumbUrl(), postData.followKarma(), postData.activityFollowStatus(),
                postData.subjectId(), postData.parentId(), postData.actTime(), postData.trendPubId(),
                postData.trendPubName(), postData.trendPubAka(), postData.id(), pubId, pubName,
                pubLabel, postData.pubAka(), postData.pubImage(), pubType, postData.pubSubType(),
                postData.pubOwnerId(), postData.authorId(), postData.authorName(), postData.authorDisplayName(),
                postData.authorImage(), postData.authorKarma(), postData.authorQualified(), postData.authorQualification(),
                postData.authorPvt(), postData.title(), postData.text(), postData.preview(), postData.isFull(),
                postData.snippet(), postData.pubs(), postData.mentions(), postData.body(), postData.bodyPlain(),
                postData.thumbUrl(), postData.thumbWidth(), postData.thumbHeight(), postData.largeUrl(),
                postData.xlargeUrl(), postData.mediaUrl(), postData.shareUrl(), postData.link(), postData.type(),
                postData.entity(), postData.tg(), postData.opId(), postData.popId(), postData.opAuthorId(),
                postData.opUsername(), postData.opAuthorDisplayName(), postData.comments(), postData.numComments(),
                postData.numPubsOwned(), postData.contentType(), postData.quotedPostId(), postData.quotedPost(),
                postData.description(), postData.status(), postData.free(), postData.likes(), postData.position(),
                postData.hotScore(), postData.updateTime(), postData.time(), postData.masked(), postData.sharing(),
                postData.liked(), postData.liveNotify(), postData.hotRank(), postData.actorUsername(),
                postData.actorDisplayName(), postData.followUsername(), postData.followDisplayName(), postData.ready(),
                postData.commentStatus(), postData.activationTime(), postData.membership(), postData.membershipExpiry(),
                postData.fetchPayload(), postData.userFollowStatus(), postData.isShowFollow(), postData.isLastPost(),
                postData.brokerPrimary(), postData.instrument(), postData.instrumentId(), postData.instrumentList(),
                postData.instrumentExpiry(), postData.priceAtPost(), postData.tradeCmp(), postData.tradeCmpTime(),
                postData.relatedPubLabel(), postData.tradeLog(), postData.mediaMeta(), postData.numViews(),
                postData.numShares(), postData.saved(), postData.savedId(), postData.updatedBy(), postData.updaterPubRole(),
                postData.version(), postData.reactions(), postData.reactionType(), postData.tradeId(),
                postData.instrumentQuotes(), postData.feedCardType(), postData.isUserPubJoined(), postData.userBadgeType(),
                postData.questions(), postData.originalFlag(), postData.getAccessType(), postData.getDisplayType(), postData.getSocialPostType(), postData.getSourceDraft(), postData.getAlternateDraftText());
    }

    /**
     * Copy with only liveNotify changed, constructor position 74.
     */
    public static PostData withLiveNotify(PostData postData, int liveNotify) {
        return new AutoValue_PostData(postData.actId(), postData.actType(), postData.actorId(), postData.actorThumbUrl(),
                postData.followBio(), postData.followThumbUrl(), postData.followKarma(), postData.activityFollowStatus(),
                postData.subjectId(), postData.parentId(), postData.actTime(), postData.trendPubId(),
                postData.trendPubName(), postData.trendPubAka(), postData.id(), postData.pubId(), postData.pubName(),
                postData.pubLabel(), postData.pubAka(), postData.pubImage(), postData.pubType(), postData.pubSubType(),
                postData.pubOwnerId(), postData.authorId(), postData.authorName(), postData.authorDisplayName(),
                postData.authorImage(), postData.authorKarma(), postData.authorQualified(), postData.authorQualification(),
                postData.authorPvt(), postData.title(), postData.text(), postData.preview(), postData.isFull(),
                postData.snippet(), postData.pubs(), postData.mentions(), postData.body(), postData.bodyPlain(),
                postData.thumbUrl(), postData.thumbWidth(), postData.thumbHeight(), postData.largeUrl(),
                postData.xlargeUrl(), postData.mediaUrl(), postData.shareUrl(), postData.link(), postData.type(),
                postData.entity(), postData.tg(), postData.opId(), postData.popId(), postData.opAuthorId(),
                postData.opUsername(), postData.opAuthorDisplayName(), postData.comments(), postData.numComments(),
                postData.numPubsOwned(), postData.contentType(), postData.quotedPostId(), postData.quotedPost(),
                postData.description(), postData.status(), postData.free(), postData.likes(), postData.position(),
                postData.hotScore(), postData.updateTime(), postData.time(), postData.masked(), postData.sharing(),
                postData.liked(), liveNotify, postData.hotRank(), postData.actorUsername(),
                postData.actorDisplayName(), postData.followUsername(), postData.followDisplayName(), postData.ready(),
                postData.commentStatus(), postData.activationTime(), postData.membership(), postData.membershipExpiry(),
                postData.fetchPayload(), postData.userFollowStatus(), postData.isShowFollow(), postData.isLastPost(),
                postData.brokerPrimary(), postData.instrument(), postData.instrumentId(), postData.instrumentList(),
                postData.instrumentExpiry(), postData.priceAtPost(), postData.tradeCmp(), postData.tradeCmpTime(),
                postData.relatedPubLabel(), postData.tradeLog(), postData.mediaMeta(), postData.numViews(),
                postData.numShares(), postData.saved(), postData.savedId(), postData.updatedBy(), postData.updaterPubRole(),
                postData.version(), postData.reactions(), postData.reactionType(), postData.tradeId(),
                postData.instrumentQuotes(), postData.feedCardType(), postData.isUserPubJoined(), postData.userBadgeType(),
                postData.questions(), postData.originalFlag(), postData.getAccessType(), postData.getDisplayType(), postData.getSocialPostType(), postData.getSourceDraft(), postData.getAlternateDraftText());
    }

    /**
     * Copy with only saved changed, constructor position 102; savedId is kept as it was.
     */
    public static PostData withSaved(PostData postData, int saved) {
        return new AutoValue_PostData(postData.actId(), postData.actType(), postData.actorId(), postData.actorThumbUrl(),
                postData.followBio(), postData.followThumbUrl(), postData.followKarma(), postData.activityFollowStatus(),
                postData.subjectId(), postData.parentId(), postData.actTime(), postData.trendPubId(),
                postData.trendPubName(), postData.trendPubAka(), postData.id(), postData.pubId(), postData.pubName(),
                postData.pubLabel(), postData.pubAka(), postData.pubImage(), postData.pubType(), postData.pubSubType(),
                postData.pubOwnerId(), postData.authorId(), postData.authorName(), postData.authorDisplayName(),
                postData.authorImage(), postData.authorKarma(), postData.authorQualified(), postData.authorQualification(),
                postData.authorPvt(), postData.title(), postData.text(), postData.preview(), postData.isFull(),
                postData.snippet(), postData.pubs(), postData.mentions(), postData.body(), postData.bodyPlain(),
                postData.thumbUrl(), postData.thumbWidth(), postData.thumbHeight(), postData.largeUrl(),
                postData.xlargeUrl(), postData.mediaUrl(), postData.shareUrl(), postData.link(), postData.type(),
                postData.entity(), postData.tg(), postData.opId(), postData.popId(), postData.opAuthorId(),
                postData.opUsername(), postData.opAuthorDisplayName(), postData.comments(), postData.numComments(),
                postData.numPubsOwned(), postData.contentType(), postData.quotedPostId(), postData.quotedPost(),
                postData.description(), postData.status(), postData.free(), postData.likes(), postData.position(),
                postData.hotScore(), postData.updateTime(), postData.time(), postData.masked(), postData.sharing(),
                postData.liked(), postData.liveNotify(), postData.hotRank(), postData.actorUsername(),
                postData.actorDisplayName(), postData.followUsername(), postData.followDisplayName(), postData.ready(),
                postData.commentStatus(), postData.activationTime(), postData.membership(), postData.membershipExpiry(),
                postData.fetchPayload(), postData.userFollowStatus(), postData.isShowFollow(), postData.isLastPost(),
                postData.brokerPrimary(), postData.instrument(), postData.instrumentId(), postData.instrumentList(),
                postData.instrumentExpiry(), postData.priceAtPost(), postData.tradeCmp(), postData.tradeCmpTime(),
                postData.relatedPubLabel(), postData.tradeLog(), postData.mediaMeta(), postData.numViews(),
                postData.numShares(), saved, postData.savedId(), postData.updatedBy(), postData.updaterPubRole(),
                postData.version(), postData.reactions(), postData.reactionType(), postData.tradeId(),
                postData.instrumentQuotes(), postData.feedCardType(), postData.isUserPubJoined(), postData.userBadgeType(),
                postData.questions(), postData.originalFlag(), postData.getAccessType(), postData.getDisplayType(), postData.getSocialPostType(), postData.getSourceDraft(), postData.getAlternateDraftText());
    }

    /**
     * Copy with isUserPubJoined set to the boxed int at constructor position 112, so the result is
     * never null after this call.
     */
    public static PostData withIsUserPubJoined(PostData postData, int isUserPubJoined) {
        return new AutoValue_PostData(postData.actId(), postData.actType(), postData.actorId(), postData.actorThumbUrl(),
                postData.followBio(), postData.followThumbUrl(), postData.followKarma(), postData.activityFollowStatus(),
                postData.subjectId(), postData.parentId(), postData.actTime(), postData.trendPubId(),
                postData.trendPubName(), postData.trendPubAka(), postData.id(), postData.pubId(), postData.pubName(),
                postData.pubLabel(), postData.pubAka(), postData.pubImage(), postData.pubType(), postData.pubSubType(),
                postData.pubOwnerId(), postData.authorId(), postData.authorName(), postData.authorDisplayName(),
                postData.authorImage(), postData.authorKarma(), postData.authorQualified(), postData.authorQualification(),
                postData.authorPvt(), postData.title(), postData.text(), postData.preview(), postData.isFull(),
                postData.snippet(), postData.pubs(), postData.mentions(), postData.body(), postData.bodyPlain(),
                postData.thumbUrl(), postData.thumbWidth(), postData.thumbHeight(), postData.largeUrl(),
                postData.xlargeUrl(), postData.mediaUrl(), postData.shareUrl(), postData.link(), postData.type(),
                postData.entity(), postData.tg(), postData.opId(), postData.popId(), postData.opAuthorId(),
                postData.opUsername(), postData.opAuthorDisplayName(), postData.comments(), postData.numComments(),
                postData.numPubsOwned(), postData.contentType(), postData.quotedPostId(), postData.quotedPost(),
                postData.description(), postData.status(), postData.free(), postData.likes(), postData.position(),
                postData.hotScore(), postData.updateTime(), postData.time(), postData.masked(), postData.sharing(),
                postData.liked(), postData.liveNotify(), postData.hotRank(), postData.actorUsername(),
                postData.actorDisplayName(), postData.followUsername(), postData.followDisplayName(), postData.ready(),
                postData.commentStatus(), postData.activationTime(), postData.membership(), postData.membershipExpiry(),
                postData.fetchPayload(), postData.userFollowStatus(), postData.isShowFollow(), postData.isLastPost(),
                postData.brokerPrimary(), postData.instrument(), postData.instrumentId(), postData.instrumentList(),
                postData.instrumentExpiry(), postData.priceAtPost(), postData.tradeCmp(), postData.tradeCmpTime(),
                postData.relatedPubLabel(), postData.tradeLog(), postData.mediaMeta(), postData.numViews(),
                postData.numShares(), postData.saved(), postData.savedId(), postData.updatedBy(), postData.updaterPubRole(),
                postData.version(), postData.reactions(), postData.reactionType(), postData.tradeId(),
                postData.instrumentQuotes(), postData.feedCardType(), isUserPubJoined, postData.userBadgeType(),
                postData.questions(), postData.originalFlag(), postData.getAccessType(), postData.getDisplayType(), postData.getSocialPostType(), postData.getSourceDraft(), postData.getAlternateDraftText());
    }

    /**
     * Converts each record with fromRecord and keeps the order. Each record's nested comments go
     * through here again, so the recursion goes as deep as the nesting. An empty list gives an
     * empty list, and a null list throws at size().
     */
    public static List<PostData> fromRecords(List<Post2> dbModels) {
        List<PostData> models = new ArrayList<>(dbModels.size());
        for (Post2 m: dbModels) {
            models.add(fromRecord(m));
        }
        return models;
    }

    /**
     * Inverse of fromRecords, element by element through toRecord. A null element becomes a null
     * record, but a null list throws at size(). Example: three models in give three records out,
     * in the same order.
     */
    public static List<Post2> toRecords(List<PostData> models) {
        List<Post2> records = new ArrayList<>(models.size());
        for (PostData m : models) {
            records.add(toRecord(m));
        }
        return records;
    }

    /**
     * Writes a model back to a Post2 record in the positional order that Post2.create expects.
     */
    public static Post2 toRecord(PostData model) {
        // Null in gives null out, so toRecords can carry null entries through.
        if (model == null) {
            return null;
        }
        // Nested comments go through toRecords and quotes through toQuoteModels, so comments must
        // be non-null, while a null quote list becomes an empty one. Every other value is passed
        // on as it is, in constructor order.
        return Post2.create(model.actId(), model.actType(), model.actorId(), model.actorThumbUrl(),
                model.followBio(), model.followThumbUrl(), model.followKarma(), model.activityFollowStatus(),
                model.subjectId(), model.parentId(), model.actTime(), model.trendPubId(),
                model.trendPubName(), model.trendPubAka(), model.id(), model.pubId(), model.pubName(),
                model.pubLabel(), model.pubAka(), model.pubImage(), model.pubType(), model.pubSubType(),
                model.pubOwnerId(), model.authorId(), model.authorName(), model.authorDisplayName(),
                model.authorImage(), model.authorKarma(), model.authorQualified(), model.authorQualification(),
                model.authorPvt(), model.title(), model.text(), model.preview(), model.isFull(),
                model.snippet(), model.pubs(), model.mentions(), model.body(), model.bodyPlain(),
                model.thumbUrl(), model.thumbWidth(), model.thumbHeight(), model.largeUrl(),
                model.xlargeUrl(), model.mediaUrl(), model.shareUrl(), model.link(), model.type(),
                model.entity(), model.tg(), model.opId(), model.popId(), model.opAuthorId(),
                model.opUsername(), model.opAuthorDisplayName(), toRecords(model.comments()), model.numComments(),
                model.numPubsOwned(), model.contentType(), model.quotedPostId(), model.quotedPost(),
                model.description(), model.status(), model.free(), model.likes(), model.position(),
                model.hotScore(), model.updateTime(), model.time(), model.masked(), model.sharing(),
                model.liked(), model.liveNotify(), model.hotRank(), model.actorUsername(),
                model.actorDisplayName(), model.followUsername(), model.followDisplayName(), model.ready(),
                model.commentStatus(), model.activationTime(), model.membership(), model.membershipExpiry(),
                model.fetchPayload(), model.userFollowStatus(), model.isShowFollow(), model.isLastPost(),
                model.brokerPrimary(), model.instrument(), model.instrumentId(), model.instrumentList(),
                model.instrumentExpiry(), model.priceAtPost(), model.tradeCmp(), model.tradeCmpTime(),
                model.relatedPubLabel(), model.tradeLog(), model.mediaMeta(), model.numViews(),
                model.numShares(), model.saved(), model.savedId(), model.updatedBy(), model.updaterPubRole(),
                model.version(), model.reactions(), model.reactionType(), model.tradeId(),
                toQuoteModels(model.instrumentQuotes()), model.feedCardType(), model.isUserPubJoined(),
                model.userBadgeType(), model.questions(), model.originalFlag(), model.getAccessType(), model.getDisplayType(), model.getSocialPostType(), model.getSourceDraft(), model.getAlternateDraftText());
    }
}
