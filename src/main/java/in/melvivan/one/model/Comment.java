/*
 * Immutable comment value that fulfills the Article contract: the constructor rejects null for
 * every reference field except updatedTime, and each getter returns one stored field, several
 * tagged with snake_case JSON keys through SerializedName. equals, hashCode and toString cover
 * every field, and equals compares through Article's getters, so any Article reporting the same
 * values matches. CommentBuilder gathers values in boxed, initially null fields through chainable
 * setters. Its build() lists every required field still unset, throws if there are any, and
 * otherwise passes all values to CommentItem's constructor.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.Objects;

/**
 * Package-private and abstract, so only subclasses in this package can reach the constructor.
 */
abstract class Comment extends Article {
    /**
     * Primary identifier, returned by getId, compared first in equals and mixed in first by
     * hashCode.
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
     * Thumbnail dimensions are kept as strings, so equals compares their text: "100" and "0100"
     * count as different.
     */
    private final String thumbWidth;
    private final String thumbHeight;
    private final String largeUrl;
    private final String xlargeUrl;
    private final String mediaUrl;
    private final String shareUrl;
    /**
     * Exposed through getLikeCount and filled by the builder's setLikeCount; equals pairs it with
     * the other article's like count.
     */
    private final int type;
    private final int originalPostId;
    private final int numComments;
    private final int contentType;
    private final int quotedPostId;
    private final String quotedPost;
    private final String cuid;
    private final int status;
    /**
     * Exposed through getViewCount and filled by the builder's setViewCount.
     */
    private final int free;
    private final int likes;
    /**
     * The only reference field that may be null; getUpdateTime can return null, equals treats two
     * nulls as equal, and hashCode counts null as 0.
     */
    private final Date updatedTime;
    /**
     * Creation time; required, and exposed through getCreatedAt.
     */
    private final Date time;
    /**
     * Exposed through getShareCount and filled by the builder's setShareCount.
     */
    private final int liked;
    private final int ready;

    /**
     * Every String and the time Date must be non-null, or Objects.requireNonNull throws a
     * NullPointerException named after the field, for example "Null title". The checks run in
     * parameter order, so the first null parameter decides the message. Int parameters take any
     * value, zero and negatives included, without checks.
     */
    Comment(int id, int channelId, String channelName, String channelLabel, int channelType, int authorId,
            String authorName, String authorDisplayName, String authorImage, String title, String snippet,
            String thumbUrl, String thumbWidth, String thumbHeight, String largeUrl, String xlargeUrl,
            String mediaUrl, String shareUrl, int type, int originalPostId, int numComments, int contentType,
            int quotedPostId, String quotedPost, String cuid, int status, int free, int likes, Date updatedTime,
            Date time, int liked, int ready) {
        this.id = id;
        this.channelId = channelId;
        Objects.requireNonNull(channelName, "Null channelName");
        this.channelName = channelName;
        Objects.requireNonNull(channelLabel, "Null channelLabel");
        this.channelLabel = channelLabel;
        this.channelType = channelType;
        this.authorId = authorId;
        Objects.requireNonNull(authorName, "Null authorName");
        this.authorName = authorName;
        Objects.requireNonNull(authorDisplayName, "Null authorDisplayName");
        this.authorDisplayName = authorDisplayName;
        Objects.requireNonNull(authorImage, "Null authorImage");
        this.authorImage = authorImage;
        Objects.requireNonNull(title, "Null title");
        this.title = title;
        Objects.requireNonNull(snippet, "Null snippet");
        this.snippet = snippet;
        Objects.requireNonNull(thumbUrl, "Null thumbUrl");
        this.thumbUrl = thumbUrl;
        Objects.requireNonNull(thumbWidth, "Null thumbWidth");
        this.thumbWidth = thumbWidth;
        Objects.requireNonNull(thumbHeight, "Null thumbHeight");
        this.thumbHeight = thumbHeight;
        Objects.requireNonNull(largeUrl, "Null largeUrl");
        this.largeUrl = largeUrl;
        Objects.requireNonNull(xlargeUrl, "Null xlargeUrl");
        this.xlargeUrl = xlargeUrl;
        Objects.requireNonNull(mediaUrl, "Null mediaUrl");
        this.mediaUrl = mediaUrl;
        Objects.requireNonNull(shareUrl, "Null shareUrl");
        this.shareUrl = shareUrl;
        this.type = type;
        this.originalPostId = originalPostId;
        this.numComments = numComments;
        this.contentType = contentType;
        this.quotedPostId = quotedPostId;
        Objects.requireNonNull(quotedPost, "Null quotedPost");
        this.quotedPost = quotedPost;
        Objects.requireNonNull(cuid, "Null cuid");
        this.cuid = cuid;
        this.status = status;
        this.free = free;
        this.likes = likes;
        // Stored without a null check, which makes the update time optional.
        this.updatedTime = updatedTime;
        Objects.requireNonNull(time, "Null time");
        this.time = time;
        this.liked = liked;
        this.ready = ready;
    }

    /**
     * The share count is the liked field.
     */
    @Override
    public int getShareCount() {
        return liked;
    }

    /**
     * The publisher getters read the channel fields: pub_id is channelId, and the next three
     * return channelName, channelLabel and channelType.
     */
    @Override
    @SerializedName("pub_id")
    public int getPubId() {
        return channelId;
    }

    @Override
    @SerializedName("pub_name")
    public String getPubName() {
        return channelName;
    }

    @Override
    @SerializedName("pub_label")
    public String getPubLabel() {
        return channelLabel;
    }

    @Override
    @SerializedName("pub_type")
    public int getPubType() {
        return channelType;
    }

    @Override
    @SerializedName("author_id")
    public int getAuthorId() {
        return authorId;
    }

    @Override
    @SerializedName("author_name")
    public String getAuthorName() {
        return authorName;
    }

    @Override
    @SerializedName("author_display_name")
    public String getAuthorDisplayName() {
        return authorDisplayName;
    }

    @Override
    @SerializedName("author_image")
    public String getAuthorImage() {
        return authorImage;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * The body is the stored snippet; there is no separate body field.
     */
    @Override
    public String getBody() {
        return snippet;
    }

    @Override
    @SerializedName("thumb_url")
    public String getThumbUrl() {
        return thumbUrl;
    }

    @Override
    @SerializedName("thumb_width")
    public String getThumbWidth() {
        return thumbWidth;
    }

    @Override
    @SerializedName("thumb_height")
    public String getThumbHeight() {
        return thumbHeight;
    }

    @Override
    @SerializedName("large_url")
    public String getLargeUrl() {
        return largeUrl;
    }

    @Override
    @SerializedName("xlarge_url")
    public String getXlargeUrl() {
        return xlargeUrl;
    }

    @Override
    @SerializedName("media_url")
    public String getMediaUrl() {
        return mediaUrl;
    }

    @Override
    @SerializedName("share_url")
    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * The like count is the type field, which is separate from getLikes, which returns likes.
     */
    @Override
    public int getLikeCount() {
        return type;
    }

    /**
     * op_id reports originalPostId.
     */
    @Override
    @SerializedName("op_id")
    public int getOpId() {
        return originalPostId;
    }

    @Override
    @SerializedName("num_comments")
    public int getNumComments() {
        return numComments;
    }

    @Override
    @SerializedName("content_type")
    public int getContentType() {
        return contentType;
    }

    /**
     * qp_id and q_post report the quoted post's id and its text.
     */
    @Override
    @SerializedName("qp_id")
    public int getQpId() {
        return quotedPostId;
    }

    @Override
    @SerializedName("q_post")
    public String getQPost() {
        return quotedPost;
    }

    @Override
    public String getCuid() {
        return cuid;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * The view count is the free field.
     */
    @Override
    public int getViewCount() {
        return free;
    }

    @Override
    public int getLikes() {
        return likes;
    }

    /**
     * May return null, because the constructor accepts a null updatedTime.
     */
    @Override
    @SerializedName("update_time")
    public Date getUpdateTime() {
        return updatedTime;
    }

    @Override
    public Date getCreatedAt() {
        return time;
    }

    @Override
    public int getReady() {
        return ready;
    }

    @Override
    public int getStatus() {
        return status;
    }

    /**
     * Matches any Article, not only a Comment, by comparing each field with the matching getter of
     * the other object. Strings and the creation time use equals, ints use ==, and updatedTime
     * matches when both are null or both are equal. Example: two comments that differ only in
     * likes, 3 versus 4, are unequal. The pairings follow this class's own getters, so Comments
     * with equal fields are equal and also share a hashCode.
     */
    @Override
    public boolean equals(Object o) {
        // The identity shortcut skips the field-by-field comparison.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (o instanceof Article) {
            Article that = (Article) o;
            return id == that.getId()
                    && channelId == that.getPubId()
                    && channelName.equals(that.getPubName())
                    && channelLabel.equals(that.getPubLabel())
                    && channelType == that.getPubType()
                    && authorId == that.getAuthorId()
                    && authorName.equals(that.getAuthorName())
                    && authorDisplayName.equals(that.getAuthorDisplayName())
                    && authorImage.equals(that.getAuthorImage())
                    && title.equals(that.getTitle())
                    && snippet.equals(that.getBody())
                    && thumbUrl.equals(that.getThumbUrl())
                    && thumbWidth.equals(that.getThumbWidth())
                    && thumbHeight.equals(that.getThumbHeight())
                    && largeUrl.equals(that.getLargeUrl())
                    && xlargeUrl.equals(that.getXlargeUrl())
                    && mediaUrl.equals(that.getMediaUrl())
                    && shareUrl.equals(that.getShareUrl())
                    && type == that.getLikeCount()
                    && originalPostId == that.getOpId()
                    && numComments == that.getNumComments()
                    && contentType == that.getContentType()
                    && quotedPostId == that.getQpId()
                    && quotedPost.equals(that.getQPost())
                    && cuid.equals(that.getCuid())
                    && status == that.getStatus()
                    && free == that.getViewCount()
                    && likes == that.getLikes()
                    && (updatedTime == null ? that.getUpdateTime() == null : updatedTime.equals(that.getUpdateTime()))
                    && time.equals(that.getCreatedAt())
                    && liked == that.getShareCount()
                    && ready == that.getReady();
        }
        return false;
    }

    /**
     * Multiplies by 1000003 and then XORs each field in declaration order, so fields that equals
     * treats as equal give the same hash. Example: starting from h = 1, the first step gives
     * 1000003, and XOR with id 5 gives 1000006. Int overflow wraps silently, which only mixes the
     * bits further.
     */
    @Override
    public int hashCode() {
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
        // A null update time contributes 0, consistent with equals, where two nulls are equal.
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
     * Labels values with field names, not getter names, for example "snippet=" for the body and
     * "free=" for the view count; a null update time prints as "null".
     */
    @Override
    public String toString() {
        return "Comment{id=" + id + ", channelId=" + channelId + ", channelName=" + channelName
                + ", channelLabel=" + channelLabel + ", channelType=" + channelType + ", authorId=" + authorId
                + ", authorName=" + authorName + ", authorDisplayName=" + authorDisplayName
                + ", authorImage=" + authorImage + ", title=" + title + ", snippet=" + snippet
                + ", thumbUrl=" + thumbUrl + ", thumbWidth=" + thumbWidth + ", thumbHeight=" + thumbHeight
                + ", largeUrl=" + largeUrl + ", xlargeUrl=" + xlargeUrl + ", mediaUrl=" + mediaUrl
                + ", shareUrl=" + shareUrl + ", type=" + type + ", originalPostId=" + originalPostId
                + ", numComments=" + numComments + ", contentType=" + contentType
                + ", quotedPostId=" + quotedPostId + ", quotedPost=" + quotedPost + ", cuid=" + cuid
                + ", status=" + status + ", free=" + free + ", likes=" + likes + ", updatedTime=" + updatedTime
                + ", time=" + time + ", liked=" + liked + ", ready=" + ready + "}";
    }

    /**
     * Mutable builder whose fields start null to mean unset. Each setter fills one field and
     * returns this for chaining, and a later call to the same setter overwrites the earlier value.
     * A setter's name follows the Article.ArticleBuilder method it implements, while the field it
     * fills can have another name, as noted at each setter.
     */
    static class CommentBuilder implements Article.ArticleBuilder {
        CommentBuilder() {
        }
        /**
         * Boxed Integers let build() tell an unset value from a real 0.
         */
        private Integer id;
        private Integer channelId;
        private String channelName;
        private String channelLabel;
        private Integer channelType;
        private Integer authorId;
        private String authorName;
        private String authorDisplayName;
        private String authorImage;
        private String title;
        private String snippet;
        private String thumbUrl;
        private String thumbWidth;
        private String thumbHeight;
        private String largeUrl;
        private String xlargeUrl;
        private String mediaUrl;
        private String shareUrl;
        private Integer type;
        private Integer originalPostId;
        private Integer numComments;
        private Integer contentType;
        private Integer quotedPostId;
        private String quotedPost;
        private String cuid;
        private Integer status;
        private Integer free;
        private Integer likes;
        private Date updatedTime;
        private Date time;
        private Integer liked;
        private Integer ready;

        /**
         * Fills liked, which getShareCount returns.
         */
        @Override
        public Article.ArticleBuilder setShareCount(int shareCount) {
            this.liked = shareCount;
            return this;
        }

        /**
         * Fills cuid, which getCuid returns; a null argument throws NullPointerException with
         * message "Null cuid".
         */
        @Override
        public Article.ArticleBuilder setBody(String body) {
            if (body == null) {
                throw new NullPointerException("Null cuid");
            } else {
                this.cuid = body;
                return this;
            }
        }

        /**
         * Fills xlargeUrl, which getXlargeUrl returns; null throws with message "Null xlargeUrl".
         */
        @Override
        public Article.ArticleBuilder setThumbUrl(String thumbUrl) {
            if (thumbUrl == null) {
                throw new NullPointerException("Null xlargeUrl");
            } else {
                this.xlargeUrl = thumbUrl;
                return this;
            }
        }

        /**
         * Fills channelName, which getPubName returns; null throws with message "Null
         * channelName".
         */
        @Override
        public Article.ArticleBuilder setQPost(String qPost) {
            if (qPost == null) {
                throw new NullPointerException("Null channelName");
            } else {
                this.channelName = qPost;
                return this;
            }
        }

        /**
         * Fills thumbUrl, which getThumbUrl returns; null throws with message "Null thumbUrl".
         */
        @Override
        public Article.ArticleBuilder setPubName(String pubName) {
            if (pubName == null) {
                throw new NullPointerException("Null thumbUrl");
            } else {
                this.thumbUrl = pubName;
                return this;
            }
        }

        /**
         * Fills channelLabel, which getPubLabel returns; null throws with message "Null
         * channelLabel".
         */
        @Override
        public Article.ArticleBuilder setMediaUrl(String mediaUrl) {
            if (mediaUrl == null) {
                throw new NullPointerException("Null channelLabel");
            } else {
                this.channelLabel = mediaUrl;
                return this;
            }
        }

        /**
         * Fills mediaUrl, which getMediaUrl returns; null throws with message "Null mediaUrl".
         */
        @Override
        public Article.ArticleBuilder setPubLabel(String pubLabel) {
            if (pubLabel == null) {
                throw new NullPointerException("Null mediaUrl");
            } else {
                this.mediaUrl = pubLabel;
                return this;
            }
        }

        @Override
        public Article.ArticleBuilder setLargeUrl(String largeUrl) {
            if (largeUrl == null) {
                throw new NullPointerException("Null largeUrl");
            } else {
                this.largeUrl = largeUrl;
                return this;
            }
        }

        /**
         * Fills updatedTime, which getUpdateTime returns. It accepts null, and build() does not
         * require this field, so leaving it unset yields a null update time.
         */
        @Override
        public Article.ArticleBuilder setXlargeUrl(Date time) {
            this.updatedTime = time;
            return this;
        }

        @Override
        public Article.ArticleBuilder setViewCount(int viewCount) {
            this.free = viewCount;
            return this;
        }

        /**
         * Fills authorId, which getAuthorId returns.
         */
        @Override
        public Article.ArticleBuilder setContentType(int contentType) {
            this.authorId = contentType;
            return this;
        }

        @Override
        public Article.ArticleBuilder setAuthorDisplayName(String authorDisplayName) {
            if (authorDisplayName == null) {
                throw new NullPointerException("Null authorDisplayName");
            } else {
                this.authorDisplayName = authorDisplayName;
                return this;
            }
        }

        @Override
        public Article.ArticleBuilder setTitle(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            } else {
                this.title = title;
                return this;
            }
        }

        @Override
        public Article.ArticleBuilder setAuthorName(String authorName) {
            if (authorName == null) {
                throw new NullPointerException("Null authorName");
            } else {
                this.authorName = authorName;
                return this;
            }
        }

        /**
         * Fills type, which getLikeCount returns.
         */
        @Override
        public Article.ArticleBuilder setLikeCount(int likeCount) {
            type = likeCount;
            return this;
        }

        @Override
        public Article.ArticleBuilder setSnippet(String snippet) {
            if (snippet == null) {
                throw new NullPointerException("Null snippet");
            } else {
                this.snippet = snippet;
                return this;
            }
        }

        /**
         * Fills channelType, which getPubType returns.
         */
        @Override
        public Article.ArticleBuilder setOrder(int order) {
            channelType = order;
            return this;
        }

        @Override
        public Article.ArticleBuilder setChannelId(int channelId) {
            this.channelId = channelId;
            return this;
        }

        /**
         * Fills originalPostId, which getOpId returns; channelId comes from setChannelId instead.
         */
        @Override
        public Article.ArticleBuilder setPubId(int pubId) {
            this.originalPostId = pubId;
            return this;
        }

        @Override
        public Article.ArticleBuilder setShareUrl(String shareUrl) {
            if (shareUrl == null) {
                throw new NullPointerException("Null shareUrl");
            } else {
                this.shareUrl = shareUrl;
                return this;
            }
        }

        @Override
        public Article.ArticleBuilder setCreatedAt(Date createdAt) {
            if (createdAt == null) {
                throw new NullPointerException("Null time");
            } else {
                this.time = createdAt;
                return this;
            }
        }

        /**
         * Fills status, which getStatus returns.
         */
        @Override
        public Article.ArticleBuilder setNumComments(int numComments) {
            this.status = numComments;
            return this;
        }

        /**
         * Fills numComments, which getNumComments returns.
         */
        @Override
        public Article.ArticleBuilder setRank(int rank) {
            numComments = rank;
            return this;
        }

        /**
         * Fills authorImage, which getAuthorImage returns; null throws with message "Null
         * authorImage".
         */
        @Override
        public Article.ArticleBuilder setThumbWidth(String thumbWidth) {
            if (thumbWidth == null) {
                throw new NullPointerException("Null authorImage");
            } else {
                this.authorImage = thumbWidth;
                return this;
            }
        }

        /**
         * Fills thumbWidth, which getThumbWidth returns; null throws with message "Null
         * thumbWidth".
         */
        @Override
        public Article.ArticleBuilder setThumbnailWidth(String thumbnailWidth) {
            if (thumbnailWidth == null) {
                throw new NullPointerException("Null thumbWidth");
            } else {
                this.thumbWidth = thumbnailWidth;
                return this;
            }
        }

        @Override
        public Article.ArticleBuilder setQuotedPost(String quotedPost) {
            if (quotedPost == null) {
                throw new NullPointerException("Null quotedPost");
            } else {
                this.quotedPost = quotedPost;
                return this;
            }
        }

        @Override
        public Article.ArticleBuilder setThumbHeight(String thumbHeight) {
            if (thumbHeight == null) {
                throw new NullPointerException("Null thumbHeight");
            } else {
                this.thumbHeight = thumbHeight;
                return this;
            }
        }

        @Override
        public Article.ArticleBuilder setQpId(int qpId) {
            this.quotedPostId = qpId;
            return this;
        }

        @Override
        public Article.ArticleBuilder setPostContentType(int postContentType) {
            this.contentType = postContentType;
            return this;
        }

        @Override
        public Article.ArticleBuilder setId(int id) {
            this.id = id;
            return this;
        }

        @Override
        public Article.ArticleBuilder setLikes(int likes) {
            this.likes = likes;
            return this;
        }

        @Override
        public Article.ArticleBuilder setReady(int ready) {
            this.ready = ready;
            return this;
        }

        /**
         * Checks every required field in declaration order and collects the unset ones into one
         * message, instead of failing at the first. Example: with id and title never set, it
         * throws IllegalStateException "Missing required properties: id title". updatedTime is the
         * only field left unchecked. The builder is not cleared afterwards, so build() can run
         * again and return another object with the same values.
         */
        @Override
        public Article build() {
            // Each missing name is appended with a leading space, which is why the message literal
            // below has no space after its colon.
            String missing = "";
            if (this.id == null) {
                missing = missing + " id";
            }

            if (this.channelId == null) {
                missing = missing + " channelId";
            }

            if (this.channelName == null) {
                missing = missing + " channelName";
            }

            if (this.channelLabel == null) {
                missing = missing + " channelLabel";
            }

            if (this.channelType == null) {
                missing = missing + " channelType";
            }

            if (this.authorId == null) {
                missing = missing + " authorId";
            }

            if (this.authorName == null) {
                missing = missing + " authorName";
            }

            if (this.authorDisplayName == null) {
                missing = missing + " authorDisplayName";
            }

            if (this.authorImage == null) {
                missing = missing + " authorImage";
            }

            if (this.title == null) {
                missing = missing + " title";
            }

            if (this.snippet == null) {
                missing = missing + " snippet";
            }

            if (this.thumbUrl == null) {
                missing = missing + " thumbUrl";
            }

            if (this.thumbWidth == null) {
                missing = missing + " thumbWidth";
            }

            if (this.thumbHeight == null) {
                missing = missing + " thumbHeight";
            }

            if (this.largeUrl == null) {
                missing = missing + " largeUrl";
            }

            if (this.xlargeUrl == null) {
                missing = missing + " xlargeUrl";
            }

            if (this.mediaUrl == null) {
                missing = missing + " mediaUrl";
            }

            if (this.shareUrl == null) {
                missing = missing + " shareUrl";
            }

            if (this.type == null) {
                missing = missing + " type";
            }

            if (this.originalPostId == null) {
                missing = missing + " originalPostId";
            }

            if (this.numComments == null) {
                missing = missing + " numComments";
            }

            if (this.contentType == null) {
                missing = missing + " contentType";
            }

            if (this.quotedPostId == null) {
                missing = missing + " quotedPostId";
            }

            if (this.quotedPost == null) {
                missing = missing + " quotedPost";
            }

            if (this.cuid == null) {
                missing = missing + " cuid";
            }

            if (this.status == null) {
                missing = missing + " status";
            }

            if (this.free == null) {
                missing = missing + " free";
            }

            if (this.likes == null) {
                missing = missing + " likes";
            }

            if (this.time == null) {
                missing = missing + " time";
            }

            if (this.liked == null) {
                missing = missing + " liked";
            }

            if (this.ready == null) {
                missing = missing + " ready";
            }

            // Any non-empty text means at least one required field is still unset.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                // Unboxing the Integer fields cannot throw here, since each was checked non-null
                // above; the arguments follow the constructor's parameter order.
                return new CommentItem(this.id, this.channelId, this.channelName, this.channelLabel, this.channelType, this.authorId, this.authorName, this.authorDisplayName, this.authorImage, this.title, this.snippet, this.thumbUrl, this.thumbWidth, this.thumbHeight, this.largeUrl, this.xlargeUrl, this.mediaUrl, this.shareUrl, this.type, this.originalPostId, this.numComments, this.contentType, this.quotedPostId, this.quotedPost, this.cuid, this.status, this.free, this.likes, this.updatedTime, this.time, this.liked, this.ready);
            }
        }
    }
}
