/*
 * Lets a feed post value be written to and rebuilt from an Android Parcel. The constructor takes
 * every property and passes it to the superclass. writeToParcel writes each property, and
 * CREATOR.createFromParcel reads each one back in that same order to rebuild the value through the
 * constructor. A Parcel holds no field names, so the position of each value in the stream is the
 * only link between a write and its read. Primitive ints, doubles and strings use plain Parcel
 * calls. Boxed numbers, dates and lists use tagged writeValue/readValue calls, and the two
 * booleans travel as ints.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * Final PostData value: the constructor over $AutoValue_PostData and its Parcelable form.
 */
final class AutoValue_PostData extends $AutoValue_PostData {

  /**
   * The parameter order here sets the order that createFromParcel must produce its reads in;
   * adding a property means adding a parameter, a write and a read at the same position.
   */
  AutoValue_PostData(
      final int actId,
      final int actType,
      final int actorId,
      final String actorThumbUrl,
      final String followBio,
      final String followThumbUrl,
      final int followKarma,
      final int activityFollowStatus,
      final int subjectId,
      final int parentId,
      final Date actTime,
      final int trendPubId,
      final String trendPubName,
      final String trendPubAka,
      final int id,
      final int pubId,
      final String pubName,
      final String pubLabel,
      final String pubAka,
      final String pubImage,
      final int pubType,
      final int pubSubType,
      final int pubOwnerId,
      final int authorId,
      final String authorName,
      final String authorDisplayName,
      final String authorImage,
      final int authorKarma,
      final int authorQualified,
      final String authorQualification,
      final int authorPvt,
      final String title,
      final String summary,
      final String preview,
      final int isFull,
      final String snippet,
      final String pubs,
      final String mentions,
      final String body,
      final String bodyPlain,
      final String thumbUrl,
      final String thumbWidth,
      final String thumbHeight,
      final String largeUrl,
      final String xlargeUrl,
      final String mediaUrl,
      final String shareUrl,
      final String link,
      final int type,
      final int entity,
      final int tg,
      final int opId,
      final Integer popId,
      final int opAuthorId,
      final String opUsername,
      final String opAuthorDisplayName,
      final List<PostData> children,
      final int numComments,
      final int numPubsOwned,
      final int contentType,
      final int qpId,
      final String qPost,
      final String cuid,
      final int status,
      final int free,
      final int likes,
      final int pinned,
      final double rating,
      final Date updateTime,
      final Date time,
      final int masked,
      final int indexValue,
      final int liked,
      final int notify,
      final int hotRank,
      final String actorUsername,
      final String actorDisplayName,
      final String followUsername,
      final String followDisplayName,
      final int ready,
      final int commentary,
      final Date activationTime,
      final int membership,
      final Date membershipExpiry,
      final int fetchPayload,
      final int userFollowStatus,
      final boolean isShowFollow,
      final boolean isLastPost,
      final String brokerPrimary,
      final String instrument,
      final Integer instrumentId,
      final String instrumentList,
      final Date instrumentExpiry,
      final Double priceAtPost,
      final Double tradeCmp,
      final Long tradeCmpTime,
      final String rPubLabel,
      final int tradeLog,
      final String mediaMeta,
      final int numViews,
      final int numShares,
      final int saved,
      final int savedId,
      final Integer updatedBy,
      final Integer updaterPubRole,
      final Integer version,
      final String reactions,
      final Integer reactionType,
      final Integer tradeId,
      final List<StockQuoteData> instrumentQuotes,
      final Integer feedCardType,
      final Integer isUserPubJoined,
      final Integer userBadgeType,
      final List<String> questions,
      final int originalFlag,
      final int accessType,
      final int displayType,
      final int socialPostType,
      final String sourceDraft,
      final String alternateDraftText) {
    // Passes every argument through unchanged and in the same order, so this order must also match
    // the superclass constructor's parameters.
    super(
        actId,
        actType,
        actorId,
        actorThumbUrl,
        followBio,
        followThumbUrl,
        followKarma,
        activityFollowStatus,
        subjectId,
        parentId,
        actTime,
        trendPubId,
        trendPubName,
        trendPubAka,
        id,
        pubId,
        pubName,
        pubLabel,
        pubAka,
        pubImage,
        pubType,
        pubSubType,
        pubOwnerId,
        authorId,
        authorName,
        authorDisplayName,
        authorImage,
        authorKarma,
        authorQualified,
        authorQualification,
        authorPvt,
        title,
        summary,
        preview,
        isFull,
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
        tg,
        opId,
        popId,
        opAuthorId,
        opUsername,
        opAuthorDisplayName,
        children,
        numComments,
        numPubsOwned,
        contentType,
        qpId,
        qPost,
        cuid,
        status,
        free,
        likes,
        pinned,
        rating,
        updateTime,
        time,
        masked,
        indexValue,
        liked,
        notify,
        hotRank,
        actorUsername,
        actorDisplayName,
        followUsername,
        followDisplayName,
        ready,
        commentary,
        activationTime,
        membership,
        membershipExpiry,
        fetchPayload,
        userFollowStatus,
        isShowFollow,
        isLastPost,
        brokerPrimary,
        instrument,
        instrumentId,
        instrumentList,
        instrumentExpiry,
        priceAtPost,
        tradeCmp,
        tradeCmpTime,
        rPubLabel,
        tradeLog,
        mediaMeta,
        numViews,
        numShares,
        saved,
        savedId,
        updatedBy,
        updaterPubRole,
        version,
        reactions,
        reactionType,
        tradeId,
        instrumentQuotes,
        feedCardType,
        isUserPubJoined,
        userBadgeType,
        questions,
        originalFlag,
        accessType,
        displayType,
        socialPostType,
        sourceDraft,
        alternateDraftText);
  }

  /**
   * Handed to every readValue call so that dates, boxed numbers and the list elements, including
   * nested posts, can be resolved by class when read.
   */
  private static final ClassLoader LOADER = AutoValue_PostData.class.getClassLoader();

  /**
   * Used by the framework to rebuild posts from a Parcel, including the nested posts inside the
   * children list.
   */
  public static final Parcelable.Creator<AutoValue_PostData> CREATOR
      = new Parcelable.Creator<AutoValue_PostData>() {
    // The list casts are unchecked because a parcel keeps no generic type. Each boolean is read as
    // an int and compared with 1, so the 1 or 0 written for true or false comes back as the same
    // value. Each boxed number read through readValue comes back null when a null was written.
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PostData createFromParcel(Parcel in) {
      // These reads mirror writeToParcel, one per property in constructor order.
      return new AutoValue_PostData(
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          (Date) in.readValue(LOADER),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          (Integer) in.readValue(LOADER),
          in.readInt(),
          in.readString(),
          in.readString(),
          (List<PostData>) in.readValue(LOADER),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readDouble(),
          (Date) in.readValue(LOADER),
          (Date) in.readValue(LOADER),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          (Date) in.readValue(LOADER),
          in.readInt(),
          (Date) in.readValue(LOADER),
          in.readInt(),
          in.readInt(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readString(),
          in.readString(),
          (Integer) in.readValue(LOADER),
          in.readString(),
          (Date) in.readValue(LOADER),
          (Double) in.readValue(LOADER),
          (Double) in.readValue(LOADER),
          (Long) in.readValue(LOADER),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          (Integer) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          in.readString(),
          (Integer) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          (List<StockQuoteData>) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          (List<String>) in.readValue(LOADER),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString());
    }

    // Used by the framework when unparcelling an array of posts; the slots start null and are
    // filled one by one by createFromParcel.
    @Override
    public AutoValue_PostData[] newArray(int size) {
      return new AutoValue_PostData[size];
    }
  };

  /**
   * Zero marks the parcel as holding no special objects such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Each write uses the same kind as its read: writeInt for primitive ints, writeString for
   * strings, writeDouble for the primitive double, and writeValue for boxed numbers, dates and
   * lists. For example, if a writeInt were added before the first string, the first readString
   * would consume those int bytes and every later field would be misread.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(actId());
    dest.writeInt(actType());
    dest.writeInt(actorId());
    dest.writeString(actorThumbUrl());
    dest.writeString(followBio());
    dest.writeString(followThumbUrl());
    dest.writeInt(followKarma());
    dest.writeInt(activityFollowStatus());
    dest.writeInt(subjectId());
    dest.writeInt(parentId());
    // A Date has no dedicated Parcel method, so writeValue tags it and stores it as a serializable
    // object, and a null date stays null.
    dest.writeValue(actTime());
    dest.writeInt(trendPubId());
    dest.writeString(trendPubName());
    dest.writeString(trendPubAka());
    dest.writeInt(id());
    dest.writeInt(pubId());
    dest.writeString(pubName());
    dest.writeString(pubLabel());
    dest.writeString(pubAka());
    dest.writeString(pubImage());
    dest.writeInt(pubType());
    dest.writeInt(pubSubType());
    dest.writeInt(pubOwnerId());
    dest.writeInt(authorId());
    dest.writeString(authorName());
    dest.writeString(authorDisplayName());
    dest.writeString(authorImage());
    dest.writeInt(authorKarma());
    dest.writeInt(authorQualified());
    dest.writeString(authorQualification());
    dest.writeInt(authorPvt());
    dest.writeString(title());
    dest.writeString(text());
    dest.writeString(preview());
    dest.writeInt(isFull());
    dest.writeString(snippet());
    dest.writeString(pubs());
    dest.writeString(mentions());
    dest.writeString(body());
    dest.writeString(bodyPlain());
    dest.writeString(thumbUrl());
    dest.writeString(thumbWidth());
    dest.writeString(thumbHeight());
    dest.writeString(largeUrl());
    dest.writeString(xlargeUrl());
    dest.writeString(mediaUrl());
    dest.writeString(shareUrl());
    dest.writeString(link());
    dest.writeInt(type());
    dest.writeInt(entity());
    dest.writeInt(tg());
    dest.writeInt(opId());
    // This is a boxed Integer, so writeValue keeps null; writeInt would unbox and throw a
    // NullPointerException for a post without this value.
    dest.writeValue(popId());
    dest.writeInt(opAuthorId());
    dest.writeString(opUsername());
    dest.writeString(opAuthorDisplayName());
    // writeValue writes the list and then each nested post in turn, so a post with children is
    // written recursively; it is read back as a new list, not the same instance.
    dest.writeValue(comments());
    dest.writeInt(numComments());
    dest.writeInt(numPubsOwned());
    dest.writeInt(contentType());
    dest.writeInt(quotedPostId());
    dest.writeString(quotedPost());
    dest.writeString(description());
    dest.writeInt(status());
    dest.writeInt(free());
    dest.writeInt(likes());
    dest.writeInt(position());
    // A primitive double, written without a tag and matched by readDouble in createFromParcel.
    dest.writeDouble(hotScore());
    dest.writeValue(updateTime());
    dest.writeValue(time());
    dest.writeInt(masked());
    dest.writeInt(sharing());
    dest.writeInt(liked());
    dest.writeInt(liveNotify());
    dest.writeInt(hotRank());
    dest.writeString(actorUsername());
    dest.writeString(actorDisplayName());
    dest.writeString(followUsername());
    dest.writeString(followDisplayName());
    dest.writeInt(ready());
    dest.writeInt(commentStatus());
    dest.writeValue(activationTime());
    dest.writeInt(membership());
    dest.writeValue(membershipExpiry());
    dest.writeInt(fetchPayload());
    dest.writeInt(userFollowStatus());
    // Parcel has no plain boolean write here, so true becomes 1 and false becomes 0; for example,
    // true is written as 1 and read back as 1 == 1, which is true.
    dest.writeInt(isShowFollow() ? 1 : 0);
    dest.writeInt(isLastPost() ? 1 : 0);
    dest.writeString(brokerPrimary());
    dest.writeString(instrument());
    // The boxed instrument id is tagged, so a post with no instrument keeps a null id.
    dest.writeValue(instrumentId());
    dest.writeString(instrumentList());
    dest.writeValue(instrumentExpiry());
    // The price, the trade price and its time are boxed Double, Double and Long, each tagged by
    // writeValue so that a missing value stays null.
    dest.writeValue(priceAtPost());
    dest.writeValue(tradeCmp());
    dest.writeValue(tradeCmpTime());
    dest.writeString(relatedPubLabel());
    dest.writeInt(tradeLog());
    dest.writeString(mediaMeta());
    dest.writeInt(numViews());
    dest.writeInt(numShares());
    dest.writeInt(saved());
    dest.writeInt(savedId());
    dest.writeValue(updatedBy());
    dest.writeValue(updaterPubRole());
    dest.writeValue(version());
    dest.writeString(reactions());
    dest.writeValue(reactionType());
    dest.writeValue(tradeId());
    // The quotes list is written element by element, and it is read back under an unchecked cast
    // to List<StockQuoteData>.
    dest.writeValue(instrumentQuotes());
    dest.writeValue(feedCardType());
    dest.writeValue(isUserPubJoined());
    dest.writeValue(userBadgeType());
    // A list of strings, written with its elements tagged and read back under an unchecked cast.
    dest.writeValue(questions());
    dest.writeInt(originalFlag());
    // The last four ints and two strings come after the questions list and must be read last, in
    // this order.
    dest.writeInt(getAccessType());
    dest.writeInt(getDisplayType());
    dest.writeInt(getSocialPostType());
    dest.writeString(getSourceDraft());
    dest.writeString(getAlternateDraftText());
  }
}
