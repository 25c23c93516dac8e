/*
 * Holds one post record as final fields covering the post itself, its channel, author, activity,
 * quoted and original posts, trading data and the viewer's flags. The constructor rejects null for
 * a fixed group of strings, the comments list and time; every other reference field may be null.
 * Post2 getters expose the fields, and many carry snake_case JSON names that differ from the field
 * names. equals, hashCode and toString all work over the fields. The nested builder gathers values
 * through chained setters, and build() reports every required value still unset in one exception
 * before passing all values, in constructor-parameter order, to PostValue.
 */
package in.melvivan.one.model;

import java.util.Date;
import java.util.List;

/**
 * The class is abstract and package-private, so only code in this package can subclass it. Every
 * field is final and the class declares no setters, so a value never changes after construction.
 * The objects held in Date and List fields are stored as given, not copied.
 */
abstract class AbstractPost extends Post2 {

    /**
     * Takes one argument per field, in the same order as the field declarations and as build()
     * passes them. It assigns the fields in that order and checks each required reference just
     * before storing it. A null in a required position throws NullPointerException with the
     * message "Null " plus the parameter name. The first null in parameter order decides the
     * message: with title and body both null, title is checked first, so the message is "Null
     * title". Fields assigned before the throw are never seen, because the exception ends
     * construction.
     */
    AbstractPost(final int activityId, final int activityType, final int actorId, final String actorThumbUrl, final String followBio, final String followThumbUrl, final int followKarma, final int activityFollowStatus, final int subjectId, final int parentId, final Date activityTime, final int trendingPubId, final String trendingPubName, final String trendingPubAlias, final int id, final int channelId, final String channelName, final String channelLabel, final String channelAlias, final String channelImage, final int channelType, final int channelSubType, final int channelOwnerId, final int authorId, final String authorName, final String authorDisplayName, final String authorImage, final int authorKarma, final int authorQualified, final String authorQualification, final int authorPrivacy, final String title, final String summary, final String preview, final int isFullPost, final String snippet, final String pubs, final String mentions, final String body, final String bodyPlain, final String thumbUrl, final String thumbWidth, final String thumbHeight, final String largeUrl, final String xlargeUrl, final String mediaUrl, final String shareUrl, final String link, final int type, final int entity, final int segment, final int originalPostId, final Integer parentOriginalPostId, final int originalPostAuthorId, final String originalPostAuthorName, final String originalPostAuthorDisplayName, final List<Post2> comments, final int numComments, final int numPubsOwned, final int contentType, final int quotedPostId, final String quotedPost, final String cuid, final int status, final int free, final int likes, final int pinned, final double hotness, final Date updatedTime, final Date time, final int masked, final int sharing, final int liked, final int liveNotify, final int hotRank, final String actorUserName, final String actorDisplayName, final String followUserName, final String followDisplayName, final int ready, final int commentary, final Date batchActivationTime, final int membership, final Date membershipExpiry, final int fetchPayload, final int userFollowStatus, final boolean isShowFollow, final boolean isLastPost, final String brokerPrimary, final String instrumentLabel, final Integer instrumentId, final String instrumentList, final Date instrumentExpiry, final Double priceAtPost, final Double tradeCurrentPrice, final Long tradeCurrentPriceTime, final String relatedPubLabel, final int tradeLog, final String mediaMeta, final int numViews, final int numShares, final int saved, final int savedId, final Integer updatedBy, final Integer updaterPubRole, final Integer version, final String reactionsInfoList, final Integer userReactionType, final Integer tradeId, final List<StockQuote> stockQuotes, final Integer feedCardType, final Integer isUserPubJoined, final Integer userBadgeType, final List<String> questions, final int originalFlag, final int accessType, final int displayType, final int socialPostType, final String sourceDraft, final String alternateDraftText) {
        // The primitive parameters need no checks because they cannot be null. Any int, including
        // 0 or a negative value, is stored unchanged.
        this.activityId = activityId;
        this.activityType = activityType;
        this.actorId = actorId;
        this.actorThumbUrl = actorThumbUrl;
        this.followBio = followBio;
        this.followThumbUrl = followThumbUrl;
        this.followKarma = followKarma;
        this.activityFollowStatus = activityFollowStatus;
        this.subjectId = subjectId;
        this.parentId = parentId;
        this.activityTime = activityTime;
        this.trendingPubId = trendingPubId;
        this.trendingPubName = trendingPubName;
        this.trendingPubAlias = trendingPubAlias;
        // The value for id is stored as given, with no range check. getId() returns it without a
        // JSON name annotation, unlike most of its neighbours.
        this.id = id;
        this.channelId = channelId;
        // Each null check here is paired with a null-rejecting setter of the same name in the
        // builder and with an entry in build()'s missing list. Making a field required therefore
        // needs changes in all three places. equals and hashCode also assume these fields are
        // non-null, because they call equals and hashCode on them directly.
        if (channelName == null) {
            throw new NullPointerException("Null channelName");
        }
        this.channelName = channelName;
        if (channelLabel == null) {
            throw new NullPointerException("Null channelLabel");
        }
        this.channelLabel = channelLabel;
        // channelAlias may be null, unlike the channel name, label and image around it. equals
        // compares it with a null-safe check, and hashCode hashes null as 0.
        this.channelAlias = channelAlias;
        if (channelImage == null) {
            throw new NullPointerException("Null channelImage");
        }
        this.channelImage = channelImage;
        this.channelType = channelType;
        this.channelSubType = channelSubType;
        this.channelOwnerId = channelOwnerId;
        this.authorId = authorId;
        if (authorName == null) {
            throw new NullPointerException("Null authorName");
        }
        this.authorName = authorName;
        if (authorDisplayName == null) {
            throw new NullPointerException("Null authorDisplayName");
        }
        this.authorDisplayName = authorDisplayName;
        if (authorImage == null) {
            throw new NullPointerException("Null authorImage");
        }
        this.authorImage = authorImage;
        this.authorKarma = authorKarma;
        this.authorQualified = authorQualified;
        // authorQualification may be null, even though authorQualified next to it is a required
        // int. The two are stored and compared independently.
        this.authorQualification = authorQualification;
        this.authorPrivacy = authorPrivacy;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        // summary may be null, while title before it and preview after it are required. Passing an
        // empty string would count as a different value from null in equals.
        this.summary = summary;
        if (preview == null) {
            throw new NullPointerException("Null preview");
        }
        this.preview = preview;
        this.isFullPost = isFullPost;
        if (snippet == null) {
            throw new NullPointerException("Null snippet");
        }
        this.snippet = snippet;
        // pubs and mentions are plain strings that may be null. Their content is stored as given,
        // without parsing.
        this.pubs = pubs;
        this.mentions = mentions;
        if (body == null) {
            throw new NullPointerException("Null body");
        }
        this.body = body;
        if (bodyPlain == null) {
            throw new NullPointerException("Null bodyPlain");
        }
        this.bodyPlain = bodyPlain;
        if (thumbUrl == null) {
            throw new NullPointerException("Null thumbUrl");
        }
        this.thumbUrl = thumbUrl;
        if (thumbWidth == null) {
            throw new NullPointerException("Null thumbWidth");
        }
        this.thumbWidth = thumbWidth;
        if (thumbHeight == null) {
            throw new NullPointerException("Null thumbHeight");
        }
        this.thumbHeight = thumbHeight;
        if (largeUrl == null) {
            throw new NullPointerException("Null largeUrl");
        }
        this.largeUrl = largeUrl;
        if (xlargeUrl == null) {
            throw new NullPointerException("Null xlargeUrl");
        }
        this.xlargeUrl = xlargeUrl;
        if (mediaUrl == null) {
            throw new NullPointerException("Null mediaUrl");
        }
        this.mediaUrl = mediaUrl;
        if (shareUrl == null) {
            throw new NullPointerException("Null shareUrl");
        }
        this.shareUrl = shareUrl;
        if (link == null) {
            throw new NullPointerException("Null link");
        }
        this.link = link;
        this.type = type;
        this.entity = entity;
        this.segment = segment;
        this.originalPostId = originalPostId;
        // parentOriginalPostId is an Integer and may be null, while originalPostId before it is a
        // required int. A null here equals only another null in equals and hashes as 0, so null
        // and 0 are different values.
        this.parentOriginalPostId = parentOriginalPostId;
        this.originalPostAuthorId = originalPostAuthorId;
        if (originalPostAuthorName == null) {
            throw new NullPointerException("Null originalPostAuthorName");
        }
        this.originalPostAuthorName = originalPostAuthorName;
        if (originalPostAuthorDisplayName == null) {
            throw new NullPointerException("Null originalPostAuthorDisplayName");
        }
        this.originalPostAuthorDisplayName = originalPostAuthorDisplayName;
        // comments must be non-null but may be empty. The list object is stored by reference, so
        // the object's equality and hash follow whatever the list holds when they are computed.
        if (comments == null) {
            throw new NullPointerException("Null comments");
        }
        // Elements of comments are Post2 values themselves. equals and hashCode on this object
        // therefore call equals and hashCode on each nested post, one level for each level of
        // nesting.
        this.comments = comments;
        this.numComments = numComments;
        this.numPubsOwned = numPubsOwned;
        this.contentType = contentType;
        this.quotedPostId = quotedPostId;
        if (quotedPost == null) {
            throw new NullPointerException("Null quotedPost");
        }
        this.quotedPost = quotedPost;
        if (cuid == null) {
            throw new NullPointerException("Null cuid");
        }
        this.cuid = cuid;
        this.status = status;
        this.free = free;
        this.likes = likes;
        this.pinned = pinned;
        // hotness is a primitive double. equals compares its raw bit pattern, not its numeric
        // value, so NaN equals NaN, while 0.0 and -0.0 count as different.
        this.hotness = hotness;
        // updatedTime may be null, while time, checked right after, is required. Both are stored
        // as the given Date objects.
        this.updatedTime = updatedTime;
        // time is the only Date the constructor requires. activityTime, batchActivationTime,
        // membershipExpiry and instrumentExpiry may all be null.
        if (time == null) {
            throw new NullPointerException("Null time");
        }
        this.time = time;
        this.masked = masked;
        this.sharing = sharing;
        this.liked = liked;
        this.liveNotify = liveNotify;
        this.hotRank = hotRank;
        // The actor and follow user names and display names may be null. They are compared and
        // hashed null-safely.
        this.actorUserName = actorUserName;
        this.actorDisplayName = actorDisplayName;
        this.followUserName = followUserName;
        this.followDisplayName = followDisplayName;
        this.ready = ready;
        this.commentary = commentary;
        this.batchActivationTime = batchActivationTime;
        this.membership = membership;
        this.membershipExpiry = membershipExpiry;
        this.fetchPayload = fetchPayload;
        this.userFollowStatus = userFollowStatus;
        // isShowFollow and isLastPost are primitive booleans here but boxed Boolean in the
        // builder. build() has to confirm that both were set before unboxing them.
        this.isShowFollow = isShowFollow;
        this.isLastPost = isLastPost;
        // The trading fields from brokerPrimary through tradeCurrentPriceTime are all nullable
        // reference types. priceAtPost and tradeCurrentPrice are Double, and tradeCurrentPriceTime
        // is a Long, not a Date.
        this.brokerPrimary = brokerPrimary;
        this.instrumentLabel = instrumentLabel;
        this.instrumentId = instrumentId;
        this.instrumentList = instrumentList;
        this.instrumentExpiry = instrumentExpiry;
        this.priceAtPost = priceAtPost;
        this.tradeCurrentPrice = tradeCurrentPrice;
        this.tradeCurrentPriceTime = tradeCurrentPriceTime;
        this.relatedPubLabel = relatedPubLabel;
        this.tradeLog = tradeLog;
        this.mediaMeta = mediaMeta;
        this.numViews = numViews;
        this.numShares = numShares;
        this.saved = saved;
        this.savedId = savedId;
        this.updatedBy = updatedBy;
        this.updaterPubRole = updaterPubRole;
        this.version = version;
        this.reactionsInfoList = reactionsInfoList;
        this.userReactionType = userReactionType;
        this.tradeId = tradeId;
        // stockQuotes and questions are lists that may be null, unlike comments. A null list and
        // an empty list are different values in equals.
        this.stockQuotes = stockQuotes;
        this.feedCardType = feedCardType;
        this.isUserPubJoined = isUserPubJoined;
        this.userBadgeType = userBadgeType;
        // questions is stored as given. getQuestions() returns the same reference and carries no
        // JSON name annotation.
        this.questions = questions;
        this.originalFlag = originalFlag;
        this.accessType = accessType;
        this.displayType = displayType;
        this.socialPostType = socialPostType;
        this.sourceDraft = sourceDraft;
        // The last five values, originalFlag through alternateDraftText, appear in the same
        // trailing positions in the constructor, equals, hashCode, toString and build(). A new
        // field needs an entry in each of those places, in matching position.
        this.alternateDraftText = alternateDraftText;
    }

    /**
     * Two posts are equal when the other object is any Post2 and each compared field matches what
     * that object's getter returns. The other side is read only through getters, so a different
     * Post2 implementation with matching getter results also compares equal.
     */
    @Override
    public boolean equals(Object o) {
        // Returns true at once for the same reference, which skips comparing the whole field list,
        // including nested comment lists.
        if (o == this) {
            return true;
        }
        // A null argument fails instanceof and falls through to return false.
        if (o instanceof Post2) {
            // The cast is safe after the instanceof check. All later reads go through that
            // object's getters, not its fields.
            Post2 that = (Post2) o;
            // The && chain stops at the first mismatch, in field declaration order. Nullable
            // fields use the pattern "field == null ? getter == null : field.equals(getter)".
            // Fields the constructor guarantees non-null call equals directly. Primitives use ==,
            // and hotness compares Double.doubleToLongBits values. The comments list is compared
            // against that.getInstrumentList(), which in this class returns comments. Dates
            // compare by millisecond value, and lists compare element by element in order.
            return activityId == that.getActId()
                    && activityType == that.getActType()
                    && actorId == that.getActorId()
                    && (actorThumbUrl == null ? that.getActorThumbUrl() == null : actorThumbUrl.equals(that.getActorThumbUrl()))
                    && (followBio == null ? that.getFollowBio() == null : followBio.equals(that.getFollowBio()))
                    && (followThumbUrl == null ? that.getFollowThumbUrl() == null : followThumbUrl.equals(that.getFollowThumbUrl()))
                    && followKarma == that.getFollowKarma()
                    && activityFollowStatus == that.getActivityFollowStatus()
                    && subjectId == that.getSubjectId()
                    && parentId == that.getParentId()
                    && (activityTime == null ? that.getActTime() == null : activityTime.equals(that.getActTime()))
                    && trendingPubId == that.getTrendPubId()
                    && (trendingPubName == null ? that.getTrendPubName() == null : trendingPubName.equals(that.getTrendPubName()))
                    && (trendingPubAlias == null ? that.getTrendPubAka() == null : trendingPubAlias.equals(that.getTrendPubAka()))
                    && id == that.getId()
                    && channelId == that.getPubId()
                    && channelName.equals(that.getPubName())
                    && channelLabel.equals(that.getPubLabel())
                    && (channelAlias == null ? that.getPubAka() == null : channelAlias.equals(that.getPubAka()))
                    && channelImage.equals(that.getPubImage())
                    && channelType == that.getPubType()
                    && channelSubType == that.getPubSubType()
                    && channelOwnerId == that.getPubOwnerId()
                    && authorId == that.getAuthorId()
                    && authorName.equals(that.getAuthorName())
                    && authorDisplayName.equals(that.getAuthorDisplayName())
                    && authorImage.equals(that.getAuthorImage())
                    && authorKarma == that.getAuthorKarma()
                    && authorQualified == that.getAuthorQualified()
                    && (authorQualification == null ? that.getAuthorQualification() == null : authorQualification.equals(that.getAuthorQualification()))
                    && authorPrivacy == that.getAuthorPvt()
                    && title.equals(that.getTitle())
                    && (summary == null ? that.getSummary() == null : summary.equals(that.getSummary()))
                    && preview.equals(that.getPreview())
                    && isFullPost == that.getIsFullPost()
                    && snippet.equals(that.getSnippet())
                    && (pubs == null ? that.getPubs() == null : pubs.equals(that.getPubs()))
                    && (mentions == null ? that.getMentions() == null : mentions.equals(that.getMentions()))
                    && body.equals(that.getBody())
                    && bodyPlain.equals(that.getBodyPlain())
                    && thumbUrl.equals(that.getThumbUrl())
                    && thumbWidth.equals(that.getThumbWidth())
                    && thumbHeight.equals(that.getThumbHeight())
                    && largeUrl.equals(that.getLargeUrl())
                    && xlargeUrl.equals(that.getXlargeUrl())
                    && mediaUrl.equals(that.getMediaUrl())
                    && shareUrl.equals(that.getShareUrl())
                    && link.equals(that.getLink())
                    && type == that.getType()
                    && entity == that.getEntity()
                    && segment == that.getSegment()
                    && originalPostId == that.getOriginalPostId()
                    && (parentOriginalPostId == null ? that.getParentOriginalPostId() == null : parentOriginalPostId.equals(that.getParentOriginalPostId()))
                    && originalPostAuthorId == that.getOriginalPostAuthorId()
                    && originalPostAuthorName.equals(that.getOriginalPostAuthorName())
                    && originalPostAuthorDisplayName.equals(that.getOriginalPostAuthorDisplayName())
                    && comments.equals(that.getInstrumentList())
                    && numComments == that.getNumComments()
                    && numPubsOwned == that.getNumPubsOwned()
                    && contentType == that.getContentType()
                    && quotedPostId == that.getQpId()
                    && quotedPost.equals(that.getQPost())
                    && cuid.equals(that.getCuid())
                    && status == that.getStatus()
                    && free == that.getFree()
                    && likes == that.getLikes()
                    && pinned == that.getPinned()
                    && Double.doubleToLongBits(hotness) == Double.doubleToLongBits(that.getHotness())
                    && (updatedTime == null ? that.getUpdateTime() == null : updatedTime.equals(that.getUpdateTime()))
                    && time.equals(that.getTime())
                    && masked == that.getMasked()
                    && sharing == that.getSharing()
                    && liked == that.getLiked()
                    && liveNotify == that.getLiveNotify()
                    && hotRank == that.getHotRank()
                    && (actorUserName == null ? that.getActorUsername() == null : actorUserName.equals(that.getActorUsername()))
                    && (actorDisplayName == null ? that.getActorDisplayName() == null : actorDisplayName.equals(that.getActorDisplayName()))
                    && (followUserName == null ? that.getFollowUsername() == null : followUserName.equals(that.getFollowUsername()))
                    && (followDisplayName == null ? that.getFollowDisplayName() == null : followDisplayName.equals(that.getFollowDisplayName()))
                    && ready == that.getReady()
                    && commentary == that.getCommentary()
                    && (batchActivationTime == null ? that.getActivationTime() == null : batchActivationTime.equals(that.getActivationTime()))
                    && membership == that.getMembership()
                    && (membershipExpiry == null ? that.getMembershipExpiry() == null : membershipExpiry.equals(that.getMembershipExpiry()))
                    && fetchPayload == that.getFetchPayload()
                    && userFollowStatus == that.getUserFollowStatus()
                    && isShowFollow == that.isShowFollow()
                    && isLastPost == that.isLastPost()
                    && (brokerPrimary == null ? that.getBrokerPrimary() == null : brokerPrimary.equals(that.getBrokerPrimary()))
                    && (instrumentLabel == null ? that.getInstrumentLabel() == null : instrumentLabel.equals(that.getInstrumentLabel()))
                    && (instrumentId == null ? that.getInstrumentId() == null : instrumentId.equals(that.getInstrumentId()))
                    && (instrumentList == null ? that.getInstrumentListText() == null : instrumentList.equals(that.getInstrumentListText()))
                    && (instrumentExpiry == null ? that.getInstrumentExpiry() == null : instrumentExpiry.equals(that.getInstrumentExpiry()))
                    && (priceAtPost == null ? that.getPriceAtPost() == null : priceAtPost.equals(that.getPriceAtPost()))
                    && (tradeCurrentPrice == null ? that.getTradeCurrentPrice() == null : tradeCurrentPrice.equals(that.getTradeCurrentPrice()))
                    && (tradeCurrentPriceTime == null ? that.getTradeCurrentPriceTime() == null : tradeCurrentPriceTime.equals(that.getTradeCurrentPriceTime()))
                    && (relatedPubLabel == null ? that.getRPubLabel() == null : relatedPubLabel.equals(that.getRPubLabel()))
                    && tradeLog == that.getTradeLog()
                    && (mediaMeta == null ? that.getMediaMeta() == null : mediaMeta.equals(that.getMediaMeta()))
                    && numViews == that.getNumViews()
                    && numShares == that.getNumShares()
                    && saved == that.getSaved()
                    && savedId == that.getSavedId()
                    && (updatedBy == null ? that.getUpdatedBy() == null : updatedBy.equals(that.getUpdatedBy()))
                    && (updaterPubRole == null ? that.getUpdaterPubRole() == null : updaterPubRole.equals(that.getUpdaterPubRole()))
                    && (version == null ? that.getVersion() == null : version.equals(that.getVersion()))
                    && (reactionsInfoList == null ? that.getReactionsInfoList() == null : reactionsInfoList.equals(that.getReactionsInfoList()))
                    && (userReactionType == null ? that.getUserReactionType() == null : userReactionType.equals(that.getUserReactionType()))
                    && (tradeId == null ? that.getTradeId() == null : tradeId.equals(that.getTradeId()))
                    && (stockQuotes == null ? that.getStockQuotes() == null : stockQuotes.equals(that.getStockQuotes()))
                    && (feedCardType == null ? that.getFeedCardType() == null : feedCardType.equals(that.getFeedCardType()))
                    && (isUserPubJoined == null ? that.getIsUserPubJoined() == null : isUserPubJoined.equals(that.getIsUserPubJoined()))
                    && (userBadgeType == null ? that.getUserBadgeType() == null : userBadgeType.equals(that.getUserBadgeType()))
                    && (questions == null ? that.getQuestions() == null : questions.equals(that.getQuestions()))
                    && originalFlag == that.getOriginalFlag()
                    && accessType == that.getAccessType()
                    && displayType == that.getDisplayType()
                    && socialPostType == that.getSocialPostType()
                    && (sourceDraft == null ? that.getSourceDraft() == null : sourceDraft.equals(that.getSourceDraft()))
                    && (alternateDraftText == null ? that.getAlternateDraftText() == null : alternateDraftText.equals(that.getAlternateDraftText()));
        }
        // Reached for null or for any object that is not a Post2.
        return false;
    }

    /**
     * Computes the hash by repeatedly multiplying by 1000003 and XOR-ing in the next field's hash,
     * in declaration order, in 32-bit arithmetic that wraps on overflow. Null fields add 0. Equal
     * objects under equals therefore get equal hashes, as hash-based collections require. Swapping
     * the order of steps changes the hash values but not that rule.
     */
    @Override
    public int hashCode() {
        // The seed is 1 rather than 0, so the first multiply gives 1000003 instead of 0.
        int hash = 1;
        // Worked example: 1 × 1000003 = 1000003 (0xF4243). With activityId = 5, the XOR gives
        // 0xF4243 ^ 0x5 = 0xF4246, which is 1000006. The next step multiplies that by 1000003
        // again.
        hash *= 1000003;
        // An int field is XOR-ed directly as its own value, which is what Integer.hashCode would
        // return.
        hash ^= activityId;
        hash *= 1000003;
        hash ^= activityType;
        hash *= 1000003;
        hash ^= actorId;
        hash *= 1000003;
        // Nullable fields add 0 when null. A null actorThumbUrl and one whose String hash happens
        // to be 0 therefore add the same amount, while equals still tells them apart.
        hash ^= (actorThumbUrl == null) ? 0 : actorThumbUrl.hashCode();
        hash *= 1000003;
        hash ^= (followBio == null) ? 0 : followBio.hashCode();
        hash *= 1000003;
        hash ^= (followThumbUrl == null) ? 0 : followThumbUrl.hashCode();
        hash *= 1000003;
        hash ^= followKarma;
        hash *= 1000003;
        hash ^= activityFollowStatus;
        hash *= 1000003;
        hash ^= subjectId;
        hash *= 1000003;
        hash ^= parentId;
        hash *= 1000003;
        hash ^= (activityTime == null) ? 0 : activityTime.hashCode();
        hash *= 1000003;
        hash ^= trendingPubId;
        hash *= 1000003;
        hash ^= (trendingPubName == null) ? 0 : trendingPubName.hashCode();
        hash *= 1000003;
        hash ^= (trendingPubAlias == null) ? 0 : trendingPubAlias.hashCode();
        hash *= 1000003;
        hash ^= id;
        hash *= 1000003;
        hash ^= channelId;
        hash *= 1000003;
        // Required fields such as channelName are hashed without a null test. This relies on the
        // constructor having rejected null.
        hash ^= channelName.hashCode();
        hash *= 1000003;
        hash ^= channelLabel.hashCode();
        hash *= 1000003;
        hash ^= (channelAlias == null) ? 0 : channelAlias.hashCode();
        hash *= 1000003;
        hash ^= channelImage.hashCode();
        hash *= 1000003;
        hash ^= channelType;
        hash *= 1000003;
        hash ^= channelSubType;
        hash *= 1000003;
        hash ^= channelOwnerId;
        hash *= 1000003;
        hash ^= authorId;
        hash *= 1000003;
        hash ^= authorName.hashCode();
        hash *= 1000003;
        hash ^= authorDisplayName.hashCode();
        hash *= 1000003;
        hash ^= authorImage.hashCode();
        hash *= 1000003;
        hash ^= authorKarma;
        hash *= 1000003;
        hash ^= authorQualified;
        hash *= 1000003;
        hash ^= (authorQualification == null) ? 0 : authorQualification.hashCode();
        hash *= 1000003;
        hash ^= authorPrivacy;
        hash *= 1000003;
        hash ^= title.hashCode();
        hash *= 1000003;
        hash ^= (summary == null) ? 0 : summary.hashCode();
        hash *= 1000003;
        hash ^= preview.hashCode();
        hash *= 1000003;
        hash ^= isFullPost;
        hash *= 1000003;
        hash ^= snippet.hashCode();
        hash *= 1000003;
        hash ^= (pubs == null) ? 0 : pubs.hashCode();
        hash *= 1000003;
        hash ^= (mentions == null) ? 0 : mentions.hashCode();
        hash *= 1000003;
        hash ^= body.hashCode();
        hash *= 1000003;
        hash ^= bodyPlain.hashCode();
        hash *= 1000003;
        hash ^= thumbUrl.hashCode();
        hash *= 1000003;
        hash ^= thumbWidth.hashCode();
        hash *= 1000003;
        hash ^= thumbHeight.hashCode();
        hash *= 1000003;
        hash ^= largeUrl.hashCode();
        hash *= 1000003;
        hash ^= xlargeUrl.hashCode();
        hash *= 1000003;
        hash ^= mediaUrl.hashCode();
        hash *= 1000003;
        hash ^= shareUrl.hashCode();
        hash *= 1000003;
        hash ^= link.hashCode();
        hash *= 1000003;
        hash ^= type;
        hash *= 1000003;
        hash ^= entity;
        hash *= 1000003;
        hash ^= segment;
        hash *= 1000003;
        hash ^= originalPostId;
        hash *= 1000003;
        // parentOriginalPostId adds 0 when null, and an Integer 0 also adds 0 because
        // Integer.hashCode(0) is 0. equals still treats null and 0 as different.
        hash ^= (parentOriginalPostId == null) ? 0 : parentOriginalPostId.hashCode();
        hash *= 1000003;
        hash ^= originalPostAuthorId;
        hash *= 1000003;
        hash ^= originalPostAuthorName.hashCode();
        hash *= 1000003;
        hash ^= originalPostAuthorDisplayName.hashCode();
        hash *= 1000003;
        // List.hashCode combines each element's hashCode in order. Nested comment posts therefore
        // run this same method, and a long comment tree costs time in proportion to its size.
        hash ^= comments.hashCode();
        hash *= 1000003;
        hash ^= numComments;
        hash *= 1000003;
        hash ^= numPubsOwned;
        hash *= 1000003;
        hash ^= contentType;
        hash *= 1000003;
        hash ^= quotedPostId;
        hash *= 1000003;
        hash ^= quotedPost.hashCode();
        hash *= 1000003;
        hash ^= cuid.hashCode();
        hash *= 1000003;
        hash ^= status;
        hash *= 1000003;
        hash ^= free;
        hash *= 1000003;
        hash ^= likes;
        hash *= 1000003;
        hash ^= pinned;
        hash *= 1000003;
        // Folds the 64 bits of hotness into 32 by XOR-ing the high half into the low half, which
        // matches Double.hashCode. For 1.0 the bits are 0x3FF0000000000000, giving 0x3FF00000
        // (1072693248). For -0.0 it gives 0x80000000, while 0.0 gives 0, matching equals' bit
        // comparison.
        hash ^= (int) ((Double.doubleToLongBits(hotness) >>> 32) ^ Double.doubleToLongBits(hotness));
        hash *= 1000003;
        hash ^= (updatedTime == null) ? 0 : updatedTime.hashCode();
        hash *= 1000003;
        hash ^= time.hashCode();
        hash *= 1000003;
        hash ^= masked;
        hash *= 1000003;
        hash ^= sharing;
        hash *= 1000003;
        hash ^= liked;
        hash *= 1000003;
        hash ^= liveNotify;
        hash *= 1000003;
        hash ^= hotRank;
        hash *= 1000003;
        hash ^= (actorUserName == null) ? 0 : actorUserName.hashCode();
        hash *= 1000003;
        hash ^= (actorDisplayName == null) ? 0 : actorDisplayName.hashCode();
        hash *= 1000003;
        hash ^= (followUserName == null) ? 0 : followUserName.hashCode();
        hash *= 1000003;
        hash ^= (followDisplayName == null) ? 0 : followDisplayName.hashCode();
        hash *= 1000003;
        hash ^= ready;
        hash *= 1000003;
        hash ^= commentary;
        hash *= 1000003;
        hash ^= (batchActivationTime == null) ? 0 : batchActivationTime.hashCode();
        hash *= 1000003;
        hash ^= membership;
        hash *= 1000003;
        hash ^= (membershipExpiry == null) ? 0 : membershipExpiry.hashCode();
        hash *= 1000003;
        hash ^= fetchPayload;
        hash *= 1000003;
        hash ^= userFollowStatus;
        hash *= 1000003;
        // A boolean adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        hash ^= isShowFollow ? 1231 : 1237;
        hash *= 1000003;
        hash ^= isLastPost ? 1231 : 1237;
        hash *= 1000003;
        hash ^= (brokerPrimary == null) ? 0 : brokerPrimary.hashCode();
        hash *= 1000003;
        hash ^= (instrumentLabel == null) ? 0 : instrumentLabel.hashCode();
        hash *= 1000003;
        hash ^= (instrumentId == null) ? 0 : instrumentId.hashCode();
        hash *= 1000003;
        hash ^= (instrumentList == null) ? 0 : instrumentList.hashCode();
        hash *= 1000003;
        hash ^= (instrumentExpiry == null) ? 0 : instrumentExpiry.hashCode();
        hash *= 1000003;
        hash ^= (priceAtPost == null) ? 0 : priceAtPost.hashCode();
        hash *= 1000003;
        hash ^= (tradeCurrentPrice == null) ? 0 : tradeCurrentPrice.hashCode();
        hash *= 1000003;
        hash ^= (tradeCurrentPriceTime == null) ? 0 : tradeCurrentPriceTime.hashCode();
        hash *= 1000003;
        hash ^= (relatedPubLabel == null) ? 0 : relatedPubLabel.hashCode();
        hash *= 1000003;
        hash ^= tradeLog;
        hash *= 1000003;
        hash ^= (mediaMeta == null) ? 0 : mediaMeta.hashCode();
        hash *= 1000003;
        hash ^= numViews;
        hash *= 1000003;
        hash ^= numShares;
        hash *= 1000003;
        hash ^= saved;
        hash *= 1000003;
        hash ^= savedId;
        hash *= 1000003;
        hash ^= (updatedBy == null) ? 0 : updatedBy.hashCode();
        hash *= 1000003;
        hash ^= (updaterPubRole == null) ? 0 : updaterPubRole.hashCode();
        hash *= 1000003;
        hash ^= (version == null) ? 0 : version.hashCode();
        hash *= 1000003;
        hash ^= (reactionsInfoList == null) ? 0 : reactionsInfoList.hashCode();
        hash *= 1000003;
        hash ^= (userReactionType == null) ? 0 : userReactionType.hashCode();
        hash *= 1000003;
        hash ^= (tradeId == null) ? 0 : tradeId.hashCode();
        hash *= 1000003;
        hash ^= (stockQuotes == null) ? 0 : stockQuotes.hashCode();
        hash *= 1000003;
        hash ^= (feedCardType == null) ? 0 : feedCardType.hashCode();
        hash *= 1000003;
        hash ^= (isUserPubJoined == null) ? 0 : isUserPubJoined.hashCode();
        hash *= 1000003;
        hash ^= (userBadgeType == null) ? 0 : userBadgeType.hashCode();
        hash *= 1000003;
        // questions adds 0 when null. An empty list adds 1, because List.hashCode starts from 1,
        // so null and empty hash differently here just as equals tells them apart.
        hash ^= (questions == null) ? 0 : questions.hashCode();
        hash *= 1000003;
        hash ^= originalFlag;
        hash *= 1000003;
        hash ^= accessType;
        hash *= 1000003;
        hash ^= displayType;
        hash *= 1000003;
        hash ^= socialPostType;
        hash *= 1000003;
        hash ^= (sourceDraft == null) ? 0 : sourceDraft.hashCode();
        hash *= 1000003;
        // This is the last field folded in. A field added later needs its own multiply and XOR
        // step here, or equal objects could still hash equally while differing objects would
        // collide more often.
        hash ^= (alternateDraftText == null) ? 0 : alternateDraftText.hashCode();
        // The result can be any int, including negative values, because of the wrapping multiply.
        return hash;
    }

    /**
     * Builds a single-line text of the fields as "name=value" pairs inside "Post{...}". The prefix
     * does not follow the class name.
     */
    @Override
    public String toString() {
        // String concatenation writes null fields as "null". Dates use Date.toString, and lists
        // use their toString, which calls toString on each nested comment post. Body and other
        // free text are inserted without escaping, so the output can hold commas, braces or
        // newlines from the content itself.
        return "Post{activityId=" + activityId + ", activityType=" + activityType + ", actorId=" + actorId
                + ", actorThumbUrl=" + actorThumbUrl + ", followBio=" + followBio + ", followThumbUrl=" + followThumbUrl
                + ", followKarma=" + followKarma + ", activityFollowStatus=" + activityFollowStatus
                + ", subjectId=" + subjectId + ", parentId=" + parentId + ", activityTime=" + activityTime
                + ", trendingPubId=" + trendingPubId + ", trendingPubName=" + trendingPubName
                + ", trendingPubAlias=" + trendingPubAlias + ", id=" + id + ", channelId=" + channelId
                + ", channelName=" + channelName + ", channelLabel=" + channelLabel + ", channelAlias=" + channelAlias
                + ", channelImage=" + channelImage + ", channelType=" + channelType + ", channelSubType=" + channelSubType
                + ", channelOwnerId=" + channelOwnerId + ", authorId=" + authorId + ", authorName=" + authorName
                + ", authorDisplayName=" + authorDisplayName + ", authorImage=" + authorImage
                + ", authorKarma=" + authorKarma + ", authorQualified=" + authorQualified
                + ", authorQualification=" + authorQualification + ", authorPrivacy=" + authorPrivacy
                + ", title=" + title + ", summary=" + summary + ", preview=" + preview + ", isFullPost=" + isFullPost
                + ", snippet=" + snippet + ", pubs=" + pubs + ", mentions=" + mentions + ", body=" + body
                + ", bodyPlain=" + bodyPlain + ", thumbUrl=" + thumbUrl + ", thumbWidth=" + thumbWidth
                + ", thumbHeight=" + thumbHeight + ", largeUrl=" + largeUrl + ", xlargeUrl=" + xlargeUrl
                + ", mediaUrl=" + mediaUrl + ", shareUrl=" + shareUrl + ", link=" + link + ", type=" + type
                + ", entity=" + entity + ", segment=" + segment + ", originalPostId=" + originalPostId
                + ", parentOriginalPostId=" + parentOriginalPostId + ", originalPostAuthorId=" + originalPostAuthorId
                + ", originalPostAuthorName=" + originalPostAuthorName
                + ", originalPostAuthorDisplayName=" + originalPostAuthorDisplayName + ", comments=" + comments
                + ", numComments=" + numComments + ", numPubsOwned=" + numPubsOwned + ", contentType=" + contentType
                + ", quotedPostId=" + quotedPostId + ", quotedPost=" + quotedPost + ", cuid=" + cuid
                + ", status=" + status + ", free=" + free + ", likes=" + likes + ", pinned=" + pinned
                + ", hotness=" + hotness + ", updatedTime=" + updatedTime + ", time=" + time + ", masked=" + masked
                + ", sharing=" + sharing + ", liked=" + liked + ", liveNotify=" + liveNotify + ", hotRank=" + hotRank
                + ", actorUserName=" + actorUserName + ", actorDisplayName=" + actorDisplayName
                + ", followUserName=" + followUserName + ", followDisplayName=" + followDisplayName
                + ", ready=" + ready + ", commentary=" + commentary + ", batchActivationTime=" + batchActivationTime
                + ", membership=" + membership + ", membershipExpiry=" + membershipExpiry
                + ", fetchPayload=" + fetchPayload + ", userFollowStatus=" + userFollowStatus
                + ", isShowFollow=" + isShowFollow + ", isLastPost=" + isLastPost + ", brokerPrimary=" + brokerPrimary
                + ", instrumentLabel=" + instrumentLabel + ", instrumentId=" + instrumentId
                + ", instrumentList=" + instrumentList + ", instrumentExpiry=" + instrumentExpiry
                + ", priceAtPost=" + priceAtPost + ", tradeCurrentPrice=" + tradeCurrentPrice
                + ", tradeCurrentPriceTime=" + tradeCurrentPriceTime + ", relatedPubLabel=" + relatedPubLabel
                + ", tradeLog=" + tradeLog + ", mediaMeta=" + mediaMeta + ", numViews=" + numViews
                + ", numShares=" + numShares + ", saved=" + saved + ", savedId=" + savedId + ", updatedBy=" + updatedBy
                + ", updaterPubRole=" + updaterPubRole + ", version=" + version
                + ", reactionsInfoList=" + reactionsInfoList + ", userReactionType=" + userReactionType
                + ", tradeId=" + tradeId + ", stockQuotes=" + stockQuotes + ", feedCardType=" + feedCardType
                + ", isUserPubJoined=" + isUserPubJoined + ", userBadgeType=" + userBadgeType
                + ", questions=" + questions + ", originalFlag=" + originalFlag + ", accessType=" + accessType + ", displayType=" + displayType + ", socialPostType=" + socialPostType + ", sourceDraft=" + sourceDraft + ", alternateDraftText=" + alternateDraftText + "}";
    }

    /**
     * The JSON name "body_plain" is set on the getter. The private field bodyPlain carries no
     * annotation.
     */
    @Override
    @com.google.gson.annotations.SerializedName("body_plain")
    public String getBodyPlain() {
        return bodyPlain;
    }
    @Override
    @com.google.gson.annotations.SerializedName("author_display_name")
    public String getAuthorDisplayName() {
        return authorDisplayName;
    }
    /**
     * One of the getters with no SerializedName annotation. It returns the questions list
     * reference, which may be null.
     */
    @Override
    public List<String> getQuestions() {
        return questions;
    }
    /**
     * The int is returned as stored. No mapping to named constants happens in this class.
     */
    @Override
    @com.google.gson.annotations.SerializedName("original_flag")
    public int getOriginalFlag() {
        return originalFlag;
    }
    @Override
    @com.google.gson.annotations.SerializedName("access_type")
    public int getAccessType() {
        return accessType;
    }
    @Override
    @com.google.gson.annotations.SerializedName("display_type")
    public int getDisplayType() {
        return displayType;
    }
    @Override
    @com.google.gson.annotations.SerializedName("social_post_type")
    public int getSocialPostType() {
        return socialPostType;
    }
    @Override
    @com.google.gson.annotations.SerializedName("source_draft")
    public String getSourceDraft() {
        return sourceDraft;
    }
    @Override
    @com.google.gson.annotations.SerializedName("alternate_draft_text")
    public String getAlternateDraftText() {
        return alternateDraftText;
    }
    @Override
    @com.google.gson.annotations.SerializedName("thumb_width")
    public String getThumbWidth() {
        return thumbWidth;
    }
    @Override
    @com.google.gson.annotations.SerializedName("thumb_height")
    public String getThumbHeight() {
        return thumbHeight;
    }
    @Override
    @com.google.gson.annotations.SerializedName("large_url")
    public String getLargeUrl() {
        return largeUrl;
    }
    @Override
    @com.google.gson.annotations.SerializedName("xlarge_url")
    public String getXlargeUrl() {
        return xlargeUrl;
    }
    @Override
    @com.google.gson.annotations.SerializedName("share_url")
    public String getShareUrl() {
        return shareUrl;
    }
    /**
     * getQpId reads quotedPostId under the JSON name "qp_id". The getter name, field name and JSON
     * name all differ, so a rename has to keep all three in step.
     */
    @Override
    @com.google.gson.annotations.SerializedName("qp_id")
    public int getQpId() {
        return quotedPostId;
    }
    /**
     * Returns the quotedPost string, which the constructor guarantees is non-null. The JSON name
     * is "q_post".
     */
    @Override
    @com.google.gson.annotations.SerializedName("q_post")
    public String getQPost() {
        return quotedPost;
    }
    @Override
    @com.google.gson.annotations.SerializedName("fetch_payload")
    public int getFetchPayload() {
        return fetchPayload;
    }
    @Override
    @com.google.gson.annotations.SerializedName("user_follow_status")
    public int getUserFollowStatus() {
        return userFollowStatus;
    }
    /**
     * The "pub" getters from here on read the channel fields: getPubImage returns channelImage,
     * and getPubId, getPubName, getPubLabel, getPubAka, getPubType, getPubSubType and
     * getPubOwnerId follow the same pattern.
     */
    @Override
    @com.google.gson.annotations.SerializedName("pub_image")
    public String getPubImage() {
        return channelImage;
    }
    @Override
    @com.google.gson.annotations.SerializedName("pub_label")
    public String getPubLabel() {
        return channelLabel;
    }
    /**
     * Returns channelAlias, the one nullable field among the channel values.
     */
    @Override
    @com.google.gson.annotations.SerializedName("pub_aka")
    public String getPubAka() {
        return channelAlias;
    }
    @Override
    @com.google.gson.annotations.SerializedName("pub_type")
    public int getPubType() {
        return channelType;
    }
    @Override
    @com.google.gson.annotations.SerializedName("pub_sub_type")
    public int getPubSubType() {
        return channelSubType;
    }
    @Override
    @com.google.gson.annotations.SerializedName("pub_owner_id")
    public int getPubOwnerId() {
        return channelOwnerId;
    }
    @Override
    @com.google.gson.annotations.SerializedName("follow_thumb_url")
    public String getFollowThumbUrl() {
        return followThumbUrl;
    }
    /**
     * getRPubLabel returns relatedPubLabel under the JSON name "r_pub_label". The value may be
     * null.
     */
    @Override
    @com.google.gson.annotations.SerializedName("r_pub_label")
    public String getRPubLabel() {
        return relatedPubLabel;
    }
    @Override
    @com.google.gson.annotations.SerializedName("instrument_expiry")
    public Date getInstrumentExpiry() {
        return instrumentExpiry;
    }

    @Override
    @com.google.gson.annotations.SerializedName("subject_id")
    public int getSubjectId() {
        return subjectId;
    }

    @Override
    @com.google.gson.annotations.SerializedName("parent_id")
    public int getParentId() {
        return parentId;
    }

    /**
     * getActId returns activityId, and equals calls this getter on the other object to compare
     * activity ids.
     */
    @Override
    @com.google.gson.annotations.SerializedName("act_id")
    public int getActId() {
        return activityId;
    }

    @Override
    @com.google.gson.annotations.SerializedName("instrument_id")
    public Integer getInstrumentId() {
        return instrumentId;
    }
    /**
     * getActivationTime returns batchActivationTime under the JSON name "activation_time". The
     * setter on the builder is setBatchActivationTime, so the three names differ.
     */
    @Override
    @com.google.gson.annotations.SerializedName("activation_time")
    public Date getActivationTime() {
        return batchActivationTime;
    }

    /**
     * getInstrumentListText returns the instrumentList string. getInstrumentList, by contrast,
     * returns the comments list, so the two getters with similar names return unrelated values.
     */
    @Override
    @com.google.gson.annotations.SerializedName("instrument_list")
    public String getInstrumentListText() {
        return instrumentList;
    }
    @Override
    @com.google.gson.annotations.SerializedName("act_type")
    public int getActType() {
        return activityType;
    }

    @Override
    @com.google.gson.annotations.SerializedName("actor_id")
    public int getActorId() {
        return actorId;
    }

    @Override
    @com.google.gson.annotations.SerializedName("actor_thumb_url")
    public String getActorThumbUrl() {
        return actorThumbUrl;
    }

    @Override
    @com.google.gson.annotations.SerializedName("follow_bio")
    public String getFollowBio() {
        return followBio;
    }

    @Override
    @com.google.gson.annotations.SerializedName("follow_karma")
    public int getFollowKarma() {
        return followKarma;
    }

    @Override
    @com.google.gson.annotations.SerializedName("activity_follow_status")
    public int getActivityFollowStatus() {
        return activityFollowStatus;
    }

    /**
     * getActTime returns activityTime, which may be null.
     */
    @Override
    @com.google.gson.annotations.SerializedName("act_time")
    public Date getActTime() {
        return activityTime;
    }

    @Override
    @com.google.gson.annotations.SerializedName("trend_pub_id")
    public int getTrendPubId() {
        return trendingPubId;
    }

    @Override
    @com.google.gson.annotations.SerializedName("trend_pub_name")
    public String getTrendPubName() {
        return trendingPubName;
    }

    /**
     * getTrendPubAka returns trendingPubAlias under the JSON name "trend_pub_aka". The value may
     * be null.
     */
    @Override
    @com.google.gson.annotations.SerializedName("trend_pub_aka")
    public String getTrendPubAka() {
        return trendingPubAlias;
    }

    /**
     * getId has no JSON name annotation, unlike most getters here.
     */
    @Override
    public int getId() {
        return id;
    }

    @Override
    @com.google.gson.annotations.SerializedName("pub_id")
    public int getPubId() {
        return channelId;
    }

    @Override
    @com.google.gson.annotations.SerializedName("pub_name")
    public String getPubName() {
        return channelName;
    }

    @Override
    @com.google.gson.annotations.SerializedName("author_id")
    public int getAuthorId() {
        return authorId;
    }

    @Override
    @com.google.gson.annotations.SerializedName("author_name")
    public String getAuthorName() {
        return authorName;
    }

    @Override
    @com.google.gson.annotations.SerializedName("author_image")
    public String getAuthorImage() {
        return authorImage;
    }

    @Override
    @com.google.gson.annotations.SerializedName("author_karma")
    public int getAuthorKarma() {
        return authorKarma;
    }

    @Override
    @com.google.gson.annotations.SerializedName("author_qualified")
    public int getAuthorQualified() {
        return authorQualified;
    }

    @Override
    @com.google.gson.annotations.SerializedName("author_qualification")
    public String getAuthorQualification() {
        return authorQualification;
    }

    /**
     * getAuthorPvt returns authorPrivacy under the JSON name "author_pvt".
     */
    @Override
    @com.google.gson.annotations.SerializedName("author_pvt")
    public int getAuthorPvt() {
        return authorPrivacy;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSummary() {
        return summary;
    }

    @Override
    public String getPreview() {
        return preview;
    }

    /**
     * The JSON name "is_full" is shorter than both the getter name getIsFullPost and the field
     * isFullPost.
     */
    @Override
    @com.google.gson.annotations.SerializedName("is_full")
    public int getIsFullPost() {
        return isFullPost;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }

    @Override
    public String getPubs() {
        return pubs;
    }

    @Override
    public String getMentions() {
        return mentions;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    @com.google.gson.annotations.SerializedName("thumb_url")
    public String getThumbUrl() {
        return thumbUrl;
    }

    @Override
    @com.google.gson.annotations.SerializedName("media_url")
    public String getMediaUrl() {
        return mediaUrl;
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getEntity() {
        return entity;
    }

    /**
     * getSegment carries the JSON name "tg", which shares nothing with the field or setter name.
     * Searches by field name will not find the JSON key.
     */
    @Override
    @com.google.gson.annotations.SerializedName("tg")
    public int getSegment() {
        return segment;
    }

    /**
     * originalPostId is a required int, so posts without an original still have some stored int
     * value here.
     */
    @Override
    @com.google.gson.annotations.SerializedName("op_id")
    public int getOriginalPostId() {
        return originalPostId;
    }

    /**
     * Returns an Integer that may be null, under the JSON name "pop_id".
     */
    @Override
    @com.google.gson.annotations.SerializedName("pop_id")
    public Integer getParentOriginalPostId() {
        return parentOriginalPostId;
    }

    /**
     * The JSON name "op_author_id" follows the "op_" prefix used for the original-post getters.
     */
    @Override
    @com.google.gson.annotations.SerializedName("op_author_id")
    public int getOriginalPostAuthorId() {
        return originalPostAuthorId;
    }

    /**
     * getOriginalPostAuthorName uses the JSON name "op_username", not "op_author_name". The
     * display-name getter below uses "op_author_display_name", so the two related keys do not
     * follow one pattern.
     */
    @Override
    @com.google.gson.annotations.SerializedName("op_username")
    public String getOriginalPostAuthorName() {
        return originalPostAuthorName;
    }

    @Override
    @com.google.gson.annotations.SerializedName("op_author_display_name")
    public String getOriginalPostAuthorDisplayName() {
        return originalPostAuthorDisplayName;
    }

    /**
     * getInstrumentList returns the comments list, which the constructor guarantees is non-null.
     * equals reads this getter from the other object when comparing comments, so the two stay tied
     * together.
     */
    @Override
    public List<Post2> getInstrumentList() {
        return comments;
    }

    @Override
    public String getCuid() {
        return cuid;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public int getFree() {
        return free;
    }

    @Override
    public int getLikes() {
        return likes;
    }

    @Override
    public int getPinned() {
        return pinned;
    }

    /**
     * Returns the stored double unchanged. Its equality is bit-based in equals, not numeric.
     */
    @Override
    public double getHotness() {
        return hotness;
    }

    /**
     * getUpdateTime returns updatedTime under the JSON name "update_time". The value may be null.
     */
    @Override
    @com.google.gson.annotations.SerializedName("update_time")
    public Date getUpdateTime() {
        return updatedTime;
    }

    @Override
    public Date getTime() {
        return time;
    }

    @Override
    public int getMasked() {
        return masked;
    }

    @Override
    public int getSharing() {
        return sharing;
    }

    @Override
    public int getLiked() {
        return liked;
    }

    /**
     * getLiveNotify uses the JSON name "notify", dropping the "live" part of the field name.
     */
    @Override
    @com.google.gson.annotations.SerializedName("notify")
    public int getLiveNotify() {
        return liveNotify;
    }

    @Override
    public int getHotRank() {
        return hotRank;
    }

    @Override
    @com.google.gson.annotations.SerializedName("actor_username")
    public String getActorUsername() {
        return actorUserName;
    }

    @Override
    @com.google.gson.annotations.SerializedName("actor_display_name")
    public String getActorDisplayName() {
        return actorDisplayName;
    }

    @Override
    @com.google.gson.annotations.SerializedName("follow_username")
    public String getFollowUsername() {
        return followUserName;
    }

    @Override
    @com.google.gson.annotations.SerializedName("follow_display_name")
    public String getFollowDisplayName() {
        return followDisplayName;
    }

    @Override
    public int getReady() {
        return ready;
    }

    @Override
    public int getCommentary() {
        return commentary;
    }

    @Override
    public int getMembership() {
        return membership;
    }

    @Override
    @com.google.gson.annotations.SerializedName("membership_expiry")
    public Date getMembershipExpiry() {
        return membershipExpiry;
    }

    /**
     * The boolean getters isShowFollow and isLastPost carry no JSON name annotation.
     */
    @Override
    public boolean isShowFollow() {
        return isShowFollow;
    }

    @Override
    public boolean isLastPost() {
        return isLastPost;
    }

    @Override
    public String getBrokerPrimary() {
        return brokerPrimary;
    }

    /**
     * getInstrumentLabel uses the JSON name "instrument". The value may be null.
     */
    @Override
    @com.google.gson.annotations.SerializedName("instrument")
    public String getInstrumentLabel() {
        return instrumentLabel;
    }

    @Override
    @com.google.gson.annotations.SerializedName("price_at_post")
    public Double getPriceAtPost() {
        return priceAtPost;
    }

    /**
     * tradeCurrentPrice uses the JSON name "trade_cmp", and its timestamp getter below uses
     * "trade_cmp_time".
     */
    @Override
    @com.google.gson.annotations.SerializedName("trade_cmp")
    public Double getTradeCurrentPrice() {
        return tradeCurrentPrice;
    }

    /**
     * The timestamp is returned as a Long, not a Date, and may be null. Any time unit is up to
     * whoever fills it.
     */
    @Override
    @com.google.gson.annotations.SerializedName("trade_cmp_time")
    public Long getTradeCurrentPriceTime() {
        return tradeCurrentPriceTime;
    }

    @Override
    @com.google.gson.annotations.SerializedName("trade_log")
    public int getTradeLog() {
        return tradeLog;
    }

    @Override
    @com.google.gson.annotations.SerializedName("media_meta")
    public String getMediaMeta() {
        return mediaMeta;
    }

    @Override
    @com.google.gson.annotations.SerializedName("num_views")
    public int getNumViews() {
        return numViews;
    }

    @Override
    @com.google.gson.annotations.SerializedName("num_shares")
    public int getNumShares() {
        return numShares;
    }

    @Override
    public int getSaved() {
        return saved;
    }

    @Override
    @com.google.gson.annotations.SerializedName("saved_id")
    public int getSavedId() {
        return savedId;
    }

    @Override
    @com.google.gson.annotations.SerializedName("updated_by")
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    @Override
    @com.google.gson.annotations.SerializedName("updater_pub_role")
    public Integer getUpdaterPubRole() {
        return updaterPubRole;
    }

    @Override
    public Integer getVersion() {
        return version;
    }

    /**
     * getReactionsInfoList returns a single String under the JSON name "reactions", not a list
     * type, despite the method name.
     */
    @Override
    @com.google.gson.annotations.SerializedName("reactions")
    public String getReactionsInfoList() {
        return reactionsInfoList;
    }

    /**
     * getUserReactionType returns an Integer under the JSON name "reaction_type". null and 0 are
     * different values here.
     */
    @Override
    @com.google.gson.annotations.SerializedName("reaction_type")
    public Integer getUserReactionType() {
        return userReactionType;
    }

    @Override
    @com.google.gson.annotations.SerializedName("trade_id")
    public Integer getTradeId() {
        return tradeId;
    }

    /**
     * getStockQuotes uses the JSON name "instrument_quotes". The list may be null.
     */
    @Override
    @com.google.gson.annotations.SerializedName("instrument_quotes")
    public List<StockQuote> getStockQuotes() {
        return stockQuotes;
    }

    @Override
    @com.google.gson.annotations.SerializedName("content_type")
    public int getContentType() {
        return contentType;
    }

    @Override
    @com.google.gson.annotations.SerializedName("num_comments")
    public int getNumComments() {
        return numComments;
    }

    @Override
    @com.google.gson.annotations.SerializedName("feed_card_type")
    public Integer getFeedCardType() {
        return feedCardType;
    }

    /**
     * getIsUserPubJoined has no JSON name annotation and returns an Integer that may be null.
     */
    @Override
    public Integer getIsUserPubJoined() {
        return isUserPubJoined;
    }

    @Override
    @com.google.gson.annotations.SerializedName("user_badge_type")
    public Integer getUserBadgeType() {
        return userBadgeType;
    }

    @Override
    @com.google.gson.annotations.SerializedName("num_pubs_owned")
    public int getNumPubsOwned() {
        return numPubsOwned;
    }

    /**
     * Field storage, declared after the methods. Every field is final and assigned once in the
     * constructor. The declaration order matches the constructor parameters, equals, hashCode,
     * toString and build(), which keeps those lists easy to check against each other.
     */
    private final int activityId;
    private final int activityType;
    private final int actorId;
    private final String actorThumbUrl;
    private final String followBio;
    private final String followThumbUrl;
    private final int followKarma;
    private final int activityFollowStatus;
    private final int subjectId;
    private final int parentId;
    private final Date activityTime;
    private final int trendingPubId;
    private final String trendingPubName;
    private final String trendingPubAlias;
    private final int id;
    /**
     * The channel fields are reached from outside only through the "pub"-named getters.
     */
    private final int channelId;
    private final String channelName;
    private final String channelLabel;
    private final String channelAlias;
    private final String channelImage;
    private final int channelType;
    private final int channelSubType;
    private final int channelOwnerId;
    private final int authorId;
    private final String authorName;
    private final String authorDisplayName;
    private final String authorImage;
    private final int authorKarma;
    private final int authorQualified;
    private final String authorQualification;
    private final int authorPrivacy;
    private final String title;
    private final String summary;
    private final String preview;
    private final int isFullPost;
    private final String snippet;
    private final String pubs;
    private final String mentions;
    private final String body;
    private final String bodyPlain;
    private final String thumbUrl;
    private final String thumbWidth;
    private final String thumbHeight;
    private final String largeUrl;
    private final String xlargeUrl;
    private final String mediaUrl;
    private final String shareUrl;
    private final String link;
    private final int type;
    private final int entity;
    private final int segment;
    /**
     * originalPostId is an int that cannot be null, while parentOriginalPostId just below is an
     * Integer that can.
     */
    private final int originalPostId;
    private final Integer parentOriginalPostId;
    private final int originalPostAuthorId;
    private final String originalPostAuthorName;
    private final String originalPostAuthorDisplayName;
    /**
     * comments is the only list field the constructor requires to be non-null.
     */
    private final List<Post2> comments;
    private final int numComments;
    private final int numPubsOwned;
    private final int contentType;
    private final int quotedPostId;
    private final String quotedPost;
    private final String cuid;
    private final int status;
    private final int free;
    private final int likes;
    private final int pinned;
    /**
     * hotness is a primitive here but a boxed Double in the builder. An unset builder value is
     * caught in build() before it reaches this field.
     */
    private final double hotness;
    private final Date updatedTime;
    private final Date time;
    private final int masked;
    private final int sharing;
    private final int liked;
    private final int liveNotify;
    private final int hotRank;
    private final String actorUserName;
    private final String actorDisplayName;
    private final String followUserName;
    private final String followDisplayName;
    private final int ready;
    private final int commentary;
    private final Date batchActivationTime;
    private final int membership;
    private final Date membershipExpiry;
    private final int fetchPayload;
    private final int userFollowStatus;
    /**
     * Primitive booleans here. The builder stores them as Boolean so that build() can tell when
     * one was never set.
     */
    private final boolean isShowFollow;
    private final boolean isLastPost;
    private final String brokerPrimary;
    private final String instrumentLabel;
    private final Integer instrumentId;
    private final String instrumentList;
    private final Date instrumentExpiry;
    /**
     * The two price fields are boxed Double and may be null, unlike hotness.
     */
    private final Double priceAtPost;
    private final Double tradeCurrentPrice;
    private final Long tradeCurrentPriceTime;
    private final String relatedPubLabel;
    private final int tradeLog;
    private final String mediaMeta;
    private final int numViews;
    private final int numShares;
    private final int saved;
    private final int savedId;
    private final Integer updatedBy;
    private final Integer updaterPubRole;
    private final Integer version;
    private final String reactionsInfoList;
    private final Integer userReactionType;
    private final Integer tradeId;
    /**
     * stockQuotes and questions are stored as the caller's list references and may be null.
     */
    private final List<StockQuote> stockQuotes;
    private final Integer feedCardType;
    private final Integer isUserPubJoined;
    private final Integer userBadgeType;
    private final List<String> questions;
    private final int originalFlag;
    private final int accessType;
    private final int displayType;
    private final int socialPostType;
    private final String sourceDraft;
    private final String alternateDraftText;

    /**
     * A mutable builder whose fields are boxed, so null means "not set yet". Setters store a value
     * and return this for chaining, and may be called in any order. Calling a setter again
     * overwrites the earlier value. build() does not reset anything, so one builder can produce
     * several objects with the same values, and those objects share the same list references.
     */
    static class PostBuilderImpl implements PostBuilder {
        /**
         * The null-rejecting setters cover the same fields the constructor requires, so a null
         * fails at the setter call, with a message naming the field, instead of later in build().
         */
        @Override
        public PostBuilder setXlargeUrl(String xlargeUrl) {
            if (xlargeUrl == null) {
                throw new NullPointerException("Null xlargeUrl");
            }
            this.xlargeUrl = xlargeUrl;
            return this;
        }

        /**
         * Stores the caller's list reference. Later changes to that list show up in any post built
         * from this builder.
         */
        @Override
        public PostBuilder setComments(List<Post2> comments) {
            if (comments == null) {
                throw new NullPointerException("Null comments");
            }
            this.comments = comments;
            return this;
        }

        @Override
        public PostBuilder setAuthorImage(String authorImage) {
            if (authorImage == null) {
                throw new NullPointerException("Null authorImage");
            }
            this.authorImage = authorImage;
            return this;
        }

        @Override
        public PostBuilder setThumbHeight(String thumbHeight) {
            if (thumbHeight == null) {
                throw new NullPointerException("Null thumbHeight");
            }
            this.thumbHeight = thumbHeight;
            return this;
        }

        @Override
        public PostBuilder setBodyPlain(String bodyPlain) {
            if (bodyPlain == null) {
                throw new NullPointerException("Null bodyPlain");
            }
            this.bodyPlain = bodyPlain;
            return this;
        }

        @Override
        public PostBuilder setAuthorDisplayName(String authorDisplayName) {
            if (authorDisplayName == null) {
                throw new NullPointerException("Null authorDisplayName");
            }
            this.authorDisplayName = authorDisplayName;
            return this;
        }

        @Override
        public PostBuilder setShareUrl(String shareUrl) {
            if (shareUrl == null) {
                throw new NullPointerException("Null shareUrl");
            }
            this.shareUrl = shareUrl;
            return this;
        }

        @Override
        public PostBuilder setChannelImage(String channelImage) {
            if (channelImage == null) {
                throw new NullPointerException("Null channelImage");
            }
            this.channelImage = channelImage;
            return this;
        }

        @Override
        public PostBuilder setThumbWidth(String thumbWidth) {
            if (thumbWidth == null) {
                throw new NullPointerException("Null thumbWidth");
            }
            this.thumbWidth = thumbWidth;
            return this;
        }

        @Override
        public PostBuilder setMediaUrl(String mediaUrl) {
            if (mediaUrl == null) {
                throw new NullPointerException("Null mediaUrl");
            }
            this.mediaUrl = mediaUrl;
            return this;
        }

        /**
         * time is the only Date setter that rejects null. The other Date setters accept null,
         * which leaves the value unset or clears an earlier one.
         */
        @Override
        public PostBuilder setTime(Date time) {
            if (time == null) {
                throw new NullPointerException("Null time");
            }
            this.time = time;
            return this;
        }

        /**
         * Collects the name of each required value still null into one message and throws if any
         * is missing. Otherwise it passes all values to PostValue in constructor-parameter order.
         * Required means each field stored as an int, double or boolean in AbstractPost, plus each
         * reference the constructor rejects as null. Optional fields may reach the constructor as
         * null.
         */
        @Override
        public Post2 build() {
            // Starts empty and gains a leading space and the field name for each missing value.
            // The final isEmpty test therefore means every check passed.
            String missing = "";
            // The boxed field is null only if setActivityId was never called. Any int value, 0
            // included, counts as set.
            if (activityId == null) {
                missing += " activityId";
            }
            if (activityType == null) {
                missing += " activityType";
            }
            if (actorId == null) {
                missing += " actorId";
            }
            if (followKarma == null) {
                missing += " followKarma";
            }
            if (activityFollowStatus == null) {
                missing += " activityFollowStatus";
            }
            if (subjectId == null) {
                missing += " subjectId";
            }
            if (parentId == null) {
                missing += " parentId";
            }
            if (trendingPubId == null) {
                missing += " trendingPubId";
            }
            if (id == null) {
                missing += " id";
            }
            if (channelId == null) {
                missing += " channelId";
            }
            // channelName can still be null here even though its setter rejects null, because the
            // field starts null until the setter is called.
            if (channelName == null) {
                missing += " channelName";
            }
            if (channelLabel == null) {
                missing += " channelLabel";
            }
            if (channelImage == null) {
                missing += " channelImage";
            }
            if (channelType == null) {
                missing += " channelType";
            }
            if (channelSubType == null) {
                missing += " channelSubType";
            }
            if (channelOwnerId == null) {
                missing += " channelOwnerId";
            }
            if (authorId == null) {
                missing += " authorId";
            }
            if (authorName == null) {
                missing += " authorName";
            }
            if (authorDisplayName == null) {
                missing += " authorDisplayName";
            }
            if (authorImage == null) {
                missing += " authorImage";
            }
            if (authorKarma == null) {
                missing += " authorKarma";
            }
            if (authorQualified == null) {
                missing += " authorQualified";
            }
            if (authorPrivacy == null) {
                missing += " authorPrivacy";
            }
            if (title == null) {
                missing += " title";
            }
            if (preview == null) {
                missing += " preview";
            }
            if (isFullPost == null) {
                missing += " isFullPost";
            }
            if (snippet == null) {
                missing += " snippet";
            }
            if (body == null) {
                missing += " body";
            }
            if (bodyPlain == null) {
                missing += " bodyPlain";
            }
            if (thumbUrl == null) {
                missing += " thumbUrl";
            }
            if (thumbWidth == null) {
                missing += " thumbWidth";
            }
            if (thumbHeight == null) {
                missing += " thumbHeight";
            }
            if (largeUrl == null) {
                missing += " largeUrl";
            }
            if (xlargeUrl == null) {
                missing += " xlargeUrl";
            }
            if (mediaUrl == null) {
                missing += " mediaUrl";
            }
            if (shareUrl == null) {
                missing += " shareUrl";
            }
            if (link == null) {
                missing += " link";
            }
            if (type == null) {
                missing += " type";
            }
            if (entity == null) {
                missing += " entity";
            }
            if (segment == null) {
                missing += " segment";
            }
            if (originalPostId == null) {
                missing += " originalPostId";
            }
            if (originalPostAuthorId == null) {
                missing += " originalPostAuthorId";
            }
            if (originalPostAuthorName == null) {
                missing += " originalPostAuthorName";
            }
            if (originalPostAuthorDisplayName == null) {
                missing += " originalPostAuthorDisplayName";
            }
            if (comments == null) {
                missing += " comments";
            }
            if (numComments == null) {
                missing += " numComments";
            }
            if (numPubsOwned == null) {
                missing += " numPubsOwned";
            }
            if (contentType == null) {
                missing += " contentType";
            }
            if (quotedPostId == null) {
                missing += " quotedPostId";
            }
            if (quotedPost == null) {
                missing += " quotedPost";
            }
            if (cuid == null) {
                missing += " cuid";
            }
            if (status == null) {
                missing += " status";
            }
            if (free == null) {
                missing += " free";
            }
            if (likes == null) {
                missing += " likes";
            }
            if (pinned == null) {
                missing += " pinned";
            }
            // The setter takes a primitive double, so the boxed hotness can be null only if
            // setHotness was never called.
            if (hotness == null) {
                missing += " hotness";
            }
            if (time == null) {
                missing += " time";
            }
            if (masked == null) {
                missing += " masked";
            }
            if (sharing == null) {
                missing += " sharing";
            }
            if (liked == null) {
                missing += " liked";
            }
            if (liveNotify == null) {
                missing += " liveNotify";
            }
            if (hotRank == null) {
                missing += " hotRank";
            }
            if (ready == null) {
                missing += " ready";
            }
            if (commentary == null) {
                missing += " commentary";
            }
            if (membership == null) {
                missing += " membership";
            }
            if (fetchPayload == null) {
                missing += " fetchPayload";
            }
            if (userFollowStatus == null) {
                missing += " userFollowStatus";
            }
            // Both Boolean flags must be set explicitly. setShowFollow(false) counts as set, but
            // never calling it does not.
            if (isShowFollow == null) {
                missing += " isShowFollow";
            }
            if (isLastPost == null) {
                missing += " isLastPost";
            }
            if (tradeLog == null) {
                missing += " tradeLog";
            }
            if (numViews == null) {
                missing += " numViews";
            }
            if (numShares == null) {
                missing += " numShares";
            }
            if (saved == null) {
                missing += " saved";
            }
            if (savedId == null) {
                missing += " savedId";
            }
            if (originalFlag == null) {
                missing += " originalFlag";
            }
            if (accessType == null) {
                missing += " accessType";
            }
            if (displayType == null) {
                missing += " displayType";
            }
            if (socialPostType == null) {
                missing += " socialPostType";
            }
            // Worked example: if activityId and title were never set, missing is " activityId
            // title", and the message reads "Missing required properties: activityId title". No
            // object is built, and the builder keeps its current values.
            if (!missing.isEmpty()) {
                // IllegalStateException signals that the builder's state is incomplete, as opposed
                // to a bad argument to a setter.
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The arguments follow the AbstractPost constructor's parameter order exactly. Adding
            // or reordering a field must change both lists the same way, because adjacent
            // parameters of the same type would otherwise be swapped without any compile error.
            return new PostValue(
                    activityId,
                    activityType,
                    actorId,
                    actorThumbUrl,
                    followBio,
                    followThumbUrl,
                    followKarma,
                    activityFollowStatus,
                    subjectId,
                    parentId,
                    activityTime,
                    trendingPubId,
                    trendingPubName,
                    trendingPubAlias,
                    id,
                    channelId,
                    channelName,
                    channelLabel,
                    channelAlias,
                    channelImage,
                    channelType,
                    channelSubType,
                    channelOwnerId,
                    authorId,
                    authorName,
                    authorDisplayName,
                    authorImage,
                    authorKarma,
                    authorQualified,
                    authorQualification,
                    authorPrivacy,
                    title,
                    summary,
                    preview,
                    isFullPost,
                    snippet,
                    pubs,
                    mentions,
                    body,
                    bodyPlain,
                    thumbUrl,
                    thumbWidth,
                    thumbHeight,
                    largeUrl,
                    xlargeUrl,
                    mediaUrl,
                    shareUrl,
                    link,
                    type,
                    entity,
                    segment,
                    originalPostId,
                    parentOriginalPostId,
                    originalPostAuthorId,
                    originalPostAuthorName,
                    originalPostAuthorDisplayName,
                    comments,
                    numComments,
                    numPubsOwned,
                    contentType,
                    quotedPostId,
                    quotedPost,
                    cuid,
                    status,
                    free,
                    likes,
                    pinned,
                    hotness,
                    updatedTime,
                    time,
                    masked,
                    sharing,
                    liked,
                    liveNotify,
                    hotRank,
                    actorUserName,
                    actorDisplayName,
                    followUserName,
                    followDisplayName,
                    ready,
                    commentary,
                    batchActivationTime,
                    membership,
                    membershipExpiry,
                    fetchPayload,
                    userFollowStatus,
                    isShowFollow,
                    isLastPost,
                    brokerPrimary,
                    instrumentLabel,
                    instrumentId,
                    instrumentList,
                    instrumentExpiry,
                    priceAtPost,
                    tradeCurrentPrice,
                    tradeCurrentPriceTime,
                    relatedPubLabel,
                    tradeLog,
                    mediaMeta,
                    numViews,
                    numShares,
                    saved,
                    savedId,
                    updatedBy,
                    updaterPubRole,
                    version,
                    reactionsInfoList,
                    userReactionType,
                    tradeId,
                    stockQuotes,
                    feedCardType,
                    isUserPubJoined,
                    userBadgeType,
                    questions,
                    originalFlag,
                    accessType,
                    displayType,
                    socialPostType,
                    sourceDraft,
                    alternateDraftText
            );
        }

        /**
         * Rejects null like the other required-string setters. An empty string is accepted and
         * counts as set in build().
         */
        @Override
        public PostBuilder setLink(String link) {
            if (link == null) {
                throw new NullPointerException("Null link");
            }
            this.link = link;
            return this;
        }

        @Override
        public PostBuilder setThumbUrl(String thumbUrl) {
            if (thumbUrl == null) {
                throw new NullPointerException("Null thumbUrl");
            }
            this.thumbUrl = thumbUrl;
            return this;
        }

        @Override
        public PostBuilder setOriginalPostAuthorDisplayName(String originalPostAuthorDisplayName) {
            if (originalPostAuthorDisplayName == null) {
                throw new NullPointerException("Null originalPostAuthorDisplayName");
            }
            this.originalPostAuthorDisplayName = originalPostAuthorDisplayName;
            return this;
        }

        @Override
        public PostBuilder setTitle(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        public PostBuilder setPreview(String preview) {
            if (preview == null) {
                throw new NullPointerException("Null preview");
            }
            this.preview = preview;
            return this;
        }

        @Override
        public PostBuilder setBody(String body) {
            if (body == null) {
                throw new NullPointerException("Null body");
            }
            this.body = body;
            return this;
        }

        @Override
        public PostBuilder setLargeUrl(String largeUrl) {
            if (largeUrl == null) {
                throw new NullPointerException("Null largeUrl");
            }
            this.largeUrl = largeUrl;
            return this;
        }

        @Override
        public PostBuilder setChannelLabel(String channelLabel) {
            if (channelLabel == null) {
                throw new NullPointerException("Null channelLabel");
            }
            this.channelLabel = channelLabel;
            return this;
        }

        @Override
        public PostBuilder setChannelName(String channelName) {
            if (channelName == null) {
                throw new NullPointerException("Null channelName");
            }
            this.channelName = channelName;
            return this;
        }

        @Override
        public PostBuilder setSnippet(String snippet) {
            if (snippet == null) {
                throw new NullPointerException("Null snippet");
            }
            this.snippet = snippet;
            return this;
        }

        @Override
        public PostBuilder setCuid(String cuid) {
            if (cuid == null) {
                throw new NullPointerException("Null cuid");
            }
            this.cuid = cuid;
            return this;
        }

        @Override
        public PostBuilder setOriginalPostAuthorName(String originalPostAuthorName) {
            if (originalPostAuthorName == null) {
                throw new NullPointerException("Null originalPostAuthorName");
            }
            this.originalPostAuthorName = originalPostAuthorName;
            return this;
        }

        @Override
        public PostBuilder setAuthorName(String authorName) {
            if (authorName == null) {
                throw new NullPointerException("Null authorName");
            }
            this.authorName = authorName;
            return this;
        }

        @Override
        public PostBuilder setQuotedPost(String quotedPost) {
            if (quotedPost == null) {
                throw new NullPointerException("Null quotedPost");
            }
            this.quotedPost = quotedPost;
            return this;
        }

        /**
         * Primitive-int setters cannot receive null, so one call is enough to satisfy the required
         * check in build(), whatever the value.
         */
        @Override
        public PostBuilder setReady(int ready) {
            this.ready = ready;
            return this;
        }

        /**
         * Accepts null. Since tradeCurrentPrice is optional, null simply leaves the value unset,
         * and build() does not complain.
         */
        @Override
        public PostBuilder setTradeCurrentPrice(Double tradeCurrentPrice) {
            this.tradeCurrentPrice = tradeCurrentPrice;
            return this;
        }

        @Override
        public PostBuilder setSubjectId(int subjectId) {
            this.subjectId = subjectId;
            return this;
        }

        @Override
        public PostBuilder setFollowThumbUrl(String followThumbUrl) {
            this.followThumbUrl = followThumbUrl;
            return this;
        }

        @Override
        public PostBuilder setFree(int free) {
            this.free = free;
            return this;
        }

        @Override
        public PostBuilder setActivityId(int activityId) {
            this.activityId = activityId;
            return this;
        }

        @Override
        public PostBuilder setOriginalPostId(int originalPostId) {
            this.originalPostId = originalPostId;
            return this;
        }

        @Override
        public PostBuilder setTradeCurrentPriceTime(Long tradeCurrentPriceTime) {
            this.tradeCurrentPriceTime = tradeCurrentPriceTime;
            return this;
        }

        @Override
        public PostBuilder setActorId(int actorId) {
            this.actorId = actorId;
            return this;
        }

        @Override
        public PostBuilder setQuotedPostId(int quotedPostId) {
            this.quotedPostId = quotedPostId;
            return this;
        }

        @Override
        public PostBuilder setPubs(String pubs) {
            this.pubs = pubs;
            return this;
        }

        @Override
        public PostBuilder setChannelOwnerId(int channelOwnerId) {
            this.channelOwnerId = channelOwnerId;
            return this;
        }

        /**
         * The method is named setLastPost while the field is isLastPost. The primitive parameter
         * always marks the value as set.
         */
        @Override
        public PostBuilder setLastPost(boolean isLastPost) {
            this.isLastPost = isLastPost;
            return this;
        }

        @Override
        public PostBuilder setUpdatedTime(Date updatedTime) {
            this.updatedTime = updatedTime;
            return this;
        }

        @Override
        public PostBuilder setFeedCardType(Integer feedCardType) {
            this.feedCardType = feedCardType;
            return this;
        }

        @Override
        public PostBuilder setAuthorId(int authorId) {
            this.authorId = authorId;
            return this;
        }

        @Override
        public PostBuilder setTrendingPubId(int trendingPubId) {
            this.trendingPubId = trendingPubId;
            return this;
        }

        @Override
        public PostBuilder setFetchPayload(int fetchPayload) {
            this.fetchPayload = fetchPayload;
            return this;
        }

        @Override
        public PostBuilder setEntity(int entity) {
            this.entity = entity;
            return this;
        }

        @Override
        public PostBuilder setLikes(int likes) {
            this.likes = likes;
            return this;
        }

        @Override
        public PostBuilder setInstrumentLabel(String instrumentLabel) {
            this.instrumentLabel = instrumentLabel;
            return this;
        }

        @Override
        public PostBuilder setTrendingPubName(String trendingPubName) {
            this.trendingPubName = trendingPubName;
            return this;
        }

        @Override
        public PostBuilder setChannelSubType(int channelSubType) {
            this.channelSubType = channelSubType;
            return this;
        }

        @Override
        public PostBuilder setNumShares(int numShares) {
            this.numShares = numShares;
            return this;
        }

        @Override
        public PostBuilder setActivityTime(Date activityTime) {
            this.activityTime = activityTime;
            return this;
        }

        @Override
        public PostBuilder setAuthorQualification(String authorQualification) {
            this.authorQualification = authorQualification;
            return this;
        }

        @Override
        public PostBuilder setLiked(int liked) {
            this.liked = liked;
            return this;
        }

        @Override
        public PostBuilder setUserBadgeType(Integer userBadgeType) {
            this.userBadgeType = userBadgeType;
            return this;
        }

        @Override
        public PostBuilder setPriceAtPost(Double priceAtPost) {
            this.priceAtPost = priceAtPost;
            return this;
        }

        @Override
        public PostBuilder setUserFollowStatus(int userFollowStatus) {
            this.userFollowStatus = userFollowStatus;
            return this;
        }

        @Override
        public PostBuilder setContentType(int contentType) {
            this.contentType = contentType;
            return this;
        }

        @Override
        public PostBuilder setOriginalPostAuthorId(int originalPostAuthorId) {
            this.originalPostAuthorId = originalPostAuthorId;
            return this;
        }

        @Override
        public PostBuilder setAuthorPrivacy(int authorPrivacy) {
            this.authorPrivacy = authorPrivacy;
            return this;
        }

        @Override
        public PostBuilder setSharing(int sharing) {
            this.sharing = sharing;
            return this;
        }

        @Override
        public PostBuilder setActorThumbUrl(String actorThumbUrl) {
            this.actorThumbUrl = actorThumbUrl;
            return this;
        }

        @Override
        public PostBuilder setAuthorKarma(int authorKarma) {
            this.authorKarma = authorKarma;
            return this;
        }

        @Override
        public PostBuilder setAuthorQualified(int authorQualified) {
            this.authorQualified = authorQualified;
            return this;
        }

        /**
         * setShowFollow fills isShowFollow. Like setLastPost, it drops the "is" prefix from the
         * field name.
         */
        @Override
        public PostBuilder setShowFollow(boolean isShowFollow) {
            this.isShowFollow = isShowFollow;
            return this;
        }

        @Override
        public PostBuilder setSavedId(int savedId) {
            this.savedId = savedId;
            return this;
        }

        @Override
        public PostBuilder setReactionsInfoList(String reactionsInfoList) {
            this.reactionsInfoList = reactionsInfoList;
            return this;
        }

        @Override
        public PostBuilder setHotRank(int hotRank) {
            this.hotRank = hotRank;
            return this;
        }

        @Override
        public PostBuilder setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        @Override
        public PostBuilder setId(int id) {
            this.id = id;
            return this;
        }

        @Override
        public PostBuilder setActorUserName(String actorUserName) {
            this.actorUserName = actorUserName;
            return this;
        }

        @Override
        public PostBuilder setSaved(int saved) {
            this.saved = saved;
            return this;
        }

        @Override
        public PostBuilder setPinned(int pinned) {
            this.pinned = pinned;
            return this;
        }

        @Override
        public PostBuilder setSegment(int segment) {
            this.segment = segment;
            return this;
        }

        @Override
        public PostBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public PostBuilder setTradeLog(int tradeLog) {
            this.tradeLog = tradeLog;
            return this;
        }

        @Override
        public PostBuilder setUpdatedBy(Integer updatedBy) {
            this.updatedBy = updatedBy;
            return this;
        }

        @Override
        public PostBuilder setType(int type) {
            this.type = type;
            return this;
        }

        @Override
        public PostBuilder setRelatedPubLabel(String relatedPubLabel) {
            this.relatedPubLabel = relatedPubLabel;
            return this;
        }

        @Override
        public PostBuilder setVersion(Integer version) {
            this.version = version;
            return this;
        }

        @Override
        public PostBuilder setChannelId(int channelId) {
            this.channelId = channelId;
            return this;
        }

        @Override
        public PostBuilder setMediaMeta(String mediaMeta) {
            this.mediaMeta = mediaMeta;
            return this;
        }

        @Override
        public PostBuilder setFollowKarma(int followKarma) {
            this.followKarma = followKarma;
            return this;
        }

        /**
         * Stores the given list reference or null. There is no check, because stockQuotes is
         * optional.
         */
        @Override
        public PostBuilder setStockQuotes(List<StockQuote> stockQuotes) {
            this.stockQuotes = stockQuotes;
            return this;
        }

        /**
         * setInstrumentList takes the instrument list String. It is unrelated to setComments, even
         * though getInstrumentList on the built post returns the comments.
         */
        @Override
        public PostBuilder setInstrumentList(String instrumentList) {
            this.instrumentList = instrumentList;
            return this;
        }

        @Override
        public PostBuilder setTradeId(Integer tradeId) {
            this.tradeId = tradeId;
            return this;
        }

        @Override
        public PostBuilder setChannelAlias(String channelAlias) {
            this.channelAlias = channelAlias;
            return this;
        }

        @Override
        public PostBuilder setMasked(int masked) {
            this.masked = masked;
            return this;
        }

        @Override
        public PostBuilder setIsUserPubJoined(Integer isUserPubJoined) {
            this.isUserPubJoined = isUserPubJoined;
            return this;
        }

        @Override
        public PostBuilder setFollowUserName(String followUserName) {
            this.followUserName = followUserName;
            return this;
        }

        @Override
        public PostBuilder setNumComments(int numComments) {
            this.numComments = numComments;
            return this;
        }

        @Override
        public PostBuilder setIsFullPost(int isFullPost) {
            this.isFullPost = isFullPost;
            return this;
        }

        @Override
        public PostBuilder setUpdaterPubRole(Integer updaterPubRole) {
            this.updaterPubRole = updaterPubRole;
            return this;
        }

        @Override
        public PostBuilder setUserReactionType(Integer userReactionType) {
            this.userReactionType = userReactionType;
            return this;
        }

        @Override
        public PostBuilder setInstrumentId(Integer instrumentId) {
            this.instrumentId = instrumentId;
            return this;
        }

        @Override
        public PostBuilder setFollowDisplayName(String followDisplayName) {
            this.followDisplayName = followDisplayName;
            return this;
        }

        @Override
        public PostBuilder setBatchActivationTime(Date batchActivationTime) {
            this.batchActivationTime = batchActivationTime;
            return this;
        }

        @Override
        public PostBuilder setNumViews(int numViews) {
            this.numViews = numViews;
            return this;
        }

        @Override
        public PostBuilder setChannelType(int channelType) {
            this.channelType = channelType;
            return this;
        }

        /**
         * Boxes the double into the Double field. NaN and negative values are accepted unchanged.
         */
        @Override
        public PostBuilder setHotness(double hotness) {
            this.hotness = hotness;
            return this;
        }

        @Override
        public PostBuilder setNumPubsOwned(int numPubsOwned) {
            this.numPubsOwned = numPubsOwned;
            return this;
        }

        @Override
        public PostBuilder setMentions(String mentions) {
            this.mentions = mentions;
            return this;
        }

        @Override
        public PostBuilder setBrokerPrimary(String brokerPrimary) {
            this.brokerPrimary = brokerPrimary;
            return this;
        }

        @Override
        public PostBuilder setInstrumentExpiry(Date instrumentExpiry) {
            this.instrumentExpiry = instrumentExpiry;
            return this;
        }

        @Override
        public PostBuilder setFollowBio(String followBio) {
            this.followBio = followBio;
            return this;
        }

        @Override
        public PostBuilder setMembershipExpiry(Date membershipExpiry) {
            this.membershipExpiry = membershipExpiry;
            return this;
        }

        @Override
        public PostBuilder setActivityFollowStatus(int activityFollowStatus) {
            this.activityFollowStatus = activityFollowStatus;
            return this;
        }

        @Override
        public PostBuilder setQuestions(List<String> questions) {
            this.questions = questions;
            return this;
        }

        @Override
        public PostBuilder setOriginalFlag(int originalFlag) {
            this.originalFlag = originalFlag;
            return this;
        }

        @Override
        public PostBuilder setAccessType(int accessType) {
            this.accessType = accessType;
            return this;
        }

        @Override
        public PostBuilder setDisplayType(int displayType) {
            this.displayType = displayType;
            return this;
        }

        @Override
        public PostBuilder setSocialPostType(int socialPostType) {
            this.socialPostType = socialPostType;
            return this;
        }

        @Override
        public PostBuilder setSourceDraft(String sourceDraft) {
            this.sourceDraft = sourceDraft;
            return this;
        }

        @Override
        public PostBuilder setAlternateDraftText(String alternateDraftText) {
            this.alternateDraftText = alternateDraftText;
            return this;
        }

        /**
         * Accepts null, which keeps parentOriginalPostId empty in the built post. null and 0
         * remain different values there.
         */
        @Override
        public PostBuilder setParentOriginalPostId(Integer parentOriginalPostId) {
            this.parentOriginalPostId = parentOriginalPostId;
            return this;
        }

        @Override
        public PostBuilder setMembership(int membership) {
            this.membership = membership;
            return this;
        }

        @Override
        public PostBuilder setActorDisplayName(String actorDisplayName) {
            this.actorDisplayName = actorDisplayName;
            return this;
        }

        @Override
        public PostBuilder setActivityType(int activityType) {
            this.activityType = activityType;
            return this;
        }

        @Override
        public PostBuilder setParentId(int parentId) {
            this.parentId = parentId;
            return this;
        }

        @Override
        public PostBuilder setCommentary(int commentary) {
            this.commentary = commentary;
            return this;
        }

        @Override
        public PostBuilder setTrendingPubAlias(String trendingPubAlias) {
            this.trendingPubAlias = trendingPubAlias;
            return this;
        }

        @Override
        public PostBuilder setLiveNotify(int liveNotify) {
            this.liveNotify = liveNotify;
            return this;
        }

        /**
         * Builder state. Every field starts null. Primitive values are held boxed so that build()
         * can detect unset ones, and optional values stay null unless a setter supplies them.
         */
        private Integer activityId;
        private Integer activityType;
        private Integer actorId;
        private String actorThumbUrl;
        private String followBio;
        private String followThumbUrl;
        private Integer followKarma;
        private Integer activityFollowStatus;
        private Integer subjectId;
        private Integer parentId;
        private Date activityTime;
        private Integer trendingPubId;
        private String trendingPubName;
        private String trendingPubAlias;
        private Integer id;
        private Integer channelId;
        private String channelName;
        private String channelLabel;
        private String channelAlias;
        private String channelImage;
        private Integer channelType;
        private Integer channelSubType;
        private Integer channelOwnerId;
        private Integer authorId;
        private String authorName;
        private String authorDisplayName;
        private String authorImage;
        private Integer authorKarma;
        private Integer authorQualified;
        private String authorQualification;
        private Integer authorPrivacy;
        private String title;
        private String summary;
        private String preview;
        private Integer isFullPost;
        private String snippet;
        private String pubs;
        private String mentions;
        private String body;
        private String bodyPlain;
        private String thumbUrl;
        private String thumbWidth;
        private String thumbHeight;
        private String largeUrl;
        private String xlargeUrl;
        private String mediaUrl;
        private String shareUrl;
        private String link;
        private Integer type;
        private Integer entity;
        private Integer segment;
        private Integer originalPostId;
        private Integer parentOriginalPostId;
        private Integer originalPostAuthorId;
        private String originalPostAuthorName;
        private String originalPostAuthorDisplayName;
        /**
         * Starts null, so a builder that never calls setComments fails build() with "comments" in
         * the message.
         */
        private List<Post2> comments;
        private Integer numComments;
        private Integer numPubsOwned;
        private Integer contentType;
        private Integer quotedPostId;
        private String quotedPost;
        private String cuid;
        private Integer status;
        private Integer free;
        private Integer likes;
        private Integer pinned;
        /**
         * The boxed Double holds hotness until build() checks it and passes it on.
         */
        private Double hotness;
        private Date updatedTime;
        private Date time;
        private Integer masked;
        private Integer sharing;
        private Integer liked;
        private Integer liveNotify;
        private Integer hotRank;
        private String actorUserName;
        private String actorDisplayName;
        private String followUserName;
        private String followDisplayName;
        private Integer ready;
        private Integer commentary;
        private Date batchActivationTime;
        private Integer membership;
        private Date membershipExpiry;
        private Integer fetchPayload;
        private Integer userFollowStatus;
        /**
         * Boolean holders for the two flags. A null here means the flag's setter was never called.
         */
        private Boolean isShowFollow;
        private Boolean isLastPost;
        private String brokerPrimary;
        private String instrumentLabel;
        private Integer instrumentId;
        private String instrumentList;
        private Date instrumentExpiry;
        private Double priceAtPost;
        private Double tradeCurrentPrice;
        private Long tradeCurrentPriceTime;
        private String relatedPubLabel;
        private Integer tradeLog;
        private String mediaMeta;
        private Integer numViews;
        private Integer numShares;
        private Integer saved;
        private Integer savedId;
        private Integer updatedBy;
        private Integer updaterPubRole;
        private Integer version;
        private String reactionsInfoList;
        private Integer userReactionType;
        private Integer tradeId;
        private List<StockQuote> stockQuotes;
        private Integer feedCardType;
        private Integer isUserPubJoined;
        private Integer userBadgeType;
        private List<String> questions;
        private Integer originalFlag;
        private Integer accessType;
        private Integer displayType;
        private Integer socialPostType;
        private String sourceDraft;
        private String alternateDraftText;
    }
}
