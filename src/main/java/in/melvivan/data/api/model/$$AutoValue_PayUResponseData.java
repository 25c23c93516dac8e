/*
 * Holds the fifty fields of one payment gateway response and offers a getter for each, plus
 * equals, hashCode and toString over all fifty. Unlike the value holders beside it, it compares
 * through Objects.equals and hashes through Objects.hash rather than hand-written null checks and
 * a 1000003 multiplier. Values enter only through the constructor and never change afterwards, so
 * an object's hash stays fixed once it is built.
 */
package in.melvivan.data.api.model;

import java.util.Objects;

/**
 * Field holder for PayUResponseData. A gateway response may leave out any field, so every
 * reference value may be null.
 */
abstract class $$AutoValue_PayUResponseData extends PayUResponseData {

  /**
   * updatedAt is a boxed Long, the only non-String reference field. Objects.equals compares the
   * numbers inside, so two separate Long objects holding the same value match, where == might not.
   */
  private final Long updatedAt;
  /**
   * isSeamless is a primitive int, so it always holds a number. equals compares it with ==, and
   * Objects.hash boxes it to an Integer whose hash is the value itself.
   */
  private final int isSeamless;
  private final String mode;
  private final String productInfo;
  private final String transactionFee;
  private final String status;
  /**
   * udf1 through udf9 are separate fields, not an array. Each has its own getter and its own place
   * in equals, hashCode and toString.
   */
  private final String udf1;
  private final String udf2;
  private final String udf3;
  private final String udf4;
  private final String udf5;
  private final String udf6;
  private final String udf7;
  private final String addedOn;
  private final String udf8;
  private final String paymentSource;
  private final String udf9;
  private final String pgType;
  private final String bankRefNo;
  private final String unmappedStatus;
  private final String additionalCharges;
  private final String issuingBank;
  /**
   * amount, discount, transactionFee and additionalCharges are kept as text and never parsed here.
   * So equality is by exact characters: "10.0" and "10.00" differ even though they name the same
   * number.
   */
  private final String amount;
  private final String cardNo;
  private final String cardToken;
  private final String cardType;
  private final String cardCategory;
  private final String cardBrand;
  private final String nameOnCard;
  private final String errorCode;
  private final String ibiboCode;
  private final String errorMessage;
  private final String txnId;
  private final String discount;
  private final String currency;
  private final String key;
  private final String salt;
  private final String hash;
  private final String firstName;
  private final String phoneNumber;
  private final String email;
  private final String statusMessage;
  private final String failureUrl;
  private final String successUrl;
  private final String productName;
  private final String responseCode;
  private final String bankCode;
  private final String bankName;
  private final String mihpayid;
  private final String customerId;

  /**
   * Takes fifty positional arguments and stores each one unchecked. Forty-eight are Strings, so
   * passing any two of them in swapped order compiles without error. The udf parameters are not in
   * number order: udf8 comes after addedOn and udf9 after paymentSource. A caller must follow this
   * exact list rather than the numbering.
   */
  $$AutoValue_PayUResponseData(
      Long updatedAt,
      int isSeamless,
      String mode,
      String productInfo,
      String transactionFee,
      String status,
      String udf1,
      String udf2,
      String udf3,
      String udf4,
      String udf5,
      String udf6,
      String udf7,
      String addedOn,
      String udf8,
      String paymentSource,
      String udf9,
      String pgType,
      String bankRefNo,
      String unmappedStatus,
      String additionalCharges,
      String issuingBank,
      String amount,
      String cardNo,
      String cardToken,
      String cardType,
      String cardCategory,
      String cardBrand,
      String nameOnCard,
      String errorCode,
      String ibiboCode,
      String errorMessage,
      String txnId,
      String discount,
      String currency,
      String key,
      String salt,
      String hash,
      String firstName,
      String phoneNumber,
      String email,
      String statusMessage,
      String failureUrl,
      String successUrl,
      String productName,
      String responseCode,
      String bankCode,
      String bankName,
      String mihpayid,
      String customerId) {
    // The assignments are independent of one another. Each field simply takes the argument of the
    // same name, including nulls.
    this.updatedAt = updatedAt;
    this.isSeamless = isSeamless;
    this.mode = mode;
    this.productInfo = productInfo;
    this.transactionFee = transactionFee;
    this.status = status;
    this.udf1 = udf1;
    this.udf2 = udf2;
    this.udf3 = udf3;
    this.udf4 = udf4;
    this.udf5 = udf5;
    this.udf6 = udf6;
    this.udf7 = udf7;
    this.addedOn = addedOn;
    this.udf8 = udf8;
    this.paymentSource = paymentSource;
    this.udf9 = udf9;
    this.pgType = pgType;
    this.bankRefNo = bankRefNo;
    this.unmappedStatus = unmappedStatus;
    this.additionalCharges = additionalCharges;
    this.issuingBank = issuingBank;
    this.amount = amount;
    this.cardNo = cardNo;
    this.cardToken = cardToken;
    this.cardType = cardType;
    this.cardCategory = cardCategory;
    this.cardBrand = cardBrand;
    this.nameOnCard = nameOnCard;
    this.errorCode = errorCode;
    this.ibiboCode = ibiboCode;
    this.errorMessage = errorMessage;
    this.txnId = txnId;
    this.discount = discount;
    this.currency = currency;
    this.key = key;
    this.salt = salt;
    this.hash = hash;
    this.firstName = firstName;
    this.phoneNumber = phoneNumber;
    this.email = email;
    this.statusMessage = statusMessage;
    this.failureUrl = failureUrl;
    this.successUrl = successUrl;
    this.productName = productName;
    this.responseCode = responseCode;
    this.bankCode = bankCode;
    this.bankName = bankName;
    this.mihpayid = mihpayid;
    this.customerId = customerId;
  }

  /**
   * Returns the boxed Long as stored. A caller that unboxes it into a long throws
   * NullPointerException when the response had no value.
   */
  @Override
  public Long getUpdatedAt() {
    return updatedAt;
  }

  @Override
  public int getIsSeamless() {
    return isSeamless;
  }

  @Override
  public String getMode() {
    return mode;
  }

  @Override
  public String getProductInfo() {
    return productInfo;
  }

  @Override
  public String getTransactionFee() {
    return transactionFee;
  }

  @Override
  public String getStatus() {
    return status;
  }

  @Override
  public String getUdf1() {
    return udf1;
  }

  @Override
  public String getUdf2() {
    return udf2;
  }

  @Override
  public String getUdf3() {
    return udf3;
  }

  @Override
  public String getUdf4() {
    return udf4;
  }

  @Override
  public String getUdf5() {
    return udf5;
  }

  @Override
  public String getUdf6() {
    return udf6;
  }

  @Override
  public String getUdf7() {
    return udf7;
  }

  @Override
  public String getAddedOn() {
    return addedOn;
  }

  @Override
  public String getUdf8() {
    return udf8;
  }

  @Override
  public String getPaymentSource() {
    return paymentSource;
  }

  @Override
  public String getUdf9() {
    return udf9;
  }

  @Override
  public String getPgType() {
    return pgType;
  }

  @Override
  public String getBankRefNo() {
    return bankRefNo;
  }

  @Override
  public String getUnmappedStatus() {
    return unmappedStatus;
  }

  @Override
  public String getAdditionalCharges() {
    return additionalCharges;
  }

  @Override
  public String getIssuingBank() {
    return issuingBank;
  }

  @Override
  public String getAmount() {
    return amount;
  }

  @Override
  public String getCardNo() {
    return cardNo;
  }

  @Override
  public String getCardToken() {
    return cardToken;
  }

  @Override
  public String getCardType() {
    return cardType;
  }

  @Override
  public String getCardCategory() {
    return cardCategory;
  }

  @Override
  public String getCardBrand() {
    return cardBrand;
  }

  @Override
  public String getNameOnCard() {
    return nameOnCard;
  }

  @Override
  public String getErrorCode() {
    return errorCode;
  }

  @Override
  public String getIbiboCode() {
    return ibiboCode;
  }

  @Override
  public String getErrorMessage() {
    return errorMessage;
  }

  @Override
  public String getTxnId() {
    return txnId;
  }

  @Override
  public String getDiscount() {
    return discount;
  }

  @Override
  public String getCurrency() {
    return currency;
  }

  @Override
  public String getKey() {
    return key;
  }

  @Override
  public String getSalt() {
    return salt;
  }

  @Override
  public String getHash() {
    return hash;
  }

  @Override
  public String getFirstName() {
    return firstName;
  }

  @Override
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public String getStatusMessage() {
    return statusMessage;
  }

  @Override
  public String getFailureUrl() {
    return failureUrl;
  }

  @Override
  public String getSuccessUrl() {
    return successUrl;
  }

  @Override
  public String getProductName() {
    return productName;
  }

  @Override
  public String getResponseCode() {
    return responseCode;
  }

  @Override
  public String getBankCode() {
    return bankCode;
  }

  @Override
  public String getBankName() {
    return bankName;
  }

  @Override
  public String getMihpayid() {
    return mihpayid;
  }

  @Override
  public String getCustomerId() {
    return customerId;
  }

  @Override
  public boolean equals(Object o) {
    // Comparing an object with itself returns true before any of the fifty fields is read.
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof and reaches return false. Any PayUResponseData passes,
    // because the other side is read only through its getters.
    if (o instanceof PayUResponseData) {
      PayUResponseData that = (PayUResponseData) o;
      // Objects.equals returns true when both values are null, or else when the first is non-null
      // and its equals returns true. So no field needs its own null test. The && chain stops at
      // the first field that differs.
      return Objects.equals(this.updatedAt, that.getUpdatedAt())
          && this.isSeamless == that.getIsSeamless()
          && Objects.equals(this.mode, that.getMode())
          && Objects.equals(this.productInfo, that.getProductInfo())
          && Objects.equals(this.transactionFee, that.getTransactionFee())
          && Objects.equals(this.status, that.getStatus())
          && Objects.equals(this.udf1, that.getUdf1())
          && Objects.equals(this.udf2, that.getUdf2())
          && Objects.equals(this.udf3, that.getUdf3())
          && Objects.equals(this.udf4, that.getUdf4())
          && Objects.equals(this.udf5, that.getUdf5())
          && Objects.equals(this.udf6, that.getUdf6())
          && Objects.equals(this.udf7, that.getUdf7())
          && Objects.equals(this.addedOn, that.getAddedOn())
          && Objects.equals(this.udf8, that.getUdf8())
          && Objects.equals(this.paymentSource, that.getPaymentSource())
          && Objects.equals(this.udf9, that.getUdf9())
          && Objects.equals(this.pgType, that.getPgType())
          && Objects.equals(this.bankRefNo, that.getBankRefNo())
          && Objects.equals(this.unmappedStatus, that.getUnmappedStatus())
          && Objects.equals(this.additionalCharges, that.getAdditionalCharges())
          && Objects.equals(this.issuingBank, that.getIssuingBank())
          && Objects.equals(this.amount, that.getAmount())
          && Objects.equals(this.cardNo, that.getCardNo())
          && Objects.equals(this.cardToken, that.getCardToken())
          && Objects.equals(this.cardType, that.getCardType())
          && Objects.equals(this.cardCategory, that.getCardCategory())
          && Objects.equals(this.cardBrand, that.getCardBrand())
          && Objects.equals(this.nameOnCard, that.getNameOnCard())
          && Objects.equals(this.errorCode, that.getErrorCode())
          && Objects.equals(this.ibiboCode, that.getIbiboCode())
          && Objects.equals(this.errorMessage, that.getErrorMessage())
          && Objects.equals(this.txnId, that.getTxnId())
          && Objects.equals(this.discount, that.getDiscount())
          && Objects.equals(this.currency, that.getCurrency())
          && Objects.equals(this.key, that.getKey())
          && Objects.equals(this.salt, that.getSalt())
          && Objects.equals(this.hash, that.getHash())
          && Objects.equals(this.firstName, that.getFirstName())
          && Objects.equals(this.phoneNumber, that.getPhoneNumber())
          && Objects.equals(this.email, that.getEmail())
          && Objects.equals(this.statusMessage, that.getStatusMessage())
          && Objects.equals(this.failureUrl, that.getFailureUrl())
          && Objects.equals(this.successUrl, that.getSuccessUrl())
          && Objects.equals(this.productName, that.getProductName())
          && Objects.equals(this.responseCode, that.getResponseCode())
          && Objects.equals(this.bankCode, that.getBankCode())
          && Objects.equals(this.bankName, that.getBankName())
          && Objects.equals(this.mihpayid, that.getMihpayid())
          && Objects.equals(this.customerId, that.getCustomerId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Objects.hash puts all fifty values into an array, boxing isSeamless, and returns
    // Arrays.hashCode of it. That starts at 1 and, for each element, computes 31 × result +
    // element hash, using 0 for null. With a null updatedAt and isSeamless 1, the first two steps
    // give 31 × 1 + 0 = 31, then 31 × 31 + 1 = 962. The argument order matches equals, and
    // reordering it changes every hash.
    return Objects.hash(updatedAt, isSeamless, mode, productInfo, transactionFee, status, udf1, udf2, udf3, udf4, udf5, udf6, udf7, addedOn, udf8, paymentSource, udf9, pgType, bankRefNo, unmappedStatus, additionalCharges, issuingBank, amount, cardNo, cardToken, cardType, cardCategory, cardBrand, nameOnCard, errorCode, ibiboCode, errorMessage, txnId, discount, currency, key, salt, hash, firstName, phoneNumber, email, statusMessage, failureUrl, successUrl, productName, responseCode, bankCode, bankName, mihpayid, customerId);
  }

  @Override
  public String toString() {
    // Prints all fifty fields in declaration order. A null field shows as null, and updatedAt
    // shows as its digits when present.
    return "PayUResponseData{"
        + "updatedAt=" + updatedAt
        + ", isSeamless=" + isSeamless
        + ", mode=" + mode
        + ", productInfo=" + productInfo
        + ", transactionFee=" + transactionFee
        + ", status=" + status
        + ", udf1=" + udf1
        + ", udf2=" + udf2
        + ", udf3=" + udf3
        + ", udf4=" + udf4
        + ", udf5=" + udf5
        + ", udf6=" + udf6
        + ", udf7=" + udf7
        + ", addedOn=" + addedOn
        + ", udf8=" + udf8
        + ", paymentSource=" + paymentSource
        + ", udf9=" + udf9
        + ", pgType=" + pgType
        + ", bankRefNo=" + bankRefNo
        + ", unmappedStatus=" + unmappedStatus
        + ", additionalCharges=" + additionalCharges
        + ", issuingBank=" + issuingBank
        + ", amount=" + amount
        + ", cardNo=" + cardNo
        + ", cardToken=" + cardToken
        + ", cardType=" + cardType
        + ", cardCategory=" + cardCategory
        + ", cardBrand=" + cardBrand
        + ", nameOnCard=" + nameOnCard
        + ", errorCode=" + errorCode
        + ", ibiboCode=" + ibiboCode
        + ", errorMessage=" + errorMessage
        + ", txnId=" + txnId
        + ", discount=" + discount
        + ", currency=" + currency
        + ", key=" + key
        + ", salt=" + salt
        + ", hash=" + hash
        + ", firstName=" + firstName
        + ", phoneNumber=" + phoneNumber
        + ", email=" + email
        + ", statusMessage=" + statusMessage
        + ", failureUrl=" + failureUrl
        + ", successUrl=" + successUrl
        + ", productName=" + productName
        + ", responseCode=" + responseCode
        + ", bankCode=" + bankCode
        + ", bankName=" + bankName
        + ", mihpayid=" + mihpayid
        + ", customerId=" + customerId
        + "}";
  }
}
