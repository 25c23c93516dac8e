/*
 * Parcels a payment response of fifty fields: a Long updatedAt, an int isSeamless and forty-eight
 * strings. writeToParcel sends every one through writeValue, and CREATOR.createFromParcel reads
 * fifty tagged values back and passes them by position to the constructor, which hands them to
 * $AutoValue_PayUResponseData. The Parcel holds only a tag and a payload per slot, so the two
 * lists stay aligned only by count and order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Final PayUResponseData value; the parcel holds the fields in constructor order.
 */
final class AutoValue_PayUResponseData extends $AutoValue_PayUResponseData {
  /**
   * The field must be public, static and named CREATOR, because that is how Parcel finds the
   * factory when it reads this class.
   */
  public static final Parcelable.Creator<AutoValue_PayUResponseData> CREATOR = new Parcelable.Creator<AutoValue_PayUResponseData>() {
    @Override
    public AutoValue_PayUResponseData createFromParcel(Parcel source) {
      // Each readValue first reads the type tag that writeValue stored, and for String, Long and
      // Integer tags the class loader is not needed. The Long cast keeps a null updatedAt as null.
      // The Integer read second is unboxed into the int isSeamless parameter, so that slot must
      // hold an Integer tag and not null.
      return new AutoValue_PayUResponseData(
          (Long) source.readValue(PayUResponseData.class.getClassLoader()),
          (Integer) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()),
          (String) source.readValue(PayUResponseData.class.getClassLoader()));
    }

    @Override
    public AutoValue_PayUResponseData[] newArray(int size) {
      return new AutoValue_PayUResponseData[size];
    }
  };

  AutoValue_PayUResponseData(Long updatedAt, int isSeamless, String mode, String productInfo, String transactionFee, String status, String udf1, String udf2, String udf3, String udf4, String udf5, String udf6, String udf7, String addedOn, String udf8, String paymentSource, String udf9, String pgType, String bankRefNo, String unmappedStatus, String additionalCharges, String issuingBank, String amount, String cardNo, String cardToken, String cardType, String cardCategory, String cardBrand, String nameOnCard, String errorCode, String ibiboCode, String errorMessage, String txnId, String discount, String currency, String key, String salt, String hash, String firstName, String phoneNumber, String email, String statusMessage, String failureUrl, String successUrl, String productName, String responseCode, String bankCode, String bankName, String mihpayid, String customerId) {
    super(updatedAt, isSeamless, mode, productInfo, transactionFee, status, udf1, udf2, udf3, udf4, udf5, udf6, udf7, addedOn, udf8, paymentSource, udf9, pgType, bankRefNo, unmappedStatus, additionalCharges, issuingBank, amount, cardNo, cardToken, cardType, cardCategory, cardBrand, nameOnCard, errorCode, ibiboCode, errorMessage, txnId, discount, currency, key, salt, hash, firstName, phoneNumber, email, statusMessage, failureUrl, successUrl, productName, responseCode, bankCode, bankName, mihpayid, customerId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // updatedAt goes first as a tagged Long, and writeValue lets a null through.
    dest.writeValue(getUpdatedAt());
    // isSeamless is written as a tagged Integer, which the CREATOR casts and unboxes back into an
    // int.
    dest.writeValue(getIsSeamless());
    // mode, productInfo, transactionFee and status fill slots 3 to 6, each as a nullable tagged
    // string.
    dest.writeValue(getMode());
    dest.writeValue(getProductInfo());
    dest.writeValue(getTransactionFee());
    dest.writeValue(getStatus());
    // udf1 to udf7 fill slots 7 to 13. addedOn then sits in slot 14 between udf7 and udf8, so the
    // udf slots are not contiguous, and any insertion must follow the constructor's order rather
    // than the numbering.
    dest.writeValue(getUdf1());
    dest.writeValue(getUdf2());
    dest.writeValue(getUdf3());
    dest.writeValue(getUdf4());
    dest.writeValue(getUdf5());
    dest.writeValue(getUdf6());
    dest.writeValue(getUdf7());
    dest.writeValue(getAddedOn());
    // udf8 (slot 15), paymentSource (16) and udf9 (17) are interleaved here just as the
    // constructor lists them.
    dest.writeValue(getUdf8());
    dest.writeValue(getPaymentSource());
    dest.writeValue(getUdf9());
    // pgType through issuingBank occupy slots 18 to 22.
    dest.writeValue(getPgType());
    dest.writeValue(getBankRefNo());
    dest.writeValue(getUnmappedStatus());
    dest.writeValue(getAdditionalCharges());
    dest.writeValue(getIssuingBank());
    // amount is a string here, not a number, so it keeps its exact text across the parcel.
    dest.writeValue(getAmount());
    // The six card strings from cardNo to nameOnCard run together in slots 24 to 29.
    dest.writeValue(getCardNo());
    dest.writeValue(getCardToken());
    dest.writeValue(getCardType());
    dest.writeValue(getCardCategory());
    dest.writeValue(getCardBrand());
    dest.writeValue(getNameOnCard());
    // errorCode, ibiboCode and errorMessage fill slots 30 to 32, and txnId follows in slot 33.
    dest.writeValue(getErrorCode());
    dest.writeValue(getIbiboCode());
    dest.writeValue(getErrorMessage());
    dest.writeValue(getTxnId());
    // discount and currency take slots 34 and 35.
    dest.writeValue(getDiscount());
    dest.writeValue(getCurrency());
    // key, salt and hash take slots 36 to 38.
    dest.writeValue(getKey());
    dest.writeValue(getSalt());
    dest.writeValue(getHash());
    // firstName, phoneNumber and email fill slots 39 to 41, and statusMessage follows in slot 42.
    dest.writeValue(getFirstName());
    dest.writeValue(getPhoneNumber());
    dest.writeValue(getEmail());
    dest.writeValue(getStatusMessage());
    // failureUrl and successUrl take slots 43 and 44.
    dest.writeValue(getFailureUrl());
    dest.writeValue(getSuccessUrl());
    // productName through mihpayid fill slots 45 to 49.
    dest.writeValue(getProductName());
    dest.writeValue(getResponseCode());
    dest.writeValue(getBankCode());
    dest.writeValue(getBankName());
    dest.writeValue(getMihpayid());
    // customerId is the fiftieth and last slot, matching the last readValue in the CREATOR. Adding
    // a field means adding a write here and a read there at the same position.
    dest.writeValue(getCustomerId());
  }
}
