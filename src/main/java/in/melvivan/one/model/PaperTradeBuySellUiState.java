/*
 * Holds one immutable transaction record of eighteen values and implements Transaction's
 * accessors, equals, hashCode and toString over them. Only txnId, txnAmount and time are required
 * and null-checked in the constructor; the other strings and the boxed planFullPrice and
 * referralIncentive may be null. Several accessors read fields stored under other names, and
 * equals compares each field against the accessor that returns it, so constructor, accessors,
 * equals and hashCode must keep the same pairings.
 */
package in.melvivan.one.model;

import java.util.Date;
import java.util.Objects;

abstract class PaperTradeBuySellUiState extends Transaction {
    private final int creditId, userId, type, txnStatus;
    private final double amount;
    private final String txnId, referentUsername, referentDisplayName, pubName, pubLabel, planName, vpa, ifsc, accountNumber;
    private final Double planFullPrice, referralIncentive, txnAmount;
    private final Date time;

    /**
     * Arguments are positional and many share a type, so swapping two String or Double arguments
     * still compiles. The order is creditId, userId, amount, type, txnId, then the optional
     * strings and prices, then txnAmount, txnStatus and time.
     */
    PaperTradeBuySellUiState(int creditId, int userId, double amount, int type, String txnId, String referentUsername, String referentDisplayName
            , String pubName, String pubLabel, String planName, Double planFullPrice, Double referralIncentive
            , String vpa, String ifsc, String accountNumber, Double txnAmount, int txnStatus, Date time) {
        this.creditId = creditId;
        this.userId = userId;
        this.amount = amount;
        this.type = type;
        this.txnId = Objects.requireNonNull(txnId, "Null txnId");
        this.referentUsername = referentUsername;
        this.referentDisplayName = referentDisplayName;
        this.pubName = pubName;
        this.pubLabel = pubLabel;
        this.planName = planName;
        this.planFullPrice = planFullPrice;
        this.referralIncentive = referralIncentive;
        this.vpa = vpa;
        this.ifsc = ifsc;
        this.accountNumber = accountNumber;
        // txnAmount is a boxed Double but required: equals and hashCode call its methods directly
        // and rely on this check.
        this.txnAmount = Objects.requireNonNull(txnAmount, "Null txnAmount");
        this.txnStatus = txnStatus;
        this.time = Objects.requireNonNull(time, "Null time");
    }

    /**
     * Keyed as "ac_number" in JSON; returns accountNumber, which may be null.
     */
    @com.google.gson.annotations.SerializedName("ac_number")
    @Override
            public String acNumber() {
                return accountNumber;
            }

    

            /**
             * discount() returns the amount field and planId() returns creditId; equals pairs
             * these same fields and accessors.
             */
            @Override
            public double discount() {
                return amount;
            }

    

            @Override
            public int planId() {
                return creditId;
            }

    

            /**
             * planType() returns the ifsc field; likewise quantity() reads type, currency() reads
             * vpa and createdAt() reads time.
             */
            @Override
            public String planType() {
                return ifsc;
            }

    

            /**
             * planFullPrice and refInc return boxed Double so that an absent value can be null,
             * and callers that unbox them must handle that case.
             */
            @com.google.gson.annotations.SerializedName("plan_full_price")
            @Override
            public Double planFullPrice() {
                return planFullPrice;
            }

    

            @com.google.gson.annotations.SerializedName("plan_name")
            @Override
            public String planName() {
                return planName;
            }

    

            @com.google.gson.annotations.SerializedName("pub_label")
            @Override
            public String pubLabel() {
                return pubLabel;
            }

    

            @com.google.gson.annotations.SerializedName("pub_name")
            @Override
            public String pubName() {
                return pubName;
            }

    

            @com.google.gson.annotations.SerializedName("referent_display_name")
            @Override
            public String referentDisplayName() {
                return referentDisplayName;
            }

    

            @com.google.gson.annotations.SerializedName("referent_username")
            @Override
            public String referentUsername() {
                return referentUsername;
            }

    

            /**
             * refInc() returns referralIncentive and may return null, since that value is
             * optional.
             */
            @com.google.gson.annotations.SerializedName("ref_inc")
            @Override
            public Double refInc() {
                return referralIncentive;
            }

    

            @Override
            public Date createdAt() {
                return time;
            }

    

            @com.google.gson.annotations.SerializedName("txn_amount")
            @Override
            public Double txnAmount() {
                return txnAmount;
            }

    

            @com.google.gson.annotations.SerializedName("txn_id")
            @Override
            public String txnId() {
                return txnId;
            }

    

            @com.google.gson.annotations.SerializedName("txn_status")
            @Override
            public int txnStatus() {
                return txnStatus;
            }

    

            @Override
            public int quantity() {
                return type;
            }

    

            @com.google.gson.annotations.SerializedName("user_id")
            @Override
            public int userId() {
                return userId;
            }

    

            @Override
            public String currency() {
                return vpa;
            }

    

            @Override
                    public boolean equals(Object o) {
                        if (o == this) {
                            return true;
                        }
                        // Accepts any Transaction and reads its values through accessors, so
                        // another implementation holding equal values compares equal.
                        if (o instanceof Transaction) {
                            Transaction that = (Transaction) o;
                            // amount is compared by its bit pattern, which makes NaN equal to NaN
                            // and 0.0 unequal to -0.0, as Double.equals does for the boxed prices.
                            // Nullable values are compared null-safely; txnId, txnAmount and time
                            // are dereferenced directly.
                            return ((this.creditId == that.planId()) 
                                && (this.userId == that.userId()) 
                                && (Double.doubleToLongBits(this.amount) == 
                                    Double.doubleToLongBits(that.discount())) 
                                && (this.type == that.quantity()) 
                                && (this.txnId.equals(that.txnId())) 
                                && ((this.referentUsername == null) ? (that.referentUsername() == null) : this.referentUsername.equals(that.referentUsername())) 
                                && ((this.referentDisplayName == null) ? (that.referentDisplayName() == null) : this.referentDisplayName.equals(that.referentDisplayName())) 
                                && ((this.pubName == null) ? (that.pubName() == null) : this.pubName.equals(that.pubName())) 
                                && ((this.pubLabel == null) ? (that.pubLabel() == null) : this.pubLabel.equals(that.pubLabel())) 
                                && ((this.planName == null) ? (that.planName() == null) : this.planName.equals(that.planName())) 
                                && ((this.planFullPrice == null) ? (that.planFullPrice() == null) : this.planFullPrice.equals(that.planFullPrice())) 
                                && ((this.referralIncentive == null) ? (that.refInc() == null) : this.referralIncentive.equals(that.refInc())) 
                                && ((this.vpa == null) ? (that.currency() == null) : this.vpa.equals(that.currency())) 
                                && ((this.ifsc == null) ? (that.planType() == null) : this.ifsc.equals(that.planType())) 
                                && ((this.accountNumber == null) ? (that.acNumber() == null) : this.accountNumber.equals(that.acNumber())) 
                                && (this.txnAmount.equals(that.txnAmount())) 
                                && (this.txnStatus == that.txnStatus()) 
                                && (this.time.equals(that.createdAt())));
                        }
                        // Any object that is not a Transaction, including null, is unequal.
                        return false;
                    }

    

            @Override
                    public int hashCode() {
                        int h$ = 1;
                        // Multiplies before each field and XORs it in, in constructor-argument
                        // order; a null optional value contributes 0.
                        h$ *= 1000003;
                        h$ ^= creditId;
                        h$ *= 1000003;
                        h$ ^= userId;
                        h$ *= 1000003;
                        // Folds the 64 bits of amount into the int hash, and the compound ^= keeps
                        // the low 32 bits of high ^ low. For amount 1.0 the bits are
                        // 0x3FF0000000000000, so the folded value is 0x3FF00000. Values that the
                        // bitwise equals treats as equal therefore fold alike.
                        h$ ^= (Double.doubleToLongBits(amount) >>> 32) ^ Double.doubleToLongBits(amount);
                        h$ *= 1000003;
                        h$ ^= type;
                        h$ *= 1000003;
                        // txnId, txnAmount and time are hashed without null checks because the
                        // constructor rejects null for them.
                        h$ ^= txnId.hashCode();
                        h$ *= 1000003;
                        h$ ^= (referentUsername == null) ? 0 : referentUsername.hashCode();
                        h$ *= 1000003;
                        h$ ^= (referentDisplayName == null) ? 0 : referentDisplayName.hashCode();
                        h$ *= 1000003;
                        h$ ^= (pubName == null) ? 0 : pubName.hashCode();
                        h$ *= 1000003;
                        h$ ^= (pubLabel == null) ? 0 : pubLabel.hashCode();
                        h$ *= 1000003;
                        h$ ^= (planName == null) ? 0 : planName.hashCode();
                        h$ *= 1000003;
                        h$ ^= (planFullPrice == null) ? 0 : planFullPrice.hashCode();
                        h$ *= 1000003;
                        h$ ^= (referralIncentive == null) ? 0 : referralIncentive.hashCode();
                        h$ *= 1000003;
                        h$ ^= (vpa == null) ? 0 : vpa.hashCode();
                        h$ *= 1000003;
                        h$ ^= (ifsc == null) ? 0 : ifsc.hashCode();
                        h$ *= 1000003;
                        h$ ^= (accountNumber == null) ? 0 : accountNumber.hashCode();
                        h$ *= 1000003;
                        h$ ^= txnAmount.hashCode();
                        h$ *= 1000003;
                        h$ ^= txnStatus;
                        h$ *= 1000003;
                        h$ ^= time.hashCode();
                        return h$;
                    }

    

            @Override
                    public String toString() {
                        // Labels the output "Credit" and prints every field, nulls included, under
                        // its field name rather than its accessor name, so refInc's value appears
                        // as referralIncentive.
                        return "Credit{"
                            + "id=" + creditId + ", "
                            + "userId=" + userId + ", "
                            + "amount=" + amount + ", "
                            + "type=" + type + ", "
                            + "txnId=" + txnId + ", "
                            + "referentUserName=" + referentUsername + ", "
                            + "referentDisplayName=" + referentDisplayName + ", "
                            + "pubName=" + pubName + ", "
                            + "pubLabel=" + pubLabel + ", "
                            + "planName=" + planName + ", "
                            + "planFullPrice=" + planFullPrice + ", "
                            + "referralIncentive=" + referralIncentive + ", "
                            + "vpa=" + vpa + ", "
                            + "ifsc=" + ifsc + ", "
                            + "accountNumber=" + accountNumber + ", "
                            + "txnAmount=" + txnAmount + ", "
                            + "txnStatus=" + txnStatus + ", "
                            + "time=" + time
                            + "}";
                    }

    

}
