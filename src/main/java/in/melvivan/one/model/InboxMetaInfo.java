/*
 * Stores one inbox notification as an immutable Listing value of twenty-eight fields and supplies
 * the Builder that assembles one. Each Listing getter returns a differently named field (getStatus
 * gives id, getPrice gives amount, getExpiryDate gives time), and equals, hashCode and the Builder
 * setters follow that same pairing. Every String field and time must be non-null, checked both in
 * the setters and in the constructor. The Builder's build refuses to finish until all twenty-eight
 * have been set, then passes them in constructor order to InboxMetaInfoValue.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

abstract class InboxMetaInfo extends Listing {

    /**
     * Declaration order fixes the order used by the constructor, toString, equals, hashCode and
     * build; adding or moving a field means updating all five in step.
     */
    private final int id;
    private final int postId;
    private final int commentId;
    private final int postType;
    private final int opId;
    private final int pOpId;
    private final int pubId;
    private final int donorId;
    private final String pubName;
    private final String pubLabel;
    private final int pubType;
    private final int pubSubType;
    private final int senderId;
    private final String senderName;
    private final String senderDisplayName;
    private final String senderImgUrl;
    private final String donorUsername;
    private final String donorDisplayName;
    private final String postPreview;
    private final int subId;
    /**
     * amount is the only floating-point field; it is compared and hashed through its bit pattern
     * rather than with ==.
     */
    private final double amount;
    private final String subUsername;
    private final String subDisplayName;
    private final String planName;
    private final String actionUrl;
    private final int read;
    /**
     * time holds the caller's Date object itself, so changing that Date later also changes this
     * value's equality, hash and getExpiryDate result.
     */
    private final Date time;
    private final int pubRole;

    /**
     * Arguments are positional and many share a type, so their order must match the field list
     * exactly; only nulls are caught below, not swapped values.
     */
    InboxMetaInfo(int id, int postId, int commentId, int postType, int opId, int pOpId, int pubId, int donorId, String pubName, String pubLabel, int pubType, int pubSubType, int senderId, String senderName, String senderDisplayName, String senderImgUrl, String donorUsername, String donorDisplayName, String postPreview, int subId, double amount, String subUsername, String subDisplayName, String planName, String actionUrl, int read, Date time, int pubRole) {
        this.id = id;
        this.postId = postId;
        this.commentId = commentId;
        this.postType = postType;
        this.opId = opId;
        this.pOpId = pOpId;
        this.pubId = pubId;
        this.donorId = donorId;
        // Each reference argument is null-checked with a message naming the field, e.g. a null
        // senderImgUrl throws NullPointerException "Null senderImgUrl"; primitive arguments need
        // no check.
        this.pubName = Objects.requireNonNull(pubName, "Null pubName");
        this.pubLabel = Objects.requireNonNull(pubLabel, "Null pubLabel");
        this.pubType = pubType;
        this.pubSubType = pubSubType;
        this.senderId = senderId;
        this.senderName = Objects.requireNonNull(senderName, "Null senderName");
        this.senderDisplayName = Objects.requireNonNull(senderDisplayName, "Null senderDisplayName");
        this.senderImgUrl = Objects.requireNonNull(senderImgUrl, "Null senderImgUrl");
        this.donorUsername = Objects.requireNonNull(donorUsername, "Null donorUsername");
        this.donorDisplayName = Objects.requireNonNull(donorDisplayName, "Null donorDisplayName");
        this.postPreview = Objects.requireNonNull(postPreview, "Null postPreview");
        this.subId = subId;
        this.amount = amount;
        this.subUsername = Objects.requireNonNull(subUsername, "Null subUsername");
        this.subDisplayName = Objects.requireNonNull(subDisplayName, "Null subDisplayName");
        this.planName = Objects.requireNonNull(planName, "Null planName");
        this.actionUrl = Objects.requireNonNull(actionUrl, "Null actionUrl");
        // No range is enforced on any int or on amount; negative values and NaN are stored as
        // given.
        this.read = read;
        this.time = Objects.requireNonNull(time, "Null time");
        this.pubRole = pubRole;
    }

    /**
     * The getters below return fields under Listing's names, paired by field order: getCount gives
     * postId, getSeats gives postType, getRank gives pOpId and getTier gives senderId.
     */
    @Override
    public int getStatus() {
        return id;
    }

    @Override
    public int getCount() {
        return postId;
    }

    @Override
    public int getDuration() {
        return commentId;
    }

    @Override
    public int getSeats() {
        return postType;
    }

    @Override
    public int getPriority() {
        return opId;
    }

    @Override
    public int getRank() {
        return pOpId;
    }

    @Override
    public int getOrder() {
        return pubId;
    }

    @Override
    public int getLevel() {
        return donorId;
    }

    /**
     * getCategory and getTitle return pubName and pubLabel, the first two required Strings.
     */
    @Override
    public String getCategory() {
        return pubName;
    }

    @Override
    public String getTitle() {
        return pubLabel;
    }

    @Override
    public int getSize() {
        return pubType;
    }

    @Override
    public int getWeight() {
        return pubSubType;
    }

    @Override
    public int getTier() {
        return senderId;
    }

    /**
     * From here, getUrl, getName, getNote, getImageUrl, getDescription and getLabel return
     * senderName, senderDisplayName, senderImgUrl, donorUsername, donorDisplayName and postPreview
     * in that order.
     */
    @Override
    public String getUrl() {
        return senderName;
    }

    @Override
    public String getName() {
        return senderDisplayName;
    }

    @Override
    public String getNote() {
        return senderImgUrl;
    }

    @Override
    public String getImageUrl() {
        return donorUsername;
    }

    @Override
    public String getDescription() {
        return donorDisplayName;
    }

    @Override
    public String getLabel() {
        return postPreview;
    }

    /**
     * getQuantity gives subId; after it, getPrice gives amount, getSubtitle subUsername,
     * getSummary subDisplayName and getCode planName.
     */
    @Override
    public int getQuantity() {
        return subId;
    }

    @Override
    public double getPrice() {
        return amount;
    }

    @Override
    public String getSubtitle() {
        return subUsername;
    }

    @Override
    public String getSummary() {
        return subDisplayName;
    }

    @Override
    public String getCode() {
        return planName;
    }

    /**
     * This is the only getter in this class that carries a JSON name, "action_url".
     */
    @SerializedName("action_url")
    @Override
    public String getActionUrl() {
        return actionUrl;
    }

    /**
     * getType reports the read field, and getVersion below reports pubRole.
     */
    @Override
    public int getType() {
        return read;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it alters this value.
     */
    @Override
    public Date getExpiryDate() {
        return time;
    }

    @Override
    public int getVersion() {
        return pubRole;
    }

    @Override
    public String toString() {
        // Prints every field under its own name rather than the Listing getter name, e.g.
        // "InboxMetaInfo{id=3, postId=7, ...}", with time printed through Date.toString.
        return "InboxMetaInfo{"
                + "id=" + id + ", "
                + "postId=" + postId + ", "
                + "commentId=" + commentId + ", "
                + "postType=" + postType + ", "
                + "opId=" + opId + ", "
                + "pOpId=" + pOpId + ", "
                + "pubId=" + pubId + ", "
                + "donorId=" + donorId + ", "
                + "pubName=" + pubName + ", "
                + "pubLabel=" + pubLabel + ", "
                + "pubType=" + pubType + ", "
                + "pubSubType=" + pubSubType + ", "
                + "senderId=" + senderId + ", "
                + "senderName=" + senderName + ", "
                + "senderDisplayName=" + senderDisplayName + ", "
                + "senderImgUrl=" + senderImgUrl + ", "
                + "donorUsername=" + donorUsername + ", "
                + "donorDisplayName=" + donorDisplayName + ", "
                + "postPreview=" + postPreview + ", "
                + "subId=" + subId + ", "
                + "amount=" + amount + ", "
                + "subUsername=" + subUsername + ", "
                + "subDisplayName=" + subDisplayName + ", "
                + "planName=" + planName + ", "
                + "actionUrl=" + actionUrl + ", "
                + "read=" + read + ", "
                + "time=" + time + ", "
                + "pubRole=" + pubRole
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Listing matches when all twenty-eight getter results agree, so an instance of
        // another Listing subclass can compare equal to this one.
        if (o instanceof Listing) {
            Listing that = (Listing) o;
            // Ints use ==, while Strings and time use equals, which cannot throw here because
            // those fields are never null; a null from the other object's getter simply yields
            // false. amount uses doubleToLongBits, so NaN equals NaN but 0.0 and -0.0 differ. The
            // chain stops at the first mismatch.
            return (this.id == that.getStatus())
                    && (this.postId == that.getCount())
                    && (this.commentId == that.getDuration())
                    && (this.postType == that.getSeats())
                    && (this.opId == that.getPriority())
                    && (this.pOpId == that.getRank())
                    && (this.pubId == that.getOrder())
                    && (this.donorId == that.getLevel())
                    && (this.pubName.equals(that.getCategory()))
                    && (this.pubLabel.equals(that.getTitle()))
                    && (this.pubType == that.getSize())
                    && (this.pubSubType == that.getWeight())
                    && (this.senderId == that.getTier())
                    && (this.senderName.equals(that.getUrl()))
                    && (this.senderDisplayName.equals(that.getName()))
                    && (this.senderImgUrl.equals(that.getNote()))
                    && (this.donorUsername.equals(that.getImageUrl()))
                    && (this.donorDisplayName.equals(that.getDescription()))
                    && (this.postPreview.equals(that.getLabel()))
                    && (this.subId == that.getQuantity())
                    && (Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.getPrice()))
                    && (this.subUsername.equals(that.getSubtitle()))
                    && (this.subDisplayName.equals(that.getSummary()))
                    && (this.planName.equals(that.getCode()))
                    && (this.actionUrl.equals(that.getActionUrl()))
                    && (this.read == that.getType())
                    && (this.time.equals(that.getExpiryDate()))
                    && (this.pubRole == that.getVersion());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order by multiplying by 1000003 and then XORing in each
        // field's hash; starting from 1 with id 5, the first step gives 1000003 ^ 5 = 1000006. Int
        // overflow in later steps wraps silently and only scrambles the bits.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= postId;
        h$ *= 1000003;
        h$ ^= commentId;
        h$ *= 1000003;
        h$ ^= postType;
        h$ *= 1000003;
        h$ ^= opId;
        h$ *= 1000003;
        h$ ^= pOpId;
        h$ *= 1000003;
        h$ ^= pubId;
        h$ *= 1000003;
        h$ ^= donorId;
        h$ *= 1000003;
        h$ ^= pubName.hashCode();
        h$ *= 1000003;
        h$ ^= pubLabel.hashCode();
        h$ *= 1000003;
        h$ ^= pubType;
        h$ *= 1000003;
        h$ ^= pubSubType;
        h$ *= 1000003;
        h$ ^= senderId;
        h$ *= 1000003;
        h$ ^= senderName.hashCode();
        h$ *= 1000003;
        h$ ^= senderDisplayName.hashCode();
        h$ *= 1000003;
        h$ ^= senderImgUrl.hashCode();
        h$ *= 1000003;
        h$ ^= donorUsername.hashCode();
        h$ *= 1000003;
        h$ ^= donorDisplayName.hashCode();
        h$ *= 1000003;
        h$ ^= postPreview.hashCode();
        h$ *= 1000003;
        h$ ^= subId;
        h$ *= 1000003;
        // Reduces amount's 64 bits to 32 by XORing the high half into the low half, the same value
        // Double.hashCode gives; 0.0 yields 0 while -0.0 yields 0x80000000, matching equals, which
        // treats them as different.
        h$ ^= (int) ((Double.doubleToLongBits(this.amount) >>> 32) ^ Double.doubleToLongBits(this.amount));
        h$ *= 1000003;
        h$ ^= subUsername.hashCode();
        h$ *= 1000003;
        h$ ^= subDisplayName.hashCode();
        h$ *= 1000003;
        h$ ^= planName.hashCode();
        h$ *= 1000003;
        h$ ^= actionUrl.hashCode();
        h$ *= 1000003;
        h$ ^= read;
        h$ *= 1000003;
        // time.hashCode follows the Date's current millisecond value, so mutating that Date after
        // this value is placed in a hash set leaves the entry under its old hash.
        h$ ^= time.hashCode();
        h$ *= 1000003;
        h$ ^= pubRole;
        return h$;
    }

    /**
     * Collects values one setter at a time through Listing.ListingBuilder, using the same
     * getter-to-field pairing as the value class, and checks completeness only in build. Every
     * setter returns this same builder, so calls chain.
     */
    static class Builder implements Listing.ListingBuilder {

        /**
         * Ints and the double are boxed so that null can mean "never set"; a primitive would
         * default to 0, and build could not tell an unset id from an id of 0.
         */
        private Integer id;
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
        private Integer pubSubType;
        private Integer senderId;
        private String senderName;
        private String senderDisplayName;
        private String senderImgUrl;
        private String donorUsername;
        private String donorDisplayName;
        private String postPreview;
        private Integer subId;
        private Double amount;
        private String subUsername;
        private String subDisplayName;
        private String planName;
        private String actionUrl;
        private Integer read;
        private Date time;
        private Integer pubRole;

        @Override
        public Listing.ListingBuilder setStatus(int status) {
            // Setting a property twice keeps the last value; nothing checks for repeats.
            this.id = status;
            return this;
        }

        @Override
        public Listing.ListingBuilder setCount(int count) {
            this.postId = count;
            return this;
        }

        @Override
        public Listing.ListingBuilder setDuration(int duration) {
            this.commentId = duration;
            return this;
        }

        @Override
        public Listing.ListingBuilder setSeats(int seats) {
            this.postType = seats;
            return this;
        }

        @Override
        public Listing.ListingBuilder setPriority(int priority) {
            this.opId = priority;
            return this;
        }

        @Override
        public Listing.ListingBuilder setRank(int rank) {
            this.pOpId = rank;
            return this;
        }

        @Override
        public Listing.ListingBuilder setOrder(int order) {
            this.pubId = order;
            return this;
        }

        @Override
        public Listing.ListingBuilder setLevel(int level) {
            this.donorId = level;
            return this;
        }

        @Override
        public Listing.ListingBuilder setCategory(String category) {
            // String and Date setters reject null immediately with the same message the
            // constructor would use, so the failure points at the setter call rather than at
            // build.
            this.pubName = Objects.requireNonNull(category, "Null pubName");
            return this;
        }

        @Override
        public Listing.ListingBuilder setTitle(String title) {
            this.pubLabel = Objects.requireNonNull(title, "Null pubLabel");
            return this;
        }

        @Override
        public Listing.ListingBuilder setSize(int size) {
            this.pubType = size;
            return this;
        }

        @Override
        public Listing.ListingBuilder setWeight(int weight) {
            this.pubSubType = weight;
            return this;
        }

        @Override
        public Listing.ListingBuilder setTier(int tier) {
            this.senderId = tier;
            return this;
        }

        @Override
        public Listing.ListingBuilder setUrl(String url) {
            this.senderName = Objects.requireNonNull(url, "Null senderName");
            return this;
        }

        @Override
        public Listing.ListingBuilder setName(String name) {
            this.senderDisplayName = Objects.requireNonNull(name, "Null senderDisplayName");
            return this;
        }

        @Override
        public Listing.ListingBuilder setNote(String note) {
            this.senderImgUrl = Objects.requireNonNull(note, "Null senderImgUrl");
            return this;
        }

        @Override
        public Listing.ListingBuilder setImageUrl(String imageUrl) {
            this.donorUsername = Objects.requireNonNull(imageUrl, "Null donorUsername");
            return this;
        }

        @Override
        public Listing.ListingBuilder setDescription(String description) {
            this.donorDisplayName = Objects.requireNonNull(description, "Null donorDisplayName");
            return this;
        }

        @Override
        public Listing.ListingBuilder setLabel(String label) {
            this.postPreview = Objects.requireNonNull(label, "Null postPreview");
            return this;
        }

        @Override
        public Listing.ListingBuilder setQuantity(int quantity) {
            this.subId = quantity;
            return this;
        }

        @Override
        public Listing.ListingBuilder setPrice(double price) {
            // The double is boxed on assignment; NaN and infinities count as set values.
            this.amount = price;
            return this;
        }

        @Override
        public Listing.ListingBuilder setSubtitle(String subtitle) {
            this.subUsername = Objects.requireNonNull(subtitle, "Null subUsername");
            return this;
        }

        @Override
        public Listing.ListingBuilder setSummary(String summary) {
            this.subDisplayName = Objects.requireNonNull(summary, "Null subDisplayName");
            return this;
        }

        @Override
        public Listing.ListingBuilder setCode(String code) {
            this.planName = Objects.requireNonNull(code, "Null planName");
            return this;
        }

        /**
         * setActionUrl is the one setter whose name matches the field it fills.
         */
        @Override
        public Listing.ListingBuilder setActionUrl(String actionUrl) {
            this.actionUrl = Objects.requireNonNull(actionUrl, "Null actionUrl");
            return this;
        }

        @Override
        public Listing.ListingBuilder setType(int type) {
            this.read = type;
            return this;
        }

        @Override
        public Listing.ListingBuilder setExpiryDate(Date expiryDate) {
            // Like the constructor, this keeps the caller's Date object rather than a copy.
            this.time = Objects.requireNonNull(expiryDate, "Null time");
            return this;
        }

        @Override
        public Listing.ListingBuilder setVersion(int version) {
            this.pubRole = version;
            return this;
        }

        /**
         * Nulls are already refused by the String and Date setters, so the checks below catch only
         * properties whose setter was never called, primitive-backed or not.
         */
        @Override
        public Listing build() {
            // Collects the name of each unset property in field order, each preceded by a space.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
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
            if (this.pubSubType == null) {
                missing += " pubSubType";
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
            if (this.subId == null) {
                missing += " subId";
            }
            if (this.amount == null) {
                missing += " amount";
            }
            if (this.subUsername == null) {
                missing += " subUsername";
            }
            if (this.subDisplayName == null) {
                missing += " subDisplayName";
            }
            if (this.planName == null) {
                missing += " planName";
            }
            if (this.actionUrl == null) {
                missing += " actionUrl";
            }
            if (this.read == null) {
                missing += " read";
            }
            if (this.time == null) {
                missing += " time";
            }
            if (this.pubRole == null) {
                missing += " pubRole";
            }
            // Fails if anything is unset and lists all gaps at once: with only postId and time
            // unset, the message is "Missing required properties: postId time".
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments go positionally in field order, so this list and the parameter order of
            // the InboxMetaInfoValue constructor must match.
            return new InboxMetaInfoValue(
                    this.id,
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
                    this.pubSubType,
                    this.senderId,
                    this.senderName,
                    this.senderDisplayName,
                    this.senderImgUrl,
                    this.donorUsername,
                    this.donorDisplayName,
                    this.postPreview,
                    this.subId,
                    this.amount,
                    this.subUsername,
                    this.subDisplayName,
                    this.planName,
                    this.actionUrl,
                    this.read,
                    this.time,
                    this.pubRole
            );
        }
    }
}
