/*
 * Stores one subscription purchase as twenty-two final values and serves them through the
 * PlanSubscription getters, several under other names: id as getLevel, type as getCount, and each
 * channel value as the matching getPub method. The constructor rejects null for eight reference
 * values and accepts null only for startTime, endTime and planName. equals and hashCode use every
 * value and compare against any PlanSubscription through its getters. The nested builder gathers
 * values in boxed fields through chained setters, then build checks that each required value was
 * set and hands them, in constructor order, to Purchase.
 */
package in.melvivan.one.model;

import java.util.Date;

abstract class FullNewsListener extends PlanSubscription {

    /**
     * This value is read back through getLevel rather than a getter named after it, and equals
     * compares it against that.getLevel().
     */
    private final int id;
    private final String txnId;
    private final int channelId;
    private final int userId;
    private final int planId;
    private final double amount;
    /**
     * This value is exposed as getCount and filled by the builder's setCount, so the count and
     * type names refer to this one value.
     */
    private final int type;
    private final Date txnEndTime;
    private final int subId;
    private final Date startTime;
    private final Date endTime;
    private final String planName;
    private final double planAmount;
    private final int planType;
    /**
     * The three channel values map to getPubName, getPubLabel and getPubImage, and the builder
     * fills them through setPubName, setPubLabel and setPubImage.
     */
    private final String channelName;
    private final String channelLabel;
    private final String channelImage;
    private final String ownerName;
    /**
     * The builder fills this value through setOwnerEmail; it has no setter under its own name.
     */
    private final String ownerDisplayName;
    private final double txnAmount;
    private final int txnStatus;
    private final String purchaseInvoiceUrl;

    /**
     * Package-private, so other code builds instances through subclasses in this package. Each
     * null check runs before its field is assigned, and a failed check aborts construction with a
     * NullPointerException naming that value.
     */
    FullNewsListener(
            int id,
            String txnId,
            int channelId,
            int userId,
            int planId,
            double amount,
            int type,
            Date txnEndTime,
            int subId,
            Date startTime,
            Date endTime,
            String planName,
            double planAmount,
            int planType,
            String channelName,
            String channelLabel,
            String channelImage,
            String ownerName,
            String ownerDisplayName,
            double txnAmount,
            int txnStatus,
            String purchaseInvoiceUrl
    ){
        this.id = id;
        if (txnId == null) {
            throw new NullPointerException("Null txnId");
        }
        this.txnId = txnId;
        this.channelId = channelId;
        this.userId = userId;
        this.planId = planId;
        this.amount = amount;
        this.type = type;
        if (txnEndTime == null) {
            throw new NullPointerException("Null txnEndTime");
        }
        this.txnEndTime = txnEndTime;
        this.subId = subId;
        // startTime, endTime and planName are the only reference values left unchecked, so they
        // may be null; equals, hashCode and toString all handle that.
        this.startTime = startTime;
        this.endTime = endTime;
        this.planName = planName;
        this.planAmount = planAmount;
        this.planType = planType;
        if (channelName == null) {
            throw new NullPointerException("Null channelName");
        }
        this.channelName = channelName;
        if (channelLabel == null) {
            throw new NullPointerException("Null channelLabel");
        }
        this.channelLabel = channelLabel;
        if (channelImage == null) {
            throw new NullPointerException("Null channelImage");
        }
        this.channelImage = channelImage;
        if (ownerName == null) {
            throw new NullPointerException("Null ownerName");
        }
        this.ownerName = ownerName;
        if (ownerDisplayName == null) {
            throw new NullPointerException("Null ownerDisplayName");
        }
        this.ownerDisplayName = ownerDisplayName;
        this.txnAmount = txnAmount;
        this.txnStatus = txnStatus;
        if (purchaseInvoiceUrl == null) {
            throw new NullPointerException("Null purchaseInvoiceUrl");
        }
        this.purchaseInvoiceUrl = purchaseInvoiceUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PlanSubscription, not only this class, and reads the other side through its
        // getters. The renamed getters (getLevel, getCount, getPubId and the rest) must therefore
        // line up with these fields.
        if (o instanceof PlanSubscription) {
            PlanSubscription that = (PlanSubscription) o;
            // Doubles compare by bit pattern, so two NaN amounts are equal here while 0.0 and -0.0
            // are not. This keeps equals consistent with the bit-based hash below. Dates compare
            // by millisecond instant, and the required dates call equals directly because the
            // constructor has ruled out null.
            return (this.id == that.getLevel())
                    && (this.txnId.equals(that.getTxnId()))
                    && (this.channelId == that.getPubId())
                    && (this.userId == that.getUserId())
                    && (this.planId == that.getPlanId())
                    && (Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.getAmount()))
                    && (this.type == that.getCount())
                    && (this.txnEndTime.equals(that.getTxnEndTime()))
                    && (this.subId == that.getSubId())
                    && (this.startTime == null ? that.getStartTime() == null : this.startTime.equals(that.getStartTime()))
                    && (this.endTime == null ? that.getEndTime() == null : this.endTime.equals(that.getEndTime()))
                    && (this.planName == null ? that.getPlanName() == null : this.planName.equals(that.getPlanName()))
                    && (Double.doubleToLongBits(this.planAmount) == Double.doubleToLongBits(that.getPlanAmount()))
                    && (this.planType == that.getPlanType())
                    && (this.channelName.equals(that.getPubName()))
                    && (this.channelLabel.equals(that.getPubLabel()))
                    && (this.channelImage.equals(that.getPubImage()))
                    && (this.ownerName.equals(that.getOwnerName()))
                    && (this.ownerDisplayName.equals(that.getOwnerDisplayName()))
                    && (Double.doubleToLongBits(this.txnAmount) == Double.doubleToLongBits(that.getTxnAmount()))
                    && (this.txnStatus == that.getTxnStatus())
                    && (this.purchaseInvoiceUrl.equals(that.getPurchaseInvoiceUrl()))
                    ;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order equals lists them: multiply by 1000003, then XOR in the
        // next field's hash. Ints go in as they are, and the three nullable values contribute 0
        // when null.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.id;
        h$ *= 1000003;
        h$ ^= this.txnId.hashCode();
        h$ *= 1000003;
        h$ ^= this.channelId;
        h$ *= 1000003;
        h$ ^= this.userId;
        h$ *= 1000003;
        h$ ^= this.planId;
        h$ *= 1000003;
        // Folds the 64-bit pattern into 32 bits by XORing its high and low halves, as
        // Double.hashCode does. For 1.0 the bits are 0x3FF0000000000000, which gives 0x3FF00000.
        h$ ^= (int) ((Double.doubleToLongBits(this.amount) >>> 32) ^ Double.doubleToLongBits(this.amount));
        h$ *= 1000003;
        h$ ^= this.type;
        h$ *= 1000003;
        h$ ^= this.txnEndTime.hashCode();
        h$ *= 1000003;
        h$ ^= this.subId;
        h$ *= 1000003;
        h$ ^= (this.startTime == null) ? 0 : this.startTime.hashCode();
        h$ *= 1000003;
        h$ ^= (this.endTime == null) ? 0 : this.endTime.hashCode();
        h$ *= 1000003;
        h$ ^= (this.planName == null) ? 0 : this.planName.hashCode();
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(this.planAmount) >>> 32) ^ Double.doubleToLongBits(this.planAmount));
        h$ *= 1000003;
        h$ ^= this.planType;
        h$ *= 1000003;
        h$ ^= this.channelName.hashCode();
        h$ *= 1000003;
        h$ ^= this.channelLabel.hashCode();
        h$ *= 1000003;
        h$ ^= this.channelImage.hashCode();
        h$ *= 1000003;
        h$ ^= this.ownerName.hashCode();
        h$ *= 1000003;
        h$ ^= this.ownerDisplayName.hashCode();
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(this.txnAmount) >>> 32) ^ Double.doubleToLongBits(this.txnAmount));
        h$ *= 1000003;
        h$ ^= this.txnStatus;
        h$ *= 1000003;
        h$ ^= this.purchaseInvoiceUrl.hashCode();
        return h$;
    }

    @Override
    public double getAmount() {
        return this.amount;
    }

    /**
     * Annotated with the Gson name pub_id while returning channelId. getAmount, getLevel and
     * getCount carry no such name.
     */
    @com.google.gson.annotations.SerializedName("pub_id")
    @Override
    public int getPubId() {
        return this.channelId;
    }

    @com.google.gson.annotations.SerializedName("pub_image")
    @Override
    public String getPubImage() {
        return this.channelImage;
    }

    @com.google.gson.annotations.SerializedName("pub_label")
    @Override
    public String getPubLabel() {
        return this.channelLabel;
    }

    @com.google.gson.annotations.SerializedName("pub_name")
    @Override
    public String getPubName() {
        return this.channelName;
    }

    @com.google.gson.annotations.SerializedName("end_time")
    @Override
    public Date getEndTime() {
        return this.endTime;
    }

    @Override
    public int getLevel() {
        return this.id;
    }

    @com.google.gson.annotations.SerializedName("owner_display_name")
    @Override
    public String getOwnerDisplayName() {
        return this.ownerDisplayName;
    }

    @com.google.gson.annotations.SerializedName("owner_name")
    @Override
    public String getOwnerName() {
        return this.ownerName;
    }

    @com.google.gson.annotations.SerializedName("plan_amount")
    @Override
    public double getPlanAmount() {
        return this.planAmount;
    }

    @com.google.gson.annotations.SerializedName("plan_id")
    @Override
    public int getPlanId() {
        return this.planId;
    }

    @com.google.gson.annotations.SerializedName("plan_name")
    @Override
    public String getPlanName() {
        return this.planName;
    }

    @com.google.gson.annotations.SerializedName("plan_type")
    @Override
    public int getPlanType() {
        return this.planType;
    }

    @com.google.gson.annotations.SerializedName("purchase_invoice_url")
    @Override
    public String getPurchaseInvoiceUrl() {
        return this.purchaseInvoiceUrl;
    }

    @com.google.gson.annotations.SerializedName("start_time")
    @Override
    public Date getStartTime() {
        return this.startTime;
    }

    @com.google.gson.annotations.SerializedName("sub_id")
    @Override
    public int getSubId() {
        return this.subId;
    }

    @com.google.gson.annotations.SerializedName("txn_amount")
    @Override
    public double getTxnAmount() {
        return this.txnAmount;
    }

    @com.google.gson.annotations.SerializedName("txn_end_time")
    @Override
    public Date getTxnEndTime() {
        return this.txnEndTime;
    }

    @com.google.gson.annotations.SerializedName("txn_id")
    @Override
    public String getTxnId() {
        return this.txnId;
    }

    @Override
    public String toString() {
        // Copies each field to a local before concatenating. The labels use the field names, the
        // output starts with Purchases, and any unset optional value prints as null.
        int id = this.id;
        String txnId = this.txnId;
        int channelId = this.channelId;
        int userId = this.userId;
        int planId = this.planId;
        double amount = this.amount;
        int type = this.type;
        Date txnEndTime = this.txnEndTime;
        int subId = this.subId;
        Date startTime = this.startTime;
        Date endTime = this.endTime;
        String planName = this.planName;
        double planAmount = this.planAmount;
        int planType = this.planType;
        String channelName = this.channelName;
        String channelLabel = this.channelLabel;
        String channelImage = this.channelImage;
        String ownerName = this.ownerName;
        String ownerDisplayName = this.ownerDisplayName;
        double txnAmount = this.txnAmount;
        int txnStatus = this.txnStatus;
        String purchaseInvoiceUrl = this.purchaseInvoiceUrl;
        return "Purchases{" +
                "id=" + id +
                ", txnId=" + txnId +
                ", channelId=" + channelId +
                ", userId=" + userId +
                ", planId=" + planId +
                ", amount=" + amount +
                ", type=" + type +
                ", txnEndTime=" + txnEndTime +
                ", subId=" + subId +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", planName=" + planName +
                ", planAmount=" + planAmount +
                ", planType=" + planType +
                ", channelName=" + channelName +
                ", channelLabel=" + channelLabel +
                ", channelImage=" + channelImage +
                ", ownerName=" + ownerName +
                ", ownerDisplayName=" + ownerDisplayName +
                ", txnAmount=" + txnAmount +
                ", txnStatus=" + txnStatus +
                ", purchaseInvoiceUrl=" + purchaseInvoiceUrl +
                "}";
    }

    @com.google.gson.annotations.SerializedName("txn_status")
    @Override
    public int getTxnStatus() {
        return this.txnStatus;
    }

    @Override
    public int getCount() {
        return this.type;
    }

    @com.google.gson.annotations.SerializedName("user_id")
    @Override
    public int getUserId(){
        return this.userId;
    }

    /**
     * The boxed fields start as null, so build can tell an unset value from one set to 0 or 0.0.
     * Each setter returns this for chaining, and calling a setter again overwrites the earlier
     * value.
     */
    static class PurchaseDataBuilder implements PlanSubscription.Builder {
        private Integer id;
        private String txnId;
        private Integer channelId;
        private Integer userId;
        private Integer planId;
        private Double amount;
        private Integer type;
        private Date txnEndTime;
        private Integer subId;
        private Date startTime;
        private Date endTime;
        private String planName;
        private Double planAmount;
        private Integer planType;
        private String channelName;
        private String channelLabel;
        private String channelImage;
        private String ownerName;
        private String ownerDisplayName;
        private Double txnAmount;
        private Integer txnStatus;
        private String purchaseInvoiceUrl;

        PurchaseDataBuilder() {
        }

        @Override
        public PlanSubscription.Builder setLevel(int level) {
            // Boxes level into id; build reports id as missing until this setter is called.
            this.id = level;
            return this;
        }
        @Override
        public PlanSubscription.Builder setTxnId(String txnId) {
            // Setters for required reference values throw at once on null, so a bad value fails at
            // the call rather than later in build.
            if (txnId == null) {
                throw new NullPointerException("Null txnId");
            }
            this.txnId = txnId;
            return this;
        }
        @Override
        public PlanSubscription.Builder setPubId(int pubId) {
            this.channelId = pubId;
            return this;
        }
        @Override
        public PlanSubscription.Builder setUserId(int userId) {
            this.userId = userId;
            return this;
        }
        @Override
        public PlanSubscription.Builder setPlanId(int planId) {
            this.planId = planId;
            return this;
        }
        @Override
        public PlanSubscription.Builder setAmount(double amount) {
            this.amount = amount;
            return this;
        }
        @Override
        public PlanSubscription.Builder setCount(int count) {
            this.type = count;
            return this;
        }
        @Override
        public PlanSubscription.Builder setTxnEndTime(Date txnEndTime) {
            if (txnEndTime == null) {
                throw new NullPointerException("Null txnEndTime");
            }
            this.txnEndTime = txnEndTime;
            return this;
        }
        @Override
        public PlanSubscription.Builder setSubId(int subId) {
            this.subId = subId;
            return this;
        }
        @Override
        public PlanSubscription.Builder setStartTime(Date startTime) {
            // Optional setters accept null; leaving startTime, endTime or planName unset or null
            // still lets build succeed.
            this.startTime = startTime;
            return this;
        }
        @Override
        public PlanSubscription.Builder setEndTime(Date endTime) {
            this.endTime = endTime;
            return this;
        }
        @Override
        public PlanSubscription.Builder setPlanName(String planName) {
            this.planName = planName;
            return this;
        }
        @Override
        public PlanSubscription.Builder setPlanAmount(double planAmount) {
            this.planAmount = planAmount;
            return this;
        }
        @Override
        public PlanSubscription.Builder setPlanType(int planType) {
            this.planType = planType;
            return this;
        }
        @Override
        public PlanSubscription.Builder setPubName(String pubName) {
            if (pubName == null) {
                throw new NullPointerException("Null channelName");
            }
            this.channelName = pubName;
            return this;
        }
        @Override
        public PlanSubscription.Builder setPubLabel(String pubLabel) {
            if (pubLabel == null) {
                throw new NullPointerException("Null channelLabel");
            }
            this.channelLabel = pubLabel;
            return this;
        }
        @Override
        public PlanSubscription.Builder setPubImage(String pubImage) {
            if (pubImage == null) {
                throw new NullPointerException("Null channelImage");
            }
            this.channelImage = pubImage;
            return this;
        }
        @Override
        public PlanSubscription.Builder setOwnerName(String ownerName) {
            if (ownerName == null) {
                throw new NullPointerException("Null ownerName");
            }
            this.ownerName = ownerName;
            return this;
        }

        @Override
        public PlanSubscription.Builder setOwnerEmail(String email) {
            if (email == null) {
                throw new NullPointerException("Null ownerDisplayName");
            }
            this.ownerDisplayName = email;
            return this;
        }

        @Override
        public PlanSubscription.Builder setTxnAmount(double txnAmount) {
            this.txnAmount = txnAmount;
            return this;
        }
        @Override
        public PlanSubscription.Builder setTxnStatus(int txnStatus) {
            // Boxing the int makes txnStatus non-null, which clears the missing entry that build
            // would otherwise report.
            this.txnStatus = txnStatus;

            return this;
        }

        @Override
        public PlanSubscription.Builder setPurchaseInvoiceUrl(String purchaseInvoiceUrl) {
            if (purchaseInvoiceUrl == null) {
                throw new NullPointerException("Null purchaseInvoiceUrl");
            }
            this.purchaseInvoiceUrl = purchaseInvoiceUrl;
            return this;
        }
        @Override
        public PlanSubscription build() {
            // Collects every unset required value before failing, so one exception lists them all.
            // For a builder missing only id and txnStatus, the message is "Missing required
            // properties: id txnStatus".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.txnId == null) {
                missing += " txnId";
            }
            if (this.channelId == null) {
                missing += " channelId";
            }
            if (this.userId == null) {
                missing += " userId";
            }
            if (this.planId == null) {
                missing += " planId";
            }
            if (this.amount == null) {
                missing += " amount";
            }
            if (this.type == null) {
                missing += " type";
            }
            if (this.txnEndTime == null) {
                missing += " txnEndTime";
            }
            if (this.subId == null) {
                missing += " subId";
            }
            // startTime, endTime and planName are not checked, matching the constructor, which
            // accepts null for them.
            if (this.planAmount == null) {
                missing += " planAmount";
            }
            if (this.planType == null) {
                missing += " planType";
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
            if (this.ownerName == null) {
                missing += " ownerName";
            }
            if (this.ownerDisplayName == null) {
                missing += " ownerDisplayName";
            }
            if (this.txnAmount == null) {
                missing += " txnAmount";
            }
            if (this.txnStatus == null) {
                missing += " txnStatus";
            }
            if (this.purchaseInvoiceUrl == null) {
                missing += " purchaseInvoiceUrl";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passes the twenty-two values to Purchase in the same order as this class's
            // constructor parameters, so reordering either list shifts values into the wrong
            // fields.
            return new Purchase(
                    this.id,
                    this.txnId,
                    this.channelId,
                    this.userId,
                    this.planId,
                    this.amount,
                    this.type,
                    this.txnEndTime,
                    this.subId,
                    this.startTime,
                    this.endTime,
                    this.planName,
                    this.planAmount,
                    this.planType,
                    this.channelName,
                    this.channelLabel,
                    this.channelImage,
                    this.ownerName,
                    this.ownerDisplayName,
                    this.txnAmount,
                    this.txnStatus,
                    this.purchaseInvoiceUrl
            );
        }
    }
}
