/*
 * Comment record read from JSON by Gson, with no factory of its own. It carries author details,
 * two timestamps, media URLs, like and comment counts, publication fields and a quoted post. Keys
 * come from SerializedName where one is given; the other getters use the adapter's default naming.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CommentData extends DataModel {
    public static TypeAdapter<CommentData> typeAdapter(Gson gson) {
        return new $AutoValue_CommentData.CommentDataTypeAdapter(gson);
    }

    /**
     * Date parsing for this getter and getUpdateTime depends on the Gson instance passed to
     * typeAdapter, which supplies the Date adapter.
     */
    abstract public Date getDate();

    @SerializedName("author_id")
    abstract public int getAuthorId();

    @SerializedName("author_name")
    abstract public String getAuthorName();

    @SerializedName("author_display_name")
    abstract public String getAuthorDisplayName();

    @SerializedName("author_image")
    abstract public String getAuthorImage();

    abstract public String getTitle();

    abstract public int getCommentType();

    @SerializedName("content_type")
    abstract public int getContentType();

    abstract public String getCuid();

    @SerializedName("update_time")
    abstract public Date getUpdateTime();

    abstract public int getFree();

    abstract public int getId();

    @SerializedName("large_url")
    abstract public String getLargeUrl();
    @SerializedName("xlarge_url")
    abstract public String getXlargeUrl();
    @SerializedName("thumb_url")
    abstract public String getThumbUrl();
    /**
     * Thumbnail height and width arrive as strings, so they must be parsed before being used as
     * numbers.
     */
    @SerializedName("thumb_height")
    abstract public String getThumbHeight();
    @SerializedName("thumb_width")
    abstract public String getThumbWidth();

    abstract public int getLiked();

    abstract public int getLikes();

    @SerializedName("media_url")
    abstract public String getMediaUrl();
    @SerializedName("num_comments")
    abstract public int getNumComments();
    abstract public int getReady();
    @SerializedName("op_id")
    abstract public int getOpId();
    @SerializedName("share_url")
    abstract public String getShareUrl();
    @SerializedName("pub_id")
    abstract public int getPubId();
    @SerializedName("pub_label")
    abstract public String getPubLabel();
    @SerializedName("pub_name")
    abstract public String getPubName();
    @SerializedName("pub_type")
    abstract public int getPubType();
    /**
     * The quoted post's id and its text are separate values: an int under qp_id and a string under
     * q_post.
     */
    @SerializedName("qp_id")
    abstract public int getQuotedPostId();
    @SerializedName("q_post")
    abstract public String getQuotedPost();
    abstract public String getSnippet();
    abstract public int getStatus();
}
