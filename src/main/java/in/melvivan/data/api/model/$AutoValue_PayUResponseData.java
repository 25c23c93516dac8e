/*
 * Converts a payment-gateway response of fifty fields to and from a flat JSON object. The
 * constructor passes the fields, in a fixed order, to the parent class. The nested adapter reaches
 * Gson's Integer, Long and String adapters only through three small accessors, which fetch each
 * one on first use and cache it. Write emits every key in one fixed order with no per-field
 * branching. Read starts each value at null, or 0 for is_seamless, fills whichever keys appear,
 * and calls the constructor with the same argument order.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for PayUResponseData, each field under the key its @SerializedName gives (else the
 * property name). Null values are skipped on read and written as JSON null.
 */
abstract class $AutoValue_PayUResponseData extends $$AutoValue_PayUResponseData {
  /**
   * Fifty values are passed by position, and read's final call repeats this exact order. Since all
   * but the first two are Strings, swapping two of them still compiles and silently misplaces
   * data. Any new field must be added in the same place in the constructor, the super call, the
   * locals and the final call.
   */
  $AutoValue_PayUResponseData(Long updatedAt, int isSeamless, String mode, String productInfo, String transactionFee, String status, String udf1, String udf2, String udf3, String udf4, String udf5, String udf6, String udf7, String addedOn, String udf8, String paymentSource, String udf9, String pgType, String bankRefNo, String unmappedStatus, String additionalCharges, String issuingBank, String amount, String cardNo, String cardToken, String cardType, String cardCategory, String cardBrand, String nameOnCard, String errorCode, String ibiboCode, String errorMessage, String txnId, String discount, String currency, String key, String salt, String hash, String firstName, String phoneNumber, String email, String statusMessage, String failureUrl, String successUrl, String productName, String responseCode, String bankCode, String bankName, String mihpayid, String customerId) {
    super(updatedAt, isSeamless, mode, productInfo, transactionFee, status, udf1, udf2, udf3, udf4, udf5, udf6, udf7, addedOn, udf8, paymentSource, udf9, pgType, bankRefNo, unmappedStatus, additionalCharges, issuingBank, amount, cardNo, cardToken, cardType, cardCategory, cardBrand, nameOnCard, errorCode, ibiboCode, errorMessage, txnId, discount, currency, key, salt, hash, firstName, phoneNumber, email, statusMessage, failureUrl, successUrl, productName, responseCode, bankCode, bankName, mihpayid, customerId);
  }

  static final class GsonTypeAdapter extends TypeAdapter<PayUResponseData> {
    private final Gson gson;
    /**
     * Lazily filled adapters, each shared by every key of its type. Only the three accessors below
     * read or store these fields.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns the cached Integer adapter, fetching it from Gson on the first call. The field is
     * read once into a local so the test and the return agree. If two threads race, each may
     * fetch, and the last store is the one that stays.
     */
    private TypeAdapter<Integer> integerAdapter() {
      TypeAdapter<Integer> adapter = this.integerAdapter;
      if (adapter == null) {
        this.integerAdapter = adapter = this.gson.getAdapter(Integer.class);
      }
      return adapter;
    }

    /**
     * Same pattern for Long, which only the updatedAt key uses.
     */
    private TypeAdapter<Long> longAdapter() {
      TypeAdapter<Long> adapter = this.longAdapter;
      if (adapter == null) {
        this.longAdapter = adapter = this.gson.getAdapter(Long.class);
      }
      return adapter;
    }

    /**
     * Same pattern for String, which every key except updatedAt and is_seamless uses.
     */
    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> adapter = this.stringAdapter;
      if (adapter == null) {
        this.stringAdapter = adapter = this.gson.getAdapter(String.class);
      }
      return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayUResponseData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // No field gets its own null branch. Every value, null or not, goes straight to its adapter,
      // so all fifty keys are always emitted in this order.
      jsonWriter.beginObject();
      jsonWriter.name("updatedAt");
      // updatedAt is a Long reference, so it can be null. It is the only numeric field that can be
      // absent from the built value.
      longAdapter().write(jsonWriter, object.getUpdatedAt());
      jsonWriter.name("is_seamless");
      // The is_seamless value goes through the Integer adapter and is boxed if its getter returns
      // an int.
      integerAdapter().write(jsonWriter, object.getIsSeamless());
      jsonWriter.name("mode");
      stringAdapter().write(jsonWriter, object.getMode());
      jsonWriter.name("productinfo");
      stringAdapter().write(jsonWriter, object.getProductInfo());
      jsonWriter.name("transaction_fee");
      stringAdapter().write(jsonWriter, object.getTransactionFee());
      jsonWriter.name("status");
      stringAdapter().write(jsonWriter, object.getStatus());
      jsonWriter.name("udf1");
      stringAdapter().write(jsonWriter, object.getUdf1());
      jsonWriter.name("udf2");
      stringAdapter().write(jsonWriter, object.getUdf2());
      jsonWriter.name("udf3");
      stringAdapter().write(jsonWriter, object.getUdf3());
      jsonWriter.name("udf4");
      stringAdapter().write(jsonWriter, object.getUdf4());
      jsonWriter.name("udf5");
      stringAdapter().write(jsonWriter, object.getUdf5());
      jsonWriter.name("udf6");
      stringAdapter().write(jsonWriter, object.getUdf6());
      jsonWriter.name("udf7");
      stringAdapter().write(jsonWriter, object.getUdf7());
      jsonWriter.name("addedon");
      stringAdapter().write(jsonWriter, object.getAddedOn());
      jsonWriter.name("udf8");
      stringAdapter().write(jsonWriter, object.getUdf8());
      jsonWriter.name("payment_source");
      stringAdapter().write(jsonWriter, object.getPaymentSource());
      jsonWriter.name("udf9");
      stringAdapter().write(jsonWriter, object.getUdf9());
      // PG_TYPE, like Error_Message below, uses mixed case. Read compares names case-sensitively,
      // so the input must use these exact spellings.
      jsonWriter.name("PG_TYPE");
      stringAdapter().write(jsonWriter, object.getPgType());
      jsonWriter.name("bank_ref_no");
      stringAdapter().write(jsonWriter, object.getBankRefNo());
      jsonWriter.name("unmappedstatus");
      stringAdapter().write(jsonWriter, object.getUnmappedStatus());
      jsonWriter.name("additional_charges");
      stringAdapter().write(jsonWriter, object.getAdditionalCharges());
      jsonWriter.name("issuing_bank");
      stringAdapter().write(jsonWriter, object.getIssuingBank());
      jsonWriter.name("amount");
      // amount is kept as a String in both directions, so this adapter does no numeric conversion
      // on it.
      stringAdapter().write(jsonWriter, object.getAmount());
      jsonWriter.name("card_no");
      stringAdapter().write(jsonWriter, object.getCardNo());
      jsonWriter.name("card_token");
      stringAdapter().write(jsonWriter, object.getCardToken());
      jsonWriter.name("card_type");
      stringAdapter().write(jsonWriter, object.getCardType());
      jsonWriter.name("cardCategory");
      stringAdapter().write(jsonWriter, object.getCardCategory());
      jsonWriter.name("cardBrand");
      stringAdapter().write(jsonWriter, object.getCardBrand());
      jsonWriter.name("name_on_card");
      stringAdapter().write(jsonWriter, object.getNameOnCard());
      jsonWriter.name("error_code");
      stringAdapter().write(jsonWriter, object.getErrorCode());
      jsonWriter.name("ibibo_code");
      stringAdapter().write(jsonWriter, object.getIbiboCode());
      jsonWriter.name("Error_Message");
      stringAdapter().write(jsonWriter, object.getErrorMessage());
      jsonWriter.name("txnid");
      stringAdapter().write(jsonWriter, object.getTxnId());
      jsonWriter.name("discount");
      stringAdapter().write(jsonWriter, object.getDiscount());
      jsonWriter.name("currency");
      stringAdapter().write(jsonWriter, object.getCurrency());
      jsonWriter.name("key");
      stringAdapter().write(jsonWriter, object.getKey());
      jsonWriter.name("salt");
      stringAdapter().write(jsonWriter, object.getSalt());
      jsonWriter.name("hash");
      stringAdapter().write(jsonWriter, object.getHash());
      jsonWriter.name("firstname");
      stringAdapter().write(jsonWriter, object.getFirstName());
      jsonWriter.name("phoneNumber");
      stringAdapter().write(jsonWriter, object.getPhoneNumber());
      jsonWriter.name("email");
      stringAdapter().write(jsonWriter, object.getEmail());
      jsonWriter.name("statusMessage");
      stringAdapter().write(jsonWriter, object.getStatusMessage());
      // The short keys furl and surl carry the failure and success URLs.
      jsonWriter.name("furl");
      stringAdapter().write(jsonWriter, object.getFailureUrl());
      jsonWriter.name("surl");
      stringAdapter().write(jsonWriter, object.getSuccessUrl());
      jsonWriter.name("productName");
      stringAdapter().write(jsonWriter, object.getProductName());
      jsonWriter.name("responseCode");
      stringAdapter().write(jsonWriter, object.getResponseCode());
      jsonWriter.name("bankCode");
      stringAdapter().write(jsonWriter, object.getBankCode());
      jsonWriter.name("bankName");
      stringAdapter().write(jsonWriter, object.getBankName());
      jsonWriter.name("mihpayid");
      stringAdapter().write(jsonWriter, object.getMihpayid());
      jsonWriter.name("customerId");
      stringAdapter().write(jsonWriter, object.getCustomerId());
      jsonWriter.endObject();
    }

    @Override
    public PayUResponseData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // updatedAt and every String field start as null, and isSeamless starts at 0. Each one keeps
      // that value when its key is missing.
      Long updatedAt = null;
      int isSeamless = 0;
      String mode = null;
      String productInfo = null;
      String transactionFee = null;
      String status = null;
      String udf1 = null;
      String udf2 = null;
      String udf3 = null;
      String udf4 = null;
      String udf5 = null;
      String udf6 = null;
      String udf7 = null;
      String addedOn = null;
      String udf8 = null;
      String paymentSource = null;
      String udf9 = null;
      String pgType = null;
      String bankRefNo = null;
      String unmappedStatus = null;
      String additionalCharges = null;
      String issuingBank = null;
      String amount = null;
      String cardNo = null;
      String cardToken = null;
      String cardType = null;
      String cardCategory = null;
      String cardBrand = null;
      String nameOnCard = null;
      String errorCode = null;
      String ibiboCode = null;
      String errorMessage = null;
      String txnId = null;
      String discount = null;
      String currency = null;
      String key = null;
      String salt = null;
      String hash = null;
      String firstName = null;
      String phoneNumber = null;
      String email = null;
      String statusMessage = null;
      String failureUrl = null;
      String successUrl = null;
      String productName = null;
      String responseCode = null;
      String bankCode = null;
      String bankName = null;
      String mihpayid = null;
      String customerId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped before the switch. For example, {"is_seamless":null}
        // leaves isSeamless at 0 instead of failing when an Integer null is unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names must match exactly, case included. A key that appears twice keeps its later value.
        switch (_name) {
          case "updatedAt":
            // The Long result is stored as a reference with no unboxing, so updatedAt stays
            // nullable.
            updatedAt = longAdapter().read(jsonReader);
            break;
          case "is_seamless":
            // The Integer result is unboxed into the int. A null cannot reach here because of the
            // check above.
            isSeamless = integerAdapter().read(jsonReader);
            break;
          case "mode":
            mode = stringAdapter().read(jsonReader);
            break;
          case "productinfo":
            productInfo = stringAdapter().read(jsonReader);
            break;
          case "transaction_fee":
            transactionFee = stringAdapter().read(jsonReader);
            break;
          case "status":
            status = stringAdapter().read(jsonReader);
            break;
          case "udf1":
            udf1 = stringAdapter().read(jsonReader);
            break;
          case "udf2":
            udf2 = stringAdapter().read(jsonReader);
            break;
          case "udf3":
            udf3 = stringAdapter().read(jsonReader);
            break;
          case "udf4":
            udf4 = stringAdapter().read(jsonReader);
            break;
          case "udf5":
            udf5 = stringAdapter().read(jsonReader);
            break;
          case "udf6":
            udf6 = stringAdapter().read(jsonReader);
            break;
          case "udf7":
            udf7 = stringAdapter().read(jsonReader);
            break;
          case "addedon":
            addedOn = stringAdapter().read(jsonReader);
            break;
          case "udf8":
            udf8 = stringAdapter().read(jsonReader);
            break;
          case "payment_source":
            paymentSource = stringAdapter().read(jsonReader);
            break;
          case "udf9":
            udf9 = stringAdapter().read(jsonReader);
            break;
          case "PG_TYPE":
            pgType = stringAdapter().read(jsonReader);
            break;
          case "bank_ref_no":
            bankRefNo = stringAdapter().read(jsonReader);
            break;
          case "unmappedstatus":
            unmappedStatus = stringAdapter().read(jsonReader);
            break;
          case "additional_charges":
            additionalCharges = stringAdapter().read(jsonReader);
            break;
          case "issuing_bank":
            issuingBank = stringAdapter().read(jsonReader);
            break;
          case "amount":
            amount = stringAdapter().read(jsonReader);
            break;
          case "card_no":
            cardNo = stringAdapter().read(jsonReader);
            break;
          case "card_token":
            cardToken = stringAdapter().read(jsonReader);
            break;
          case "card_type":
            cardType = stringAdapter().read(jsonReader);
            break;
          case "cardCategory":
            cardCategory = stringAdapter().read(jsonReader);
            break;
          case "cardBrand":
            cardBrand = stringAdapter().read(jsonReader);
            break;
          case "name_on_card":
            nameOnCard = stringAdapter().read(jsonReader);
            break;
          case "error_code":
            errorCode = stringAdapter().read(jsonReader);
            break;
          case "ibibo_code":
            ibiboCode = stringAdapter().read(jsonReader);
            break;
          case "Error_Message":
            errorMessage = stringAdapter().read(jsonReader);
            break;
          case "txnid":
            txnId = stringAdapter().read(jsonReader);
            break;
          case "discount":
            discount = stringAdapter().read(jsonReader);
            break;
          case "currency":
            currency = stringAdapter().read(jsonReader);
            break;
          case "key":
            key = stringAdapter().read(jsonReader);
            break;
          case "salt":
            salt = stringAdapter().read(jsonReader);
            break;
          case "hash":
            hash = stringAdapter().read(jsonReader);
            break;
          case "firstname":
            firstName = stringAdapter().read(jsonReader);
            break;
          case "phoneNumber":
            phoneNumber = stringAdapter().read(jsonReader);
            break;
          case "email":
            email = stringAdapter().read(jsonReader);
            break;
          case "statusMessage":
            statusMessage = stringAdapter().read(jsonReader);
            break;
          case "furl":
            failureUrl = stringAdapter().read(jsonReader);
            break;
          case "surl":
            successUrl = stringAdapter().read(jsonReader);
            break;
          case "productName":
            productName = stringAdapter().read(jsonReader);
            break;
          case "responseCode":
            responseCode = stringAdapter().read(jsonReader);
            break;
          case "bankCode":
            bankCode = stringAdapter().read(jsonReader);
            break;
          case "bankName":
            bankName = stringAdapter().read(jsonReader);
            break;
          case "mihpayid":
            mihpayid = stringAdapter().read(jsonReader);
            break;
          case "customerId":
            customerId = stringAdapter().read(jsonReader);
            break;
          default:
            // Any other key has its value skipped whole, nested content included, so extra gateway
            // fields are ignored.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor's positional order. Fields whose keys never appeared keep
      // their null or zero defaults.
      return new AutoValue_PayUResponseData(updatedAt, isSeamless, mode, productInfo, transactionFee, status, udf1, udf2, udf3, udf4, udf5, udf6, udf7, addedOn, udf8, paymentSource, udf9, pgType, bankRefNo, unmappedStatus, additionalCharges, issuingBank, amount, cardNo, cardToken, cardType, cardCategory, cardBrand, nameOnCard, errorCode, ibiboCode, errorMessage, txnId, discount, currency, key, salt, hash, firstName, phoneNumber, email, statusMessage, failureUrl, successUrl, productName, responseCode, bankCode, bankName, mihpayid, customerId);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PayUResponseData" + ")";
    }
  }
}
