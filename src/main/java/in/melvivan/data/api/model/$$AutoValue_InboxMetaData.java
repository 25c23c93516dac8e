/*
 * Holds the inbox metadata as one immutable value object. The constructor stores forty fields and
 * rejects null for every String and the Date, and equals, hashCode and toString all walk the
 * fields in the same declared order. Many fields are read through getters whose names differ from
 * the field names, such as postId through getPageSize. Equals compares each field with the other
 * object's value from that same getter. The nested Builder collects values one setter at a time in
 * nullable slots. Its build method checks that every required slot was filled before creating an
 * AutoValue_InboxMetaData instance.
 */
package in.melvivan.data.api.model;

import java.util.Date;
import java.util.Objects;

/**
 * Abstract and package-private, so instances come only from a subclass in this package; the
 * Builder's build creates them through AutoValue_InboxMetaData.
 */
abstract class $$AutoValue_InboxMetaData extends InboxMetaData {
    /**
     * The int fields keep whatever the caller passed, with no range check, so zero and negative
     * values are stored as given.
     */
    private final int postId;
    private final int commentId;
    private final int postType;
    private final int opId;
    private final int pOpId;
    private final int pubId;
    private final int donorId;
    /**
     * Required: the constructor and setPubName both reject null, and build refuses to run while
     * this slot is unset.
     */
    private final String pubName;
    private final String pubLabel;
    private final int pubType;
    private final int senderId;
    private final String senderName;
    private final String senderDisplayName;
    private final String senderImgUrl;
    private final String donorUsername;
    private final String donorDisplayName;
    private final String postPreview;
    private final String planName;
    /**
     * Holds the same Date reference the constructor received, so changing that Date object
     * elsewhere changes what equals and hashCode see for this instance.
     */
    private final Date expiry;
    private final int subId;
    private final int amount;
    private final String subDisplayName;
    private final String subUsername;
    private final String invoiceUrl;
    private final String oldPubName;
    private final int toPubId;
    private final String toPubName;
    private final String toPubLabel;
    private final int toPubType;
    private final int referrerId;
    private final String referrerName;
    private final String referrerDisplayName;
    private final int referentId;
    private final String referentName;
    private final String referentDisplayName;
    private final int tradeType;
    private final String actionUrl;
    private final int referralId;
    private final String referralName;
    /**
     * The only field that accepts null: the constructor stores it unchecked, equals treats two
     * nulls as equal, and hashCode counts null as 0.
     */
    private final Integer reactionType;

    /**
     * Copies each argument into its field in declaration order. Each String and the Date is
     * checked just before it is stored, and the first null found throws a NullPointerException
     * naming that parameter, so a call with several nulls reports only the first. The int
     * parameters and reactionType are stored without any check.
     */
    $$AutoValue_InboxMetaData(
            int postId,
            int commentId,
            int postType,
            int opId,
            int pOpId,
            int pubId,
            int donorId,
            String pubName,
            String pubLabel,
            int pubType,
            int senderId,
            String senderName,
            String senderDisplayName,
            String senderImgUrl,
            String donorUsername,
            String donorDisplayName,
            String postPreview,
            String planName,
            Date expiry,
            int subId,
            int amount,
            String subDisplayName,
            String subUsername,
            String invoiceUrl,
            String oldPubName,
            int toPubId,
            String toPubName,
            String toPubLabel,
            int toPubType,
            int referrerId,
            String referrerName,
            String referrerDisplayName,
            int referentId,
            String referentName,
            String referentDisplayName,
            int tradeType,
            String actionUrl,
            int referralId,
            String referralName,
            Integer reactionType) {
        this.postId = postId;
        this.commentId = commentId;
        this.postType = postType;
        this.opId = opId;
        this.pOpId = pOpId;
        this.pubId = pubId;
        this.donorId = donorId;
        if (pubName == null) {
            throw new NullPointerException("Null pubName");
        }
        this.pubName = pubName;
        if (pubLabel == null) {
            throw new NullPointerException("Null pubLabel");
        }
        this.pubLabel = pubLabel;
        this.pubType = pubType;
        this.senderId = senderId;
        if (senderName == null) {
            throw new NullPointerException("Null senderName");
        }
        this.senderName = senderName;
        if (senderDisplayName == null) {
            throw new NullPointerException("Null senderDisplayName");
        }
        this.senderDisplayName = senderDisplayName;
        if (senderImgUrl == null) {
            throw new NullPointerException("Null senderImgUrl");
        }
        this.senderImgUrl = senderImgUrl;
        if (donorUsername == null) {
            throw new NullPointerException("Null donorUsername");
        }
        this.donorUsername = donorUsername;
        if (donorDisplayName == null) {
            throw new NullPointerException("Null donorDisplayName");
        }
        this.donorDisplayName = donorDisplayName;
        if (postPreview == null) {
            throw new NullPointerException("Null postPreview");
        }
        this.postPreview = postPreview;
        if (planName == null) {
            throw new NullPointerException("Null planName");
        }
        this.planName = planName;
        if (expiry == null) {
            throw new NullPointerException("Null expiry");
        }
        this.expiry = expiry;
        this.subId = subId;
        this.amount = amount;
        if (subDisplayName == null) {
            throw new NullPointerException("Null subDisplayName");
        }
        this.subDisplayName = subDisplayName;
        if (subUsername == null) {
            throw new NullPointerException("Null subUsername");
        }
        this.subUsername = subUsername;
        if (invoiceUrl == null) {
            throw new NullPointerException("Null invoiceUrl");
        }
        this.invoiceUrl = invoiceUrl;
        if (oldPubName == null) {
            throw new NullPointerException("Null oldPubName");
        }
        this.oldPubName = oldPubName;
        this.toPubId = toPubId;
        if (toPubName == null) {
            throw new NullPointerException("Null toPubName");
        }
        this.toPubName = toPubName;
        if (toPubLabel == null) {
            throw new NullPointerException("Null toPubLabel");
        }
        this.toPubLabel = toPubLabel;
        this.toPubType = toPubType;
        this.referrerId = referrerId;
        if (referrerName == null) {
            throw new NullPointerException("Null referrerName");
        }
        this.referrerName = referrerName;
        if (referrerDisplayName == null) {
            throw new NullPointerException("Null referrerDisplayName");
        }
        this.referrerDisplayName = referrerDisplayName;
        this.referentId = referentId;
        if (referentName == null) {
            throw new NullPointerException("Null referentName");
        }
        this.referentName = referentName;
        if (referentDisplayName == null) {
            throw new NullPointerException("Null referentDisplayName");
        }
        this.referentDisplayName = referentDisplayName;
        this.tradeType = tradeType;
        if (actionUrl == null) {
            throw new NullPointerException("Null actionUrl");
        }
        this.actionUrl = actionUrl;
        this.referralId = referralId;
        if (referralName == null) {
            throw new NullPointerException("Null referralName");
        }
        this.referralName = referralName;
        this.reactionType = reactionType;
    }

    /**
     * Returns true for the same reference, and otherwise for any InboxMetaData whose getters
     * return matching values, not only for instances of this class. Each field is paired with the
     * getter this class exposes it through, for example postId with getPageSize and expiry with
     * getCreatedAt. Ints compare with ==. Strings and the Date use equals on this side without a
     * null guard because the constructor has already rejected null there, while reactionType needs
     * the null-safe form.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InboxMetaData) {
            InboxMetaData that = (InboxMetaData) o;
            // The && chain stops at the first field that differs; the first seven checks are plain
            // int comparisons.
            return (this.postId == that.getPageSize())
                && (this.commentId == that.getFlags())
                && (this.postType == that.getRank())
                && (this.opId == that.getMaxCount())
                && (this.pOpId == that.getMinCount())
                && (this.pubId == that.getScore())
                && (this.donorId == that.getHeight())
                && (this.pubName.equals(that.getTitle()))
                && (this.pubLabel.equals(that.getSlug()))
                && (this.pubType == that.getVersion())
                && (this.senderId == that.getPriority())
                && (this.senderName.equals(that.getImageUrl()))
                && (this.senderDisplayName.equals(that.getLabel()))
                && (this.senderImgUrl.equals(that.getIconUrl()))
                && (this.donorUsername.equals(that.getDonorUsername()))
                && (this.donorDisplayName.equals(that.getDonorDisplayName()))
                && (this.postPreview.equals(that.getPostPreview()))
                && (this.planName.equals(that.getOwnerName()))
                && (this.expiry.equals(that.getCreatedAt()))
                && (this.subId == that.getOrder())
                && (this.amount == that.getDeviceType())
                && (this.subDisplayName.equals(that.getSubDisplayName()))
                && (this.subUsername.equals(that.getMessageText()))
                && (this.invoiceUrl.equals(that.getLanguage()))
                && (this.oldPubName.equals(that.getOldPubName()))
                && (this.toPubId == that.getToPubId())
                && (this.toPubName.equals(that.getToPubName()))
                && (this.toPubLabel.equals(that.getToPubLabel()))
                && (this.toPubType == that.getTotalCount())
                && (this.referrerId == that.getReferrerId())
                && (this.referrerName.equals(that.getReferrerName()))
                && (this.referrerDisplayName.equals(that.getReferrerDisplayName()))
                && (this.referentId == that.getReferentId())
                && (this.referentName.equals(that.getReferentName()))
                && (this.referentDisplayName.equals(that.getReferentDisplayName()))
                && (this.tradeType == that.getTradeType())
                && (this.actionUrl.equals(that.getActionUrl()))
                && (this.referralId == that.getReferralId())
                && (this.referralName.equals(that.getReferralName()))
                && ((this.reactionType == null) ? (that.getReactionType() == null) : this.reactionType.equals(that.getReactionType()));
        }
        // Anything that is not an InboxMetaData, null included, is unequal, since instanceof is
        // false for null.
        return false;
    }

    /**
     * Folds every field into h in the same order equals checks them. Each step multiplies by
     * 1000003 and then XORs in the next value, and int overflow wraps silently. Strings and the
     * Date contribute their own hashCode, so two instances of this class that are equal get the
     * same hash. For example, the first step turns h = 1 into 1000003, and with postId = 5 the XOR
     * gives 1000006.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= postId;
        h *= 1000003;
        h ^= commentId;
        h *= 1000003;
        h ^= postType;
        h *= 1000003;
        h ^= opId;
        h *= 1000003;
        h ^= pOpId;
        h *= 1000003;
        h ^= pubId;
        h *= 1000003;
        h ^= donorId;
        h *= 1000003;
        h ^= pubName.hashCode();
        h *= 1000003;
        h ^= pubLabel.hashCode();
        h *= 1000003;
        h ^= pubType;
        h *= 1000003;
        h ^= senderId;
        h *= 1000003;
        h ^= senderName.hashCode();
        h *= 1000003;
        h ^= senderDisplayName.hashCode();
        h *= 1000003;
        h ^= senderImgUrl.hashCode();
        h *= 1000003;
        h ^= donorUsername.hashCode();
        h *= 1000003;
        h ^= donorDisplayName.hashCode();
        h *= 1000003;
        h ^= postPreview.hashCode();
        h *= 1000003;
        h ^= planName.hashCode();
        h *= 1000003;
        h ^= expiry.hashCode();
        h *= 1000003;
        h ^= subId;
        h *= 1000003;
        h ^= amount;
        h *= 1000003;
        h ^= subDisplayName.hashCode();
        h *= 1000003;
        h ^= subUsername.hashCode();
        h *= 1000003;
        h ^= invoiceUrl.hashCode();
        h *= 1000003;
        h ^= oldPubName.hashCode();
        h *= 1000003;
        h ^= toPubId;
        h *= 1000003;
        h ^= toPubName.hashCode();
        h *= 1000003;
        h ^= toPubLabel.hashCode();
        h *= 1000003;
        h ^= toPubType;
        h *= 1000003;
        h ^= referrerId;
        h *= 1000003;
        h ^= referrerName.hashCode();
        h *= 1000003;
        h ^= referrerDisplayName.hashCode();
        h *= 1000003;
        h ^= referentId;
        h *= 1000003;
        h ^= referentName.hashCode();
        h *= 1000003;
        h ^= referentDisplayName.hashCode();
        h *= 1000003;
        h ^= tradeType;
        h *= 1000003;
        h ^= actionUrl.hashCode();
        h *= 1000003;
        h ^= referralId;
        h *= 1000003;
        h ^= referralName.hashCode();
        h *= 1000003;
        // A null reactionType adds 0, the same as an Integer holding 0, so those two cases collide
        // in the hash even though equals tells them apart.
        h ^= (reactionType == null) ? 0 : reactionType.hashCode();
        return h;
    }

    @Override public int getReferralId() {
        return referralId;
    }

    @Override public String getReferralName() {
        return referralName;
    }

    @Override public String getReferrerDisplayName() {
        return referrerDisplayName;
    }

    /**
     * Carries the serialized name referrer_id; getActionUrl and getReferentId are the only other
     * getters here with such an annotation.
     */
    @com.google.gson.annotations.SerializedName("referrer_id") @Override public int getReferrerId() {
        return referrerId;
    }

    @Override public String getReferrerName() {
        return referrerName;
    }

    /**
     * Exposes senderDisplayName; equals compares that field with the other object's getLabel, and
     * toString labels it senderDisplayName.
     */
    @Override public String getLabel() {
        return senderDisplayName;
    }

    /**
     * Exposes senderId, matched in equals against the other object's getPriority and set through
     * setSenderId.
     */
    @Override public int getPriority() {
        return senderId;
    }

    /**
     * Exposes senderImgUrl, which is never null because the constructor rejects null.
     */
    @Override public String getIconUrl() {
        return senderImgUrl;
    }

    /**
     * Exposes senderName; equals pairs senderName with getImageUrl, and the Builder fills it
     * through setSenderName.
     */
    @Override public String getImageUrl() {
        return senderName;
    }

    @Override public String getSubDisplayName() {
        return subDisplayName;
    }

    /**
     * Exposes subId, paired with getOrder in equals and set through setSubId.
     */
    @Override public int getOrder() {
        return subId;
    }

    /**
     * Exposes subUsername, which the Builder fills through setSubUsername.
     */
    @Override public String getMessageText() {
        return subUsername;
    }

    @Override public int getToPubId() {
        return toPubId;
    }

    @Override public String getToPubLabel() {
        return toPubLabel;
    }

    @Override public String getToPubName() {
        return toPubName;
    }

    /**
     * Exposes toPubType, which the Builder fills through setToPubType.
     */
    @Override public int getTotalCount() {
        return toPubType;
    }

    @Override public int getTradeType() {
        return tradeType;
    }

    @com.google.gson.annotations.SerializedName("action_url") @Override public String getActionUrl() {
        return actionUrl;
    }

    /**
     * Exposes amount, which the Builder fills through setAmount.
     */
    @Override public int getDeviceType() {
        return amount;
    }

    /**
     * Exposes commentId, which the Builder fills through setCommentId.
     */
    @Override public int getFlags() {
        return commentId;
    }

    @Override public String getDonorDisplayName() {
        return donorDisplayName;
    }

    /**
     * Exposes donorId, which the Builder fills through setDonorId.
     */
    @Override public int getHeight() {
        return donorId;
    }

    @Override public String getDonorUsername() {
        return donorUsername;
    }

    /**
     * Exposes expiry and returns the same Date object the constructor stored, with no copy made
     * here.
     */
    @Override public Date getCreatedAt() {
        return expiry;
    }

    /**
     * Exposes invoiceUrl, which is set through setInvoiceUrl and is never null.
     */
    @Override public String getLanguage() {
        return invoiceUrl;
    }

    @Override public String getOldPubName() {
        return oldPubName;
    }

    /**
     * Exposes opId; getMinCount below exposes the separate pOpId field.
     */
    @Override public int getMaxCount() {
        return opId;
    }

    @Override public int getMinCount() {
        return pOpId;
    }

    /**
     * Exposes planName, which the Builder fills through setPlanName.
     */
    @Override public String getOwnerName() {
        return planName;
    }

    /**
     * Exposes postId, which is set through setPostId; equals starts its comparison with this pair.
     */
    @Override public int getPageSize() {
        return postId;
    }

    @Override public String getPostPreview() {
        return postPreview;
    }

    /**
     * Exposes postType, which the Builder fills through setPostType.
     */
    @Override public int getRank() {
        return postType;
    }

    /**
     * Exposes pubId, which the Builder fills through setPubId.
     */
    @Override public int getScore() {
        return pubId;
    }

    /**
     * Exposes pubLabel, which the Builder fills through setPubLabel.
     */
    @Override public String getSlug() {
        return pubLabel;
    }

    /**
     * Labels every value with its field name, not its getter name, so the value returned by
     * getPageSize appears as postId. Strings and the Date print through their own toString, and a
     * null reactionType prints as null.
     */
    @Override
    public String toString() {
        return "InboxMetaData{"
            + "postId=" + postId
            + ", commentId=" + commentId
            + ", postType=" + postType
            + ", opId=" + opId
            + ", pOpId=" + pOpId
            + ", pubId=" + pubId
            + ", donorId=" + donorId
            + ", pubName=" + pubName
            + ", pubLabel=" + pubLabel
            + ", pubType=" + pubType
            + ", senderId=" + senderId
            + ", senderName=" + senderName
            + ", senderDisplayName=" + senderDisplayName
            + ", senderImgUrl=" + senderImgUrl
            + ", donorUsername=" + donorUsername
            + ", donorDisplayName=" + donorDisplayName
            + ", postPreview=" + postPreview
            + ", planName=" + planName
            + ", expiry=" + expiry
            + ", subId=" + subId
            + ", amount=" + amount
            + ", subDisplayName=" + subDisplayName
            + ", subUsername=" + subUsername
            + ", invoiceUrl=" + invoiceUrl
            + ", oldPubName=" + oldPubName
            + ", toPubId=" + toPubId
            + ", toPubName=" + toPubName
            + ", toPubLabel=" + toPubLabel
            + ", toPubType=" + toPubType
            + ", referrerId=" + referrerId
            + ", referrerName=" + referrerName
            + ", referrerDisplayName=" + referrerDisplayName
            + ", referentId=" + referentId
            + ", referentName=" + referentName
            + ", referentDisplayName=" + referentDisplayName
            + ", tradeType=" + tradeType
            + ", actionUrl=" + actionUrl
            + ", referralId=" + referralId
            + ", referralName=" + referralName
            + ", reactionType=" + reactionType
            + "}";
    }

    /**
     * Exposes pubName, which the Builder fills through setPubName.
     */
    @Override public String getTitle() {
        return pubName;
    }

    /**
     * Exposes pubType, which the Builder fills through setPubType.
     */
    @Override public int getVersion() {
        return pubType;
    }

    /**
     * May return null, since neither the constructor nor the Builder requires a reaction type.
     */
    @Override public Integer getReactionType() {
        return reactionType;
    }

    @Override public String getReferentDisplayName() {
        return referentDisplayName;
    }

    @com.google.gson.annotations.SerializedName("referent_id") @Override public int getReferentId() {
        return referentId;
    }

    @Override public String getReferentName() {
        return referentName;
    }

    /**
     * Collects values one setter at a time. Every slot starts null, including the int properties
     * held here as Integer, so build can tell an unset property from one set to 0. Setters return
     * this for chaining. The builder is not reset by build, so it can be changed and built again,
     * and each build reads the slots as they stand at that moment.
     */
    static class Builder implements InboxMetaData.Builder {
        /**
         * Boxed so that null means the property was never set; setPostId(0) stores 0, which build
         * accepts as set.
         */
        private Integer postId;
        private Integer commentId;
        private Integer postType;
        private Integer opId;
        private Integer pOpId;
        private Integer pubId;
        private Integer donorId;
        private String pubName;
        private String pubLabel;
        private Integer pubType;
        private Integer senderId;
        private String senderName;
        private String senderDisplayName;
        private String senderImgUrl;
        private String donorUsername;
        private String donorDisplayName;
        private String postPreview;
        private String planName;
        private Date expiry;
        private Integer subId;
        private Integer amount;
        private String subDisplayName;
        private String subUsername;
        private String invoiceUrl;
        private String oldPubName;
        private Integer toPubId;
        private String toPubName;
        private String toPubLabel;
        private Integer toPubType;
        private Integer referrerId;
        private String referrerName;
        private String referrerDisplayName;
        private Integer referentId;
        private String referentName;
        private String referentDisplayName;
        private Integer tradeType;
        private String actionUrl;
        private Integer referralId;
        private String referralName;
        /**
         * The one slot build does not require; if left unset, it reaches the new instance as null.
         */
        private Integer reactionType;

        /**
         * String and Date setters reject null at once through Objects.requireNonNull, so a null
         * fails here rather than in build. Because the check throws before the assignment, passing
         * null cannot clear a slot that was already set.
         */
        @Override
        public InboxMetaData.Builder setActionUrl(String actionUrl) {
            Objects.requireNonNull(actionUrl, "Null actionUrl");
            this.actionUrl = actionUrl;
            return this;
        }

        @Override
        public InboxMetaData.Builder setPostPreview(String postPreview) {
            Objects.requireNonNull(postPreview, "Null postPreview");
            this.postPreview = postPreview;
            return this;
        }

        @Override
        public InboxMetaData.Builder setDonorUsername(String donorUsername) {
            Objects.requireNonNull(donorUsername, "Null donorUsername");
            this.donorUsername = donorUsername;
            return this;
        }

        @Override
        public InboxMetaData.Builder setSubDisplayName(String subDisplayName) {
            Objects.requireNonNull(subDisplayName, "Null subDisplayName");
            this.subDisplayName = subDisplayName;
            return this;
        }

        @Override
        public InboxMetaData.Builder setDonorDisplayName(String donorDisplayName) {
            Objects.requireNonNull(donorDisplayName, "Null donorDisplayName");
            this.donorDisplayName = donorDisplayName;
            return this;
        }

        @Override
        public InboxMetaData.Builder setSubUsername(String subUsername) {
            Objects.requireNonNull(subUsername, "Null subUsername");
            this.subUsername = subUsername;
            return this;
        }

        @Override
        public InboxMetaData.Builder setReferrerName(String referrerName) {
            Objects.requireNonNull(referrerName, "Null referrerName");
            this.referrerName = referrerName;
            return this;
        }

        @Override
        public InboxMetaData.Builder setOldPubName(String oldPubName) {
            Objects.requireNonNull(oldPubName, "Null oldPubName");
            this.oldPubName = oldPubName;
            return this;
        }

        @Override
        public InboxMetaData.Builder setInvoiceUrl(String invoiceUrl) {
            Objects.requireNonNull(invoiceUrl, "Null invoiceUrl");
            this.invoiceUrl = invoiceUrl;
            return this;
        }

        /**
         * Keeps the caller's Date object itself, so the instance built later holds that same
         * object.
         */
        @Override
        public InboxMetaData.Builder setExpiry(Date expiry) {
            Objects.requireNonNull(expiry, "Null expiry");
            this.expiry = expiry;
            return this;
        }

        @Override
        public InboxMetaData.Builder setReferentName(String referentName) {
            Objects.requireNonNull(referentName, "Null referentName");
            this.referentName = referentName;
            return this;
        }

        @Override
        public InboxMetaData.Builder setReferrerDisplayName(String referrerDisplayName) {
            Objects.requireNonNull(referrerDisplayName, "Null referrerDisplayName");
            this.referrerDisplayName = referrerDisplayName;
            return this;
        }

        @Override
        public InboxMetaData.Builder setToPubLabel(String toPubLabel) {
            Objects.requireNonNull(toPubLabel, "Null toPubLabel");
            this.toPubLabel = toPubLabel;
            return this;
        }

        @Override
        public InboxMetaData.Builder setToPubName(String toPubName) {
            Objects.requireNonNull(toPubName, "Null toPubName");
            this.toPubName = toPubName;
            return this;
        }

        @Override
        public InboxMetaData.Builder setReferralName(String referralName) {
            Objects.requireNonNull(referralName, "Null referralName");
            this.referralName = referralName;
            return this;
        }

        /**
         * Builds the missing text by appending a space and the property name for each unset
         * required slot, in field order, then throws IllegalStateException if anything was
         * appended. For example, with postId and expiry unset the message reads "Missing required
         * properties: postId expiry". The values go to the AutoValue_InboxMetaData constructor
         * only after every required slot is known to be set.
         */
        @Override
        public InboxMetaData build() {
            String missing = "";
            if (this.postId == null) {
                missing += " postId";
            }
            if (this.commentId == null) {
                missing += " commentId";
            }
            if (this.postType == null) {
                missing += " postType";
            }
            if (this.opId == null) {
                missing += " opId";
            }
            if (this.pOpId == null) {
                missing += " pOpId";
            }
            if (this.pubId == null) {
                missing += " pubId";
            }
            if (this.donorId == null) {
                missing += " donorId";
            }
            if (this.pubName == null) {
                missing += " pubName";
            }
            if (this.pubLabel == null) {
                missing += " pubLabel";
            }
            if (this.pubType == null) {
                missing += " pubType";
            }
            if (this.senderId == null) {
                missing += " senderId";
            }
            if (this.senderName == null) {
                missing += " senderName";
            }
            if (this.senderDisplayName == null) {
                missing += " senderDisplayName";
            }
            if (this.senderImgUrl == null) {
                missing += " senderImgUrl";
            }
            if (this.donorUsername == null) {
                missing += " donorUsername";
            }
            if (this.donorDisplayName == null) {
                missing += " donorDisplayName";
            }
            if (this.postPreview == null) {
                missing += " postPreview";
            }
            if (this.planName == null) {
                missing += " planName";
            }
            if (this.expiry == null) {
                missing += " expiry";
            }
            if (this.subId == null) {
                missing += " subId";
            }
            if (this.amount == null) {
                missing += " amount";
            }
            if (this.subDisplayName == null) {
                missing += " subDisplayName";
            }
            if (this.subUsername == null) {
                missing += " subUsername";
            }
            if (this.invoiceUrl == null) {
                missing += " invoiceUrl";
            }
            if (this.oldPubName == null) {
                missing += " oldPubName";
            }
            if (this.toPubId == null) {
                missing += " toPubId";
            }
            if (this.toPubName == null) {
                missing += " toPubName";
            }
            if (this.toPubLabel == null) {
                missing += " toPubLabel";
            }
            if (this.toPubType == null) {
                missing += " toPubType";
            }
            if (this.referrerId == null) {
                missing += " referrerId";
            }
            if (this.referrerName == null) {
                missing += " referrerName";
            }
            if (this.referrerDisplayName == null) {
                missing += " referrerDisplayName";
            }
            if (this.referentId == null) {
                missing += " referentId";
            }
            if (this.referentName == null) {
                missing += " referentName";
            }
            if (this.referentDisplayName == null) {
                missing += " referentDisplayName";
            }
            if (this.tradeType == null) {
                missing += " tradeType";
            }
            if (this.actionUrl == null) {
                missing += " actionUrl";
            }
            if (this.referralId == null) {
                missing += " referralId";
            }
            if (this.referralName == null) {
                missing += " referralName";
            }
            // The thrown message lists all absent properties at once, unlike the constructor,
            // which stops at its first null.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments follow the constructor's parameter order exactly; two adjacent arguments
            // of the same type, such as two ints, would still compile if swapped, so keep this
            // list aligned with the field order.
            return new AutoValue_InboxMetaData(
                    this.postId,
                    this.commentId,
                    this.postType,
                    this.opId,
                    this.pOpId,
                    this.pubId,
                    this.donorId,
                    this.pubName,
                    this.pubLabel,
                    this.pubType,
                    this.senderId,
                    this.senderName,
                    this.senderDisplayName,
                    this.senderImgUrl,
                    this.donorUsername,
                    this.donorDisplayName,
                    this.postPreview,
                    this.planName,
                    this.expiry,
                    this.subId,
                    this.amount,
                    this.subDisplayName,
                    this.subUsername,
                    this.invoiceUrl,
                    this.oldPubName,
                    this.toPubId,
                    this.toPubName,
                    this.toPubLabel,
                    this.toPubType,
                    this.referrerId,
                    this.referrerName,
                    this.referrerDisplayName,
                    this.referentId,
                    this.referentName,
                    this.referentDisplayName,
                    this.tradeType,
                    this.actionUrl,
                    this.referralId,
                    this.referralName,
                    this.reactionType);
        }

        @Override
        public InboxMetaData.Builder setPubName(String pubName) {
            Objects.requireNonNull(pubName, "Null pubName");
            this.pubName = pubName;
            return this;
        }

        @Override
        public InboxMetaData.Builder setPubLabel(String pubLabel) {
            Objects.requireNonNull(pubLabel, "Null pubLabel");
            this.pubLabel = pubLabel;
            return this;
        }

        @Override
        public InboxMetaData.Builder setSenderDisplayName(String senderDisplayName) {
            Objects.requireNonNull(senderDisplayName, "Null senderDisplayName");
            this.senderDisplayName = senderDisplayName;
            return this;
        }

        @Override
        public InboxMetaData.Builder setPlanName(String planName) {
            Objects.requireNonNull(planName, "Null planName");
            this.planName = planName;
            return this;
        }

        @Override
        public InboxMetaData.Builder setSenderName(String senderName) {
            Objects.requireNonNull(senderName, "Null senderName");
            this.senderName = senderName;
            return this;
        }

        @Override
        public InboxMetaData.Builder setSenderImgUrl(String senderImgUrl) {
            Objects.requireNonNull(senderImgUrl, "Null senderImgUrl");
            this.senderImgUrl = senderImgUrl;
            return this;
        }

        @Override
        public InboxMetaData.Builder setReferentDisplayName(String referentDisplayName) {
            Objects.requireNonNull(referentDisplayName, "Null referentDisplayName");
            this.referentDisplayName = referentDisplayName;
            return this;
        }

        /**
         * Int setters take a primitive, so they cannot receive null; once called, the slot counts
         * as set for build even when the value is 0.
         */
        @Override
        public InboxMetaData.Builder setReferralId(int referralId) {
            this.referralId = referralId;
            return this;
        }

        @Override
        public InboxMetaData.Builder setOpId(int opId) {
            this.opId = opId;
            return this;
        }

        @Override
        public InboxMetaData.Builder setAmount(int amount) {
            this.amount = amount;
            return this;
        }

        @Override
        public InboxMetaData.Builder setReferrerId(int referrerId) {
            this.referrerId = referrerId;
            return this;
        }

        @Override
        public InboxMetaData.Builder setPOpId(int pOpId) {
            this.pOpId = pOpId;
            return this;
        }

        @Override
        public InboxMetaData.Builder setReferentId(int referentId) {
            this.referentId = referentId;
            return this;
        }

        @Override
        public InboxMetaData.Builder setDonorId(int donorId) {
            this.donorId = donorId;
            return this;
        }

        @Override
        public InboxMetaData.Builder setTradeType(int tradeType) {
            this.tradeType = tradeType;
            return this;
        }

        @Override
        public InboxMetaData.Builder setToPubType(int toPubType) {
            this.toPubType = toPubType;
            return this;
        }

        @Override
        public InboxMetaData.Builder setToPubId(int toPubId) {
            this.toPubId = toPubId;
            return this;
        }

        @Override
        public InboxMetaData.Builder setPubId(int pubId) {
            this.pubId = pubId;
            return this;
        }

        @Override
        public InboxMetaData.Builder setSenderId(int senderId) {
            this.senderId = senderId;
            return this;
        }

        @Override
        public InboxMetaData.Builder setPostType(int postType) {
            this.postType = postType;
            return this;
        }

        /**
         * Unlike the other setters, this one takes a boxed Integer and accepts null, which returns
         * the slot to its unset state.
         */
        @Override
        public InboxMetaData.Builder setReactionType(Integer reactionType) {
            this.reactionType = reactionType;
            return this;
        }

        @Override
        public InboxMetaData.Builder setPostId(int postId) {
            this.postId = postId;
            return this;
        }

        @Override
        public InboxMetaData.Builder setSubId(int subId) {
            this.subId = subId;
            return this;
        }

        @Override
        public InboxMetaData.Builder setPubType(int pubType) {
            this.pubType = pubType;
            return this;
        }

        @Override
        public InboxMetaData.Builder setCommentId(int commentId) {
            this.commentId = commentId;
            return this;
        }
    }

}
