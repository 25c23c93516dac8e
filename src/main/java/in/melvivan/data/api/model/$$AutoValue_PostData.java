/*
 * Holds one PostData record in final fields and pairs it with a mutable Builder that gathers
 * property values and then creates an instance. Values go setter by setter into the Builder's
 * boxed fields. build() reports every unset required property in one IllegalStateException. The
 * constructor then stores the values after rejecting null for the reference properties that must
 * be present. The accessors implement PostData's abstract methods, often under names that differ
 * from the field they read, and carry Gson SerializedName keys; equals, hashCode and toString walk
 * the fields in declaration order.
 */
package in.melvivan.data.api.model;

import java.util.Date;
import java.util.List;

/**
 * Declared abstract, so no instance comes from this class directly; the Builder's build() returns
 * a new AutoValue_PostData as its PostData result, and equals here treats any PostData as a peer.
 */
abstract class $$AutoValue_PostData extends PostData {

  /**
   * Each field is final and set once in the constructor, in the same order as the parameters.
   * Primitive fields always hold a value; String, Date, List and boxed fields may be null unless
   * the constructor rejects null for them.
   */
  private final int activityId;
  private final int activityType;
  private final int actorId;
  /**
   * actorThumbUrl, followBio and followThumbUrl are optional: the constructor accepts null for
   * them, and equals and hashCode compare and hash them with a null test, null contributing 0 to
   * the hash.
   */
  private final String actorThumbUrl;
  private final String followBio;
  private final String followThumbUrl;
  private final int followKarma;
  private final int activityFollowStatus;
  private final int subjectId;
  private final int parentId;
  /**
   * activityTime is optional, so two records with null activityTime match on this property, while
   * one null and one set value do not.
   */
  private final Date activityTime;
  private final int trendPubId;
  private final String trendPubName;
  private final String trendPubAka;
  /**
   * id is a plain int, but the Builder still requires it to be set, so a zero id comes only from
   * calling setId(0), never from leaving it unset.
   */
  private final int id;
  private final int channelId;
  private final String channelName;
  /**
   * channelName, channelLabel and channelImage are required: the constructor throws
   * NullPointerException on null, which lets equals, hashCode and toString use them with no null
   * test. channelAlias, between them, is optional.
   */
  private final String channelLabel;
  private final String channelAlias;
  private final String channelImage;
  private final int channelType;
  private final int channelSubType;
  private final int channelOwnerId;
  private final int authorId;
  /**
   * authorName, authorDisplayName and authorImage follow the same required rule, while
   * authorQualification below them may be null.
   */
  private final String authorName;
  private final String authorDisplayName;
  private final String authorImage;
  private final int authorKarma;
  private final int authorQualified;
  private final String authorQualification;
  private final int authorPrivacy;
  /**
   * title is required, but summary, read back through text(), may be null, so the two take
   * different paths in equals and hashCode.
   */
  private final String title;
  private final String summary;
  private final String preview;
  private final int isFullPost;
  private final String snippet;
  private final String pubs;
  private final String mentions;
  /**
   * body and bodyPlain are required, as are the thumb, large, xlarge, media and share URL strings
   * and link; thumbWidth and thumbHeight are held as strings, so comparisons on them are textual,
   * not numeric.
   */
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
  private final int originalPostId;
  /**
   * parentOriginalPostId is an Integer rather than an int, so unlike originalPostId it can be null
   * and is not among the properties build() requires.
   */
  private final Integer parentOriginalPostId;
  private final int originalPostAuthorId;
  private final String originalPostAuthorName;
  private final String originalPostAuthorDisplayName;
  /**
   * comments must not be null but may be empty. Its elements are PostData themselves, so equals,
   * hashCode and toString descend into each nested comment, and the work grows with the total size
   * of the nested tree.
   */
  private final List<PostData> comments;
  private final int numComments;
  private final int numPubsOwned;
  private final int contentType;
  private final int quotedPostId;
  private final String quotedPost;
  /**
   * cuid is required and is exposed through description(), not through an accessor of its own
   * name.
   */
  private final String cuid;
  private final int status;
  private final int free;
  private final int likes;
  private final int pinned;
  /**
   * hotness is a primitive double; equals compares its raw bits and hashCode folds those same
   * bits, which keeps the two consistent even for NaN.
   */
  private final double hotness;
  /**
   * updatedTime is optional while time, the next field, is required; both are java.util.Date
   * references held exactly as passed in.
   */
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
   * The two boolean flags are primitives here but Boolean in the Builder, so build() can tell when
   * neither true nor false was ever set.
   */
  private final boolean isShowFollow;
  private final boolean isLastPost;
  /**
   * From brokerPrimary to the last field, every reference field is optional: the constructor
   * assigns these without a null check, and only the int fields among them must be set through the
   * Builder.
   */
  private final String brokerPrimary;
  private final String instrumentLabel;
  private final Integer instrumentId;
  private final String instrumentList;
  private final Date instrumentExpiry;
  /**
   * priceAtPost and tradeCurrentPrice are Double objects, so equals relies on Double.equals,
   * which, like the bit comparison used for hotness, treats NaN as equal to NaN and 0.0 as
   * different from -0.0.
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
   * stockQuotes, unlike comments, may be null; equals and hashCode then treat it like any other
   * absent reference, so a null list and an empty list are not equal.
   */
  private final List<StockQuoteData> stockQuotes;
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
   * Takes the properties by position in field order, rejects null for the required references and
   * stores everything else as given. A null fails with a NullPointerException whose message is
   * "Null " plus the field name; with several nulls only the first one checked is reported. For
   * example, a null channelName and a null title yield "Null channelName". Dates and lists are
   * stored as the same references that were passed in.
   */
  $$AutoValue_PostData(
      int activityId,
      int activityType,
      int actorId,
      String actorThumbUrl,
      String followBio,
      String followThumbUrl,
      int followKarma,
      int activityFollowStatus,
      int subjectId,
      int parentId,
      Date activityTime,
      int trendPubId,
      String trendPubName,
      String trendPubAka,
      int id,
      int channelId,
      String channelName,
      String channelLabel,
      String channelAlias,
      String channelImage,
      int channelType,
      int channelSubType,
      int channelOwnerId,
      int authorId,
      String authorName,
      String authorDisplayName,
      String authorImage,
      int authorKarma,
      int authorQualified,
      String authorQualification,
      int authorPrivacy,
      String title,
      String summary,
      String preview,
      int isFullPost,
      String snippet,
      String pubs,
      String mentions,
      String body,
      String bodyPlain,
      String thumbUrl,
      String thumbWidth,
      String thumbHeight,
      String largeUrl,
      String xlargeUrl,
      String mediaUrl,
      String shareUrl,
      String link,
      int type,
      int entity,
      int segment,
      int originalPostId,
      Integer parentOriginalPostId,
      int originalPostAuthorId,
      String originalPostAuthorName,
      String originalPostAuthorDisplayName,
      List<PostData> comments,
      int numComments,
      int numPubsOwned,
      int contentType,
      int quotedPostId,
      String quotedPost,
      String cuid,
      int status,
      int free,
      int likes,
      int pinned,
      double hotness,
      Date updatedTime,
      Date time,
      int masked,
      int sharing,
      int liked,
      int liveNotify,
      int hotRank,
      String actorUserName,
      String actorDisplayName,
      String followUserName,
      String followDisplayName,
      int ready,
      int commentary,
      Date batchActivationTime,
      int membership,
      Date membershipExpiry,
      int fetchPayload,
      int userFollowStatus,
      boolean isShowFollow,
      boolean isLastPost,
      String brokerPrimary,
      String instrumentLabel,
      Integer instrumentId,
      String instrumentList,
      Date instrumentExpiry,
      Double priceAtPost,
      Double tradeCurrentPrice,
      Long tradeCurrentPriceTime,
      String relatedPubLabel,
      int tradeLog,
      String mediaMeta,
      int numViews,
      int numShares,
      int saved,
      int savedId,
      Integer updatedBy,
      Integer updaterPubRole,
      Integer version,
      String reactionsInfoList,
      Integer userReactionType,
      Integer tradeId,
      List<StockQuoteData> stockQuotes,
      Integer feedCardType,
      Integer isUserPubJoined,
      Integer userBadgeType,
      List<String> questions,
      int originalFlag,
      int accessType,
      int displayType,
      int socialPostType,
      String sourceDraft,
      String alternateDraftText) {
    // The unchecked int, String and Date parameters before channelName are stored as they arrive,
    // zero values and nulls included.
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
    this.trendPubId = trendPubId;
    this.trendPubName = trendPubName;
    this.trendPubAka = trendPubAka;
    this.id = id;
    this.channelId = channelId;
    // Each required reference is tested just before its own assignment, so the order of checks
    // follows the field order; build() tests these same properties before it constructs, giving
    // callers through the Builder a single combined error instead.
    if (channelName == null) {
      throw new NullPointerException("Null channelName");
    }
    this.channelName = channelName;
    if (channelLabel == null) {
      throw new NullPointerException("Null channelLabel");
    }
    this.channelLabel = channelLabel;
    // channelAlias may be null, unlike the channel name, label and image fields around it.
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
    // authorQualification may be null, though the author name and image fields above it may not.
    this.authorQualification = authorQualification;
    this.authorPrivacy = authorPrivacy;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    // summary may be null even though title just above cannot.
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
    // pubs and mentions are optional strings and go through without a check.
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
    // thumbWidth and thumbHeight must be non-null strings; this test looks only for null, not for
    // content.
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
    // parentOriginalPostId is stored even when null; the int originalPostId before it always has a
    // value.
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
    // comments must be a list object; an empty list passes this check.
    if (comments == null) {
      throw new NullPointerException("Null comments");
    }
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
    this.hotness = hotness;
    // updatedTime may be null, but time on the following lines may not.
    this.updatedTime = updatedTime;
    if (time == null) {
      throw new NullPointerException("Null time");
    }
    this.time = time;
    this.masked = masked;
    this.sharing = sharing;
    this.liked = liked;
    this.liveNotify = liveNotify;
    this.hotRank = hotRank;
    // Every assignment from here to the end takes its argument without a check; optional
    // references can stay null and primitives keep whatever value was passed.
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
    this.isShowFollow = isShowFollow;
    this.isLastPost = isLastPost;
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
    this.stockQuotes = stockQuotes;
    this.feedCardType = feedCardType;
    this.isUserPubJoined = isUserPubJoined;
    this.userBadgeType = userBadgeType;
    this.questions = questions;
    this.originalFlag = originalFlag;
    this.accessType = accessType;
    this.displayType = displayType;
    this.socialPostType = socialPostType;
    this.sourceDraft = sourceDraft;
    this.alternateDraftText = alternateDraftText;
  }

  /**
   * Tests value equality against any PostData, reading the other object only through its
   * accessors, so another PostData with the same property values also compares equal from this
   * side. Properties are compared in field order and the chain stops at the first difference.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object compared with itself returns true without walking the
    // properties.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to return false.
    if (o instanceof PostData) {
      PostData that = (PostData) o;
      // Left sides use field names and right sides accessor names, which differ for many
      // properties: channelId pairs with pubId(), summary with text(), cuid with description(),
      // pinned with position(), segment with tg() and commentary with commentStatus(). Optional
      // references use the null-safe ternary form, required ones call equals directly, ints and
      // booleans use ==, and hotness compares Double.doubleToLongBits, so NaN equals NaN while 0.0
      // and -0.0 differ. The lists compare element by element, in order.
      return (this.activityId == that.actId())
          && (this.activityType == that.actType())
          && (this.actorId == that.actorId())
          && ((this.actorThumbUrl == null) ? (that.actorThumbUrl() == null) : this.actorThumbUrl.equals(that.actorThumbUrl()))
          && ((this.followBio == null) ? (that.followBio() == null) : this.followBio.equals(that.followBio()))
          && ((this.followThumbUrl == null) ? (that.followThumbUrl() == null) : this.followThumbUrl.equals(that.followThumbUrl()))
          && (this.followKarma == that.followKarma())
          && (this.activityFollowStatus == that.activityFollowStatus())
          && (this.subjectId == that.subjectId())
          && (this.parentId == that.parentId())
          && ((this.activityTime == null) ? (that.actTime() == null) : this.activityTime.equals(that.actTime()))
          && (this.trendPubId == that.trendPubId())
          && ((this.trendPubName == null) ? (that.trendPubName() == null) : this.trendPubName.equals(that.trendPubName()))
          && ((this.trendPubAka == null) ? (that.trendPubAka() == null) : this.trendPubAka.equals(that.trendPubAka()))
          && (this.id == that.id())
          && (this.channelId == that.pubId())
          && (this.channelName.equals(that.pubName()))
          && (this.channelLabel.equals(that.pubLabel()))
          && ((this.channelAlias == null) ? (that.pubAka() == null) : this.channelAlias.equals(that.pubAka()))
          && (this.channelImage.equals(that.pubImage()))
          && (this.channelType == that.pubType())
          && (this.channelSubType == that.pubSubType())
          && (this.channelOwnerId == that.pubOwnerId())
          && (this.authorId == that.authorId())
          && (this.authorName.equals(that.authorName()))
          && (this.authorDisplayName.equals(that.authorDisplayName()))
          && (this.authorImage.equals(that.authorImage()))
          && (this.authorKarma == that.authorKarma())
          && (this.authorQualified == that.authorQualified())
          && ((this.authorQualification == null) ? (that.authorQualification() == null) : this.authorQualification.equals(that.authorQualification()))
          && (this.authorPrivacy == that.authorPvt())
          && (this.title.equals(that.title()))
          && ((this.summary == null) ? (that.text() == null) : this.summary.equals(that.text()))
          && (this.preview.equals(that.preview()))
          && (this.isFullPost == that.isFull())
          && (this.snippet.equals(that.snippet()))
          && ((this.pubs == null) ? (that.pubs() == null) : this.pubs.equals(that.pubs()))
          && ((this.mentions == null) ? (that.mentions() == null) : this.mentions.equals(that.mentions()))
          && (this.body.equals(that.body()))
          && (this.bodyPlain.equals(that.bodyPlain()))
          && (this.thumbUrl.equals(that.thumbUrl()))
          && (this.thumbWidth.equals(that.thumbWidth()))
          && (this.thumbHeight.equals(that.thumbHeight()))
          && (this.largeUrl.equals(that.largeUrl()))
          && (this.xlargeUrl.equals(that.xlargeUrl()))
          && (this.mediaUrl.equals(that.mediaUrl()))
          && (this.shareUrl.equals(that.shareUrl()))
          && (this.link.equals(that.link()))
          && (this.type == that.type())
          && (this.entity == that.entity())
          && (this.segment == that.tg())
          && (this.originalPostId == that.opId())
          && ((this.parentOriginalPostId == null) ? (that.popId() == null) : this.parentOriginalPostId.equals(that.popId()))
          && (this.originalPostAuthorId == that.opAuthorId())
          && (this.originalPostAuthorName.equals(that.opUsername()))
          && (this.originalPostAuthorDisplayName.equals(that.opAuthorDisplayName()))
          && (this.comments.equals(that.comments()))
          && (this.numComments == that.numComments())
          && (this.numPubsOwned == that.numPubsOwned())
          && (this.contentType == that.contentType())
          && (this.quotedPostId == that.quotedPostId())
          && (this.quotedPost.equals(that.quotedPost()))
          && (this.cuid.equals(that.description()))
          && (this.status == that.status())
          && (this.free == that.free())
          && (this.likes == that.likes())
          && (this.pinned == that.position())
          && (Double.doubleToLongBits(this.hotness) == Double.doubleToLongBits(that.hotScore()))
          && ((this.updatedTime == null) ? (that.updateTime() == null) : this.updatedTime.equals(that.updateTime()))
          && (this.time.equals(that.time()))
          && (this.masked == that.masked())
          && (this.sharing == that.sharing())
          && (this.liked == that.liked())
          && (this.liveNotify == that.liveNotify())
          && (this.hotRank == that.hotRank())
          && ((this.actorUserName == null) ? (that.actorUsername() == null) : this.actorUserName.equals(that.actorUsername()))
          && ((this.actorDisplayName == null) ? (that.actorDisplayName() == null) : this.actorDisplayName.equals(that.actorDisplayName()))
          && ((this.followUserName == null) ? (that.followUsername() == null) : this.followUserName.equals(that.followUsername()))
          && ((this.followDisplayName == null) ? (that.followDisplayName() == null) : this.followDisplayName.equals(that.followDisplayName()))
          && (this.ready == that.ready())
          && (this.commentary == that.commentStatus())
          && ((this.batchActivationTime == null) ? (that.activationTime() == null) : this.batchActivationTime.equals(that.activationTime()))
          && (this.membership == that.membership())
          && ((this.membershipExpiry == null) ? (that.membershipExpiry() == null) : this.membershipExpiry.equals(that.membershipExpiry()))
          && (this.fetchPayload == that.fetchPayload())
          && (this.userFollowStatus == that.userFollowStatus())
          && (this.isShowFollow == that.isShowFollow())
          && (this.isLastPost == that.isLastPost())
          && ((this.brokerPrimary == null) ? (that.brokerPrimary() == null) : this.brokerPrimary.equals(that.brokerPrimary()))
          && ((this.instrumentLabel == null) ? (that.instrument() == null) : this.instrumentLabel.equals(that.instrument()))
          && ((this.instrumentId == null) ? (that.instrumentId() == null) : this.instrumentId.equals(that.instrumentId()))
          && ((this.instrumentList == null) ? (that.instrumentList() == null) : this.instrumentList.equals(that.instrumentList()))
          && ((this.instrumentExpiry == null) ? (that.instrumentExpiry() == null) : this.instrumentExpiry.equals(that.instrumentExpiry()))
          && ((this.priceAtPost == null) ? (that.priceAtPost() == null) : this.priceAtPost.equals(that.priceAtPost()))
          && ((this.tradeCurrentPrice == null) ? (that.tradeCmp() == null) : this.tradeCurrentPrice.equals(that.tradeCmp()))
          && ((this.tradeCurrentPriceTime == null) ? (that.tradeCmpTime() == null) : this.tradeCurrentPriceTime.equals(that.tradeCmpTime()))
          && ((this.relatedPubLabel == null) ? (that.relatedPubLabel() == null) : this.relatedPubLabel.equals(that.relatedPubLabel()))
          && (this.tradeLog == that.tradeLog())
          && ((this.mediaMeta == null) ? (that.mediaMeta() == null) : this.mediaMeta.equals(that.mediaMeta()))
          && (this.numViews == that.numViews())
          && (this.numShares == that.numShares())
          && (this.saved == that.saved())
          && (this.savedId == that.savedId())
          && ((this.updatedBy == null) ? (that.updatedBy() == null) : this.updatedBy.equals(that.updatedBy()))
          && ((this.updaterPubRole == null) ? (that.updaterPubRole() == null) : this.updaterPubRole.equals(that.updaterPubRole()))
          && ((this.version == null) ? (that.version() == null) : this.version.equals(that.version()))
          && ((this.reactionsInfoList == null) ? (that.reactions() == null) : this.reactionsInfoList.equals(that.reactions()))
          && ((this.userReactionType == null) ? (that.reactionType() == null) : this.userReactionType.equals(that.reactionType()))
          && ((this.tradeId == null) ? (that.tradeId() == null) : this.tradeId.equals(that.tradeId()))
          && ((this.stockQuotes == null) ? (that.instrumentQuotes() == null) : this.stockQuotes.equals(that.instrumentQuotes()))
          && ((this.feedCardType == null) ? (that.feedCardType() == null) : this.feedCardType.equals(that.feedCardType()))
          && ((this.isUserPubJoined == null) ? (that.isUserPubJoined() == null) : this.isUserPubJoined.equals(that.isUserPubJoined()))
          && ((this.userBadgeType == null) ? (that.userBadgeType() == null) : this.userBadgeType.equals(that.userBadgeType()))
          && ((this.questions == null) ? (that.questions() == null) : this.questions.equals(that.questions()))
          && (this.originalFlag == that.originalFlag())
          && (this.accessType == that.getAccessType())
          && (this.displayType == that.getDisplayType())
          && (this.socialPostType == that.getSocialPostType())
          && ((this.sourceDraft == null) ? (that.getSourceDraft() == null) : this.sourceDraft.equals(that.getSourceDraft()))
          && ((this.alternateDraftText == null) ? (that.getAlternateDraftText() == null) : this.alternateDraftText.equals(that.getAlternateDraftText()));
    }
    // Reached for null and for any object that is not a PostData.
    return false;
  }

  /**
   * Combines the fields in declaration order with one repeated step: multiply the running value h$
   * by 1000003, then XOR in that field's hash. Ints contribute themselves, null optionals 0,
   * required references their own hashCode, booleans 1231 or 1237 as Boolean.hashCode does, and
   * hotness the XOR of the high and low halves of its bits as Double.hashCode does. Because each
   * part mirrors the comparison equals uses, equal field values give equal hashes.
   */
  @Override
  public int hashCode() {
    // With h$ starting at 1, the first multiply gives 1000003; an activityId of 5 then yields
    // 1000003 ^ 5 = 1000006, because the low bits 011 and 101 XOR to 110.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= activityId;
    // Multiplying 1000006 by 1000003 overflows int; the product simply wraps and only the low 32
    // bits are carried forward, which is all the hash needs.
    h$ *= 1000003;
    h$ ^= activityType;
    h$ *= 1000003;
    h$ ^= actorId;
    h$ *= 1000003;
    // A null actorThumbUrl contributes 0, but the multiply before it still runs, so a null field's
    // position still shifts every later contribution.
    h$ ^= (actorThumbUrl == null) ? 0 : actorThumbUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (followBio == null) ? 0 : followBio.hashCode();
    h$ *= 1000003;
    h$ ^= (followThumbUrl == null) ? 0 : followThumbUrl.hashCode();
    h$ *= 1000003;
    h$ ^= followKarma;
    h$ *= 1000003;
    h$ ^= activityFollowStatus;
    h$ *= 1000003;
    h$ ^= subjectId;
    h$ *= 1000003;
    h$ ^= parentId;
    h$ *= 1000003;
    h$ ^= (activityTime == null) ? 0 : activityTime.hashCode();
    h$ *= 1000003;
    h$ ^= trendPubId;
    h$ *= 1000003;
    h$ ^= (trendPubName == null) ? 0 : trendPubName.hashCode();
    h$ *= 1000003;
    h$ ^= (trendPubAka == null) ? 0 : trendPubAka.hashCode();
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= channelId;
    h$ *= 1000003;
    // channelName is required, so its hashCode is called with no null guard; the same holds for
    // the other references the constructor checks.
    h$ ^= channelName.hashCode();
    h$ *= 1000003;
    h$ ^= channelLabel.hashCode();
    h$ *= 1000003;
    h$ ^= (channelAlias == null) ? 0 : channelAlias.hashCode();
    h$ *= 1000003;
    h$ ^= channelImage.hashCode();
    h$ *= 1000003;
    h$ ^= channelType;
    h$ *= 1000003;
    h$ ^= channelSubType;
    h$ *= 1000003;
    h$ ^= channelOwnerId;
    h$ *= 1000003;
    h$ ^= authorId;
    h$ *= 1000003;
    h$ ^= authorName.hashCode();
    h$ *= 1000003;
    h$ ^= authorDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= authorImage.hashCode();
    h$ *= 1000003;
    h$ ^= authorKarma;
    h$ *= 1000003;
    h$ ^= authorQualified;
    h$ *= 1000003;
    h$ ^= (authorQualification == null) ? 0 : authorQualification.hashCode();
    h$ *= 1000003;
    h$ ^= authorPrivacy;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (summary == null) ? 0 : summary.hashCode();
    h$ *= 1000003;
    h$ ^= preview.hashCode();
    h$ *= 1000003;
    h$ ^= isFullPost;
    h$ *= 1000003;
    h$ ^= snippet.hashCode();
    h$ *= 1000003;
    h$ ^= (pubs == null) ? 0 : pubs.hashCode();
    h$ *= 1000003;
    h$ ^= (mentions == null) ? 0 : mentions.hashCode();
    h$ *= 1000003;
    h$ ^= body.hashCode();
    h$ *= 1000003;
    h$ ^= bodyPlain.hashCode();
    h$ *= 1000003;
    h$ ^= thumbUrl.hashCode();
    h$ *= 1000003;
    h$ ^= thumbWidth.hashCode();
    h$ *= 1000003;
    h$ ^= thumbHeight.hashCode();
    h$ *= 1000003;
    h$ ^= largeUrl.hashCode();
    h$ *= 1000003;
    h$ ^= xlargeUrl.hashCode();
    h$ *= 1000003;
    h$ ^= mediaUrl.hashCode();
    h$ *= 1000003;
    h$ ^= shareUrl.hashCode();
    h$ *= 1000003;
    h$ ^= link.hashCode();
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= entity;
    h$ *= 1000003;
    h$ ^= segment;
    h$ *= 1000003;
    h$ ^= originalPostId;
    h$ *= 1000003;
    h$ ^= (parentOriginalPostId == null) ? 0 : parentOriginalPostId.hashCode();
    h$ *= 1000003;
    h$ ^= originalPostAuthorId;
    h$ *= 1000003;
    h$ ^= originalPostAuthorName.hashCode();
    h$ *= 1000003;
    h$ ^= originalPostAuthorDisplayName.hashCode();
    h$ *= 1000003;
    // comments.hashCode combines its elements in order and calls hashCode on each nested PostData,
    // so hashing runs through the whole nested comment tree.
    h$ ^= comments.hashCode();
    h$ *= 1000003;
    h$ ^= numComments;
    h$ *= 1000003;
    h$ ^= numPubsOwned;
    h$ *= 1000003;
    h$ ^= contentType;
    h$ *= 1000003;
    h$ ^= quotedPostId;
    h$ *= 1000003;
    h$ ^= quotedPost.hashCode();
    h$ *= 1000003;
    h$ ^= cuid.hashCode();
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= free;
    h$ *= 1000003;
    h$ ^= likes;
    h$ *= 1000003;
    h$ ^= pinned;
    h$ *= 1000003;
    // Folds the 64-bit pattern of hotness into 32 bits by XORing its upper half onto its lower
    // half, matching the bits equals compares; 0.0 contributes 0, while -0.0, whose only set bit
    // is the sign bit, contributes 0x80000000.
    h$ ^= (int) ((Double.doubleToLongBits(hotness) >>> 32) ^ Double.doubleToLongBits(hotness));
    h$ *= 1000003;
    h$ ^= (updatedTime == null) ? 0 : updatedTime.hashCode();
    h$ *= 1000003;
    h$ ^= time.hashCode();
    h$ *= 1000003;
    h$ ^= masked;
    h$ *= 1000003;
    h$ ^= sharing;
    h$ *= 1000003;
    h$ ^= liked;
    h$ *= 1000003;
    h$ ^= liveNotify;
    h$ *= 1000003;
    h$ ^= hotRank;
    h$ *= 1000003;
    h$ ^= (actorUserName == null) ? 0 : actorUserName.hashCode();
    h$ *= 1000003;
    h$ ^= (actorDisplayName == null) ? 0 : actorDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= (followUserName == null) ? 0 : followUserName.hashCode();
    h$ *= 1000003;
    h$ ^= (followDisplayName == null) ? 0 : followDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= ready;
    h$ *= 1000003;
    h$ ^= commentary;
    h$ *= 1000003;
    h$ ^= (batchActivationTime == null) ? 0 : batchActivationTime.hashCode();
    h$ *= 1000003;
    h$ ^= membership;
    h$ *= 1000003;
    h$ ^= (membershipExpiry == null) ? 0 : membershipExpiry.hashCode();
    h$ *= 1000003;
    h$ ^= fetchPayload;
    h$ *= 1000003;
    h$ ^= userFollowStatus;
    h$ *= 1000003;
    // true contributes 1231 and false 1237, the same values Boolean.hashCode uses.
    h$ ^= isShowFollow ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isLastPost ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (brokerPrimary == null) ? 0 : brokerPrimary.hashCode();
    h$ *= 1000003;
    h$ ^= (instrumentLabel == null) ? 0 : instrumentLabel.hashCode();
    h$ *= 1000003;
    h$ ^= (instrumentId == null) ? 0 : instrumentId.hashCode();
    h$ *= 1000003;
    h$ ^= (instrumentList == null) ? 0 : instrumentList.hashCode();
    h$ *= 1000003;
    h$ ^= (instrumentExpiry == null) ? 0 : instrumentExpiry.hashCode();
    h$ *= 1000003;
    h$ ^= (priceAtPost == null) ? 0 : priceAtPost.hashCode();
    h$ *= 1000003;
    h$ ^= (tradeCurrentPrice == null) ? 0 : tradeCurrentPrice.hashCode();
    h$ *= 1000003;
    h$ ^= (tradeCurrentPriceTime == null) ? 0 : tradeCurrentPriceTime.hashCode();
    h$ *= 1000003;
    h$ ^= (relatedPubLabel == null) ? 0 : relatedPubLabel.hashCode();
    h$ *= 1000003;
    h$ ^= tradeLog;
    h$ *= 1000003;
    h$ ^= (mediaMeta == null) ? 0 : mediaMeta.hashCode();
    h$ *= 1000003;
    h$ ^= numViews;
    h$ *= 1000003;
    h$ ^= numShares;
    h$ *= 1000003;
    h$ ^= saved;
    h$ *= 1000003;
    h$ ^= savedId;
    h$ *= 1000003;
    h$ ^= (updatedBy == null) ? 0 : updatedBy.hashCode();
    h$ *= 1000003;
    h$ ^= (updaterPubRole == null) ? 0 : updaterPubRole.hashCode();
    h$ *= 1000003;
    h$ ^= (version == null) ? 0 : version.hashCode();
    h$ *= 1000003;
    h$ ^= (reactionsInfoList == null) ? 0 : reactionsInfoList.hashCode();
    h$ *= 1000003;
    h$ ^= (userReactionType == null) ? 0 : userReactionType.hashCode();
    h$ *= 1000003;
    h$ ^= (tradeId == null) ? 0 : tradeId.hashCode();
    h$ *= 1000003;
    // A null stockQuotes contributes 0, whereas an empty list contributes 1, the List hash of an
    // empty list.
    h$ ^= (stockQuotes == null) ? 0 : stockQuotes.hashCode();
    h$ *= 1000003;
    h$ ^= (feedCardType == null) ? 0 : feedCardType.hashCode();
    h$ *= 1000003;
    h$ ^= (isUserPubJoined == null) ? 0 : isUserPubJoined.hashCode();
    h$ *= 1000003;
    h$ ^= (userBadgeType == null) ? 0 : userBadgeType.hashCode();
    h$ *= 1000003;
    h$ ^= (questions == null) ? 0 : questions.hashCode();
    h$ *= 1000003;
    h$ ^= originalFlag;
    h$ *= 1000003;
    h$ ^= accessType;
    h$ *= 1000003;
    h$ ^= displayType;
    h$ *= 1000003;
    h$ ^= socialPostType;
    h$ *= 1000003;
    h$ ^= (sourceDraft == null) ? 0 : sourceDraft.hashCode();
    h$ *= 1000003;
    h$ ^= (alternateDraftText == null) ? 0 : alternateDraftText.hashCode();
    // The result depends on field order as well as on values, so reordering these steps changes
    // every hash while keeping it consistent with equals.
    return h$;
  }

  /**
   * Returns the value stored as channelLabel, which the constructor keeps non-null; the annotation
   * gives this property the key pub_label.
   */
  @com.google.gson.annotations.SerializedName("pub_label")
  @Override
  public String pubLabel() {
    return channelLabel;
  }

  /**
   * saved carries no SerializedName annotation, unlike savedId below it.
   */
  @Override
  public int saved() {
    return saved;
  }

  /**
   * pubName reads channelName, so a search for the field name does not find callers that use
   * pubName().
   */
  @com.google.gson.annotations.SerializedName("pub_name")
  @Override
  public String pubName() {
    return channelName;
  }

  @Override
  public int hotRank() {
    return hotRank;
  }

  /**
   * pubOwnerId reads channelOwnerId and is keyed pub_owner_id.
   */
  @com.google.gson.annotations.SerializedName("pub_owner_id")
  @Override
  public int pubOwnerId() {
    return channelOwnerId;
  }

  /**
   * hotScore reads hotness, the primitive double that equals compares bit by bit; it has no
   * SerializedName annotation.
   */
  @Override
  public double hotScore() {
    return hotness;
  }

  @com.google.gson.annotations.SerializedName("saved_id")
  @Override
  public int savedId() {
    return savedId;
  }

  /**
   * pubSubType reads channelSubType and is keyed pub_sub_type.
   */
  @com.google.gson.annotations.SerializedName("pub_sub_type")
  @Override
  public int pubSubType() {
    return channelSubType;
  }

  @Override
  public int id() {
    return id;
  }

  /**
   * pubType reads channelType and is keyed pub_type.
   */
  @com.google.gson.annotations.SerializedName("pub_type")
  @Override
  public int pubType() {
    return channelType;
  }

  /**
   * instrumentExpiry may return null; when set, the Date returned is the stored instance.
   */
  @com.google.gson.annotations.SerializedName("instrument_expiry")
  @Override
  public Date instrumentExpiry() {
    return instrumentExpiry;
  }

  /**
   * commentStatus reads the field named commentary and carries no SerializedName annotation.
   */
  @Override
  public int commentStatus() {
    return commentary;
  }

  @com.google.gson.annotations.SerializedName("instrument_id")
  @Override
  public Integer instrumentId() {
    return instrumentId;
  }

  /**
   * tg reads the field named segment, while the key stays tg.
   */
  @com.google.gson.annotations.SerializedName("tg")
  @Override
  public int tg() {
    return segment;
  }

  /**
   * Returns the stored list itself, never null but possibly empty.
   */
  @Override
  public List<PostData> comments() {
    return comments;
  }

  /**
   * instrument reads instrumentLabel and may return null.
   */
  @com.google.gson.annotations.SerializedName("instrument")
  @Override
  public String instrument() {
    return instrumentLabel;
  }

  @com.google.gson.annotations.SerializedName("share_url")
  @Override
  public String shareUrl() {
    return shareUrl;
  }

  @com.google.gson.annotations.SerializedName("content_type")
  @Override
  public int contentType() {
    return contentType;
  }

  @com.google.gson.annotations.SerializedName("instrument_list")
  @Override
  public String instrumentList() {
    return instrumentList;
  }

  @Override
  public int sharing() {
    return sharing;
  }

  /**
   * isFull reads isFullPost, an int rather than a boolean, under the key is_full.
   */
  @com.google.gson.annotations.SerializedName("is_full")
  @Override
  public int isFull() {
    return isFullPost;
  }

  /**
   * Returns a primitive boolean, so no null is possible here, though the Builder holds this flag
   * as a Boolean until build().
   */
  @Override
  public boolean isLastPost() {
    return isLastPost;
  }

  @Override
  public String snippet() {
    return snippet;
  }

  @Override
  public boolean isShowFollow() {
    return isShowFollow;
  }

  /**
   * isUserPubJoined returns a nullable Integer despite its is prefix.
   */
  @Override
  public Integer isUserPubJoined() {
    return isUserPubJoined;
  }

  @Override
  public int status() {
    return status;
  }

  @com.google.gson.annotations.SerializedName("large_url")
  @Override
  public String largeUrl() {
    return largeUrl;
  }

  /**
   * instrumentQuotes reads stockQuotes and may return null, unlike comments().
   */
  @com.google.gson.annotations.SerializedName("instrument_quotes")
  @Override
  public List<StockQuoteData> instrumentQuotes() {
    return stockQuotes;
  }

  @Override
  public int liked() {
    return liked;
  }

  @com.google.gson.annotations.SerializedName("subject_id")
  @Override
  public int subjectId() {
    return subjectId;
  }

  @Override
  public int likes() {
    return likes;
  }

  /**
   * text returns the optional summary field, so callers must allow null here, whereas title()
   * never returns null.
   */
  @Override
  public String text() {
    return summary;
  }

  @Override
  public String link() {
    return link;
  }

  @com.google.gson.annotations.SerializedName("thumb_height")
  @Override
  public String thumbHeight() {
    return thumbHeight;
  }

  /**
   * liveNotify is keyed notify, not by its own name.
   */
  @com.google.gson.annotations.SerializedName("notify")
  @Override
  public int liveNotify() {
    return liveNotify;
  }

  @com.google.gson.annotations.SerializedName("thumb_url")
  @Override
  public String thumbUrl() {
    return thumbUrl;
  }

  @Override
  public int masked() {
    return masked;
  }

  @com.google.gson.annotations.SerializedName("thumb_width")
  @Override
  public String thumbWidth() {
    return thumbWidth;
  }

  @com.google.gson.annotations.SerializedName("media_meta")
  @Override
  public String mediaMeta() {
    return mediaMeta;
  }

  /**
   * time is required, so this never returns null, unlike updateTime() and actTime().
   */
  @Override
  public Date time() {
    return time;
  }

  @Override
  public String title() {
    return title;
  }

  @com.google.gson.annotations.SerializedName("media_url")
  @Override
  public String mediaUrl() {
    return mediaUrl;
  }

  /**
   * tradeCmp reads tradeCurrentPrice, a Double that may be null.
   */
  @com.google.gson.annotations.SerializedName("trade_cmp")
  @Override
  public Double tradeCmp() {
    return tradeCurrentPrice;
  }

  @Override
  public int membership() {
    return membership;
  }

  /**
   * tradeCmpTime reads tradeCurrentPriceTime, a Long that may be null.
   */
  @com.google.gson.annotations.SerializedName("trade_cmp_time")
  @Override
  public Long tradeCmpTime() {
    return tradeCurrentPriceTime;
  }

  @com.google.gson.annotations.SerializedName("membership_expiry")
  @Override
  public Date membershipExpiry() {
    return membershipExpiry;
  }

  @com.google.gson.annotations.SerializedName("trade_id")
  @Override
  public Integer tradeId() {
    return tradeId;
  }

  @Override
  public String mentions() {
    return mentions;
  }

  @com.google.gson.annotations.SerializedName("trade_log")
  @Override
  public int tradeLog() {
    return tradeLog;
  }

  @com.google.gson.annotations.SerializedName("trend_pub_aka")
  @Override
  public String trendPubAka() {
    return trendPubAka;
  }

  @com.google.gson.annotations.SerializedName("activity_follow_status")
  @Override
  public int activityFollowStatus() {
    return activityFollowStatus;
  }

  @com.google.gson.annotations.SerializedName("num_comments")
  @Override
  public int numComments() {
    return numComments;
  }

  @com.google.gson.annotations.SerializedName("trend_pub_id")
  @Override
  public int trendPubId() {
    return trendPubId;
  }

  /**
   * actId reads activityId and is keyed act_id.
   */
  @com.google.gson.annotations.SerializedName("act_id")
  @Override
  public int actId() {
    return activityId;
  }

  @com.google.gson.annotations.SerializedName("num_pubs_owned")
  @Override
  public int numPubsOwned() {
    return numPubsOwned;
  }

  @com.google.gson.annotations.SerializedName("trend_pub_name")
  @Override
  public String trendPubName() {
    return trendPubName;
  }

  /**
   * actTime reads the optional activityTime and may return null.
   */
  @com.google.gson.annotations.SerializedName("act_time")
  @Override
  public Date actTime() {
    return activityTime;
  }

  @Override
  public int type() {
    return type;
  }

  /**
   * actType reads activityType and is keyed act_type.
   */
  @com.google.gson.annotations.SerializedName("act_type")
  @Override
  public int actType() {
    return activityType;
  }

  @com.google.gson.annotations.SerializedName("num_shares")
  @Override
  public int numShares() {
    return numShares;
  }

  @com.google.gson.annotations.SerializedName("actor_display_name")
  @Override
  public String actorDisplayName() {
    return actorDisplayName;
  }

  @com.google.gson.annotations.SerializedName("num_views")
  @Override
  public int numViews() {
    return numViews;
  }

  @com.google.gson.annotations.SerializedName("updated_by")
  @Override
  public Integer updatedBy() {
    return updatedBy;
  }

  @com.google.gson.annotations.SerializedName("actor_id")
  @Override
  public int actorId() {
    return actorId;
  }

  /**
   * opAuthorDisplayName reads originalPostAuthorDisplayName, a required field, so it never returns
   * null.
   */
  @com.google.gson.annotations.SerializedName("op_author_display_name")
  @Override
  public String opAuthorDisplayName() {
    return originalPostAuthorDisplayName;
  }

  /**
   * updateTime reads updatedTime and may return null.
   */
  @com.google.gson.annotations.SerializedName("update_time")
  @Override
  public Date updateTime() {
    return updatedTime;
  }

  @com.google.gson.annotations.SerializedName("actor_thumb_url")
  @Override
  public String actorThumbUrl() {
    return actorThumbUrl;
  }

  /**
   * opAuthorId reads originalPostAuthorId and is keyed op_author_id.
   */
  @com.google.gson.annotations.SerializedName("op_author_id")
  @Override
  public int opAuthorId() {
    return originalPostAuthorId;
  }

  @com.google.gson.annotations.SerializedName("updater_pub_role")
  @Override
  public Integer updaterPubRole() {
    return updaterPubRole;
  }

  /**
   * actorUsername reads actorUserName; the accessor and the field differ in the capital N.
   */
  @com.google.gson.annotations.SerializedName("actor_username")
  @Override
  public String actorUsername() {
    return actorUserName;
  }

  /**
   * opUsername reads originalPostAuthorName, a required field.
   */
  @com.google.gson.annotations.SerializedName("op_username")
  @Override
  public String opUsername() {
    return originalPostAuthorName;
  }

  @com.google.gson.annotations.SerializedName("user_badge_type")
  @Override
  public Integer userBadgeType() {
    return userBadgeType;
  }

  @com.google.gson.annotations.SerializedName("author_display_name")
  @Override
  public String authorDisplayName() {
    return authorDisplayName;
  }

  @com.google.gson.annotations.SerializedName("user_follow_status")
  @Override
  public int userFollowStatus() {
    return userFollowStatus;
  }

  @com.google.gson.annotations.SerializedName("author_id")
  @Override
  public int authorId() {
    return authorId;
  }

  /**
   * description returns the required cuid field and carries no SerializedName annotation.
   */
  @Override
  public String description() {
    return cuid;
  }

  /**
   * opId reads originalPostId and is keyed op_id.
   */
  @com.google.gson.annotations.SerializedName("op_id")
  @Override
  public int opId() {
    return originalPostId;
  }

  /**
   * reactionType reads userReactionType, a nullable Integer.
   */
  @com.google.gson.annotations.SerializedName("reaction_type")
  @Override
  public Integer reactionType() {
    return userReactionType;
  }

  @com.google.gson.annotations.SerializedName("author_image")
  @Override
  public String authorImage() {
    return authorImage;
  }

  @com.google.gson.annotations.SerializedName("parent_id")
  @Override
  public int parentId() {
    return parentId;
  }

  @Override
  public Integer version() {
    return version;
  }

  @com.google.gson.annotations.SerializedName("author_karma")
  @Override
  public int authorKarma() {
    return authorKarma;
  }

  /**
   * popId reads parentOriginalPostId and may return null.
   */
  @com.google.gson.annotations.SerializedName("pop_id")
  @Override
  public Integer popId() {
    return parentOriginalPostId;
  }

  @com.google.gson.annotations.SerializedName("xlarge_url")
  @Override
  public String xlargeUrl() {
    return xlargeUrl;
  }

  @com.google.gson.annotations.SerializedName("author_name")
  @Override
  public String authorName() {
    return authorName;
  }

  @Override
  public int entity() {
    return entity;
  }

  /**
   * position reads the field named pinned and has no SerializedName annotation.
   */
  @Override
  public int position() {
    return pinned;
  }

  /**
   * authorPvt reads authorPrivacy and is keyed author_pvt.
   */
  @com.google.gson.annotations.SerializedName("author_pvt")
  @Override
  public int authorPvt() {
    return authorPrivacy;
  }

  @Override
  public String preview() {
    return preview;
  }

  @com.google.gson.annotations.SerializedName("author_qualification")
  @Override
  public String authorQualification() {
    return authorQualification;
  }

  @com.google.gson.annotations.SerializedName("feed_card_type")
  @Override
  public Integer feedCardType() {
    return feedCardType;
  }

  @com.google.gson.annotations.SerializedName("price_at_post")
  @Override
  public Double priceAtPost() {
    return priceAtPost;
  }

  @com.google.gson.annotations.SerializedName("author_qualified")
  @Override
  public int authorQualified() {
    return authorQualified;
  }

  @com.google.gson.annotations.SerializedName("fetch_payload")
  @Override
  public int fetchPayload() {
    return fetchPayload;
  }

  @Override
  public String pubs() {
    return pubs;
  }

  /**
   * activationTime reads batchActivationTime and may return null.
   */
  @com.google.gson.annotations.SerializedName("activation_time")
  @Override
  public Date activationTime() {
    return batchActivationTime;
  }

  @com.google.gson.annotations.SerializedName("follow_bio")
  @Override
  public String followBio() {
    return followBio;
  }

  @Override
  public List<String> questions() {
    return questions;
  }

  @com.google.gson.annotations.SerializedName("original_flag")
  @Override
  public int originalFlag() {
    return originalFlag;
  }

  /**
   * This accessor and the four after it use a get prefix, unlike the others; equals calls them by
   * these names.
   */
  @com.google.gson.annotations.SerializedName("access_type")
  @Override
  public int getAccessType() {
    return accessType;
  }

  @com.google.gson.annotations.SerializedName("display_type")
  @Override
  public int getDisplayType() {
    return displayType;
  }

  @com.google.gson.annotations.SerializedName("social_post_type")
  @Override
  public int getSocialPostType() {
    return socialPostType;
  }

  @com.google.gson.annotations.SerializedName("source_draft")
  @Override
  public String getSourceDraft() {
    return sourceDraft;
  }

  @com.google.gson.annotations.SerializedName("alternate_draft_text")
  @Override
  public String getAlternateDraftText() {
    return alternateDraftText;
  }

  @Override
  public String body() {
    return body;
  }

  @com.google.gson.annotations.SerializedName("follow_display_name")
  @Override
  public String followDisplayName() {
    return followDisplayName;
  }

  /**
   * quotedPost is keyed q_post and is required, so it never returns null.
   */
  @com.google.gson.annotations.SerializedName("q_post")
  @Override
  public String quotedPost() {
    return quotedPost;
  }

  /**
   * Builds "PostData{name=value, ...}" with fields in declaration order, labelled by field name
   * except the trend fields, which print as trendingPubId, trendingPubName and trendingPubAlias.
   * String concatenation prints null as "null". The comments list prints each nested PostData
   * through this same method, so a large thread yields a long string.
   */
  @Override
  public String toString() {
    return "PostData{"
        + "activityId=" + activityId + ", "
        + "activityType=" + activityType + ", "
        + "actorId=" + actorId + ", "
        + "actorThumbUrl=" + actorThumbUrl + ", "
        + "followBio=" + followBio + ", "
        + "followThumbUrl=" + followThumbUrl + ", "
        + "followKarma=" + followKarma + ", "
        + "activityFollowStatus=" + activityFollowStatus + ", "
        + "subjectId=" + subjectId + ", "
        + "parentId=" + parentId + ", "
        + "activityTime=" + activityTime + ", "
        + "trendingPubId=" + trendPubId + ", "
        + "trendingPubName=" + trendPubName + ", "
        + "trendingPubAlias=" + trendPubAka + ", "
        + "id=" + id + ", "
        + "channelId=" + channelId + ", "
        + "channelName=" + channelName + ", "
        + "channelLabel=" + channelLabel + ", "
        + "channelAlias=" + channelAlias + ", "
        + "channelImage=" + channelImage + ", "
        + "channelType=" + channelType + ", "
        + "channelSubType=" + channelSubType + ", "
        + "channelOwnerId=" + channelOwnerId + ", "
        + "authorId=" + authorId + ", "
        + "authorName=" + authorName + ", "
        + "authorDisplayName=" + authorDisplayName + ", "
        + "authorImage=" + authorImage + ", "
        + "authorKarma=" + authorKarma + ", "
        + "authorQualified=" + authorQualified + ", "
        + "authorQualification=" + authorQualification + ", "
        + "authorPrivacy=" + authorPrivacy + ", "
        + "title=" + title + ", "
        + "summary=" + summary + ", "
        + "preview=" + preview + ", "
        + "isFullPost=" + isFullPost + ", "
        + "snippet=" + snippet + ", "
        + "pubs=" + pubs + ", "
        + "mentions=" + mentions + ", "
        + "body=" + body + ", "
        + "bodyPlain=" + bodyPlain + ", "
        + "thumbUrl=" + thumbUrl + ", "
        + "thumbWidth=" + thumbWidth + ", "
        + "thumbHeight=" + thumbHeight + ", "
        + "largeUrl=" + largeUrl + ", "
        + "xlargeUrl=" + xlargeUrl + ", "
        + "mediaUrl=" + mediaUrl + ", "
        + "shareUrl=" + shareUrl + ", "
        + "link=" + link + ", "
        + "type=" + type + ", "
        + "entity=" + entity + ", "
        + "segment=" + segment + ", "
        + "originalPostId=" + originalPostId + ", "
        + "parentOriginalPostId=" + parentOriginalPostId + ", "
        + "originalPostAuthorId=" + originalPostAuthorId + ", "
        + "originalPostAuthorName=" + originalPostAuthorName + ", "
        + "originalPostAuthorDisplayName=" + originalPostAuthorDisplayName + ", "
        + "comments=" + comments + ", "
        + "numComments=" + numComments + ", "
        + "numPubsOwned=" + numPubsOwned + ", "
        + "contentType=" + contentType + ", "
        + "quotedPostId=" + quotedPostId + ", "
        + "quotedPost=" + quotedPost + ", "
        + "cuid=" + cuid + ", "
        + "status=" + status + ", "
        + "free=" + free + ", "
        + "likes=" + likes + ", "
        + "pinned=" + pinned + ", "
        + "hotness=" + hotness + ", "
        + "updatedTime=" + updatedTime + ", "
        + "time=" + time + ", "
        + "masked=" + masked + ", "
        + "sharing=" + sharing + ", "
        + "liked=" + liked + ", "
        + "liveNotify=" + liveNotify + ", "
        + "hotRank=" + hotRank + ", "
        + "actorUserName=" + actorUserName + ", "
        + "actorDisplayName=" + actorDisplayName + ", "
        + "followUserName=" + followUserName + ", "
        + "followDisplayName=" + followDisplayName + ", "
        + "ready=" + ready + ", "
        + "commentary=" + commentary + ", "
        + "batchActivationTime=" + batchActivationTime + ", "
        + "membership=" + membership + ", "
        + "membershipExpiry=" + membershipExpiry + ", "
        + "fetchPayload=" + fetchPayload + ", "
        + "userFollowStatus=" + userFollowStatus + ", "
        + "isShowFollow=" + isShowFollow + ", "
        + "isLastPost=" + isLastPost + ", "
        + "brokerPrimary=" + brokerPrimary + ", "
        + "instrumentLabel=" + instrumentLabel + ", "
        + "instrumentId=" + instrumentId + ", "
        + "instrumentList=" + instrumentList + ", "
        + "instrumentExpiry=" + instrumentExpiry + ", "
        + "priceAtPost=" + priceAtPost + ", "
        + "tradeCurrentPrice=" + tradeCurrentPrice + ", "
        + "tradeCurrentPriceTime=" + tradeCurrentPriceTime + ", "
        + "relatedPubLabel=" + relatedPubLabel + ", "
        + "tradeLog=" + tradeLog + ", "
        + "mediaMeta=" + mediaMeta + ", "
        + "numViews=" + numViews + ", "
        + "numShares=" + numShares + ", "
        + "saved=" + saved + ", "
        + "savedId=" + savedId + ", "
        + "updatedBy=" + updatedBy + ", "
        + "updaterPubRole=" + updaterPubRole + ", "
        + "version=" + version + ", "
        + "reactionsInfoList=" + reactionsInfoList + ", "
        + "userReactionType=" + userReactionType + ", "
        + "tradeId=" + tradeId + ", "
        + "stockQuotes=" + stockQuotes + ", "
        + "feedCardType=" + feedCardType + ", "
        + "isUserPubJoined=" + isUserPubJoined + ", "
        + "userBadgeType=" + userBadgeType + ", "
        + "questions=" + questions + ", "
        + "originalFlag=" + originalFlag + ", "
        + "accessType=" + accessType + ", "
        + "displayType=" + displayType + ", "
        + "socialPostType=" + socialPostType + ", "
        + "sourceDraft=" + sourceDraft + ", "
        + "alternateDraftText=" + alternateDraftText
        + "}";
  }

  /**
   * bodyPlain is keyed body_plain and is required, so it never returns null.
   */
  @com.google.gson.annotations.SerializedName("body_plain")
  @Override
  public String bodyPlain() {
    return bodyPlain;
  }

  @com.google.gson.annotations.SerializedName("follow_karma")
  @Override
  public int followKarma() {
    return followKarma;
  }

  /**
   * quotedPostId is keyed qp_id, while quotedPost uses q_post.
   */
  @com.google.gson.annotations.SerializedName("qp_id")
  @Override
  public int quotedPostId() {
    return quotedPostId;
  }

  @Override
  public String brokerPrimary() {
    return brokerPrimary;
  }

  @com.google.gson.annotations.SerializedName("follow_thumb_url")
  @Override
  public String followThumbUrl() {
    return followThumbUrl;
  }

  /**
   * reactions returns reactionsInfoList, a String rather than a List.
   */
  @com.google.gson.annotations.SerializedName("reactions")
  @Override
  public String reactions() {
    return reactionsInfoList;
  }

  /**
   * pubAka reads channelAlias and may return null.
   */
  @com.google.gson.annotations.SerializedName("pub_aka")
  @Override
  public String pubAka() {
    return channelAlias;
  }

  @Override
  public int ready() {
    return ready;
  }

  /**
   * pubId reads channelId and is keyed pub_id.
   */
  @com.google.gson.annotations.SerializedName("pub_id")
  @Override
  public int pubId() {
    return channelId;
  }

  /**
   * followUsername reads followUserName and may return null.
   */
  @com.google.gson.annotations.SerializedName("follow_username")
  @Override
  public String followUsername() {
    return followUserName;
  }

  /**
   * relatedPubLabel is keyed r_pub_label and may return null.
   */
  @com.google.gson.annotations.SerializedName("r_pub_label")
  @Override
  public String relatedPubLabel() {
    return relatedPubLabel;
  }

  /**
   * pubImage reads channelImage, a required field.
   */
  @com.google.gson.annotations.SerializedName("pub_image")
  @Override
  public String pubImage() {
    return channelImage;
  }

  @Override
  public int free() {
    return free;
  }

  /**
   * Mutable collector for PostData values. Every property sits in a reference or boxed field that
   * starts as null, so unset stays distinct from zero or false. Setters store the value and return
   * this for chaining, and a later call for the same property overwrites the earlier one. build()
   * clears nothing, so one builder can build again, and the objects share the list and Date
   * references it holds.
   */
  static class Builder implements PostData.Builder {
    /**
     * Primitive properties use boxed fields: setActId(0) stores 0 and satisfies build(), while
     * never calling it leaves null and makes build() report activityId as missing.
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
    private Integer trendPubId;
    private String trendPubName;
    private String trendPubAka;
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
    private List<PostData> comments;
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
     * hotness is a Double here; setHotScore boxes its argument, so any double, NaN included,
     * counts as set.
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
     * Boolean holders for the two flags: null means not set, which build() reports, rather than a
     * default of false.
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
    private List<StockQuoteData> stockQuotes;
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

    /**
     * Like the other setters for required references, rejects null at the call with a
     * NullPointerException naming the property, so the failing caller is found before build()
     * runs.
     */
    @Override
    public PostData.Builder setXlargeUrl(String xlargeUrl) {
      if (xlargeUrl == null) {
        throw new NullPointerException("Null xlargeUrl");
      }
      this.xlargeUrl = xlargeUrl;
      return this;
    }

    /**
     * Requires a non-null list and keeps that list reference itself rather than a copy of its
     * elements.
     */
    @Override
    public PostData.Builder setComments(List<PostData> comments) {
      if (comments == null) {
        throw new NullPointerException("Null comments");
      }
      this.comments = comments;
      return this;
    }

    @Override
    public PostData.Builder setAuthorImage(String authorImage) {
      if (authorImage == null) {
        throw new NullPointerException("Null authorImage");
      }
      this.authorImage = authorImage;
      return this;
    }

    @Override
    public PostData.Builder setThumbHeight(String thumbHeight) {
      if (thumbHeight == null) {
        throw new NullPointerException("Null thumbHeight");
      }
      this.thumbHeight = thumbHeight;
      return this;
    }

    @Override
    public PostData.Builder setBodyPlain(String bodyPlain) {
      if (bodyPlain == null) {
        throw new NullPointerException("Null bodyPlain");
      }
      this.bodyPlain = bodyPlain;
      return this;
    }

    @Override
    public PostData.Builder setAuthorDisplayName(String authorDisplayName) {
      if (authorDisplayName == null) {
        throw new NullPointerException("Null authorDisplayName");
      }
      this.authorDisplayName = authorDisplayName;
      return this;
    }

    @Override
    public PostData.Builder setShareUrl(String shareUrl) {
      if (shareUrl == null) {
        throw new NullPointerException("Null shareUrl");
      }
      this.shareUrl = shareUrl;
      return this;
    }

    /**
     * Setter names follow the accessors while the parameter and field use the internal name:
     * setPubImage fills channelImage, and its null message names channelImage.
     */
    @Override
    public PostData.Builder setPubImage(String channelImage) {
      if (channelImage == null) {
        throw new NullPointerException("Null channelImage");
      }
      this.channelImage = channelImage;
      return this;
    }

    @Override
    public PostData.Builder setThumbWidth(String thumbWidth) {
      if (thumbWidth == null) {
        throw new NullPointerException("Null thumbWidth");
      }
      this.thumbWidth = thumbWidth;
      return this;
    }

    @Override
    public PostData.Builder setMediaUrl(String mediaUrl) {
      if (mediaUrl == null) {
        throw new NullPointerException("Null mediaUrl");
      }
      this.mediaUrl = mediaUrl;
      return this;
    }

    /**
     * time is the only Date property the builder requires; the setters for the other Dates accept
     * null.
     */
    @Override
    public PostData.Builder setTime(Date time) {
      if (time == null) {
        throw new NullPointerException("Null time");
      }
      this.time = time;
      return this;
    }

    /**
     * Checks the required properties in field order, collecting the name of each unset one instead
     * of stopping at the first. It then either throws one IllegalStateException listing them, or
     * passes the fields in constructor order to AutoValue_PostData. Optional properties are not
     * checked and go on as null when never set.
     */
    @Override
    public PostData build() {
      // Each missing name is appended with a leading space, so the message reads "Missing required
      // properties: activityId id" when only activityId and id are unset.
      String missing = "";
      if (this.activityId == null) {
        missing += " activityId";
      }
      if (this.activityType == null) {
        missing += " activityType";
      }
      if (this.actorId == null) {
        missing += " actorId";
      }
      if (this.followKarma == null) {
        missing += " followKarma";
      }
      if (this.activityFollowStatus == null) {
        missing += " activityFollowStatus";
      }
      if (this.subjectId == null) {
        missing += " subjectId";
      }
      if (this.parentId == null) {
        missing += " parentId";
      }
      if (this.trendPubId == null) {
        // The name reported for trendPubId is trendingPubId, the same label toString uses, not the
        // field name.
        missing += " trendingPubId";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.channelId == null) {
        missing += " channelId";
      }
      if (this.channelName == null) {
        missing += " channelName";
      }
      if (this.channelLabel == null) {
        missing += " channelLabel";
      }
      if (this.channelImage == null) {
        missing += " channelImage";
      }
      if (this.channelType == null) {
        missing += " channelType";
      }
      if (this.channelSubType == null) {
        missing += " channelSubType";
      }
      if (this.channelOwnerId == null) {
        missing += " channelOwnerId";
      }
      if (this.authorId == null) {
        missing += " authorId";
      }
      if (this.authorName == null) {
        missing += " authorName";
      }
      if (this.authorDisplayName == null) {
        missing += " authorDisplayName";
      }
      if (this.authorImage == null) {
        missing += " authorImage";
      }
      if (this.authorKarma == null) {
        missing += " authorKarma";
      }
      if (this.authorQualified == null) {
        missing += " authorQualified";
      }
      if (this.authorPrivacy == null) {
        missing += " authorPrivacy";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.preview == null) {
        missing += " preview";
      }
      if (this.isFullPost == null) {
        missing += " isFullPost";
      }
      if (this.snippet == null) {
        missing += " snippet";
      }
      if (this.body == null) {
        missing += " body";
      }
      if (this.bodyPlain == null) {
        missing += " bodyPlain";
      }
      if (this.thumbUrl == null) {
        missing += " thumbUrl";
      }
      if (this.thumbWidth == null) {
        missing += " thumbWidth";
      }
      if (this.thumbHeight == null) {
        missing += " thumbHeight";
      }
      if (this.largeUrl == null) {
        missing += " largeUrl";
      }
      if (this.xlargeUrl == null) {
        missing += " xlargeUrl";
      }
      if (this.mediaUrl == null) {
        missing += " mediaUrl";
      }
      if (this.shareUrl == null) {
        missing += " shareUrl";
      }
      if (this.link == null) {
        missing += " link";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.entity == null) {
        missing += " entity";
      }
      if (this.segment == null) {
        missing += " segment";
      }
      if (this.originalPostId == null) {
        missing += " originalPostId";
      }
      if (this.originalPostAuthorId == null) {
        missing += " originalPostAuthorId";
      }
      if (this.originalPostAuthorName == null) {
        missing += " originalPostAuthorName";
      }
      if (this.originalPostAuthorDisplayName == null) {
        missing += " originalPostAuthorDisplayName";
      }
      if (this.comments == null) {
        missing += " comments";
      }
      if (this.numComments == null) {
        missing += " numComments";
      }
      if (this.numPubsOwned == null) {
        missing += " numPubsOwned";
      }
      if (this.contentType == null) {
        missing += " contentType";
      }
      if (this.quotedPostId == null) {
        missing += " quotedPostId";
      }
      if (this.quotedPost == null) {
        missing += " quotedPost";
      }
      if (this.cuid == null) {
        missing += " cuid";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.free == null) {
        missing += " free";
      }
      if (this.likes == null) {
        missing += " likes";
      }
      if (this.pinned == null) {
        missing += " pinned";
      }
      // hotness is checked like the int properties; setHotScore(0.0) counts as set.
      if (this.hotness == null) {
        missing += " hotness";
      }
      if (this.time == null) {
        missing += " time";
      }
      if (this.masked == null) {
        missing += " masked";
      }
      if (this.sharing == null) {
        missing += " sharing";
      }
      if (this.liked == null) {
        missing += " liked";
      }
      if (this.liveNotify == null) {
        missing += " liveNotify";
      }
      if (this.hotRank == null) {
        missing += " hotRank";
      }
      if (this.ready == null) {
        missing += " ready";
      }
      if (this.commentary == null) {
        missing += " commentary";
      }
      if (this.membership == null) {
        missing += " membership";
      }
      if (this.fetchPayload == null) {
        missing += " fetchPayload";
      }
      if (this.userFollowStatus == null) {
        missing += " userFollowStatus";
      }
      // Both boolean flags must be set explicitly; no default of false is applied.
      if (this.isShowFollow == null) {
        missing += " isShowFollow";
      }
      if (this.isLastPost == null) {
        missing += " isLastPost";
      }
      if (this.tradeLog == null) {
        missing += " tradeLog";
      }
      if (this.numViews == null) {
        missing += " numViews";
      }
      if (this.numShares == null) {
        missing += " numShares";
      }
      if (this.saved == null) {
        missing += " saved";
      }
      if (this.savedId == null) {
        missing += " savedId";
      }
      if (this.originalFlag == null) {
        missing += " originalFlag";
      }
      if (this.accessType == null) {
        missing += " accessType";
      }
      if (this.displayType == null) {
        missing += " displayType";
      }
      if (this.socialPostType == null) {
        missing += " socialPostType";
      }
      // An empty string means nothing was missing; otherwise the exception is thrown before any
      // object is created.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must stay in exactly the constructor's parameter order; since many neighbouring
      // parameters share a type, such as runs of int or String, a swap would still compile but put
      // values into the wrong properties.
      return new AutoValue_PostData(
          this.activityId,
          this.activityType,
          this.actorId,
          this.actorThumbUrl,
          this.followBio,
          this.followThumbUrl,
          this.followKarma,
          this.activityFollowStatus,
          this.subjectId,
          this.parentId,
          this.activityTime,
          this.trendPubId,
          this.trendPubName,
          this.trendPubAka,
          this.id,
          this.channelId,
          this.channelName,
          this.channelLabel,
          this.channelAlias,
          this.channelImage,
          this.channelType,
          this.channelSubType,
          this.channelOwnerId,
          this.authorId,
          this.authorName,
          this.authorDisplayName,
          this.authorImage,
          this.authorKarma,
          this.authorQualified,
          this.authorQualification,
          this.authorPrivacy,
          this.title,
          this.summary,
          this.preview,
          this.isFullPost,
          this.snippet,
          this.pubs,
          this.mentions,
          this.body,
          this.bodyPlain,
          this.thumbUrl,
          this.thumbWidth,
          this.thumbHeight,
          this.largeUrl,
          this.xlargeUrl,
          this.mediaUrl,
          this.shareUrl,
          this.link,
          this.type,
          this.entity,
          this.segment,
          this.originalPostId,
          this.parentOriginalPostId,
          this.originalPostAuthorId,
          this.originalPostAuthorName,
          this.originalPostAuthorDisplayName,
          this.comments,
          this.numComments,
          this.numPubsOwned,
          this.contentType,
          this.quotedPostId,
          this.quotedPost,
          this.cuid,
          this.status,
          this.free,
          this.likes,
          this.pinned,
          this.hotness,
          this.updatedTime,
          this.time,
          this.masked,
          this.sharing,
          this.liked,
          this.liveNotify,
          this.hotRank,
          this.actorUserName,
          this.actorDisplayName,
          this.followUserName,
          this.followDisplayName,
          this.ready,
          this.commentary,
          this.batchActivationTime,
          this.membership,
          this.membershipExpiry,
          this.fetchPayload,
          this.userFollowStatus,
          this.isShowFollow,
          this.isLastPost,
          this.brokerPrimary,
          this.instrumentLabel,
          this.instrumentId,
          this.instrumentList,
          this.instrumentExpiry,
          this.priceAtPost,
          this.tradeCurrentPrice,
          this.tradeCurrentPriceTime,
          this.relatedPubLabel,
          this.tradeLog,
          this.mediaMeta,
          this.numViews,
          this.numShares,
          this.saved,
          this.savedId,
          this.updatedBy,
          this.updaterPubRole,
          this.version,
          this.reactionsInfoList,
          this.userReactionType,
          this.tradeId,
          this.stockQuotes,
          this.feedCardType,
          this.isUserPubJoined,
          this.userBadgeType,
          this.questions,
          this.originalFlag,
          this.accessType,
          this.displayType,
          this.socialPostType,
          this.sourceDraft,
          this.alternateDraftText);
    }

    @Override
    public PostData.Builder setLink(String link) {
      if (link == null) {
        throw new NullPointerException("Null link");
      }
      this.link = link;
      return this;
    }

    @Override
    public PostData.Builder setThumbUrl(String thumbUrl) {
      if (thumbUrl == null) {
        throw new NullPointerException("Null thumbUrl");
      }
      this.thumbUrl = thumbUrl;
      return this;
    }

    /**
     * setOpAuthorDisplayName fills originalPostAuthorDisplayName and names that field in its null
     * message.
     */
    @Override
    public PostData.Builder setOpAuthorDisplayName(String originalPostAuthorDisplayName) {
      if (originalPostAuthorDisplayName == null) {
        throw new NullPointerException("Null originalPostAuthorDisplayName");
      }
      this.originalPostAuthorDisplayName = originalPostAuthorDisplayName;
      return this;
    }

    @Override
    public PostData.Builder setTitle(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }

    @Override
    public PostData.Builder setPreview(String preview) {
      if (preview == null) {
        throw new NullPointerException("Null preview");
      }
      this.preview = preview;
      return this;
    }

    @Override
    public PostData.Builder setBody(String body) {
      if (body == null) {
        throw new NullPointerException("Null body");
      }
      this.body = body;
      return this;
    }

    @Override
    public PostData.Builder setLargeUrl(String largeUrl) {
      if (largeUrl == null) {
        throw new NullPointerException("Null largeUrl");
      }
      this.largeUrl = largeUrl;
      return this;
    }

    @Override
    public PostData.Builder setPubLabel(String channelLabel) {
      if (channelLabel == null) {
        throw new NullPointerException("Null channelLabel");
      }
      this.channelLabel = channelLabel;
      return this;
    }

    @Override
    public PostData.Builder setPubName(String channelName) {
      if (channelName == null) {
        throw new NullPointerException("Null channelName");
      }
      this.channelName = channelName;
      return this;
    }

    @Override
    public PostData.Builder setSnippet(String snippet) {
      if (snippet == null) {
        throw new NullPointerException("Null snippet");
      }
      this.snippet = snippet;
      return this;
    }

    /**
     * setDescription fills cuid, and its null message says cuid, not description.
     */
    @Override
    public PostData.Builder setDescription(String cuid) {
      if (cuid == null) {
        throw new NullPointerException("Null cuid");
      }
      this.cuid = cuid;
      return this;
    }

    /**
     * setOpUsername fills originalPostAuthorName.
     */
    @Override
    public PostData.Builder setOpUsername(String originalPostAuthorName) {
      if (originalPostAuthorName == null) {
        throw new NullPointerException("Null originalPostAuthorName");
      }
      this.originalPostAuthorName = originalPostAuthorName;
      return this;
    }

    @Override
    public PostData.Builder setAuthorName(String authorName) {
      if (authorName == null) {
        throw new NullPointerException("Null authorName");
      }
      this.authorName = authorName;
      return this;
    }

    @Override
    public PostData.Builder setQuotedPost(String quotedPost) {
      if (quotedPost == null) {
        throw new NullPointerException("Null quotedPost");
      }
      this.quotedPost = quotedPost;
      return this;
    }

    /**
     * Primitive setters cannot receive null, so once one is called its property always passes the
     * check in build().
     */
    @Override
    public PostData.Builder setReady(int ready) {
      this.ready = ready;
      return this;
    }

    /**
     * Accepts null, which returns tradeCurrentPrice to the unset state; build() does not require
     * this property.
     */
    @Override
    public PostData.Builder setTradeCmp(Double tradeCurrentPrice) {
      this.tradeCurrentPrice = tradeCurrentPrice;
      return this;
    }

    @Override
    public PostData.Builder setSubjectId(int subjectId) {
      this.subjectId = subjectId;
      return this;
    }

    /**
     * Optional reference setters such as this one have no null check.
     */
    @Override
    public PostData.Builder setFollowThumbUrl(String followThumbUrl) {
      this.followThumbUrl = followThumbUrl;
      return this;
    }

    @Override
    public PostData.Builder setFree(int free) {
      this.free = free;
      return this;
    }

    /**
     * setActId fills activityId, which build() requires.
     */
    @Override
    public PostData.Builder setActId(int activityId) {
      this.activityId = activityId;
      return this;
    }

    @Override
    public PostData.Builder setOpId(int originalPostId) {
      this.originalPostId = originalPostId;
      return this;
    }

    @Override
    public PostData.Builder setTradeCmpTime(Long tradeCurrentPriceTime) {
      this.tradeCurrentPriceTime = tradeCurrentPriceTime;
      return this;
    }

    @Override
    public PostData.Builder setActorId(int actorId) {
      this.actorId = actorId;
      return this;
    }

    @Override
    public PostData.Builder setQuotedPostId(int quotedPostId) {
      this.quotedPostId = quotedPostId;
      return this;
    }

    @Override
    public PostData.Builder setPubs(String pubs) {
      this.pubs = pubs;
      return this;
    }

    @Override
    public PostData.Builder setPubOwnerId(int channelOwnerId) {
      this.channelOwnerId = channelOwnerId;
      return this;
    }

    /**
     * Autoboxes to Boolean, turning the flag from unset to set.
     */
    @Override
    public PostData.Builder setIsLastPost(boolean isLastPost) {
      this.isLastPost = isLastPost;
      return this;
    }

    @Override
    public PostData.Builder setUpdateTime(Date updatedTime) {
      this.updatedTime = updatedTime;
      return this;
    }

    /**
     * feedCardType is a nullable Integer that build() does not require, so null is accepted.
     */
    @Override
    public PostData.Builder setFeedCardType(Integer feedCardType) {
      this.feedCardType = feedCardType;
      return this;
    }

    @Override
    public PostData.Builder setAuthorId(int authorId) {
      this.authorId = authorId;
      return this;
    }

    @Override
    public PostData.Builder setTrendPubId(int trendPubId) {
      this.trendPubId = trendPubId;
      return this;
    }

    @Override
    public PostData.Builder setFetchPayload(int fetchPayload) {
      this.fetchPayload = fetchPayload;
      return this;
    }

    @Override
    public PostData.Builder setEntity(int entity) {
      this.entity = entity;
      return this;
    }

    @Override
    public PostData.Builder setLikes(int likes) {
      this.likes = likes;
      return this;
    }

    @Override
    public PostData.Builder setInstrument(String instrumentLabel) {
      this.instrumentLabel = instrumentLabel;
      return this;
    }

    @Override
    public PostData.Builder setTrendPubName(String trendPubName) {
      this.trendPubName = trendPubName;
      return this;
    }

    @Override
    public PostData.Builder setPubSubType(int channelSubType) {
      this.channelSubType = channelSubType;
      return this;
    }

    @Override
    public PostData.Builder setNumShares(int numShares) {
      this.numShares = numShares;
      return this;
    }

    /**
     * setActTime fills activityTime and accepts null.
     */
    @Override
    public PostData.Builder setActTime(Date activityTime) {
      this.activityTime = activityTime;
      return this;
    }

    @Override
    public PostData.Builder setAuthorQualification(String authorQualification) {
      this.authorQualification = authorQualification;
      return this;
    }

    @Override
    public PostData.Builder setLiked(int liked) {
      this.liked = liked;
      return this;
    }

    @Override
    public PostData.Builder setUserBadgeType(Integer userBadgeType) {
      this.userBadgeType = userBadgeType;
      return this;
    }

    @Override
    public PostData.Builder setPriceAtPost(Double priceAtPost) {
      this.priceAtPost = priceAtPost;
      return this;
    }

    @Override
    public PostData.Builder setUserFollowStatus(int userFollowStatus) {
      this.userFollowStatus = userFollowStatus;
      return this;
    }

    @Override
    public PostData.Builder setContentType(int contentType) {
      this.contentType = contentType;
      return this;
    }

    @Override
    public PostData.Builder setOpAuthorId(int originalPostAuthorId) {
      this.originalPostAuthorId = originalPostAuthorId;
      return this;
    }

    /**
     * setAuthorPvt fills authorPrivacy, which build() requires.
     */
    @Override
    public PostData.Builder setAuthorPvt(int authorPrivacy) {
      this.authorPrivacy = authorPrivacy;
      return this;
    }

    @Override
    public PostData.Builder setSharing(int sharing) {
      this.sharing = sharing;
      return this;
    }

    @Override
    public PostData.Builder setActorThumbUrl(String actorThumbUrl) {
      this.actorThumbUrl = actorThumbUrl;
      return this;
    }

    @Override
    public PostData.Builder setAuthorKarma(int authorKarma) {
      this.authorKarma = authorKarma;
      return this;
    }

    @Override
    public PostData.Builder setAuthorQualified(int authorQualified) {
      this.authorQualified = authorQualified;
      return this;
    }

    @Override
    public PostData.Builder setIsShowFollow(boolean isShowFollow) {
      this.isShowFollow = isShowFollow;
      return this;
    }

    @Override
    public PostData.Builder setSavedId(int savedId) {
      this.savedId = savedId;
      return this;
    }

    /**
     * setReactions fills reactionsInfoList, a String.
     */
    @Override
    public PostData.Builder setReactions(String reactionsInfoList) {
      this.reactionsInfoList = reactionsInfoList;
      return this;
    }

    @Override
    public PostData.Builder setHotRank(int hotRank) {
      this.hotRank = hotRank;
      return this;
    }

    /**
     * setText fills the optional summary field.
     */
    @Override
    public PostData.Builder setText(String summary) {
      this.summary = summary;
      return this;
    }

    @Override
    public PostData.Builder setId(int id) {
      this.id = id;
      return this;
    }

    @Override
    public PostData.Builder setActorUsername(String actorUserName) {
      this.actorUserName = actorUserName;
      return this;
    }

    @Override
    public PostData.Builder setSaved(int saved) {
      this.saved = saved;
      return this;
    }

    /**
     * setPosition fills the field named pinned, which build() requires.
     */
    @Override
    public PostData.Builder setPosition(int pinned) {
      this.pinned = pinned;
      return this;
    }

    /**
     * setTg fills the field named segment.
     */
    @Override
    public PostData.Builder setTg(int segment) {
      this.segment = segment;
      return this;
    }

    @Override
    public PostData.Builder setStatus(int status) {
      this.status = status;
      return this;
    }

    @Override
    public PostData.Builder setTradeLog(int tradeLog) {
      this.tradeLog = tradeLog;
      return this;
    }

    @Override
    public PostData.Builder setUpdatedBy(Integer updatedBy) {
      this.updatedBy = updatedBy;
      return this;
    }

    @Override
    public PostData.Builder setType(int type) {
      this.type = type;
      return this;
    }

    @Override
    public PostData.Builder setRelatedPubLabel(String relatedPubLabel) {
      this.relatedPubLabel = relatedPubLabel;
      return this;
    }

    @Override
    public PostData.Builder setVersion(Integer version) {
      this.version = version;
      return this;
    }

    @Override
    public PostData.Builder setPubId(int channelId) {
      this.channelId = channelId;
      return this;
    }

    @Override
    public PostData.Builder setMediaMeta(String mediaMeta) {
      this.mediaMeta = mediaMeta;
      return this;
    }

    @Override
    public PostData.Builder setFollowKarma(int followKarma) {
      this.followKarma = followKarma;
      return this;
    }

    /**
     * Unlike setComments, accepts null, because stockQuotes is optional.
     */
    @Override
    public PostData.Builder setInstrumentQuotes(List<StockQuoteData> stockQuotes) {
      this.stockQuotes = stockQuotes;
      return this;
    }

    @Override
    public PostData.Builder setInstrumentList(String instrumentList) {
      this.instrumentList = instrumentList;
      return this;
    }

    @Override
    public PostData.Builder setTradeId(Integer tradeId) {
      this.tradeId = tradeId;
      return this;
    }

    /**
     * setPubAka fills channelAlias and accepts null.
     */
    @Override
    public PostData.Builder setPubAka(String channelAlias) {
      this.channelAlias = channelAlias;
      return this;
    }

    @Override
    public PostData.Builder setMasked(int masked) {
      this.masked = masked;
      return this;
    }

    @Override
    public PostData.Builder setIsUserPubJoined(Integer isUserPubJoined) {
      this.isUserPubJoined = isUserPubJoined;
      return this;
    }

    @Override
    public PostData.Builder setFollowUsername(String followUserName) {
      this.followUserName = followUserName;
      return this;
    }

    @Override
    public PostData.Builder setNumComments(int numComments) {
      this.numComments = numComments;
      return this;
    }

    @Override
    public PostData.Builder setIsFull(int isFullPost) {
      this.isFullPost = isFullPost;
      return this;
    }

    @Override
    public PostData.Builder setUpdaterPubRole(Integer updaterPubRole) {
      this.updaterPubRole = updaterPubRole;
      return this;
    }

    @Override
    public PostData.Builder setReactionType(Integer userReactionType) {
      this.userReactionType = userReactionType;
      return this;
    }

    @Override
    public PostData.Builder setInstrumentId(Integer instrumentId) {
      this.instrumentId = instrumentId;
      return this;
    }

    @Override
    public PostData.Builder setFollowDisplayName(String followDisplayName) {
      this.followDisplayName = followDisplayName;
      return this;
    }

    /**
     * setActivationTime fills batchActivationTime and accepts null.
     */
    @Override
    public PostData.Builder setActivationTime(Date batchActivationTime) {
      this.batchActivationTime = batchActivationTime;
      return this;
    }

    @Override
    public PostData.Builder setNumViews(int numViews) {
      this.numViews = numViews;
      return this;
    }

    @Override
    public PostData.Builder setPubType(int channelType) {
      this.channelType = channelType;
      return this;
    }

    /**
     * Boxes the double into hotness, making the property count as set.
     */
    @Override
    public PostData.Builder setHotScore(double hotness) {
      this.hotness = hotness;
      return this;
    }

    @Override
    public PostData.Builder setNumPubsOwned(int numPubsOwned) {
      this.numPubsOwned = numPubsOwned;
      return this;
    }

    @Override
    public PostData.Builder setMentions(String mentions) {
      this.mentions = mentions;
      return this;
    }

    @Override
    public PostData.Builder setBrokerPrimary(String brokerPrimary) {
      this.brokerPrimary = brokerPrimary;
      return this;
    }

    @Override
    public PostData.Builder setInstrumentExpiry(Date instrumentExpiry) {
      this.instrumentExpiry = instrumentExpiry;
      return this;
    }

    @Override
    public PostData.Builder setFollowBio(String followBio) {
      this.followBio = followBio;
      return this;
    }

    @Override
    public PostData.Builder setMembershipExpiry(Date membershipExpiry) {
      this.membershipExpiry = membershipExpiry;
      return this;
    }

    @Override
    public PostData.Builder setActivityFollowStatus(int activityFollowStatus) {
      this.activityFollowStatus = activityFollowStatus;
      return this;
    }

    @Override
    public PostData.Builder setQuestions(List<String> questions) {
      this.questions = questions;
      return this;
    }

    @Override
    public PostData.Builder setOriginalFlag(int originalFlag) {
      this.originalFlag = originalFlag;
      return this;
    }

    @Override
    public PostData.Builder setAccessType(int accessType) {
      this.accessType = accessType;
      return this;
    }

    @Override
    public PostData.Builder setDisplayType(int displayType) {
      this.displayType = displayType;
      return this;
    }

    @Override
    public PostData.Builder setSocialPostType(int socialPostType) {
      this.socialPostType = socialPostType;
      return this;
    }

    @Override
    public PostData.Builder setSourceDraft(String sourceDraft) {
      this.sourceDraft = sourceDraft;
      return this;
    }

    @Override
    public PostData.Builder setAlternateDraftText(String alternateDraftText) {
      this.alternateDraftText = alternateDraftText;
      return this;
    }

    /**
     * setPopId fills parentOriginalPostId, which is optional, so null is accepted.
     */
    @Override
    public PostData.Builder setPopId(Integer parentOriginalPostId) {
      this.parentOriginalPostId = parentOriginalPostId;
      return this;
    }

    @Override
    public PostData.Builder setMembership(int membership) {
      this.membership = membership;
      return this;
    }

    @Override
    public PostData.Builder setActorDisplayName(String actorDisplayName) {
      this.actorDisplayName = actorDisplayName;
      return this;
    }

    @Override
    public PostData.Builder setActType(int activityType) {
      this.activityType = activityType;
      return this;
    }

    @Override
    public PostData.Builder setParentId(int parentId) {
      this.parentId = parentId;
      return this;
    }

    /**
     * setCommentStatus fills the field named commentary, which build() requires.
     */
    @Override
    public PostData.Builder setCommentStatus(int commentary) {
      this.commentary = commentary;
      return this;
    }

    @Override
    public PostData.Builder setTrendPubAka(String trendPubAka) {
      this.trendPubAka = trendPubAka;
      return this;
    }

    /**
     * liveNotify is an int property that build() requires, so it must be called before build().
     */
    @Override
    public PostData.Builder setLiveNotify(int liveNotify) {
      this.liveNotify = liveNotify;
      return this;
    }
  }

}
