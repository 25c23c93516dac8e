/*
 * Immutable record of a payment callback covering transaction, card, bank, customer and redirect
 * fields, read and written as JSON by the Gson adapter from typeAdapter. It has no factory or
 * builder, so instances come from deserialisation, and most values are kept as the raw strings
 * received.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class PayUResponseData extends DataModel {

    /**
     * updatedAt is a boxed Long and isSeamless a primitive int; every other property is a String.
     */
    public abstract Long getUpdatedAt();

    @SerializedName("is_seamless")
    public abstract int getIsSeamless();

    public abstract String getMode();

    @SerializedName("productinfo")
    public abstract String getProductInfo();

    @SerializedName("transaction_fee")
    public abstract String getTransactionFee();

    public abstract String getStatus();

    /**
     * udf1 to udf9 are declared without explicit keys, unlike the snake_case fields around them.
     */
    public abstract String getUdf1();

    public abstract String getUdf2();

    public abstract String getUdf3();

    public abstract String getUdf4();

    public abstract String getUdf5();

    public abstract String getUdf6();

    public abstract String getUdf7();

    @SerializedName("addedon")
    public abstract String getAddedOn();

    public abstract String getUdf8();

    @SerializedName("payment_source")
    public abstract String getPaymentSource();

    public abstract String getUdf9();

    /**
     * The JSON keys mix styles, such as upper-case "PG_TYPE", capitalised "Error_Message" and
     * lower-case "txnid", "furl" and "surl", so each must match the response exactly.
     */
    @SerializedName("PG_TYPE")
    public abstract String getPgType();

    @SerializedName("bank_ref_no")
    public abstract String getBankRefNo();

    @SerializedName("unmappedstatus")
    public abstract String getUnmappedStatus();

    @SerializedName("additional_charges")
    public abstract String getAdditionalCharges();

    @SerializedName("issuing_bank")
    public abstract String getIssuingBank();

    public abstract String getAmount();

    @SerializedName("card_no")
    public abstract String getCardNo();

    @SerializedName("card_token")
    public abstract String getCardToken();

    @SerializedName("card_type")
    public abstract String getCardType();

    public abstract String getCardCategory();

    public abstract String getCardBrand();

    @SerializedName("name_on_card")
    public abstract String getNameOnCard();

    @SerializedName("error_code")
    public abstract String getErrorCode();

    @SerializedName("ibibo_code")
    public abstract String getIbiboCode();

    @SerializedName("Error_Message")
    public abstract String getErrorMessage();

    @SerializedName("txnid")
    public abstract String getTxnId();

    public abstract String getDiscount();

    public abstract String getCurrency();

    public abstract String getKey();

    /**
     * Key, salt and hash are plain strings here; nothing in this class computes or checks the
     * hash.
     */
    public abstract String getSalt();

    public abstract String getHash();

    @SerializedName("firstname")
    public abstract String getFirstName();

    public abstract String getPhoneNumber();

    public abstract String getEmail();

    public abstract String getStatusMessage();

    @SerializedName("furl")
    public abstract String getFailureUrl();

    @SerializedName("surl")
    public abstract String getSuccessUrl();

    public abstract String getProductName();

    public abstract String getResponseCode();

    public abstract String getBankCode();

    public abstract String getBankName();

    public abstract String getMihpayid();

    public abstract String getCustomerId();

    public static TypeAdapter<PayUResponseData> typeAdapter(Gson gson) {
        // The nested adapter is named GsonTypeAdapter rather than following the class-name pattern
        // the other models here use, so any rename must track that generated name.
        return new $AutoValue_PayUResponseData.GsonTypeAdapter(gson);
    }
}
