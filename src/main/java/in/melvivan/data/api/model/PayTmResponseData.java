/*
 * Immutable record of a payment response whose fields are all strings under upper-case JSON keys
 * such as "ORDERID" and "TXNAMOUNT". It is parsed by the Gson adapter from typeAdapter or
 * assembled through newBuilder, which starts every field as an empty string.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class PayTmResponseData extends DataModel {

    @SerializedName("MID")
    public abstract String getMid();

    @SerializedName("RESPCODE")
    public abstract String getRespCode();

    @SerializedName("RESPMSG")
    public abstract String getRespMsg();

    @SerializedName("ORDERID")
    public abstract String getOrderId();

    @SerializedName("MERC_UNQ_REF")
    public abstract String getMercUnqRef();

    @SerializedName("TXNID")
    public abstract String getTxnId();

    @SerializedName("PAYMENTMODE")
    public abstract String getPaymentMode();

    @SerializedName("BANKTXNID")
    public abstract String getBankTxnId();

    @SerializedName("BANKNAME")
    public abstract String getBankName();

    @SerializedName("STATUS")
    public abstract String getStatus();

    /**
     * The checksum is carried as a plain string; nothing in this class computes or verifies it.
     */
    @SerializedName("CHECKSUMHASH")
    public abstract String getChecksumHash();

    @SerializedName("GATEWAYNAME")
    public abstract String getGatewayName();

    /**
     * Date and amount are kept as the raw strings from the response and are not parsed here.
     */
    @SerializedName("TXNDATE")
    public abstract String getTxnDate();

    @SerializedName("TXNAMOUNT")
    public abstract String getTxnAmount();

    @SerializedName("CURRENCY")
    public abstract String getCurrency();

    public static Builder newBuilder() {
        // All fifteen properties are preset to empty strings, in an order unrelated to the
        // declaration order. A caller can therefore set only the fields it knows, and none of them
        // defaults to null.
        return new $$AutoValue_PayTmResponseData.Builder()
                .setRespMsg("")
                .setRespCode("")
                .setChecksumHash("")
                .setBankTxnId("")
                .setMid("")
                .setMercUnqRef("")
                .setPaymentMode("")
                .setBankName("")
                .setOrderId("")
                .setTxnId("")
                .setStatus("")
                .setTxnDate("")
                .setGatewayName("")
                .setTxnAmount("")
                .setCurrency("");
    }

    public static TypeAdapter<PayTmResponseData> typeAdapter(Gson gson) {
        return new $AutoValue_PayTmResponseData.PayTmResponseDataTypeAdapter(gson);
    }

    /**
     * One setter for each property, each returning Builder for chaining; build returns the
     * finished response.
     */
    public interface Builder {
        Builder setTxnId(String entry);

        Builder setTxnDate(String entry);

        Builder setTxnAmount(String entry);

        Builder setStatus(String entry);

        Builder setRespCode(String entry);

        Builder setRespMsg(String entry);

        Builder setPaymentMode(String entry);

        Builder setOrderId(String entry);

        Builder setMercUnqRef(String entry);

        Builder setMid(String entry);

        Builder setGatewayName(String entry);

        Builder setCurrency(String entry);

        Builder setChecksumHash(String entry);

        Builder setBankTxnId(String entry);

        Builder setBankName(String entry);

        PayTmResponseData build();
    }
}
