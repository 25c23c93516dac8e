/*
 * Holds one purchase record as an immutable value whose fields are set once by the constructor and
 * read back through the getters. The constructor rejects null for eight reference fields, while
 * startTime, endTime and planName may be null. The @SerializedName annotations on the getters pair
 * each property with a snake_case key, and the channel properties use keys with a pub_ prefix.
 * equals, hashCode and toString all cover the same 23 fields in declaration order, so two records
 * with matching values compare equal and hash alike.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

abstract class $$AutoValue_PurchasesData extends PurchasesData {

  private final int id;

  private final String txnId;

  private final int channelId;

  private final int userId;

  private final int planId;

  private final double amount;

  private final int type;

  private final Date txnEndTime;

  private final int subId;

  private final Date startTime;

  private final Date endTime;

  private final String planName;

  private final double planAmount;

  private final int planType;

  private final String channelName;

  private final String channelLabel;

  private final String channelImage;

  private final String ownerName;

  private final String ownerDisplayName;

  private final double txnAmount;

  private final int txnStatus;

  private final String purchaseInvoiceUrl;

  private final int paymentMethod;

  /**
   * Arguments come in field declaration order. The required fields are checked one at a time in
   * that order, so the first null decides the message: if both txnId and channelName are null, the
   * message is "Null txnId".
   */
  $$AutoValue_PurchasesData(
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
      String purchaseInvoiceUrl,
      int paymentMethod) {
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
    // startTime, endTime and planName are stored without a null check. They are the only fields
    // that equals and hashCode test for null before use.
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
    this.paymentMethod = paymentMethod;
  }

  @Override
  public int getId() {
    return id;
  }

  @SerializedName("txn_id")
  @Override
  public String getTxnId() {
    return txnId;
  }

  /**
   * The channel getters (getChannelId, getChannelName, getChannelLabel, getChannelImage) are tied
   * to pub_id, pub_name, pub_label and pub_image rather than to channel-named keys.
   */
  @SerializedName("pub_id")
  @Override
  public int getChannelId() {
    return channelId;
  }

  @SerializedName("user_id")
  @Override
  public int getUserId() {
    return userId;
  }

  @SerializedName("plan_id")
  @Override
  public int getPlanId() {
    return planId;
  }

  @Override
  public double getAmount() {
    return amount;
  }

  @Override
  public int getType() {
    return type;
  }

  @SerializedName("txn_end_time")
  @Override
  public Date getTxnEndTime() {
    return txnEndTime;
  }

  @SerializedName("sub_id")
  @Override
  public int getSubId() {
    return subId;
  }

  @SerializedName("start_time")
  @Override
  public Date getStartTime() {
    return startTime;
  }

  @SerializedName("end_time")
  @Override
  public Date getEndTime() {
    return endTime;
  }

  @SerializedName("plan_name")
  @Override
  public String getPlanName() {
    return planName;
  }

  @SerializedName("plan_amount")
  @Override
  public double getPlanAmount() {
    return planAmount;
  }

  @SerializedName("plan_type")
  @Override
  public int getPlanType() {
    return planType;
  }

  @SerializedName("pub_name")
  @Override
  public String getChannelName() {
    return channelName;
  }

  @SerializedName("pub_label")
  @Override
  public String getChannelLabel() {
    return channelLabel;
  }

  @SerializedName("pub_image")
  @Override
  public String getChannelImage() {
    return channelImage;
  }

  @SerializedName("owner_name")
  @Override
  public String getOwnerName() {
    return ownerName;
  }

  @SerializedName("owner_display_name")
  @Override
  public String getOwnerDisplayName() {
    return ownerDisplayName;
  }

  @SerializedName("txn_amount")
  @Override
  public double getTxnAmount() {
    return txnAmount;
  }

  @SerializedName("txn_status")
  @Override
  public int getTxnStatus() {
    return txnStatus;
  }

  @SerializedName("purchase_invoice_url")
  @Override
  public String getPurchaseInvoiceUrl() {
    return purchaseInvoiceUrl;
  }

  @SerializedName("payment_method")
  @Override
  public int getPaymentMethod() {
    return paymentMethod;
  }

  @Override
  public String toString() {
    // Builds the text by string concatenation, so a null optional field prints as the word null.
    // Dates print through Date.toString.
    return "PurchasesData{"
        + "id=" + id + ", "
        + "txnId=" + txnId + ", "
        + "channelId=" + channelId + ", "
        + "userId=" + userId + ", "
        + "planId=" + planId + ", "
        + "amount=" + amount + ", "
        + "type=" + type + ", "
        + "txnEndTime=" + txnEndTime + ", "
        + "subId=" + subId + ", "
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime + ", "
        + "planName=" + planName + ", "
        + "planAmount=" + planAmount + ", "
        + "planType=" + planType + ", "
        + "channelName=" + channelName + ", "
        + "channelLabel=" + channelLabel + ", "
        + "channelImage=" + channelImage + ", "
        + "ownerName=" + ownerName + ", "
        + "ownerDisplayName=" + ownerDisplayName + ", "
        + "txnAmount=" + txnAmount + ", "
        + "txnStatus=" + txnStatus + ", "
        + "purchaseInvoiceUrl=" + purchaseInvoiceUrl + ", "
        + "paymentMethod=" + paymentMethod
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PurchasesData) {
      PurchasesData that = (PurchasesData) o;
      // Reads the other side through its getters, so any PurchasesData implementation can match,
      // not only this class. The doubles are compared by their bit patterns: NaN equals NaN, but
      // 0.0 and -0.0 are unequal. Required fields use equals directly because the constructor
      // already rejected null for them.
      return (this.id == that.getId())
           && (this.txnId.equals(that.getTxnId()))
           && (this.channelId == that.getChannelId())
           && (this.userId == that.getUserId())
           && (this.planId == that.getPlanId())
           && (Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.getAmount()))
           && (this.type == that.getType())
           && (this.txnEndTime.equals(that.getTxnEndTime()))
           && (this.subId == that.getSubId())
           && ((this.startTime == null) ? (that.getStartTime() == null) : this.startTime.equals(that.getStartTime()))
           && ((this.endTime == null) ? (that.getEndTime() == null) : this.endTime.equals(that.getEndTime()))
           && ((this.planName == null) ? (that.getPlanName() == null) : this.planName.equals(that.getPlanName()))
           && (Double.doubleToLongBits(this.planAmount) == Double.doubleToLongBits(that.getPlanAmount()))
           && (this.planType == that.getPlanType())
           && (this.channelName.equals(that.getChannelName()))
           && (this.channelLabel.equals(that.getChannelLabel()))
           && (this.channelImage.equals(that.getChannelImage()))
           && (this.ownerName.equals(that.getOwnerName()))
           && (this.ownerDisplayName.equals(that.getOwnerDisplayName()))
           && (Double.doubleToLongBits(this.txnAmount) == Double.doubleToLongBits(that.getTxnAmount()))
           && (this.txnStatus == that.getTxnStatus())
           && (this.purchaseInvoiceUrl.equals(that.getPurchaseInvoiceUrl()))
           && (this.paymentMethod == that.getPaymentMethod());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in the
    // same order as equals. Ints overflow silently, which is harmless here. Any field added to
    // equals must also be added here to keep equal objects hashing alike.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= txnId.hashCode();
    h *= 1000003;
    h ^= channelId;
    h *= 1000003;
    h ^= userId;
    h *= 1000003;
    h ^= planId;
    h *= 1000003;
    // Folds the 64-bit pattern into 32 bits, and the compound ^= keeps only the low 32 bits. For
    // 0.0 the bits are 0, so the field adds nothing. For -0.0 the bits are 0x8000000000000000, and
    // the fold leaves 0x80000000.
    h ^= (Double.doubleToLongBits(amount) >>> 32) ^ Double.doubleToLongBits(amount);
    h *= 1000003;
    h ^= type;
    h *= 1000003;
    h ^= txnEndTime.hashCode();
    h *= 1000003;
    h ^= subId;
    h *= 1000003;
    // A null optional field adds 0, matching equals, which treats two nulls as equal.
    h ^= (startTime == null) ? 0 : startTime.hashCode();
    h *= 1000003;
    h ^= (endTime == null) ? 0 : endTime.hashCode();
    h *= 1000003;
    h ^= (planName == null) ? 0 : planName.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(planAmount) >>> 32) ^ Double.doubleToLongBits(planAmount);
    h *= 1000003;
    h ^= planType;
    h *= 1000003;
    h ^= channelName.hashCode();
    h *= 1000003;
    h ^= channelLabel.hashCode();
    h *= 1000003;
    h ^= channelImage.hashCode();
    h *= 1000003;
    h ^= ownerName.hashCode();
    h *= 1000003;
    h ^= ownerDisplayName.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(txnAmount) >>> 32) ^ Double.doubleToLongBits(txnAmount);
    h *= 1000003;
    h ^= txnStatus;
    h *= 1000003;
    h ^= purchaseInvoiceUrl.hashCode();
    h *= 1000003;
    h ^= paymentMethod;
    return h;
  }

}
