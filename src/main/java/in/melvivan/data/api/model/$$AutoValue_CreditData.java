/*
 * Holds one credit entry as an immutable value of eighteen fields: ids, a primitive double amount,
 * a type, transaction details, referral and plan data, and a time. Only txnId and time are
 * required; the other reference fields may be null, and equals and hashCode treat null on both
 * sides as a match. Several getters use other names than their fields: amount comes back through
 * getBalance, ifsc through getCreditType, vpa through getNote and time through getDate. equals,
 * hashCode and toString cover all eighteen fields in one order.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

abstract class $$AutoValue_CreditData extends CreditData {

  private final int id;

  private final int userId;

  /**
   * A primitive double, so it is never null; it is returned through getBalance and compared by its
   * bit pattern.
   */
  private final double amount;

  private final int type;

  private final String txnId;

  private final String referentUserName;

  private final String referentDisplayName;

  private final String pubName;

  private final String pubLabel;

  private final String planName;

  /**
   * Boxed Double, so null is allowed and stays distinct from 0.0; referralIncentive and txnAmount
   * follow the same rule.
   */
  private final Double planFullPrice;

  private final Double referralIncentive;

  /**
   * Returned through getNote, and equals pairs it with that getter.
   */
  private final String vpa;

  /**
   * Returned through getCreditType, and equals pairs it with that getter.
   */
  private final String ifsc;

  private final String accountNumber;

  private final Double txnAmount;

  private final int txnStatus;

  private final Date time;

  /**
   * Parameters follow the field order; planFullPrice, referralIncentive and txnAmount are adjacent
   * Doubles, so swapping them still compiles.
   */
  $$AutoValue_CreditData(
      int id,
      int userId,
      double amount,
      int type,
      String txnId,
      String referentUserName,
      String referentDisplayName,
      String pubName,
      String pubLabel,
      String planName,
      Double planFullPrice,
      Double referralIncentive,
      String vpa,
      String ifsc,
      String accountNumber,
      Double txnAmount,
      int txnStatus,
      Date time) {
    this.id = id;
    this.userId = userId;
    this.amount = amount;
    this.type = type;
    // Only txnId and time are checked, so a missing transaction id or time is rejected while every
    // other object field may be null.
    if (txnId == null) {
      throw new NullPointerException("Null txnId");
    }
    this.txnId = txnId;
    this.referentUserName = referentUserName;
    this.referentDisplayName = referentDisplayName;
    this.pubName = pubName;
    this.pubLabel = pubLabel;
    this.planName = planName;
    this.planFullPrice = planFullPrice;
    this.referralIncentive = referralIncentive;
    this.vpa = vpa;
    this.ifsc = ifsc;
    this.accountNumber = accountNumber;
    this.txnAmount = txnAmount;
    this.txnStatus = txnStatus;
    if (time == null) {
      throw new NullPointerException("Null time");
    }
    this.time = time;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreditData) {
      CreditData that = (CreditData) o;
      // Compares the other side only through its getters, so a CreditData subclass with the same
      // getter values is equal.
      return this.id == that.getId()
           && this.userId == that.getUserId()
           && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.getBalance())
           && this.type == that.getType()
           && this.txnId.equals(that.getTxnId())
           && (this.referentUserName == null ? that.getReferentUsername() == null : this.referentUserName.equals(that.getReferentUsername()))
           && (this.referentDisplayName == null ? that.getReferentDisplayName() == null : this.referentDisplayName.equals(that.getReferentDisplayName()))
           && (this.pubName == null ? that.getPubName() == null : this.pubName.equals(that.getPubName()))
           && (this.pubLabel == null ? that.getPubLabel() == null : this.pubLabel.equals(that.getPubLabel()))
           && (this.planName == null ? that.getPlanName() == null : this.planName.equals(that.getPlanName()))
           && (this.planFullPrice == null ? that.getPlanFullPrice() == null : this.planFullPrice.equals(that.getPlanFullPrice()))
           && (this.referralIncentive == null ? that.getRefInc() == null : this.referralIncentive.equals(that.getRefInc()))
           && (this.vpa == null ? that.getNote() == null : this.vpa.equals(that.getNote()))
           && (this.ifsc == null ? that.getCreditType() == null : this.ifsc.equals(that.getCreditType()))
           && (this.accountNumber == null ? that.getAccountNumber() == null : this.accountNumber.equals(that.getAccountNumber()))
           && (this.txnAmount == null ? that.getTxnAmount() == null : this.txnAmount.equals(that.getTxnAmount()))
           && this.txnStatus == that.getTxnStatus()
           && this.time.equals(that.getDate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and for each field in equals order multiplies by 1000003 and XORs in its hash;
    // every nullable field adds 0 when null.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= userId;
    h *= 1000003;
    // XORs the high and low 32 bits of the double's bits, and the compound assignment keeps the
    // low 32 bits. For 1.0 the bits are 0x3FF0000000000000, the fold is 0x3FF000003FF00000, and h
    // is XORed with 0x3FF00000.
    h ^= (Double.doubleToLongBits(amount) >>> 32) ^ Double.doubleToLongBits(amount);
    h *= 1000003;
    h ^= type;
    h *= 1000003;
    h ^= txnId.hashCode();
    h *= 1000003;
    h ^= (referentUserName == null) ? 0 : referentUserName.hashCode();
    h *= 1000003;
    h ^= (referentDisplayName == null) ? 0 : referentDisplayName.hashCode();
    h *= 1000003;
    h ^= (pubName == null) ? 0 : pubName.hashCode();
    h *= 1000003;
    h ^= (pubLabel == null) ? 0 : pubLabel.hashCode();
    h *= 1000003;
    h ^= (planName == null) ? 0 : planName.hashCode();
    h *= 1000003;
    h ^= (planFullPrice == null) ? 0 : planFullPrice.hashCode();
    h *= 1000003;
    h ^= (referralIncentive == null) ? 0 : referralIncentive.hashCode();
    h *= 1000003;
    h ^= (vpa == null) ? 0 : vpa.hashCode();
    h *= 1000003;
    h ^= (ifsc == null) ? 0 : ifsc.hashCode();
    h *= 1000003;
    h ^= (accountNumber == null) ? 0 : accountNumber.hashCode();
    h *= 1000003;
    h ^= (txnAmount == null) ? 0 : txnAmount.hashCode();
    h *= 1000003;
    h ^= txnStatus;
    h *= 1000003;
    h ^= time.hashCode();
    return h;
  }

  @SerializedName("ac_number")
  @Override
  public String getAccountNumber() {
    return accountNumber;
  }

  /**
   * Returns amount; the getter name differs from the field, and equals compares amount with
   * getBalance.
   */
  @Override
  public double getBalance() {
    return amount;
  }

  @Override
  public int getId() {
    return id;
  }

  /**
   * Returns the ifsc field under this getter name, with no JSON key name on the getter.
   */
  @Override
  public String getCreditType() {
    return ifsc;
  }

  @SerializedName("plan_full_price")
  @Override
  public Double getPlanFullPrice() {
    return planFullPrice;
  }

  @SerializedName("plan_name")
  @Override
  public String getPlanName() {
    return planName;
  }

  @SerializedName("pub_label")
  @Override
  public String getPubLabel() {
    return pubLabel;
  }

  @SerializedName("pub_name")
  @Override
  public String getPubName() {
    return pubName;
  }

  @SerializedName("referent_display_name")
  @Override
  public String getReferentDisplayName() {
    return referentDisplayName;
  }

  @SerializedName("referent_username")
  @Override
  public String getReferentUsername() {
    return referentUserName;
  }

  @SerializedName("ref_inc")
  @Override
  public Double getRefInc() {
    return referralIncentive;
  }

  /**
   * Returns the required time field, which the constructor ensures is never null.
   */
  @Override
  public Date getDate() {
    return time;
  }

  @SerializedName("txn_amount")
  @Override
  public Double getTxnAmount() {
    return txnAmount;
  }

  @SerializedName("txn_id")
  @Override
  public String getTxnId() {
    return txnId;
  }

  @SerializedName("txn_status")
  @Override
  public int getTxnStatus() {
    return txnStatus;
  }

  @Override
  public int getType() {
    return type;
  }

  @SerializedName("user_id")
  @Override
  public int getUserId() {
    return userId;
  }

  /**
   * Prints the field names, so values read through getBalance, getCreditType and getNote appear as
   * amount, ifsc and vpa.
   */
  @Override
  public String toString() {
    return "CreditData{"
        + "id=" + id + ", "
        + "userId=" + userId + ", "
        + "amount=" + amount + ", "
        + "type=" + type + ", "
        + "txnId=" + txnId + ", "
        + "referentUserName=" + referentUserName + ", "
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

  /**
   * Returns the vpa field under this getter name, with no JSON key name on the getter; it is null
   * when no vpa was given.
   */
  @Override
  public String getNote() {
    return vpa;
  }

}
