/*
 * Holds one comment as an immutable value of 32 fields covering the channel, the author, the text,
 * media links, counters and two timestamps. The constructor takes every field in a fixed order and
 * rejects null for every String and for time, while updatedTime alone may be null. equals and
 * hashCode walk all 32 fields in the same order and reach the other object only through its
 * getters. Each field is paired with one getter, and toString prints the field names rather than
 * the getter names.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

/**
 * Immutable value of 32 fields. Some getters do not share their field's name: type goes to
 * getCommentType, time to getDate, originalPostId to getOpId, and the channel fields to the getPub
 * getters.
 */
abstract class $$AutoValue_CommentData extends CommentData {

  /**
   * Set once in the constructor; like every int field here it is compared with == and folded into
   * the hash as its own value.
   */
  private final int id;

  private final int channelId;

  private final String channelName;

  private final String channelLabel;

  private final int channelType;

  private final int authorId;

  private final String authorName;

  private final String authorDisplayName;

  private final String authorImage;

  private final String title;

  private final String snippet;

  private final String thumbUrl;

  /**
   * Width and height are kept as text, so equals compares them as strings: "100" and "100.0" are
   * not equal.
   */
  private final String thumbWidth;

  private final String thumbHeight;

  private final String largeUrl;

  private final String xlargeUrl;

  private final String mediaUrl;

  private final String shareUrl;

  private final int type;

  private final int originalPostId;

  private final int numComments;

  private final int contentType;

  private final int quotedPostId;

  private final String quotedPost;

  private final String cuid;

  private final int status;

  private final int free;

  private final int likes;

  /**
   * The only reference field allowed to be null; every other object field is checked in the
   * constructor.
   */
  private final Date updatedTime;

  /**
   * Required creation time, returned by getDate and compared with Date.equals, which compares
   * millisecond values.
   */
  private final Date time;

  private final int liked;

  private final int ready;

  /**
   * Parameters follow the field order exactly, and because many are adjacent ints or Strings,
   * swapping two of them still compiles and silently stores values in the wrong fields.
   */
  $$AutoValue_CommentData(
      int id,
      int channelId,
      String channelName,
      String channelLabel,
      int channelType,
      int authorId,
      String authorName,
      String authorDisplayName,
      String authorImage,
      String title,
      String snippet,
      String thumbUrl,
      String thumbWidth,
      String thumbHeight,
      String largeUrl,
      String xlargeUrl,
      String mediaUrl,
      String shareUrl,
      int type,
      int originalPostId,
      int numComments,
      int contentType,
      int quotedPostId,
      String quotedPost,
      String cuid,
      int status,
      int free,
      int likes,
      Date updatedTime,
      Date time,
      int liked,
      int ready) {
    // Null checks run in parameter order, so the first null String reported is the earliest one in
    // the list, and no object is made if any check fails.
    this.id = id;
    this.channelId = channelId;
    if (channelName == null) {
      throw new NullPointerException("Null channelName");
    }
    this.channelName = channelName;
    if (channelLabel == null) {
      throw new NullPointerException("Null channelLabel");
    }
    this.channelLabel = channelLabel;
    this.channelType = channelType;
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
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (snippet == null) {
      throw new NullPointerException("Null snippet");
    }
    this.snippet = snippet;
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
    this.type = type;
    this.originalPostId = originalPostId;
    this.numComments = numComments;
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
    // Stored without a check; equals and hashCode treat a null here as equal only to another null
    // and as hash 0.
    this.updatedTime = updatedTime;
    if (time == null) {
      throw new NullPointerException("Null time");
    }
    this.time = time;
    this.liked = liked;
    this.ready = ready;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommentData) {
      CommentData that = (CommentData) o;
      // Every field has to match for a true result; a wrong name pairing here, such as
      // originalPostId against something other than getOpId, would break equality while still
      // compiling.
      return this.id == that.getId()
           && this.channelId == that.getPubId()
           && this.channelName.equals(that.getPubName())
           && this.channelLabel.equals(that.getPubLabel())
           && this.channelType == that.getPubType()
           && this.authorId == that.getAuthorId()
           && this.authorName.equals(that.getAuthorName())
           && this.authorDisplayName.equals(that.getAuthorDisplayName())
           && this.authorImage.equals(that.getAuthorImage())
           && this.title.equals(that.getTitle())
           && this.snippet.equals(that.getSnippet())
           && this.thumbUrl.equals(that.getThumbUrl())
           && this.thumbWidth.equals(that.getThumbWidth())
           && this.thumbHeight.equals(that.getThumbHeight())
           && this.largeUrl.equals(that.getLargeUrl())
           && this.xlargeUrl.equals(that.getXlargeUrl())
           && this.mediaUrl.equals(that.getMediaUrl())
           && this.shareUrl.equals(that.getShareUrl())
           && this.type == that.getCommentType()
           && this.originalPostId == that.getOpId()
           && this.numComments == that.getNumComments()
           && this.contentType == that.getContentType()
           && this.quotedPostId == that.getQuotedPostId()
           && this.quotedPost.equals(that.getQuotedPost())
           && this.cuid.equals(that.getCuid())
           && this.status == that.getStatus()
           && this.free == that.getFree()
           && this.likes == that.getLikes()
           && (this.updatedTime == null ? that.getUpdateTime() == null : this.updatedTime.equals(that.getUpdateTime()))
           && this.time.equals(that.getDate())
           && this.liked == that.getLiked()
           && this.ready == that.getReady();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and for each of the 32 fields, in equals order, multiplies by 1000003 then XORs
    // in the field's int value or hashCode. Int overflow simply wraps, and a null updatedTime adds
    // 0. Keeping this order in step with equals keeps equal objects on equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= channelId;
    h *= 1000003;
    h ^= channelName.hashCode();
    h *= 1000003;
    h ^= channelLabel.hashCode();
    h *= 1000003;
    h ^= channelType;
    h *= 1000003;
    h ^= authorId;
    h *= 1000003;
    h ^= authorName.hashCode();
    h *= 1000003;
    h ^= authorDisplayName.hashCode();
    h *= 1000003;
    h ^= authorImage.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= snippet.hashCode();
    h *= 1000003;
    h ^= thumbUrl.hashCode();
    h *= 1000003;
    h ^= thumbWidth.hashCode();
    h *= 1000003;
    h ^= thumbHeight.hashCode();
    h *= 1000003;
    h ^= largeUrl.hashCode();
    h *= 1000003;
    h ^= xlargeUrl.hashCode();
    h *= 1000003;
    h ^= mediaUrl.hashCode();
    h *= 1000003;
    h ^= shareUrl.hashCode();
    h *= 1000003;
    h ^= type;
    h *= 1000003;
    h ^= originalPostId;
    h *= 1000003;
    h ^= numComments;
    h *= 1000003;
    h ^= contentType;
    h *= 1000003;
    h ^= quotedPostId;
    h *= 1000003;
    h ^= quotedPost.hashCode();
    h *= 1000003;
    h ^= cuid.hashCode();
    h *= 1000003;
    h ^= status;
    h *= 1000003;
    h ^= free;
    h *= 1000003;
    h ^= likes;
    h *= 1000003;
    h ^= (updatedTime == null) ? 0 : updatedTime.hashCode();
    h *= 1000003;
    h ^= time.hashCode();
    h *= 1000003;
    h ^= liked;
    h *= 1000003;
    h ^= ready;
    return h;
  }

  /**
   * The annotated getters name JSON keys; getters without one, such as getDate, getTitle and
   * getCommentType, carry no key name.
   */
  @SerializedName("thumb_height")
  @Override
  public String getThumbHeight() {
    return thumbHeight;
  }

  @SerializedName("thumb_url")
  @Override
  public String getThumbUrl() {
    return thumbUrl;
  }

  @SerializedName("thumb_width")
  @Override
  public String getThumbWidth() {
    return thumbWidth;
  }

  /**
   * Returns the time field under a different name; the constructor ensures it is never null.
   */
  @Override
  public Date getDate() {
    return time;
  }

  @Override
  public String getTitle() {
    return title;
  }

  /**
   * Returns the field type; comparisons elsewhere in this class pair type with getCommentType.
   */
  @Override
  public int getCommentType() {
    return type;
  }

  @SerializedName("update_time")
  @Override
  public Date getUpdateTime() {
    return updatedTime;
  }

  @SerializedName("xlarge_url")
  @Override
  public String getXlargeUrl() {
    return xlargeUrl;
  }

  @SerializedName("author_display_name")
  @Override
  public String getAuthorDisplayName() {
    return authorDisplayName;
  }

  @SerializedName("author_id")
  @Override
  public int getAuthorId() {
    return authorId;
  }

  @SerializedName("author_image")
  @Override
  public String getAuthorImage() {
    return authorImage;
  }

  @SerializedName("author_name")
  @Override
  public String getAuthorName() {
    return authorName;
  }

  /**
   * The four getPub getters return the channel fields, so pub_id, pub_label, pub_name and pub_type
   * are the JSON names for channelId, channelLabel, channelName and channelType.
   */
  @SerializedName("pub_id")
  @Override
  public int getPubId() {
    return channelId;
  }

  @SerializedName("pub_label")
  @Override
  public String getPubLabel() {
    return channelLabel;
  }

  @SerializedName("pub_name")
  @Override
  public String getPubName() {
    return channelName;
  }

  @SerializedName("pub_type")
  @Override
  public int getPubType() {
    return channelType;
  }

  @SerializedName("content_type")
  @Override
  public int getContentType() {
    return contentType;
  }

  @Override
  public String getCuid() {
    return cuid;
  }

  @Override
  public int getFree() {
    return free;
  }

  @Override
  public int getId() {
    return id;
  }

  @SerializedName("large_url")
  @Override
  public String getLargeUrl() {
    return largeUrl;
  }

  @Override
  public int getLiked() {
    return liked;
  }

  @Override
  public int getLikes() {
    return likes;
  }

  @SerializedName("media_url")
  @Override
  public String getMediaUrl() {
    return mediaUrl;
  }

  @SerializedName("num_comments")
  @Override
  public int getNumComments() {
    return numComments;
  }

  /**
   * op_id maps to originalPostId; equals compares the two through this getter.
   */
  @SerializedName("op_id")
  @Override
  public int getOpId() {
    return originalPostId;
  }

  /**
   * Prints the field names, not the getter names, so the log shows channelId where callers used
   * getPubId and time where they used getDate.
   */
  @Override
  public String toString() {
    return "CommentData{"
        + "id=" + id + ", "
        + "channelId=" + channelId + ", "
        + "channelName=" + channelName + ", "
        + "channelLabel=" + channelLabel + ", "
        + "channelType=" + channelType + ", "
        + "authorId=" + authorId + ", "
        + "authorName=" + authorName + ", "
        + "authorDisplayName=" + authorDisplayName + ", "
        + "authorImage=" + authorImage + ", "
        + "title=" + title + ", "
        + "snippet=" + snippet + ", "
        + "thumbUrl=" + thumbUrl + ", "
        + "thumbWidth=" + thumbWidth + ", "
        + "thumbHeight=" + thumbHeight + ", "
        + "largeUrl=" + largeUrl + ", "
        + "xlargeUrl=" + xlargeUrl + ", "
        + "mediaUrl=" + mediaUrl + ", "
        + "shareUrl=" + shareUrl + ", "
        + "type=" + type + ", "
        + "originalPostId=" + originalPostId + ", "
        + "numComments=" + numComments + ", "
        + "contentType=" + contentType + ", "
        + "quotedPostId=" + quotedPostId + ", "
        + "quotedPost=" + quotedPost + ", "
        + "cuid=" + cuid + ", "
        + "status=" + status + ", "
        + "free=" + free + ", "
        + "likes=" + likes + ", "
        + "updatedTime=" + updatedTime + ", "
        + "time=" + time + ", "
        + "liked=" + liked + ", "
        + "ready=" + ready
        + "}";
  }

  @SerializedName("q_post")
  @Override
  public String getQuotedPost() {
    return quotedPost;
  }

  /**
   * qp_id maps to quotedPostId and q_post to quotedPost, which the constructor requires to be
   * non-null.
   */
  @SerializedName("qp_id")
  @Override
  public int getQuotedPostId() {
    return quotedPostId;
  }

  @Override
  public int getReady() {
    return ready;
  }

  @SerializedName("share_url")
  @Override
  public String getShareUrl() {
    return shareUrl;
  }

  @Override
  public String getSnippet() {
    return snippet;
  }

  @Override
  public int getStatus() {
    return status;
  }

}
