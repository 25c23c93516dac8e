/*
 * Immutable record of fifteen required string fields from a payment transaction response, each
 * exposed by an accessor annotated with an upper-case serialized key such as STATUS, ORDERID or
 * RESPMSG. Instances come either from the constructor, which checks its arguments in declaration
 * order, or from the nested Builder, whose setters refuse null and whose build method lists every
 * property still unset. Several accessors are shorter than the field they return: getMid returns
 * merchantId, getMercUnqRef returns merchantUniqueReference, getRespCode returns responseCode and
 * getRespMsg returns responseMessage. equals, hashCode and toString cover all fifteen fields in
 * the same order.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PayTmResponseData extends PayTmResponseData {

  /**
   * Every field is a String, including the amount and the date, so no parsing or numeric checks
   * happen here and values are kept exactly as passed in.
   */
  private final String status;

  private final String checkSumHash;

  private final String bankName;

  private final String orderId;

  private final String txnAmount;

  private final String txnDate;

  private final String merchantId;

  private final String txnId;

  private final String responseCode;

  private final String paymentMode;

  private final String merchantUniqueReference;

  private final String bankTxnId;

  private final String currency;

  private final String gateWayName;

  private final String responseMessage;

  /**
   * The Builder's build call relies on this parameter order. Because all parameters share one
   * type, swapping two of them would still compile and would place values in the wrong fields
   * without any error.
   */
  $$AutoValue_PayTmResponseData(
      final String status,
      final String checkSumHash,
      final String bankName,
      final String orderId,
      final String txnAmount,
      final String txnDate,
      final String merchantId,
      final String txnId,
      final String responseCode,
      final String paymentMode,
      final String merchantUniqueReference,
      final String bankTxnId,
      final String currency,
      final String gateWayName,
      final String responseMessage) {
    // Each check runs just before its assignment, so the exception names only the first null
    // argument in parameter order; a call with both status and currency null reports "Null
    // status".
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (checkSumHash == null) {
      throw new NullPointerException("Null checkSumHash");
    }
    this.checkSumHash = checkSumHash;
    if (bankName == null) {
      throw new NullPointerException("Null bankName");
    }
    this.bankName = bankName;
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
    if (txnAmount == null) {
      throw new NullPointerException("Null txnAmount");
    }
    this.txnAmount = txnAmount;
    if (txnDate == null) {
      throw new NullPointerException("Null txnDate");
    }
    this.txnDate = txnDate;
    if (merchantId == null) {
      throw new NullPointerException("Null merchantId");
    }
    this.merchantId = merchantId;
    if (txnId == null) {
      throw new NullPointerException("Null txnId");
    }
    this.txnId = txnId;
    if (responseCode == null) {
      throw new NullPointerException("Null responseCode");
    }
    this.responseCode = responseCode;
    if (paymentMode == null) {
      throw new NullPointerException("Null paymentMode");
    }
    this.paymentMode = paymentMode;
    if (merchantUniqueReference == null) {
      throw new NullPointerException("Null merchantUniqueReference");
    }
    this.merchantUniqueReference = merchantUniqueReference;
    if (bankTxnId == null) {
      throw new NullPointerException("Null bankTxnId");
    }
    this.bankTxnId = bankTxnId;
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    this.currency = currency;
    if (gateWayName == null) {
      throw new NullPointerException("Null gateWayName");
    }
    this.gateWayName = gateWayName;
    if (responseMessage == null) {
      throw new NullPointerException("Null responseMessage");
    }
    this.responseMessage = responseMessage;
  }

  @SerializedName("STATUS")
  @Override
  public String getStatus() {
    return status;
  }

  @SerializedName("CHECKSUMHASH")
  @Override
  public String getChecksumHash() {
    return checkSumHash;
  }

  @SerializedName("BANKNAME")
  @Override
  public String getBankName() {
    return bankName;
  }

  @SerializedName("ORDERID")
  @Override
  public String getOrderId() {
    return orderId;
  }

  /**
   * Because the amount stays a String, its exact formatting, such as the number of decimal places,
   * is preserved and compared character by character in equals.
   */
  @SerializedName("TXNAMOUNT")
  @Override
  public String getTxnAmount() {
    return txnAmount;
  }

  @SerializedName("TXNDATE")
  @Override
  public String getTxnDate() {
    return txnDate;
  }

  /**
   * The key MID, the accessor getMid and the field merchantId all refer to this one value; the
   * Builder sets it through setMid.
   */
  @SerializedName("MID")
  @Override
  public String getMid() {
    return merchantId;
  }

  @SerializedName("TXNID")
  @Override
  public String getTxnId() {
    return txnId;
  }

  @SerializedName("RESPCODE")
  @Override
  public String getRespCode() {
    return responseCode;
  }

  @SerializedName("PAYMENTMODE")
  @Override
  public String getPaymentMode() {
    return paymentMode;
  }

  /**
   * The key MERC_UNQ_REF maps to the field merchantUniqueReference; the constructor and the
   * Builder both use the long field name in their null messages.
   */
  @SerializedName("MERC_UNQ_REF")
  @Override
  public String getMercUnqRef() {
    return merchantUniqueReference;
  }

  @SerializedName("BANKTXNID")
  @Override
  public String getBankTxnId() {
    return bankTxnId;
  }

  @SerializedName("CURRENCY")
  @Override
  public String getCurrency() {
    return currency;
  }

  /**
   * The field is spelled gateWayName with a capital W, while the accessor is getGatewayName and
   * the key is GATEWAYNAME; the null message and toString use the field's spelling.
   */
  @SerializedName("GATEWAYNAME")
  @Override
  public String getGatewayName() {
    return gateWayName;
  }

  @SerializedName("RESPMSG")
  @Override
  public String getRespMsg() {
    return responseMessage;
  }

  @Override
  public String toString() {
    // Labels use field names, not serialized keys or accessor names, and every field is printed in
    // full, checkSumHash included.
    return "PayTmResponseData{"
        + "status=" + status + ", "
        + "checkSumHash=" + checkSumHash + ", "
        + "bankName=" + bankName + ", "
        + "orderId=" + orderId + ", "
        + "txnAmount=" + txnAmount + ", "
        + "txnDate=" + txnDate + ", "
        + "merchantId=" + merchantId + ", "
        + "txnId=" + txnId + ", "
        + "responseCode=" + responseCode + ", "
        + "paymentMode=" + paymentMode + ", "
        + "merchantUniqueReference=" + merchantUniqueReference + ", "
        + "bankTxnId=" + bankTxnId + ", "
        + "currency=" + currency + ", "
        + "gateWayName=" + gateWayName + ", "
        + "responseMessage=" + responseMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PayTmResponseData) {
      PayTmResponseData that = (PayTmResponseData) o;
      // Fields are compared through the other object's accessors in declaration order, and the &&
      // chain stops at the first mismatch. Every field here is non-null, so String.equals is
      // called without null guards.
      return (this.status.equals(that.getStatus()))
           && (this.checkSumHash.equals(that.getChecksumHash()))
           && (this.bankName.equals(that.getBankName()))
           && (this.orderId.equals(that.getOrderId()))
           && (this.txnAmount.equals(that.getTxnAmount()))
           && (this.txnDate.equals(that.getTxnDate()))
           && (this.merchantId.equals(that.getMid()))
           && (this.txnId.equals(that.getTxnId()))
           && (this.responseCode.equals(that.getRespCode()))
           && (this.paymentMode.equals(that.getPaymentMode()))
           && (this.merchantUniqueReference.equals(that.getMercUnqRef()))
           && (this.bankTxnId.equals(that.getBankTxnId()))
           && (this.currency.equals(that.getCurrency()))
           && (this.gateWayName.equals(that.getGatewayName()))
           && (this.responseMessage.equals(that.getRespMsg()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded as h = h * 1000003 XOR the field's hash, with int overflow wrapping.
    // After the first step h is 1000003 XOR the status hash; for status "a" that is 999970.
    // Reordering these lines changes every hash value.
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= this.checkSumHash.hashCode();
    h *= 1000003;
    h ^= this.bankName.hashCode();
    h *= 1000003;
    h ^= this.orderId.hashCode();
    h *= 1000003;
    h ^= this.txnAmount.hashCode();
    h *= 1000003;
    h ^= this.txnDate.hashCode();
    h *= 1000003;
    h ^= this.merchantId.hashCode();
    h *= 1000003;
    h ^= this.txnId.hashCode();
    h *= 1000003;
    h ^= this.responseCode.hashCode();
    h *= 1000003;
    h ^= this.paymentMode.hashCode();
    h *= 1000003;
    h ^= this.merchantUniqueReference.hashCode();
    h *= 1000003;
    h ^= this.bankTxnId.hashCode();
    h *= 1000003;
    h ^= this.currency.hashCode();
    h *= 1000003;
    h ^= this.gateWayName.hashCode();
    h *= 1000003;
    h ^= this.responseMessage.hashCode();
    return h;
  }


  /**
   * Mutable collector for the fifteen values. Its fields start as null, and null is how build
   * tells that a property was never set. Calling a setter twice keeps the later value, and each
   * setter returns this so calls can be chained in any order.
   */
  static class Builder implements PayTmResponseData.Builder  {
    private String status;
    private String checkSumHash;
    private String bankName;
    private String orderId;
    private String txnAmount;
    private String txnDate;
    private String merchantId;
    private String txnId;
    private String responseCode;
    private String paymentMode;
    private String merchantUniqueReference;
    private String bankTxnId;
    private String currency;
    private String gateWayName;
    private String responseMessage;
    @Override
    public PayTmResponseData.Builder setStatus(String status) {
      // Null is refused here rather than stored, because a stored null would look the same as an
      // unset property when build runs.
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public PayTmResponseData.Builder setChecksumHash(String checkSumHash) {
      if (checkSumHash == null) {
        throw new NullPointerException("Null checkSumHash");
      }
      this.checkSumHash = checkSumHash;
      return this;
    }
    @Override
    public PayTmResponseData.Builder setBankName(String bankName) {
      if (bankName == null) {
        throw new NullPointerException("Null bankName");
      }
      this.bankName = bankName;
      return this;
    }
    @Override
    public PayTmResponseData.Builder setOrderId(String orderId) {
      if (orderId == null) {
        throw new NullPointerException("Null orderId");
      }
      this.orderId = orderId;
      return this;
    }
    @Override
    public PayTmResponseData.Builder setTxnAmount(String txnAmount) {
      if (txnAmount == null) {
        throw new NullPointerException("Null txnAmount");
      }
      this.txnAmount = txnAmount;
      return this;
    }
    @Override
    public PayTmResponseData.Builder setTxnDate(String txnDate) {
      if (txnDate == null) {
        throw new NullPointerException("Null txnDate");
      }
      this.txnDate = txnDate;
      return this;
    }
    /**
     * The parameter is named merchantId, but the setter is setMid to match the accessor getMid.
     */
    @Override
    public PayTmResponseData.Builder setMid(String merchantId) {
      if (merchantId == null) {
        throw new NullPointerException("Null merchantId");
      }
      this.merchantId = merchantId;
      return this;
    }
    @Override
    public PayTmResponseData.Builder setTxnId(String txnId) {
      if (txnId == null) {
        throw new NullPointerException("Null txnId");
      }
      this.txnId = txnId;
      return this;
    }
    @Override
    public PayTmResponseData.Builder setRespCode(String responseCode) {
      if (responseCode == null) {
        throw new NullPointerException("Null responseCode");
      }
      this.responseCode = responseCode;
      return this;
    }
    @Override
    public PayTmResponseData.Builder setPaymentMode(String paymentMode) {
      if (paymentMode == null) {
        throw new NullPointerException("Null paymentMode");
      }
      this.paymentMode = paymentMode;
      return this;
    }
    @Override
    public PayTmResponseData.Builder setMercUnqRef(String merchantUniqueReference) {
      if (merchantUniqueReference == null) {
        throw new NullPointerException("Null merchantUniqueReference");
      }
      this.merchantUniqueReference = merchantUniqueReference;
      return this;
    }
    @Override
    public PayTmResponseData.Builder setBankTxnId(String bankTxnId) {
      if (bankTxnId == null) {
        throw new NullPointerException("Null bankTxnId");
      }
      this.bankTxnId = bankTxnId;
      return this;
    }
    @Override
    public PayTmResponseData.Builder setCurrency(String currency) {
      if (currency == null) {
        throw new NullPointerException("Null currency");
      }
      this.currency = currency;
      return this;
    }
    @Override
    public PayTmResponseData.Builder setGatewayName(String gateWayName) {
      if (gateWayName == null) {
        throw new NullPointerException("Null gateWayName");
      }
      this.gateWayName = gateWayName;
      return this;
    }
    /**
     * This is the last setter in declaration order. The order of setter calls does not matter;
     * build only requires that each property has been set.
     */
    @Override
    public PayTmResponseData.Builder setRespMsg(String responseMessage) {
      if (responseMessage == null) {
        throw new NullPointerException("Null responseMessage");
      }
      this.responseMessage = responseMessage;
      return this;
    }
    /**
     * build can be called more than once. The Builder keeps its values, so each call creates a new
     * instance with the same contents unless setters ran in between.
     */
    @Override
    public PayTmResponseData build() {
      // All fifteen properties are checked before failing, so one exception lists every unset
      // name; with only txnId and currency unset, the message is "Missing required properties:
      // txnId currency".
      String missing = "";
      if (status == null) {
        missing += " status";
      }
      if (checkSumHash == null) {
        missing += " checkSumHash";
      }
      if (bankName == null) {
        missing += " bankName";
      }
      if (orderId == null) {
        missing += " orderId";
      }
      if (txnAmount == null) {
        missing += " txnAmount";
      }
      if (txnDate == null) {
        missing += " txnDate";
      }
      if (merchantId == null) {
        missing += " merchantId";
      }
      if (txnId == null) {
        missing += " txnId";
      }
      if (responseCode == null) {
        missing += " responseCode";
      }
      if (paymentMode == null) {
        missing += " paymentMode";
      }
      if (merchantUniqueReference == null) {
        missing += " merchantUniqueReference";
      }
      if (bankTxnId == null) {
        missing += " bankTxnId";
      }
      if (currency == null) {
        missing += " currency";
      }
      if (gateWayName == null) {
        missing += " gateWayName";
      }
      if (responseMessage == null) {
        missing += " responseMessage";
      }
      // An empty missing string means every property was set, and only that path reaches the
      // constructor.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments are passed in the constructor's parameter order. The constructor's own null
      // checks cannot fire here, because build has already verified each value.
      return new AutoValue_PayTmResponseData(
          this.status,
          this.checkSumHash,
          this.bankName,
          this.orderId,
          this.txnAmount,
          this.txnDate,
          this.merchantId,
          this.txnId,
          this.responseCode,
          this.paymentMode,
          this.merchantUniqueReference,
          this.bankTxnId,
          this.currency,
          this.gateWayName,
          this.responseMessage);
    }
  }

}
