/*
 * Holds thirty values named for a channel, a post, a price quote and read counters, all fixed at
 * construction. The constructor rejects null for every String and for two of the three Dates, so
 * batchActivationTime is the only reference that may be null. Equals, hashCode and toString walk
 * all thirty fields in constructor order, so a new property has to be added to each of them at the
 * same position.
 */
package in.melvivan.data.api.model;

import java.util.Date;

/**
 * Immutable value holder of thirty properties. Each getter returns the field at the same
 * constructor position, whatever its name. For example, getAuthorQualification returns channelName
 * and getId returns channelId.
 */
abstract class $$AutoValue_ChannelPostData extends ChannelPostData {

  private final int channelId;

  private final String channelName;

  private final String channelLabel;

  /**
   * Returned by getAuthorName; must be non-null.
   */
  private final String channelAbout;

  private final String channelImageUrl;

  /**
   * Returned by getParentId.
   */
  private final int channelOwnerId;

  private final String channelOwnerName;

  private final int channelType;

  private final int channelSubType;

  private final int channelNotifyStatus;

  /**
   * Returned by getPinned.
   */
  private final int channelMembership;

  /**
   * Returned by getPublishedAt; must be non-null.
   */
  private final java.util.Date channelMembershipExpiry;

  /**
   * Returned by getCreatedAt. It is the one reference field the constructor lets be null, so
   * equals and hashCode test it for null first.
   */
  private final java.util.Date batchActivationTime;

  /**
   * Returned by getLevel.
   */
  private final int postId;

  private final int postAuthorId;

  private final String postAuthorName;

  private final String postAuthorDisplayName;

  private final String postAuthorImage;

  private final String postTitle;

  private final String postSnippet;

  private final int postType;

  private final int postStatus;

  private final java.util.Date postTime;

  /**
   * This and the three quote doubles after it are compared and hashed by their raw bit patterns,
   * not with ==.
   */
  private final double quoteCurrentPrice;

  private final double quoteClosePrice;

  private final double quoteDifference;

  private final double quoteDifferencePercent;

  /**
   * Returned by getLikes.
   */
  private final int unReadCount;

  private final int lastReadPostId;

  private final int status;

  $$AutoValue_ChannelPostData(
      int channelId,
      String channelName,
      String channelLabel,
      String channelAbout,
      String channelImageUrl,
      int channelOwnerId,
      String channelOwnerName,
      int channelType,
      int channelSubType,
      int channelNotifyStatus,
      int channelMembership,
      java.util.Date channelMembershipExpiry,
      java.util.Date batchActivationTime,
      int postId,
      int postAuthorId,
      String postAuthorName,
      String postAuthorDisplayName,
      String postAuthorImage,
      String postTitle,
      String postSnippet,
      int postType,
      int postStatus,
      java.util.Date postTime,
      double quoteCurrentPrice,
      double quoteClosePrice,
      double quoteDifference,
      double quoteDifferencePercent,
      int unReadCount,
      int lastReadPostId,
      int status) {
    // Checks run in parameter order and stop at the first null. With channelName and postTitle
    // both null, the message is "Null channelName". Primitive arguments need no check.
    this.channelId = channelId;
    if (channelName == null) {
      throw new NullPointerException("Null channelName");
    }
    this.channelName = channelName;
    if (channelLabel == null) {
      throw new NullPointerException("Null channelLabel");
    }
    this.channelLabel = channelLabel;
    if (channelAbout == null) {
      throw new NullPointerException("Null channelAbout");
    }
    this.channelAbout = channelAbout;
    if (channelImageUrl == null) {
      throw new NullPointerException("Null channelImageUrl");
    }
    this.channelImageUrl = channelImageUrl;
    this.channelOwnerId = channelOwnerId;
    if (channelOwnerName == null) {
      throw new NullPointerException("Null channelOwnerName");
    }
    this.channelOwnerName = channelOwnerName;
    this.channelType = channelType;
    this.channelSubType = channelSubType;
    this.channelNotifyStatus = channelNotifyStatus;
    this.channelMembership = channelMembership;
    if (channelMembershipExpiry == null) {
      throw new NullPointerException("Null channelMembershipExpiry");
    }
    this.channelMembershipExpiry = channelMembershipExpiry;
    // Has no null check, so a null is stored as is.
    this.batchActivationTime = batchActivationTime;
    this.postId = postId;
    this.postAuthorId = postAuthorId;
    if (postAuthorName == null) {
      throw new NullPointerException("Null postAuthorName");
    }
    this.postAuthorName = postAuthorName;
    if (postAuthorDisplayName == null) {
      throw new NullPointerException("Null postAuthorDisplayName");
    }
    this.postAuthorDisplayName = postAuthorDisplayName;
    if (postAuthorImage == null) {
      throw new NullPointerException("Null postAuthorImage");
    }
    this.postAuthorImage = postAuthorImage;
    if (postTitle == null) {
      throw new NullPointerException("Null postTitle");
    }
    this.postTitle = postTitle;
    if (postSnippet == null) {
      throw new NullPointerException("Null postSnippet");
    }
    this.postSnippet = postSnippet;
    this.postType = postType;
    this.postStatus = postStatus;
    if (postTime == null) {
      throw new NullPointerException("Null postTime");
    }
    this.postTime = postTime;
    this.quoteCurrentPrice = quoteCurrentPrice;
    this.quoteClosePrice = quoteClosePrice;
    this.quoteDifference = quoteDifference;
    this.quoteDifferencePercent = quoteDifferencePercent;
    this.unReadCount = unReadCount;
    this.lastReadPostId = lastReadPostId;
    this.status = status;
  }

  @Override
  public int getId() {
    return channelId;
  }

  @Override
  public String getAuthorQualification() {
    return channelName;
  }

  @Override
  public String getTitle() {
    return channelLabel;
  }

  @Override
  public String getAuthorName() {
    return channelAbout;
  }

  @Override
  public String getChannelImageUrl() {
    return channelImageUrl;
  }

  @Override
  public int getParentId() {
    return channelOwnerId;
  }

  @Override
  public String getChannelOwnerName() {
    return channelOwnerName;
  }

  @Override
  public int getChannelType() {
    return channelType;
  }

  @Override
  public int getChannelSubType() {
    return channelSubType;
  }

  @Override
  public int getChannelNotifyStatus() {
    return channelNotifyStatus;
  }

  @Override
  public int getPinned() {
    return channelMembership;
  }

  @Override
  public java.util.Date getPublishedAt() {
    return channelMembershipExpiry;
  }

  @Override
  public java.util.Date getCreatedAt() {
    return batchActivationTime;
  }

  @Override
  public int getLevel() {
    return postId;
  }

  @Override
  public int getPostAuthorId() {
    return postAuthorId;
  }

  @Override
  public String getPostAuthorName() {
    return postAuthorName;
  }

  @Override
  public String getPostAuthorDisplayName() {
    return postAuthorDisplayName;
  }

  @Override
  public String getPostAuthorImage() {
    return postAuthorImage;
  }

  @Override
  public String getPostTitle() {
    return postTitle;
  }

  @Override
  public String getPostSnippet() {
    return postSnippet;
  }

  @Override
  public int getPostType() {
    return postType;
  }

  @Override
  public int getPostStatus() {
    return postStatus;
  }

  @Override
  public java.util.Date getPostTime() {
    return postTime;
  }

  @Override
  public double getQuoteCurrentPrice() {
    return quoteCurrentPrice;
  }

  @Override
  public double getQuoteClosePrice() {
    return quoteClosePrice;
  }

  @Override
  public double getQuoteDifference() {
    return quoteDifference;
  }

  @Override
  public double getQuoteDifferencePercent() {
    return quoteDifferencePercent;
  }

  @Override
  public int getLikes() {
    return unReadCount;
  }

  @Override
  public int getLastReadPostId() {
    return lastReadPostId;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Takes any ChannelPostData and reads it through getters, so instances of different subclasses
    // that hold the same thirty values are equal. Each field is matched against the getter this
    // class returns it from, for example channelAbout against getAuthorName.
    if (o instanceof ChannelPostData) {
      ChannelPostData that = (ChannelPostData) o;
      // Non-null fields call equals directly because the constructor rules out null, and only
      // batchActivationTime needs a null branch. Doubles match only when Double.doubleToLongBits
      // gives the same bits, so NaN equals NaN while 0.0 and -0.0 differ.
      return (this.channelId == that.getId())
           && (this.channelName.equals(that.getAuthorQualification()))
           && (this.channelLabel.equals(that.getTitle()))
           && (this.channelAbout.equals(that.getAuthorName()))
           && (this.channelImageUrl.equals(that.getChannelImageUrl()))
           && (this.channelOwnerId == that.getParentId())
           && (this.channelOwnerName.equals(that.getChannelOwnerName()))
           && (this.channelType == that.getChannelType())
           && (this.channelSubType == that.getChannelSubType())
           && (this.channelNotifyStatus == that.getChannelNotifyStatus())
           && (this.channelMembership == that.getPinned())
           && (this.channelMembershipExpiry.equals(that.getPublishedAt()))
           && ((this.batchActivationTime == null) ? (that.getCreatedAt() == null) : this.batchActivationTime.equals(that.getCreatedAt()))
           && (this.postId == that.getLevel())
           && (this.postAuthorId == that.getPostAuthorId())
           && (this.postAuthorName.equals(that.getPostAuthorName()))
           && (this.postAuthorDisplayName.equals(that.getPostAuthorDisplayName()))
           && (this.postAuthorImage.equals(that.getPostAuthorImage()))
           && (this.postTitle.equals(that.getPostTitle()))
           && (this.postSnippet.equals(that.getPostSnippet()))
           && (this.postType == that.getPostType())
           && (this.postStatus == that.getPostStatus())
           && (this.postTime.equals(that.getPostTime()))
           && (Double.doubleToLongBits(this.quoteCurrentPrice) == Double.doubleToLongBits(that.getQuoteCurrentPrice()))
           && (Double.doubleToLongBits(this.quoteClosePrice) == Double.doubleToLongBits(that.getQuoteClosePrice()))
           && (Double.doubleToLongBits(this.quoteDifference) == Double.doubleToLongBits(that.getQuoteDifference()))
           && (Double.doubleToLongBits(this.quoteDifferencePercent) == Double.doubleToLongBits(that.getQuoteDifferencePercent()))
           && (this.unReadCount == that.getLikes())
           && (this.lastReadPostId == that.getLastReadPostId())
           && (this.status == that.getStatus());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same chain over all thirty fields: multiply by 1000003, then XOR in the next value,
    // with wrapping int overflow.
    int h = 1;
    h *= 1000003;
    // Each int field is XORed in as its own value.
    h ^= this.channelId;
    h *= 1000003;
    h ^= this.channelName.hashCode();
    h *= 1000003;
    h ^= this.channelLabel.hashCode();
    h *= 1000003;
    h ^= this.channelAbout.hashCode();
    h *= 1000003;
    h ^= this.channelImageUrl.hashCode();
    h *= 1000003;
    h ^= this.channelOwnerId;
    h *= 1000003;
    h ^= this.channelOwnerName.hashCode();
    h *= 1000003;
    h ^= this.channelType;
    h *= 1000003;
    h ^= this.channelSubType;
    h *= 1000003;
    h ^= this.channelNotifyStatus;
    h *= 1000003;
    h ^= this.channelMembership;
    h *= 1000003;
    h ^= this.channelMembershipExpiry.hashCode();
    h *= 1000003;
    // A null batchActivationTime contributes 0, matching the null-equals-null rule in equals.
    h ^= (batchActivationTime == null) ? 0 : this.batchActivationTime.hashCode();
    h *= 1000003;
    h ^= this.postId;
    h *= 1000003;
    h ^= this.postAuthorId;
    h *= 1000003;
    h ^= this.postAuthorName.hashCode();
    h *= 1000003;
    h ^= this.postAuthorDisplayName.hashCode();
    h *= 1000003;
    h ^= this.postAuthorImage.hashCode();
    h *= 1000003;
    h ^= this.postTitle.hashCode();
    h *= 1000003;
    h ^= this.postSnippet.hashCode();
    h *= 1000003;
    h ^= this.postType;
    h *= 1000003;
    h ^= this.postStatus;
    h *= 1000003;
    h ^= this.postTime.hashCode();
    h *= 1000003;
    // Folds the 64 bits of each double into an int by XORing the high half into the low half,
    // which keeps it consistent with the bitwise equals test. 0.0 contributes 0, while -0.0, whose
    // only set bit is the sign, contributes Integer.MIN_VALUE.
    h ^= (int) ((Double.doubleToLongBits(this.quoteCurrentPrice) >>> 32) ^ Double.doubleToLongBits(this.quoteCurrentPrice));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.quoteClosePrice) >>> 32) ^ Double.doubleToLongBits(this.quoteClosePrice));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.quoteDifference) >>> 32) ^ Double.doubleToLongBits(this.quoteDifference));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.quoteDifferencePercent) >>> 32) ^ Double.doubleToLongBits(this.quoteDifferencePercent));
    h *= 1000003;
    h ^= this.unReadCount;
    h *= 1000003;
    h ^= this.lastReadPostId;
    h *= 1000003;
    h ^= this.status;
    return h;
  }

  @Override
  public String toString() {
    // Labels use field names, not getter names, so the value returned by getLikes prints as
    // unReadCount.
    return "ChannelPostData{"
        + "channelId=" + channelId + ", "
        + "channelName=" + channelName + ", "
        + "channelLabel=" + channelLabel + ", "
        + "channelAbout=" + channelAbout + ", "
        + "channelImageUrl=" + channelImageUrl + ", "
        + "channelOwnerId=" + channelOwnerId + ", "
        + "channelOwnerName=" + channelOwnerName + ", "
        + "channelType=" + channelType + ", "
        + "channelSubType=" + channelSubType + ", "
        + "channelNotifyStatus=" + channelNotifyStatus + ", "
        + "channelMembership=" + channelMembership + ", "
        + "channelMembershipExpiry=" + channelMembershipExpiry + ", "
        + "batchActivationTime=" + batchActivationTime + ", "
        + "postId=" + postId + ", "
        + "postAuthorId=" + postAuthorId + ", "
        + "postAuthorName=" + postAuthorName + ", "
        + "postAuthorDisplayName=" + postAuthorDisplayName + ", "
        + "postAuthorImage=" + postAuthorImage + ", "
        + "postTitle=" + postTitle + ", "
        + "postSnippet=" + postSnippet + ", "
        + "postType=" + postType + ", "
        + "postStatus=" + postStatus + ", "
        + "postTime=" + postTime + ", "
        + "quoteCurrentPrice=" + quoteCurrentPrice + ", "
        + "quoteClosePrice=" + quoteClosePrice + ", "
        + "quoteDifference=" + quoteDifference + ", "
        + "quoteDifferencePercent=" + quoteDifferencePercent + ", "
        + "unReadCount=" + unReadCount + ", "
        + "lastReadPostId=" + lastReadPostId + ", "
        + "status=" + status
        + "}";
  }

}
