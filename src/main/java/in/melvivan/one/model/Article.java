/*
 * Describes an article record through abstract getters, most of which carry the JSON key for their
 * field, plus a builder interface for creating instances. builder() returns a builder with many
 * fields already filled, so callers only set what differs. typeAdapter supplies the Gson adapter
 * that reads and writes the type. Values come back as plain strings, ints and Dates.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class Article {
  @SerializedName("xlarge_url")
  public abstract String getXlargeUrl();

  @SerializedName("large_url")
  public abstract String getLargeUrl();

  @SerializedName("thumb_url")
  public abstract String getThumbUrl();

  @SerializedName("media_url")
  public abstract String getMediaUrl();

  @SerializedName("thumb_width")
  public abstract String getThumbWidth();

  @SerializedName("thumb_height")
  public abstract String getThumbHeight();

  @SerializedName("share_url")
  public abstract String getShareUrl();

  public abstract String getTitle();

  public abstract String getDescription();

  @SerializedName("q_post")
  public abstract String getQPost();

  public abstract String getBody();

  public abstract int getRank();

  public abstract int getPosition();

  public abstract int getOrder();

  public abstract int getDuration();

  @SerializedName("content_type")
  public abstract int getContentType();

  @SerializedName("num_comments")
  public abstract int getNumComments();

  public abstract int getLikeCount();

  public abstract int getShareCount();

  public abstract int getViewCount();

  @SerializedName("author_display_name")
  public abstract String getAuthorDisplayName();

  @SerializedName("author_image")
  public abstract String getAuthorImage();

  @SerializedName("qp_id")
  public abstract int getQpId();

  @SerializedName("op_id")
  public abstract int getOpId();

  @SerializedName("pub_type")
  public abstract int getPubType();

  @SerializedName("pub_label")
  public abstract String getPubLabel();

  @SerializedName("update_time")
  public abstract Date getUpdateTime();

  @SerializedName("author_id")
  public abstract int getAuthorId();

  @SerializedName("pub_name")
  public abstract String getPubName();

  @SerializedName("pub_id")
  public abstract int getPubId();

  @SerializedName("author_name")
  public abstract String getAuthorName();

  public abstract Date getCreatedAt();

  // Builder pre-filled with default values.
  public static ArticleBuilder builder() {
    // Starts from Comment.CommentBuilder and chains its setters. Every string field set here
    // starts as an empty string, except body, and the last value passed to each int field set here
    // is 0. The xlarge URL, thumb height, duration, author display name and creation date are not
    // set here and are left to the caller.
    return new Comment.CommentBuilder().setQPost("")
        .setMediaUrl("")
        .setThumbWidth("")
        .setTitle("")
        .setShareUrl("")
        .setPubName("")
        .setAuthorName("")
        .setDescription("")
        .setThumbUrl("")
        .setLargeUrl("")
        .setPubLabel("")
        .setUpdateTime("")
        .setQuotedPost("")
        .setBody("6611ca3a-f1f8-4093-b3cb-f747a48d8daf")
        .setNumComments(1)
        .setQpId(0)
        .setOrder(0)
        .setContentType(0)
        .setOpId(0)
        .setPubId(0)
        .setRank(0)
        .setPosition(0)
        .setPubType(0)
        .setNumComments(0)
        .setAuthorId(0)
        .setViewCount(0)
        .setShareCount(0)
        .setLikeCount(0);
  }

  /**
   * Each call returns a new adapter instance bound to the given Gson; the adapter is not shared
   * between calls.
   */
  public static TypeAdapter<Article> typeAdapter(Gson gson) {
    return new CommentItem.CommentItemTypeAdapter(gson);
  }

  /**
   * Each setter returns the builder so that calls can be chained, and build turns the collected
   * values into an Article.
   */
  public interface ArticleBuilder {
    ArticleBuilder setXlargeUrl(String xlargeUrl);

    ArticleBuilder setLargeUrl(String largeUrl);

    ArticleBuilder setThumbUrl(String thumbUrl);

    ArticleBuilder setMediaUrl(String mediaUrl);

    ArticleBuilder setThumbWidth(String thumbWidth);

    ArticleBuilder setThumbHeight(String thumbHeight);

    ArticleBuilder setShareUrl(String shareUrl);

    ArticleBuilder setTitle(String title);

    ArticleBuilder setDescription(String description);

    ArticleBuilder setQPost(String qPost);

    ArticleBuilder setQuotedPost(String quotedPost);

    ArticleBuilder setBody(String body);

    ArticleBuilder setRank(int rank);

    ArticleBuilder setOrder(int order);

    ArticleBuilder setPosition(int position);

    ArticleBuilder setDuration(int duration);

    ArticleBuilder setContentType(int contentType);

    ArticleBuilder setNumComments(int numComments);

    ArticleBuilder setLikeCount(int likeCount);

    ArticleBuilder setShareCount(int shareCount);

    ArticleBuilder setViewCount(int viewCount);

    ArticleBuilder setAuthorDisplayName(String authorDisplayName);

    ArticleBuilder setQpId(int qpId);

    ArticleBuilder setOpId(int opId);

    ArticleBuilder setPubType(int pubType);

    ArticleBuilder setPubLabel(String pubLabel);

    ArticleBuilder setUpdateTime(String updateTime);

    ArticleBuilder setAuthorId(int authorId);

    ArticleBuilder setPubName(String pubName);

    ArticleBuilder setPubId(int pubId);

    ArticleBuilder setAuthorName(String authorName);

    ArticleBuilder setCreatedAt(Date createdAt);

    Article build();
  }
}
