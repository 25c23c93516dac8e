/*
 * Keeps the eighteen values of one Transaction in final fields and answers Transaction's getters
 * from them, with equals, hashCode and toString built over the same eighteen values. Several
 * fields are read through getters with a different name, and equals compares each field against
 * that same getter, so changing one pairing means changing the getter and equals together.
 */
package in.melvivan.one.model;

import java.util.Date;
/**
 * Value part of Transaction that CreditTransactionValue extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class CreditWrapper extends Transaction {

    /**
     * Only amount and the int fields are primitive. planFullPrice, refInc and txnAmount are boxed
     * Doubles and, like the Strings and time, may be null.
     */
    private final int id;
    private final int userId;
    private final double amount;
    private final int type;
    private final String txnId;
    private final String referentUsername;
    private final String referentDisplayName;
    private final String pubName;
    private final String pubLabel;
    private final String planName;
    private final Double planFullPrice;
    private final Double refInc;
    private final String vpa;
    private final String ifsc;
    private final String acNumber;
    private final Double txnAmount;
    private final int txnStatus;
    private final Date time;

    /**
     * Every argument is stored as given, with no null check, including time.
     */
    CreditWrapper(int id, int userId, double amount, int type, String txnId, String referentUsername, String referentDisplayName, String pubName, String pubLabel, String planName, Double planFullPrice, Double refInc, String vpa, String ifsc, String acNumber, Double txnAmount, int txnStatus, Date time) {
        this.id = id;
        this.userId = userId;
        this.amount = amount;
        this.type = type;
        this.txnId = txnId;
        this.referentUsername = referentUsername;
        this.referentDisplayName = referentDisplayName;
        this.pubName = pubName;
        this.pubLabel = pubLabel;
        this.planName = planName;
        this.planFullPrice = planFullPrice;
        this.refInc = refInc;
        this.vpa = vpa;
        this.ifsc = ifsc;
        this.acNumber = acNumber;
        this.txnAmount = txnAmount;
        this.txnStatus = txnStatus;
        this.time = time;
    }

    @Override
    public int userId() {
        return userId;
    }

    /**
     * The field-to-getter pairing: quantity returns type, discount returns amount, planId returns
     * id, planType returns ifsc and currency returns vpa. The other getters share their field's
     * name, except createdAt, which returns time.
     */
    @Override
    public int quantity() {
        return type;
    }

    @Override
    public double discount() {
        return amount;
    }

    @Override
    public int planId() {
        return id;
    }

    @Override
    public String planType() {
        return ifsc;
    }

    @Override
    public String planName() {
        return planName;
    }

    @Override
    public String pubLabel() {
        return pubLabel;
    }

    @Override
    public String pubName() {
        return pubName;
    }

    @Override
    public String referentDisplayName() {
        return referentDisplayName;
    }

    @Override
    public String referentUsername() {
        return referentUsername;
    }

    @Override
    public Double planFullPrice() {
        return planFullPrice;
    }

    @Override
    public Double refInc() {
        return refInc;
    }

    @Override
    public String acNumber() {
        return acNumber;
    }

    @Override
    public String txnId() {
        return txnId;
    }

    @Override
    public String currency() {
        return vpa;
    }

    @Override
    public Double txnAmount() {
        return txnAmount;
    }

    @Override
    public int txnStatus() {
        return txnStatus;
    }

    @Override
    public Date createdAt() {
        return time;
    }

    /**
     * Labels each value by its field name, not its getter, so the output shows vpa= and ifsc=
     * where callers read currency() and planType().
     */
    @Override
    public String toString() {
        return "Transaction{"
                + "id=" + id
                + ", userId=" + userId
                + ", amount=" + amount
                + ", type=" + type
                + ", txnId=" + txnId
                + ", referentUsername=" + referentUsername
                + ", referentDisplayName=" + referentDisplayName
                + ", pubName=" + pubName
                + ", pubLabel=" + pubLabel
                + ", planName=" + planName
                + ", planFullPrice=" + planFullPrice
                + ", refInc=" + refInc
                + ", vpa=" + vpa
                + ", ifsc=" + ifsc
                + ", acNumber=" + acNumber
                + ", txnAmount=" + txnAmount
                + ", txnStatus=" + txnStatus
                + ", time=" + time
                + "}";
    }

    /**
     * Accepts any Transaction, not only this class, and reads the other side only through its
     * getters, so each field is compared with the getter that returns it here, such as id with
     * planId().
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Transaction) {
            Transaction that = (Transaction) o;
            // amount goes through Double.compare, which treats NaN as equal to NaN and 0.0 as
            // different from -0.0. The boxed Double fields use Double.equals, which behaves the
            // same way, and a null on one side matches only a null on the other.
            return this.id == that.planId()
                    && this.userId == that.userId()
                    && Double.compare(this.amount, that.discount()) == 0
                    && this.type == that.quantity()
                    && (this.txnId == null ? that.txnId() == null : this.txnId.equals(that.txnId()))
                    && (this.referentUsername == null ? that.referentUsername() == null : this.referentUsername.equals(that.referentUsername()))
                    && (this.referentDisplayName == null ? that.referentDisplayName() == null : this.referentDisplayName.equals(that.referentDisplayName()))
                    && (this.pubName == null ? that.pubName() == null : this.pubName.equals(that.pubName()))
                    && (this.pubLabel == null ? that.pubLabel() == null : this.pubLabel.equals(that.pubLabel()))
                    && (this.planName == null ? that.planName() == null : this.planName.equals(that.planName()))
                    && (this.planFullPrice == null ? that.planFullPrice() == null : this.planFullPrice.equals(that.planFullPrice()))
                    && (this.refInc == null ? that.refInc() == null : this.refInc.equals(that.refInc()))
                    && (this.vpa == null ? that.currency() == null : this.vpa.equals(that.currency()))
                    && (this.ifsc == null ? that.planType() == null : this.ifsc.equals(that.planType()))
                    && (this.acNumber == null ? that.acNumber() == null : this.acNumber.equals(that.acNumber()))
                    && (this.txnAmount == null ? that.txnAmount() == null : this.txnAmount.equals(that.txnAmount()))
                    && this.txnStatus == that.txnStatus()
                    && (this.time == null ? that.createdAt() == null : this.time.equals(that.createdAt()));
        }
        return false;
    }

    /**
     * Folds the eighteen values in field order. Each step multiplies by 1000003, letting int
     * overflow wrap, and XORs in the next value, using 0 for a null reference.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ (id);
        h = h * 1000003 ^ (userId);
        // Double.hashCode works on the same bit pattern that Double.compare tests, so two amounts
        // that equals treats as the same always hash alike.
        h = h * 1000003 ^ (Double.hashCode(amount));
        h = h * 1000003 ^ (type);
        h = h * 1000003 ^ ((txnId == null) ? 0 : txnId.hashCode());
        h = h * 1000003 ^ ((referentUsername == null) ? 0 : referentUsername.hashCode());
        h = h * 1000003 ^ ((referentDisplayName == null) ? 0 : referentDisplayName.hashCode());
        h = h * 1000003 ^ ((pubName == null) ? 0 : pubName.hashCode());
        h = h * 1000003 ^ ((pubLabel == null) ? 0 : pubLabel.hashCode());
        h = h * 1000003 ^ ((planName == null) ? 0 : planName.hashCode());
        h = h * 1000003 ^ ((planFullPrice == null) ? 0 : planFullPrice.hashCode());
        h = h * 1000003 ^ ((refInc == null) ? 0 : refInc.hashCode());
        h = h * 1000003 ^ ((vpa == null) ? 0 : vpa.hashCode());
        h = h * 1000003 ^ ((ifsc == null) ? 0 : ifsc.hashCode());
        h = h * 1000003 ^ ((acNumber == null) ? 0 : acNumber.hashCode());
        h = h * 1000003 ^ ((txnAmount == null) ? 0 : txnAmount.hashCode());
        h = h * 1000003 ^ (txnStatus);
        h = h * 1000003 ^ ((time == null) ? 0 : time.hashCode());
        return h;
    }
}
