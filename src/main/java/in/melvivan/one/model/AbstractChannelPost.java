/*
 * Holds one channel post (channel details, post details, a price quote and read counters) as an
 * immutable Order whose fields are all final. Values arrive through the nested builder, whose
 * Order-named setters each fill one channel-post field. build checks that every field except
 * batchActivationTime was set, then creates a ChannelPostImpl, whose values reach the constructor
 * here for null checks. The getters expose the fields under Order names, and equals compares
 * against any Order through those same getters. The setter that stores a value and the getter that
 * returns it often carry different names, so each setter below notes its getter.
 */
package in.melvivan.one.model;

import java.util.Date;
import java.util.Objects;

/**
 * Package-private and abstract; the only creation path shown is ChannelPostBuilder.build, which
 * returns a ChannelPostImpl.
 */
abstract class AbstractChannelPost extends Order {
    private final int channelId;
    private final String channelName;
    private final String channelLabel;
    private final String channelAbout;
    private final String channelImageUrl;
    private final int channelOwnerId;
    private final String channelOwnerName;
    private final int channelType;
    private final int channelSubType;
    private final int channelNotifyStatus;
    private final int channelMembership;
    private final Date channelMembershipExpiry;
    /**
     * The one reference field allowed to be null: setUpdatedAt, build and the constructor all
     * leave it unchecked, so equals, hashCode and toString each handle null here.
     */
    private final Date batchActivationTime;
    private final int postId;
    private final int postAuthorId;
    private final String postAuthorName;
    private final String postAuthorDisplayName;
    private final String postAuthorImage;
    private final String postTitle;
    private final String postSnippet;
    private final int postType;
    private final int postStatus;
    private final Date postTime;
    /**
     * The quote values are kept as primitives, and equals compares them by bit pattern rather than
     * with ==.
     */
    private final double quoteCurrentPrice;
    private final double quoteClosePrice;
    private final double quoteDifference;
    private final double quoteDifferencePercent;
    private final int unReadCount;
    private final int lastReadPostId;
    private final int status;

    /**
     * Boxed fields stay null until their setter runs, which is how build tells an unset int or
     * double from a real zero. Each setter returns this for chaining. Every String and Date setter
     * except setUpdatedAt rejects null at once, with a NullPointerException named after the
     * channel field.
     */
    static class ChannelPostBuilder implements OrderBuilder {
        private Integer channelId;
        private String channelName;
        private String channelLabel;
        private String channelAbout;
        private String channelImageUrl;
        private Integer channelOwnerId;
        private String channelOwnerName;
        private Integer channelType;
        private Integer channelSubType;
        private Integer channelNotifyStatus;
        private Integer channelMembership;
        private Date channelMembershipExpiry;
        /**
         * Optional: build does not require it, so it may reach the constructor as null.
         */
        private Date batchActivationTime;
        private Integer postId;
        private Integer postAuthorId;
        private String postAuthorName;
        private String postAuthorDisplayName;
        private String postAuthorImage;
        private String postTitle;
        private String postSnippet;
        private Integer postType;
        private Integer postStatus;
        private Date postTime;
        private Double quoteCurrentPrice;
        private Double quoteClosePrice;
        private Double quoteDifference;
        private Double quoteDifferencePercent;
        private Integer unReadCount;
        private Integer lastReadPostId;
        private Integer status;

        @Override
        public OrderBuilder setDescription(String description) {
            // Fills postAuthorDisplayName, which getCategory returns; a null here throws now, not
            // at build time.
            postAuthorDisplayName = Objects.requireNonNull(description, "Null postAuthorDisplayName");
            return this;
        }

        @Override
        public OrderBuilder setNote(String note) {
            // Fills channelOwnerName, which getNote returns.
            channelOwnerName = Objects.requireNonNull(note, "Null channelOwnerName");
            return this;
        }

        @Override
        public OrderBuilder setExpiresAt(Date expiresAt) {
            // Fills channelMembershipExpiry, which getUpdatedAt returns.
            channelMembershipExpiry = Objects.requireNonNull(expiresAt, "Null channelMembershipExpiry");
            return this;
        }

        @Override
        public OrderBuilder setSymbol(String symbol) {
            // Fills postTitle, which getDescription returns.
            postTitle = Objects.requireNonNull(symbol, "Null postTitle");
            return this;
        }

        @Override
        public OrderBuilder setExchange(String exchange) {
            // Fills channelAbout, which getSymbol returns.
            channelAbout = Objects.requireNonNull(exchange, "Null channelAbout");
            return this;
        }

        @Override
        public OrderBuilder setReference(String reference) {
            // Fills channelLabel, which getReference returns.
            channelLabel = Objects.requireNonNull(reference, "Null channelLabel");
            return this;
        }

        @Override
        public OrderBuilder setNote2(String note2) {
            // Fills channelName, which getAccountId returns.
            channelName = Objects.requireNonNull(note2, "Null channelName");
            return this;
        }

        @Override
        public OrderBuilder setCategory(String category) {
            // Fills postAuthorImage, which getTarget returns.
            postAuthorImage = Objects.requireNonNull(category, "Null postAuthorImage");
            return this;
        }

        @Override
        public OrderBuilder setCreatedAt(Date createdAt) {
            // Fills postTime, which getExpiresAt returns.
            postTime = Objects.requireNonNull(createdAt, "Null postTime");
            return this;
        }

        @Override
        public OrderBuilder setSource(String source) {
            // Fills postSnippet, which getName returns.
            postSnippet = Objects.requireNonNull(source, "Null postSnippet");
            return this;
        }

        @Override
        public OrderBuilder setTarget(String target) {
            // Fills postAuthorName, which getChannel returns.
            postAuthorName = Objects.requireNonNull(target, "Null postAuthorName");
            return this;
        }

        @Override
        public OrderBuilder setName(String name) {
            // Fills channelImageUrl, which getExchange returns.
            channelImageUrl = Objects.requireNonNull(name, "Null channelImageUrl");
            return this;
        }

        @Override
        public OrderBuilder setPrice(double price) {
            // Fills quoteDifference, which getFee returns; any double is accepted, NaN included.
            quoteDifference = price;
            return this;
        }

        @Override
        public OrderBuilder setAmount(double amount) {
            // Fills quoteDifferencePercent, which getTax returns.
            quoteDifferencePercent = amount;
            return this;
        }

        @Override
        public OrderBuilder setOrderType(int orderType) {
            // Fills channelOwnerId, which getRemainingQuantity returns.
            channelOwnerId = orderType;
            return this;
        }

        @Override
        public OrderBuilder setRetries(int retries) {
            // Fills channelSubType, which getPriority returns.
            channelSubType = retries;
            return this;
        }

        @Override
        public OrderBuilder setStatusCode(int statusCode) {
            // Fills status, which getOrderType returns.
            status = statusCode;
            return this;
        }

        @Override
        public OrderBuilder setQuantity(int quantity) {
            // Fills unReadCount, which getSide returns; no range check, so negatives pass.
            unReadCount = quantity;
            return this;
        }

        @Override
        public OrderBuilder setSide(int side) {
            // Fills channelId, which getStatusCode returns.
            channelId = side;
            return this;
        }

        @Override
        public OrderBuilder setVersion(int version) {
            // Fills lastReadPostId, which getLevel returns.
            lastReadPostId = version;
            return this;
        }

        @Override
        public OrderBuilder setLevel(int level) {
            // Fills channelMembership, which getVersion returns.
            channelMembership = level;
            return this;
        }

        @Override
        public OrderBuilder setPriority(int priority) {
            // Fills postStatus, which getFlags returns.
            postStatus = priority;
            return this;
        }

        @Override
        public OrderBuilder setUpdatedAt(Date updatedAt) {
            // Fills batchActivationTime, which getCreatedAt returns; null is accepted and simply
            // leaves the field unset.
            batchActivationTime = updatedAt;
            return this;
        }

        @Override
        public OrderBuilder setFilledQuantity(int filledQuantity) {
            // Fills channelType, which getRetries returns.
            channelType = filledQuantity;
            return this;
        }

        @Override
        public OrderBuilder setRemainingQuantity(int remainingQuantity) {
            // Fills postType, which getQuantity returns.
            postType = remainingQuantity;
            return this;
        }

        @Override
        public OrderBuilder setFee(double fee) {
            // Fills quoteClosePrice, which getPrice returns.
            quoteClosePrice = fee;
            return this;
        }

        @Override
        public OrderBuilder setChannel(int channel) {
            // Fills postId, which getUserId returns.
            postId = channel;
            return this;
        }

        @Override
        public OrderBuilder setTax(double tax) {
            // Fills quoteCurrentPrice, which getAmount returns.
            quoteCurrentPrice = tax;
            return this;
        }

        @Override
        public OrderBuilder setFlags(int flags) {
            // Fills postAuthorId, which getSource returns.
            postAuthorId = flags;
            return this;
        }

        @Override
        public OrderBuilder setUserId(int userId) {
            // Fills channelNotifyStatus, which getFilledQuantity returns.
            channelNotifyStatus = userId;
            return this;
        }

        @Override
        public Order build() {
            // Gathers the name of every unset field, each with a leading space, so one exception
            // reports them all; for example, if only postId and status were never set, the message
            // is "Missing required properties: postId status".
            String missing = "";
            if (channelId == null) {
                missing += " channelId";
            }
            if (channelName == null) {
                missing += " channelName";
            }
            if (channelLabel == null) {
                missing += " channelLabel";
            }
            if (channelAbout == null) {
                missing += " channelAbout";
            }
            if (channelImageUrl == null) {
                missing += " channelImageUrl";
            }
            if (channelOwnerId == null) {
                missing += " channelOwnerId";
            }
            if (channelOwnerName == null) {
                missing += " channelOwnerName";
            }
            if (channelType == null) {
                missing += " channelType";
            }
            if (channelSubType == null) {
                missing += " channelSubType";
            }
            if (channelNotifyStatus == null) {
                missing += " channelNotifyStatus";
            }
            if (channelMembership == null) {
                missing += " channelMembership";
            }
            if (channelMembershipExpiry == null) {
                missing += " channelMembershipExpiry";
            }
            if (postId == null) {
                missing += " postId";
            }
            if (postAuthorId == null) {
                missing += " postAuthorId";
            }
            if (postAuthorName == null) {
                missing += " postAuthorName";
            }
            if (postAuthorDisplayName == null) {
                missing += " postAuthorDisplayName";
            }
            if (postAuthorImage == null) {
                missing += " postAuthorImage";
            }
            if (postTitle == null) {
                missing += " postTitle";
            }
            if (postSnippet == null) {
                missing += " postSnippet";
            }
            if (postType == null) {
                missing += " postType";
            }
            if (postStatus == null) {
                missing += " postStatus";
            }
            if (postTime == null) {
                missing += " postTime";
            }
            if (quoteCurrentPrice == null) {
                missing += " quoteCurrentPrice";
            }
            if (quoteClosePrice == null) {
                missing += " quoteClosePrice";
            }
            if (quoteDifference == null) {
                missing += " quoteDifference";
            }
            if (quoteDifferencePercent == null) {
                missing += " quoteDifferencePercent";
            }
            if (unReadCount == null) {
                missing += " unReadCount";
            }
            if (lastReadPostId == null) {
                missing += " lastReadPostId";
            }
            if (status == null) {
                missing += " status";
            }
            // Any unset required field stops the build here; batchActivationTime is not checked,
            // so it alone may still be null.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the Integer and Double values cannot throw, because the checks above have
            // ruled out null. Arguments follow field declaration order, so a new field must be
            // added at the matching position.
            return new ChannelPostImpl(
                    channelId,
                    channelName,
                    channelLabel,
                    channelAbout,
                    channelImageUrl,
                    channelOwnerId,
                    channelOwnerName,
                    channelType,
                    channelSubType,
                    channelNotifyStatus,
                    channelMembership,
                    channelMembershipExpiry,
                    batchActivationTime,
                    postId,
                    postAuthorId,
                    postAuthorName,
                    postAuthorDisplayName,
                    postAuthorImage,
                    postTitle,
                    postSnippet,
                    postType,
                    postStatus,
                    postTime,
                    quoteCurrentPrice,
                    quoteClosePrice,
                    quoteDifference,
                    quoteDifferencePercent,
                    unReadCount,
                    lastReadPostId,
                    status
            );
        }
    }

    /**
     * Stores the values with no range checks. Every String and Date except batchActivationTime
     * must be non-null, so a caller that skips the builder still gets a NullPointerException
     * naming the field.
     */
    AbstractChannelPost(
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
            Date channelMembershipExpiry,
            Date batchActivationTime,
            int postId,
            int postAuthorId,
            String postAuthorName,
            String postAuthorDisplayName,
            String postAuthorImage,
            String postTitle,
            String postSnippet,
            int postType,
            int postStatus,
            Date postTime,
            double quoteCurrentPrice,
            double quoteClosePrice,
            double quoteDifference,
            double quoteDifferencePercent,
            int unReadCount,
            int lastReadPostId,
            int status
    ) {
        // Primitive arguments are copied as given; only references are checked.
        this.channelId = channelId;
        this.channelName = Objects.requireNonNull(channelName, "Null channelName");
        this.channelLabel = Objects.requireNonNull(channelLabel, "Null channelLabel");
        this.channelAbout = Objects.requireNonNull(channelAbout, "Null channelAbout");
        this.channelImageUrl = Objects.requireNonNull(channelImageUrl, "Null channelImageUrl");
        this.channelOwnerId = channelOwnerId;
        this.channelOwnerName = Objects.requireNonNull(channelOwnerName, "Null channelOwnerName");
        this.channelType = channelType;
        this.channelSubType = channelSubType;
        this.channelNotifyStatus = channelNotifyStatus;
        this.channelMembership = channelMembership;
        this.channelMembershipExpiry = Objects.requireNonNull(channelMembershipExpiry, "Null channelMembershipExpiry");
        this.batchActivationTime = batchActivationTime;
        this.postId = postId;
        this.postAuthorId = postAuthorId;
        this.postAuthorName = Objects.requireNonNull(postAuthorName, "Null postAuthorName");
        this.postAuthorDisplayName = Objects.requireNonNull(postAuthorDisplayName, "Null postAuthorDisplayName");
        this.postAuthorImage = Objects.requireNonNull(postAuthorImage, "Null postAuthorImage");
        this.postTitle = Objects.requireNonNull(postTitle, "Null postTitle");
        this.postSnippet = Objects.requireNonNull(postSnippet, "Null postSnippet");
        this.postType = postType;
        this.postStatus = postStatus;
        this.postTime = Objects.requireNonNull(postTime, "Null postTime");
        this.quoteCurrentPrice = quoteCurrentPrice;
        this.quoteClosePrice = quoteClosePrice;
        this.quoteDifference = quoteDifference;
        this.quoteDifferencePercent = quoteDifferencePercent;
        this.unReadCount = unReadCount;
        this.lastReadPostId = lastReadPostId;
        this.status = status;
    }

    /**
     * Equal to any Order, not only a channel post, whose getters all return the same values as
     * this object's getters. Each pair below mirrors one getter mapping, so changing a getter
     * means changing its pair here too.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Order) {
            Order that = (Order) o;
            // Reference fields other than batchActivationTime are non-null after construction, so
            // equals is called on them directly. The doubles go through doubleToLongBits, so NaN
            // matches NaN while 0.0 and -0.0 do not match.
            return channelId == that.getStatusCode()
                    && channelName.equals(that.getAccountId())
                    && channelLabel.equals(that.getReference())
                    && channelAbout.equals(that.getSymbol())
                    && channelImageUrl.equals(that.getExchange())
                    && channelOwnerId == that.getRemainingQuantity()
                    && channelOwnerName.equals(that.getNote())
                    && channelType == that.getRetries()
                    && channelSubType == that.getPriority()
                    && channelNotifyStatus == that.getFilledQuantity()
                    && channelMembership == that.getVersion()
                    && channelMembershipExpiry.equals(that.getUpdatedAt())
                    && (batchActivationTime == null
                            ? that.getCreatedAt() == null
                            : batchActivationTime.equals(that.getCreatedAt()))
                    && postId == that.getUserId()
                    && postAuthorId == that.getSource()
                    && postAuthorName.equals(that.getChannel())
                    && postAuthorDisplayName.equals(that.getCategory())
                    && postAuthorImage.equals(that.getTarget())
                    && postTitle.equals(that.getDescription())
                    && postSnippet.equals(that.getName())
                    && postType == that.getQuantity()
                    && postStatus == that.getFlags()
                    && postTime.equals(that.getExpiresAt())
                    && Double.doubleToLongBits(quoteCurrentPrice) == Double.doubleToLongBits(that.getAmount())
                    && Double.doubleToLongBits(quoteClosePrice) == Double.doubleToLongBits(that.getPrice())
                    && Double.doubleToLongBits(quoteDifference) == Double.doubleToLongBits(that.getFee())
                    && Double.doubleToLongBits(quoteDifferencePercent) == Double.doubleToLongBits(that.getTax())
                    && unReadCount == that.getSide()
                    && lastReadPostId == that.getLevel()
                    && status == that.getOrderType();
        }
        // Reached for null and for any object that is not an Order.
        return false;
    }

    @Override
    public int hashCode() {
        // Each step below multiplies h by 1000003, then XORs in the next field, in declaration
        // order; int overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= channelId;
        h *= 1000003;
        h ^= channelName.hashCode();
        h *= 1000003;
        h ^= channelLabel.hashCode();
        h *= 1000003;
        h ^= channelAbout.hashCode();
        h *= 1000003;
        h ^= channelImageUrl.hashCode();
        h *= 1000003;
        h ^= channelOwnerId;
        h *= 1000003;
        h ^= channelOwnerName.hashCode();
        h *= 1000003;
        h ^= channelType;
        h *= 1000003;
        h ^= channelSubType;
        h *= 1000003;
        h ^= channelNotifyStatus;
        h *= 1000003;
        h ^= channelMembership;
        h *= 1000003;
        h ^= channelMembershipExpiry.hashCode();
        h *= 1000003;
        // A null batchActivationTime adds 0, which matches the null case in equals.
        h ^= (batchActivationTime == null) ? 0 : batchActivationTime.hashCode();
        h *= 1000003;
        h ^= postId;
        h *= 1000003;
        h ^= postAuthorId;
        h *= 1000003;
        h ^= postAuthorName.hashCode();
        h *= 1000003;
        h ^= postAuthorDisplayName.hashCode();
        h *= 1000003;
        h ^= postAuthorImage.hashCode();
        h *= 1000003;
        h ^= postTitle.hashCode();
        h *= 1000003;
        h ^= postSnippet.hashCode();
        h *= 1000003;
        h ^= postType;
        h *= 1000003;
        h ^= postStatus;
        h *= 1000003;
        h ^= postTime.hashCode();
        h *= 1000003;
        // Folds the 64-bit pattern into 32 bits by XOR-ing its high and low halves, as
        // Double.hashCode does; for example, 1.0 has bits 0x3FF0000000000000, which gives
        // 0x3FF00000.
        h ^= (int) ((Double.doubleToLongBits(quoteCurrentPrice) >>> 32) ^ Double.doubleToLongBits(quoteCurrentPrice));
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(quoteClosePrice) >>> 32) ^ Double.doubleToLongBits(quoteClosePrice));
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(quoteDifference) >>> 32) ^ Double.doubleToLongBits(quoteDifference));
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(quoteDifferencePercent) >>> 32)
                ^ Double.doubleToLongBits(quoteDifferencePercent));
        h *= 1000003;
        h ^= unReadCount;
        h *= 1000003;
        h ^= lastReadPostId;
        h *= 1000003;
        h ^= status;
        return h;
    }

    @Override
    public String getDescription() {
        // postTitle, filled by the builder's setSymbol.
        return postTitle;
    }

    @Override
    public int getQuantity() {
        // postType, filled by setRemainingQuantity.
        return postType;
    }

    @Override
    public double getPrice() {
        // quoteClosePrice, filled by setFee.
        return quoteClosePrice;
    }

    @Override
    public double getAmount() {
        // quoteCurrentPrice, filled by setTax.
        return quoteCurrentPrice;
    }

    @Override
    public double getFee() {
        // quoteDifference, filled by setPrice.
        return quoteDifference;
    }

    @Override
    public double getTax() {
        // quoteDifferencePercent, filled by setAmount.
        return quoteDifferencePercent;
    }

    @Override
    public int getOrderType() {
        // status, filled by setStatusCode.
        return status;
    }

    @Override
    public int getSide() {
        // unReadCount, filled by setQuantity.
        return unReadCount;
    }

    @Override
    public Date getCreatedAt() {
        // batchActivationTime, filled by setUpdatedAt; the only getter here that may return null.
        return batchActivationTime;
    }

    @Override
    public String getSymbol() {
        // channelAbout, filled by setExchange.
        return channelAbout;
    }

    @Override
    public int getStatusCode() {
        // channelId, filled by setSide.
        return channelId;
    }

    @Override
    public String getExchange() {
        // channelImageUrl, filled by setName.
        return channelImageUrl;
    }

    @Override
    public String getReference() {
        // channelLabel, filled by setReference.
        return channelLabel;
    }

    @Override
    public int getVersion() {
        // channelMembership, filled by setLevel.
        return channelMembership;
    }

    @Override
    public Date getUpdatedAt() {
        // channelMembershipExpiry, filled by setExpiresAt.
        return channelMembershipExpiry;
    }

    @Override
    public String getAccountId() {
        // channelName, filled by setNote2.
        return channelName;
    }

    @Override
    public int getFilledQuantity() {
        // channelNotifyStatus, filled by setUserId.
        return channelNotifyStatus;
    }

    @Override
    public int getRemainingQuantity() {
        // channelOwnerId, filled by setOrderType.
        return channelOwnerId;
    }

    @Override
    public String getNote() {
        // channelOwnerName, filled by setNote.
        return channelOwnerName;
    }

    @Override
    public int getPriority() {
        // channelSubType, filled by setRetries.
        return channelSubType;
    }

    @Override
    public int getRetries() {
        // channelType, filled by setFilledQuantity.
        return channelType;
    }

    @Override
    public int getLevel() {
        // lastReadPostId, filled by setVersion.
        return lastReadPostId;
    }

    @Override
    public String getCategory() {
        // postAuthorDisplayName, filled by setDescription.
        return postAuthorDisplayName;
    }

    @Override
    public int getSource() {
        // postAuthorId, filled by setFlags.
        return postAuthorId;
    }

    @Override
    public String toString() {
        // Lists every field under its channel-post name rather than its Order name. A null
        // batchActivationTime prints as "null", and Dates print through Date.toString.
        return "ChannelPost{channelId=" + channelId + ", channelName=" + channelName + ", channelLabel=" + channelLabel
                + ", channelAbout=" + channelAbout + ", channelImageUrl=" + channelImageUrl + ", channelOwnerId="
                + channelOwnerId + ", channelOwnerName=" + channelOwnerName + ", channelType=" + channelType
                + ", channelSubType=" + channelSubType + ", channelNotifyStatus=" + channelNotifyStatus
                + ", channelMembership=" + channelMembership + ", channelMembershipExpiry=" + channelMembershipExpiry
                + ", batchActivationTime=" + batchActivationTime + ", postId=" + postId + ", postAuthorId="
                + postAuthorId + ", postAuthorName=" + postAuthorName + ", postAuthorDisplayName="
                + postAuthorDisplayName + ", postAuthorImage=" + postAuthorImage + ", postTitle=" + postTitle
                + ", postSnippet=" + postSnippet + ", postType=" + postType + ", postStatus=" + postStatus
                + ", postTime=" + postTime + ", quoteCurrentPrice=" + quoteCurrentPrice + ", quoteClosePrice="
                + quoteClosePrice + ", quoteDifference=" + quoteDifference + ", quoteDifferencePercent="
                + quoteDifferencePercent + ", unReadCount=" + unReadCount + ", lastReadPostId=" + lastReadPostId
                + ", status=" + status + "}";
    }

    @Override
    public String getTarget() {
        // postAuthorImage, filled by setCategory.
        return postAuthorImage;
    }

    @Override
    public String getChannel() {
        // postAuthorName, filled by setTarget.
        return postAuthorName;
    }

    @Override
    public int getUserId() {
        // postId, filled by setChannel.
        return postId;
    }

    @Override
    public String getName() {
        // postSnippet, filled by setSource.
        return postSnippet;
    }

    @Override
    public int getFlags() {
        // postStatus, filled by setPriority.
        return postStatus;
    }

    @Override
    public Date getExpiresAt() {
        // postTime, filled by setCreatedAt; never null once built.
        return postTime;
    }
}
