/*
 * Abstract value for a feed post or activity entry, with activity, actor, followed-user,
 * publication, author, instrument and trade fields, many tied to snake_case keys by
 * @SerializedName. emptyPost and create call PostValue's 120-argument constructor directly.
 * copyWithStatus and copyWithCount rebuild a PostValue from an existing post's getters, replacing
 * a few slots. typeAdapter supplies PostValue.PostTypeAdapter for Gson, while newBuilder returns
 * an AbstractPost builder with most fields preset to empty, zero, false or null. The constructor
 * is positional, so every direct caller depends on the same argument order.
 */
package in.melvivan.one.model;

import in.melvivan.data.util.DateUtils2;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public abstract class Post2 {

    /**
     * The act_*, actor_* and follow_* getters describe an activity, the user performing it and a
     * followed user. In emptyPost the actor thumb, follow bio and follow thumb slots are null
     * rather than empty, while the ids, karma and status values are 0.
     */
    @SerializedName("act_id")
    public abstract int getActId();
    @SerializedName("act_type")
    public abstract int getActType();
    @SerializedName("actor_id")
    public abstract int getActorId();
    @SerializedName("actor_thumb_url")
    public abstract String getActorThumbUrl();

    @SerializedName("follow_bio")
    public abstract String getFollowBio();

    @SerializedName("follow_thumb_url")
    public abstract String getFollowThumbUrl();

    @SerializedName("follow_karma")
    public abstract int getFollowKarma();

    @SerializedName("activity_follow_status")
    public abstract int getActivityFollowStatus();

    @SerializedName("subject_id")
    public abstract int getSubjectId();

    @SerializedName("parent_id")
    public abstract int getParentId();

    /**
     * emptyPost leaves this null while setting getTime to the current moment, so formatting code
     * has to handle a null act_time.
     */
    @SerializedName("act_time")
    public abstract Date getActTime();

    /**
     * The trend_pub_* values fill slots 12 to 14 in the copies, where emptyPost puts 0 and two
     * empty strings.
     */
    @SerializedName("trend_pub_id")
    public abstract int getTrendPubId();
    @SerializedName("trend_pub_name")
    public abstract String getTrendPubName();
    @SerializedName("trend_pub_aka")
    public abstract String getTrendPubAka();

    @SerializedName("pub_id")
    public abstract int getPubId();


    @SerializedName("pub_label")
    public abstract String getPubLabel();

    @SerializedName("pub_aka")
    public abstract String getPubAka();

    @SerializedName("pub_image")
    public abstract String getPubImage();

    @SerializedName("pub_type")
    public abstract int getPubType();

    @SerializedName("pub_sub_type")
    public abstract int getPubSubType();

    @SerializedName("pub_owner_id")
    public abstract int getPubOwnerId();

    @SerializedName("author_id")
    public abstract int getAuthorId();
    @SerializedName("author_name")
    public abstract String getAuthorName();

    /**
     * emptyPost puts a fixed non-empty name in this slot (26) and the same name in the
     * original-post display-name slot (56). newBuilder sets setAuthorDisplayName to empty, so the
     * two defaults render differently.
     */
    @SerializedName("author_display_name")
    public abstract String getAuthorDisplayName();

    @SerializedName("author_image")
    public abstract String getAuthorImage();

    @SerializedName("author_karma")
    public abstract int getAuthorKarma();

    @SerializedName("author_qualified")
    public abstract int getAuthorQualified();

    @SerializedName("author_qualification")
    public abstract String getAuthorQualification();

    @SerializedName("author_pvt")
    public abstract int getAuthorPvt();


    /**
     * Boxed, so it may be null. emptyPost passes null for it and also for getPriceAtPost,
     * getUpdatedBy, getUpdaterPubRole, getTradeId, getUserBadgeType and getFeedCardType. Unboxing
     * any of these into a primitive without a null check throws NullPointerException.
     */
    @SerializedName("instrument_id")
    public abstract Integer getInstrumentId();

    @SerializedName("instrument_list")
    public abstract String getInstrumentListText();

    @SerializedName("instrument_expiry")
    public abstract Date getInstrumentExpiry();

    /**
     * Sits with getTradeCurrentPrice and getTradeCurrentPriceTime in slots 94 to 96 of the copies.
     * emptyPost leaves all three null.
     */
    @SerializedName("price_at_post")
    public abstract Double getPriceAtPost();



    /**
     * emptyPost passes null here (slot 97) rather than the empty string most of its text slots
     * get.
     */
    @SerializedName("r_pub_label")
    public abstract String getRPubLabel();

    @SerializedName("trade_log")
    public abstract int getTradeLog();

    @SerializedName("media_meta")
    public abstract String getMediaMeta();

    @SerializedName("num_views")
    public abstract int getNumViews();
    @SerializedName("num_shares")
    public abstract int getNumShares();


    /**
     * getSaved and getSavedId are separate values, copied in slots 102 and 103. newBuilder presets
     * both setSaved and setSavedId to 0.
     */
    @SerializedName("saved_id")
    public abstract int getSavedId();

    /**
     * Copied with getUpdaterPubRole in slots 104 and 105; both are boxed and null in emptyPost.
     */
    @SerializedName("updated_by")
    public abstract Integer getUpdatedBy();

    @SerializedName("updater_pub_role")
    public abstract Integer getUpdaterPubRole();







    public abstract String getPubName();

    @SerializedName("body_plain")
    public abstract String getBodyPlain();


    /**
     * Width and height are kept as String, and newBuilder and emptyPost both set them to empty.
     * Any numeric parse has to handle the empty case.
     */
    @SerializedName("thumb_width")
    public abstract String getThumbWidth();

    @SerializedName("thumb_height")
    public abstract String getThumbHeight();


    @SerializedName("xlarge_url")
    public abstract String getXlargeUrl();

    @SerializedName("media_url")
    public abstract String getMediaUrl();

    @SerializedName("share_url")
    public abstract String getShareUrl();








    public abstract List<Post2> getInstrumentList();

    @SerializedName("num_comments")
    public abstract int getNumComments();
    @SerializedName("num_pubs_owned")
    public abstract int getNumPubsOwned();

    @SerializedName("content_type")
    public abstract int getContentType();

    @SerializedName("qp_id")
    public abstract int getQpId();

    @SerializedName("q_post")
    public abstract String getQPost();








    /**
     * Null in emptyPost (slot 69), while slot 70 beside it, filled from getTime in the copies,
     * gets the current moment.
     */
    @SerializedName("update_time")
    public abstract Date getUpdateTime();





    /**
     * The actor_* and follow_* name fields fill slots 76 to 79 in the copies. All four are null in
     * emptyPost, unlike the empty strings most other text slots get there.
     */
    @SerializedName("actor_username")
    public abstract String getActorUsername();
    @SerializedName("actor_display_name")
    public abstract String getActorDisplayName();

    @SerializedName("follow_username")
    public abstract String getFollowUsername();

    @SerializedName("follow_display_name")
    public abstract String getFollowDisplayName();



    @SerializedName("activation_time")
    public abstract Date getActivationTime();


    /**
     * emptyPost leaves this and getActivationTime null (slots 84 and 82).
     */
    @SerializedName("membership_expiry")
    public abstract Date getMembershipExpiry();

    /**
     * Slot 85, the last one before slot 86, which both copy methods overwrite with their status
     * argument.
     */
    @SerializedName("fetch_payload")
    public abstract int getFetchPayload();





    /**
     * Neither copy method reads this getter or isShowFollow(). newBuilder presets it to 0.
     */
    @SerializedName("user_follow_status")
    public abstract int getUserFollowStatus();


    @SerializedName("trade_id")
    public abstract Integer getTradeId();

    @SerializedName("user_badge_type")
    public abstract Integer getUserBadgeType();



    /**
     * Boxed and null in both emptyPost and newBuilder. Switching on it or unboxing it without a
     * null check throws NullPointerException.
     */
    @SerializedName("feed_card_type")
    public abstract Integer getFeedCardType();



    /**
     * Starts an AbstractPost.PostBuilderImpl with most fields preset: most strings empty, ints 0,
     * booleans false and hotness 0.0. The comment list gets an immutable empty list, so adding to
     * it throws UnsupportedOperationException. Several boxed fields, such as trade id, feed card
     * type and questions, are set to null. The time comes from DateUtils2.now() when newBuilder
     * runs, not when build() is called. setStatus is called twice, first with 1 and later with 0,
     * and setAuthorDisplayName is also called twice. The chain runs in order, so the later calls
     * are applied last.
     */
    public static PostBuilder newBuilder() {
        return new AbstractPost.PostBuilderImpl()
                .setChannelName("")
                .setChannelLabel("")
                .setChannelImage("")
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
                .setLink("")
                .setTime(DateUtils2.now())
                .setOriginalPostAuthorName("")
                .setOriginalPostAuthorDisplayName("")
                .setComments(Collections.emptyList())
                .setQuotedPost("")
                .setTrendingPubAlias("")
                .setCuid("")
                .setStatus(1)
                .setAuthorDisplayName("")
                .setSaved(0)
                .setActivityId(0)
                .setActivityType(0)
                .setActorId(0)
                .setFollowKarma(0)
                .setActivityFollowStatus(0)
                .setSubjectId(0)
                .setParentId(0)
                .setTrendingPubId(0)
                .setId(0)
                .setChannelId(0)
                .setChannelType(0)
                .setChannelSubType(0)
                .setChannelOwnerId(0)
                .setAuthorId(0)
                .setAuthorKarma(0)
                .setAuthorQualified(0)
                .setAuthorPrivacy(0)
                .setIsFullPost(0)
                .setType(0)
                .setEntity(0)
                .setSegment(0)
                .setOriginalPostId(0)
                .setOriginalPostAuthorId(0)
                .setNumComments(0)
                .setNumPubsOwned(0)
                .setContentType(0)
                .setQuotedPostId(0)
                .setStatus(0)
                .setFree(0)
                .setLikes(0)
                .setPinned(0)
                .setMasked(0)
                .setSharing(0)
                .setLiked(0)
                .setLiveNotify(0)
                .setHotRank(0)
                .setReady(0)
                .setCommentary(0)
                .setMembership(0)
                .setFetchPayload(0)
                .setUserFollowStatus(0)
                .setTradeLog(0)
                .setNumViews(0)
                .setNumShares(0)
                .setSavedId(0)
                .setLastPost(false)
                .setShowFollow(false)
                .setHotness(0d)
                .setReactionsInfoList(null)
                .setUserReactionType(null)
                .setTradeId(null)
                .setStockQuotes(null)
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
     * Builds a new PostValue on every call, filling all 120 constructor slots directly. Int slots
     * are 0, booleans false, most strings empty, most boxed and Date slots null, and the
     * instrument-list slot an immutable empty list. Slots 26 and 56 get the same fixed non-empty
     * name, and slot 63 (getCuid in the copies) gets a fixed identifier string. Slot 70 (getTime)
     * gets DateUtils2.now(), so empty posts made at different moments differ in time but share the
     * cuid.
     */
    public static Post2 emptyPost() {
        return new PostValue(0, 0, 0,
                null, null, null, 0,
                0, 0, 0, null,
                0, "", "", 0,
                0, "", "", "",
                "", 0, 0,
                0, 0, "",
                "Jane Doe", "", 0,
                0, null, 0,
                "", "", "",
                0, "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", 0, 0,
                0, 0, 0, 0,
                "", "Jane Doe",
                Collections.emptyList(), 0, 0,
                0, 0, "", "6611ca3a-f1f8-4093-b3cb-f747a48d8daf",
                0, 0, 0, 0,
                0.0d, null, DateUtils2.now(),
                0, 0, 0, 0, 0,
                null, null, null, null,
                0, 0, null,
                0, null, 0,
                0, false, false, null,
                null, null, null, null,
                null, null, null, null,
                0, "",
                0, 0, 0, 0,
                null, null, null, null, null, null, null, null, null, null, null,
                0, 0, 0, 0, null, null);
    }

    /**
     * Passes its 120 arguments to PostValue unchanged and in the same order, so this order has to
     * match the constructor's. The parameter names do not follow the getters, so go by position
     * rather than name when filling a call. For example, in the copy methods slot 15 (weight here)
     * is filled from getId(), slot 32 (nameText) from getTitle() and slot 39 (pubName) from
     * getBody(). Nothing is checked or defaulted here, so nulls pass through as given.
     */
    public static Post2 create(int actId, int actType, int actorId, String actorThumbUrl, String followBio, String followThumbUrl, int followKarma,
                              int activityFollowStatus, int subjectId, int parentId, Date actTime, int trendPubId, String trendPubName, String trendPubAka,
                              int weight, int pubId, String pubNameText, String pubLabel, String pubAka, String pubImage, int pubType, int pubSubType,
                              int pubOwnerId, int authorId, String authorName, String authorDisplayName, String authorImage, int authorKarma,
                              int authorQualified, String authorQualification, int authorPvt, String nameText, String titleText, String pubLabelText,
                              int isFull, String statusText, String pubDescription, String ownerText, String pubName, String bodyPlain,
			      String thumbUrlText, String thumbWidth, String thumbHeight, String largeUrlText, String xlargeUrl, String mediaUrl,
                              String shareUrl, String rank, int pubRank, int commentCount, int tg, int opId, Integer popId, int opAuthorId, String opUsername,
                              String opAuthorDisplayName, List<Post2> instrumentList, int numComments, int numPubsOwned, int contentType,
			      int qpId, String qPost, String followNameText, int qualifierCount, int typeCode, int maxCount, int pubOwnerName,
			      double value, Date updateTime, Date deletedAt, int minCount, int ownerFlag, int viewFlag, int notify, int unitCount,
                              String actorUsername, String actorDisplayName, String followUsername, String followDisplayName, int statusFlags,
                              int pubTypeCode, Date activationTime, int depth, Date membershipExpiry, int fetchPayload, int status, boolean lastPost,
                              boolean deleted, String pubText, String instrument, Integer instrumentId, String instrumentListText, Date instrumentExpiry,
                              Double priceAtPost, Double tradeCmp, Long tradeCmpTime, String rPubLabel, int tradeLog, String mediaMeta,
                              int numViews, int numShares, int subjectCount, int savedId, Integer updatedBy, Integer updaterPubRole,
                              Integer optionalCount, String reactionsText, Integer reactionType, Integer tradeId, List<StockQuote> instrumentQuotes, Integer feedCardType,
                              Integer auxCount, Integer userBadgeType, List<String> tagList, int originalFlag, int accessType, int displayType, int socialPostType, String sourceDraft, String alternateDraftText) {
        return new PostValue(actId, actType, actorId, actorThumbUrl, followBio, followThumbUrl, followKarma,
                activityFollowStatus, subjectId, parentId, actTime, trendPubId, trendPubName, trendPubAka,
                weight, pubId, pubNameText, pubLabel, pubAka, pubImage, pubType, pubSubType,
                pubOwnerId, authorId, authorName, authorDisplayName, authorImage, authorKarma,
                authorQualified, authorQualification, authorPvt, nameText, titleText, pubLabelText,
                isFull, statusText, pubDescription, ownerText, pubName, bodyPlain,
		thumbUrlText, thumbWidth, thumbHeight, largeUrlText, xlargeUrl, mediaUrl,
                shareUrl, rank, pubRank, commentCount, tg, opId, popId, opAuthorId, opUsername,
                opAuthorDisplayName, instrumentList, numComments, numPubsOwned, contentType,
		qpId, qPost, followNameText, qualifierCount, typeCode, maxCount, pubOwnerName,
		value, updateTime, deletedAt, minCount, ownerFlag, viewFlag, notify, unitCount,
                actorUsername, actorDisplayName, followUsername, followDisplayName, statusFlags,
                pubTypeCode, activationTime, depth, membershipExpiry, fetchPayload, status, lastPost,
                deleted, pubText, instrument, instrumentId, instrumentListText, instrumentExpiry,
                priceAtPost, tradeCmp, tradeCmpTime, rPubLabel, tradeLog, mediaMeta, numViews,
                numShares, subjectCount, savedId, updatedBy, updaterPubRole, optionalCount,
                reactionsText, reactionType, tradeId, instrumentQuotes, feedCardType,
                auxCount, userBadgeType, tagList, originalFlag, accessType, displayType, socialPostType, sourceDraft, alternateDraftText);
    }

    /**
     * Rebuilds the post through the positional constructor, reading each slot from post's getters,
     * with three differences. The status argument fills slot 86 and lastPost fills slot 87, the
     * slots create names status and lastPost. post.getStatus() still fills slot 64, and
     * post.isLastPost() moves to slot 88. For a post with getStatus() 2 and isLastPost() false,
     * copyWithStatus(post, 5, true) passes 2, 5, true and false to slots 64, 86, 87 and 88.
     * isShowFollow() and getUserFollowStatus() are not read, and no list or Date is copied here.
     */
    public static Post2 copyWithStatus(Post2 post, int status, boolean lastPost) {
        return new PostValue(post.getActId(), post.getActType(), post.getActorId(), post.getActorThumbUrl(), post.getFollowBio(), post.getFollowThumbUrl(),
                post.getFollowKarma(), post.getActivityFollowStatus(), post.getSubjectId(), post.getParentId(), post.getActTime(), post.getTrendPubId(),
                post.getTrendPubName(), post.getTrendPubAka(), post.getId(), post.getPubId(), post.getPubName(), post.getPubLabel(),
                post.getPubAka(), post.getPubImage(), post.getPubType(), post.getPubSubType(), post.getPubOwnerId(), post.getAuthorId(),
                post.getAuthorName(), post.getAuthorDisplayName(), post.getAuthorImage(), post.getAuthorKarma(), post.getAuthorQualified(),
                post.getAuthorQualification(), post.getAuthorPvt(), post.getTitle(), post.getSummary(), post.getPreview(),
                post.getIsFullPost(), post.getSnippet(), post.getPubs(), post.getMentions(), post.getBody(),
                post.getBodyPlain(), post.getThumbUrl(), post.getThumbWidth(), post.getThumbHeight(), post.getLargeUrl(),
                post.getXlargeUrl(), post.getMediaUrl(), post.getShareUrl(), post.getLink(), post.getType(), post.getEntity(),
                post.getSegment(), post.getOriginalPostId(), post.getParentOriginalPostId(), post.getOriginalPostAuthorId(), post.getOriginalPostAuthorName(), post.getOriginalPostAuthorDisplayName(),
                post.getInstrumentList(), post.getNumComments(), post.getNumPubsOwned(), post.getContentType(), post.getQpId(),
                post.getQPost(), post.getCuid(), post.getStatus(), post.getFree(), post.getLikes(),
                post.getPinned(), post.getHotness(), post.getUpdateTime(), post.getTime(), post.getMasked(),
                post.getSharing(), post.getLiked(), post.getLiveNotify(), post.getHotRank(), post.getActorUsername(), post.getActorDisplayName(),
                post.getFollowUsername(), post.getFollowDisplayName(), post.getReady(), post.getCommentary(), post.getActivationTime(),
                post.getMembership(), post.getMembershipExpiry(), post.getFetchPayload(), status, lastPost, post.isLastPost(), post.getBrokerPrimary(),
                                         post.getInstrumentLabel(), post.getInstrumentId(), post.getInstrumentListText(),
                post.getInstrumentExpiry(), post.getPriceAtPost(), post.getTradeCurrentPrice(), post.getTradeCurrentPriceTime(), post.getRPubLabel(),
                post.getTradeLog(), post.getMediaMeta(), post.getNumViews(), post.getNumShares(), post.getSaved(), post.getSavedId(),
                post.getUpdatedBy(), post.getUpdaterPubRole(), post.getVersion(), post.getReactionsInfoList(),
                post.getUserReactionType(), post.getTradeId(), post.getStockQuotes(), post.getFeedCardType(),
                post.getIsUserPubJoined(), post.getUserBadgeType(), post.getQuestions(), post.getOriginalFlag(), post.getAccessType(), post.getDisplayType(), post.getSocialPostType(), post.getSourceDraft(), post.getAlternateDraftText());

    }

    /**
     * Same rebuild as copyWithStatus, with status and lastPost placed the same way. The difference
     * is that counter replaces post.getIsUserPubJoined() in slot 112, the Integer slot create
     * names auxCount. The int is autoboxed, so copyWithCount(post, 1, false, 3) passes Integer 3
     * there whatever the post held. Any change to the constructor has to be mirrored in emptyPost,
     * create and both copy methods.
     */
    public static Post2 copyWithCount(Post2 post, int status, boolean lastPost, int counter) {
        return new PostValue(post.getActId(), post.getActType(), post.getActorId(), post.getActorThumbUrl(), post.getFollowBio(), post.getFollowThumbUrl(),
                post.getFollowKarma(), post.getActivityFollowStatus(), post.getSubjectId(), post.getParentId(), post.getActTime(), post.getTrendPubId(),
                post.getTrendPubName(), post.getTrendPubAka(), post.getId(), post.getPubId(), post.getPubName(), post.getPubLabel(),
                post.getPubAka(), post.getPubImage(), post.getPubType(), post.getPubSubType(), post.getPubOwnerId(), post.getAuthorId(),
                post.getAuthorName(), post.getAuthorDisplayName(), post.getAuthorImage(), post.getAuthorKarma(), post.getAuthorQualified(),
                post.getAuthorQualification(), post.getAuthorPvt(), post.getTitle(), post.getSummary(), post.getPreview(),
                post.getIsFullPost(), post.getSnippet(), post.getPubs(), post.getMentions(), post.getBody(),
                post.getBodyPlain(), post.getThumbUrl(), post.getThumbWidth(), post.getThumbHeight(), post.getLargeUrl(),
                post.getXlargeUrl(), post.getMediaUrl(), post.getShareUrl(), post.getLink(), post.getType(), post.getEntity(),
                post.getSegment(), post.getOriginalPostId(), post.getParentOriginalPostId(), post.getOriginalPostAuthorId(), post.getOriginalPostAuthorName(), post.getOriginalPostAuthorDisplayName(),
                post.getInstrumentList(), post.getNumComments(), post.getNumPubsOwned(), post.getContentType(), post.getQpId(),
                post.getQPost(), post.getCuid(), post.getStatus(), post.getFree(), post.getLikes(),
                post.getPinned(), post.getHotness(), post.getUpdateTime(), post.getTime(), post.getMasked(),
                post.getSharing(), post.getLiked(), post.getLiveNotify(), post.getHotRank(), post.getActorUsername(), post.getActorDisplayName(),
                post.getFollowUsername(), post.getFollowDisplayName(), post.getReady(), post.getCommentary(), post.getActivationTime(),
                post.getMembership(), post.getMembershipExpiry(), post.getFetchPayload(), status, lastPost, post.isLastPost(), post.getBrokerPrimary(),
                                         post.getInstrumentLabel(), post.getInstrumentId(), post.getInstrumentListText(),
                post.getInstrumentExpiry(), post.getPriceAtPost(), post.getTradeCurrentPrice(), post.getTradeCurrentPriceTime(), post.getRPubLabel(),
                post.getTradeLog(), post.getMediaMeta(), post.getNumViews(), post.getNumShares(), post.getSaved(), post.getSavedId(),
                post.getUpdatedBy(), post.getUpdaterPubRole(), post.getVersion(), post.getReactionsInfoList(),
                post.getUserReactionType(), post.getTradeId(), post.getStockQuotes(), post.getFeedCardType(),
                counter, post.getUserBadgeType(), post.getQuestions(), post.getOriginalFlag(), post.getAccessType(), post.getDisplayType(), post.getSocialPostType(), post.getSourceDraft(), post.getAlternateDraftText());
    }

    /**
     * Each call creates a new PostValue.PostTypeAdapter around the given Gson; nothing is cached
     * here.
     */
    public static com.google.gson.TypeAdapter<Post2> typeAdapter(com.google.gson.Gson gson) {
        return new PostValue.PostTypeAdapter(gson);
    }

    /**
     * A list of strings in slot 114, null in emptyPost and preset to null by newBuilder, so check
     * for null before iterating.
     */
    public abstract List<String> getQuestions();

    @SerializedName("original_flag")
    public abstract int getOriginalFlag();

    @SerializedName("access_type")
    public abstract int getAccessType();

    @SerializedName("display_type")
    public abstract int getDisplayType();

    @SerializedName("social_post_type")
    public abstract int getSocialPostType();

    /**
     * Slots 119 and 120, both null in emptyPost and not preset by newBuilder. The four ints before
     * them (slots 115 to 118) are 0 in both emptyPost and newBuilder.
     */
    @SerializedName("source_draft")
    public abstract String getSourceDraft();

    @SerializedName("alternate_draft_text")
    public abstract String getAlternateDraftText();

    public abstract String getLargeUrl();

    /**
     * Filled into slot 15 by the copies, the slot create names weight. emptyPost and newBuilder
     * give 0.
     */
    public abstract int getId();

    public abstract String getTitle();

    public abstract String getSummary();

    public abstract String getPreview();

    public abstract int getIsFullPost();

    public abstract String getSnippet();

    public abstract String getPubs();

    public abstract String getMentions();

    public abstract String getBody();

    public abstract String getThumbUrl();

    public abstract String getLink();

    public abstract int getType();

    public abstract int getEntity();

    public abstract int getSegment();

    public abstract int getOriginalPostId();

    /**
     * Boxed, but emptyPost passes an int 0 in its slot (53), which autoboxes, so the argument
     * there is 0, not null. newBuilder does not preset setParentOriginalPostId.
     */
    public abstract Integer getParentOriginalPostId();

    public abstract int getOriginalPostAuthorId();

    public abstract String getOriginalPostAuthorName();

    public abstract String getOriginalPostAuthorDisplayName();


    /**
     * emptyPost fills this slot with a fixed identifier string that every empty post shares.
     * newBuilder presets an empty cuid.
     */
    public abstract String getCuid();

    /**
     * The copy methods keep this value in slot 64 and put their new status argument in slot 86, so
     * a copy receives both.
     */
    public abstract int getStatus();

    public abstract int getFree();

    public abstract int getLikes();

    public abstract int getPinned();

    /**
     * A primitive double in slot 68; emptyPost and newBuilder both give 0.0.
     */
    public abstract double getHotness();

    /**
     * emptyPost and newBuilder both take the current moment from DateUtils2.now() at the time each
     * one runs.
     */
    public abstract Date getTime();

    public abstract int getMasked();

    public abstract int getSharing();

    public abstract int getLiked();

    public abstract int getLiveNotify();

    public abstract int getHotRank();

    public abstract int getReady();

    public abstract int getCommentary();

    public abstract int getMembership();

    public abstract boolean isShowFollow();

    /**
     * The copy methods pass this to slot 88 and put their lastPost argument in slot 87.
     */
    public abstract boolean isLastPost();

    public abstract String getBrokerPrimary();

    public abstract String getInstrumentLabel();

    public abstract Double getTradeCurrentPrice();

    public abstract Long getTradeCurrentPriceTime();

    public abstract int getSaved();

    /**
     * Copied in slot 106, the slot create names optionalCount; null in emptyPost.
     */
    public abstract Integer getVersion();

    public abstract String getReactionsInfoList();

    public abstract Integer getUserReactionType();

    /**
     * Slot 110; null in both emptyPost and newBuilder.
     */
    public abstract List<StockQuote> getStockQuotes();

    /**
     * Slot 112, which copyWithCount overwrites with its counter argument; null in both emptyPost
     * and newBuilder.
     */
    public abstract Integer getIsUserPubJoined();

    /**
     * Every setter returns the builder so calls chain as in newBuilder, and build() produces the
     * Post2. Some setters are not preset by newBuilder, such as setSummary, setMentions,
     * setSourceDraft, setVersion and every Date setter except setTime. Their fields stay at
     * whatever the builder implementation starts with.
     */
    public interface PostBuilder {
        PostBuilder setReady(int ready);

        PostBuilder setTradeCurrentPrice(Double tradeCurrentPrice);

        PostBuilder setSubjectId(int subjectId);

        PostBuilder setFollowThumbUrl(String followThumbUrl);

        PostBuilder setFree(int free);

        PostBuilder setActivityId(int activityId);

        PostBuilder setOriginalPostId(int originalPostId);

        /**
         * Takes a boxed Long, so null is accepted; newBuilder presets neither this nor
         * setTradeCurrentPrice.
         */
        PostBuilder setTradeCurrentPriceTime(Long currentPriceTime);

        PostBuilder setXlargeUrl(String xlargeUrl);

        PostBuilder setActorId(int actorId);

        PostBuilder setQuotedPostId(int quotedPostId);

        PostBuilder setPubs(String pubs);

        PostBuilder setChannelOwnerId(int channelOwnerId);

        PostBuilder setLastPost(boolean lastPost);

        PostBuilder setUpdatedTime(Date updatedTime);

        /**
         * newBuilder presets an immutable empty list here.
         */
        PostBuilder setComments(List<Post2> comments);

        PostBuilder setAuthorImage(String authorImage);

        PostBuilder setFeedCardType(Integer cardType);

        PostBuilder setAuthorId(int authorId);

        PostBuilder setTrendingPubId(int trendingPubId);

        PostBuilder setFetchPayload(int fetchPayload);

        PostBuilder setEntity(int entity);

        PostBuilder setLikes(int likes);

        PostBuilder setInstrumentLabel(String instrumentLabel);

        PostBuilder setThumbHeight(String thumbHeight);

        PostBuilder setTrendingPubName(String trendingPubName);

        PostBuilder setChannelSubType(int channelSubType);

        PostBuilder setNumShares(int numShares);

        PostBuilder setBodyPlain(String bodyPlain);

        PostBuilder setActivityTime(Date activityTime);

        PostBuilder setAuthorDisplayName(String authorDisplayName);

        PostBuilder setAuthorQualification(String authorQualification);

        PostBuilder setLiked(int liked);

        PostBuilder setUserBadgeType(Integer badgeType);

        PostBuilder setShareUrl(String shareUrl);

        PostBuilder setPriceAtPost(Double priceAtPost);

        PostBuilder setChannelImage(String channelImage);

        PostBuilder setUserFollowStatus(int followStatus);

        PostBuilder setContentType(int contentType);

        PostBuilder setOriginalPostAuthorId(int originalPostAuthorId);

        PostBuilder setThumbWidth(String thumbWidth);

        PostBuilder setAuthorPrivacy(int authorPrivacy);

        PostBuilder setSharing(int sharing);

        PostBuilder setActorThumbUrl(String actorThumbUrl);

        PostBuilder setMediaUrl(String mediaUrl);

        PostBuilder setAuthorKarma(int authorKarma);

        PostBuilder setAuthorQualified(int authorQualified);

        PostBuilder setShowFollow(boolean showFollow);

        PostBuilder setSavedId(int savedId);

        PostBuilder setReactionsInfoList(String reactionsInfoList);

        PostBuilder setHotRank(int hotRank);

        PostBuilder setSummary(String summary);

        PostBuilder setId(int id);

        PostBuilder setActorUserName(String actorUserName);

        PostBuilder setSaved(int saved);

        PostBuilder setTime(Date time);

        PostBuilder setPinned(int pinned);

        PostBuilder setSegment(int segment);

        Post2 build();

        PostBuilder setStatus(int status);

        PostBuilder setTradeLog(int tradeLog);

        PostBuilder setUpdatedBy(Integer updatedBy);

        PostBuilder setType(int type);

        PostBuilder setRelatedPubLabel(String relatedPubLabel);

        PostBuilder setVersion(Integer version);

        PostBuilder setChannelId(int channelId);

        PostBuilder setMediaMeta(String mediaMeta);

        PostBuilder setLink(String link);

        PostBuilder setThumbUrl(String thumbUrl);

        PostBuilder setOriginalPostAuthorDisplayName(String originalPostAuthorDisplayName);

        PostBuilder setFollowKarma(int followKarma);

        PostBuilder setTitle(String title);

        PostBuilder setPreview(String preview);

        PostBuilder setStockQuotes(List<StockQuote> stockQuotes);

        PostBuilder setBody(String body);

        /**
         * Takes a String, unlike the List<Post2> returned by getInstrumentList.
         */
        PostBuilder setInstrumentList(String instrumentList);

        PostBuilder setTradeId(Integer tradeId);

        PostBuilder setLargeUrl(String largeUrl);

        PostBuilder setChannelAlias(String channelAlias);

        PostBuilder setMasked(int masked);

        PostBuilder setChannelLabel(String channelLabel);

        PostBuilder setIsUserPubJoined(Integer isOwnerJoined);

        PostBuilder setFollowUserName(String followUserName);

        PostBuilder setNumComments(int numComments);

        PostBuilder setIsFullPost(int isFullPost);

        PostBuilder setUpdaterPubRole(Integer updaterPubRole);

        PostBuilder setChannelName(String channelName);

        PostBuilder setUserReactionType(Integer usrReactionType);

        PostBuilder setInstrumentId(Integer instrumentId);

        PostBuilder setFollowDisplayName(String followDisplayName);

        PostBuilder setBatchActivationTime(Date batchActivationTime);

        PostBuilder setNumViews(int numViews);

        PostBuilder setChannelType(int channelType);

        /**
         * Primitive double, so it cannot be null; newBuilder presets 0.0.
         */
        PostBuilder setHotness(double hotness);

        PostBuilder setNumPubsOwned(int numPubsOwned);

        PostBuilder setMentions(String mentions);

        PostBuilder setBrokerPrimary(String brokerPrimary);

        PostBuilder setInstrumentExpiry(Date instrumentExpiry);

        PostBuilder setSnippet(String snippet);

        PostBuilder setFollowBio(String followBio);

        PostBuilder setCuid(String cuid);

        PostBuilder setOriginalPostAuthorName(String originalPostAuthorName);

        PostBuilder setMembershipExpiry(Date membershipExpiry);

        PostBuilder setActivityFollowStatus(int activityFollowStatus);

        PostBuilder setAuthorName(String authorName);

        PostBuilder setQuestions(List<String> questions);

        PostBuilder setOriginalFlag(int originalFlag);

        PostBuilder setAccessType(int accessType);

        PostBuilder setDisplayType(int displayType);

        PostBuilder setSocialPostType(int socialPostType);

        PostBuilder setSourceDraft(String sourceDraft);

        PostBuilder setAlternateDraftText(String alternateDraftText);

        /**
         * Boxed Integer parameter that newBuilder does not preset.
         */
        PostBuilder setParentOriginalPostId(Integer parentOriginalPostId);

        PostBuilder setMembership(int membership);

        PostBuilder setActorDisplayName(String actorDisplayName);

        PostBuilder setActivityType(int activityType);

        PostBuilder setParentId(int parentId);

        PostBuilder setCommentary(int commentary);

        PostBuilder setTrendingPubAlias(String trendingPubAlias);

        PostBuilder setQuotedPost(String quotedPost);

        /**
         * newBuilder presets 0 here, as it does for setCommentary, setMembership and
         * setActivityType.
         */
        PostBuilder setLiveNotify(int liveNotify);
    }

}
