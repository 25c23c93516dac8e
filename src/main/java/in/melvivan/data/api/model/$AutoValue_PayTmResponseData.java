/*
 * Converts PayTmResponseData to and from a flat JSON object whose keys are upper-case names such
 * as STATUS, TXNAMOUNT and MERC_UNQ_REF, and whose values are all strings. The abstract class only
 * forwards its fifteen constructor values to its superclass. The work is in the nested
 * TypeAdapter: Gson calls write to serialize and read to parse. Both directions share one String
 * adapter, fetched from Gson on first use and cached in a volatile field, so the lookup is not
 * repeated for later fields or calls. write emits all fifteen keys in one fixed order, while read
 * accepts them in any order and fills a builder.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The suppression covers the whole class, nested adapter included, so warnings caused by later
 * edits here will not be reported.
 */
@SuppressWarnings("ALL")
abstract class $AutoValue_PayTmResponseData extends $$AutoValue_PayTmResponseData {

    /**
     * Passes the fifteen values to the superclass unchanged and in the order they arrive. Every
     * parameter is a String, so swapping two arguments would still compile and would silently
     * exchange those fields.
     */
    $AutoValue_PayTmResponseData(
            final String status,
            final String respMsg,
            final String respCode,
            final String txnId,
            final String mid,
            final String txnDate,
            final String mercUnqRef,
            final String bankTxnId,
            final String paymentMode,
            final String orderId,
            final String bankName,
            final String currency,
            final String txnAmount,
            final String gatewayName,
            final String checksumHash) {

        super(status, respMsg, respCode, txnId, mid, txnDate, mercUnqRef, bankTxnId, paymentMode, orderId, bankName, currency, txnAmount, gatewayName, checksumHash);

    }

    /**
     * Bound to one Gson instance and keeps no per-call state; the cached String adapter is its
     * only mutable field.
     */
    static final class PayTmResponseDataTypeAdapter extends TypeAdapter<PayTmResponseData> {


        /**
         * Kept so the String adapter can be looked up on first use instead of in the constructor.
         */
        private final Gson gson;
        /**
         * Shared by all fifteen keys in both write and read. It is volatile so a reference stored
         * by one thread is seen by others. Two threads may both find it null and each call
         * gson.getAdapter; the later store simply replaces the earlier reference.
         */
        private volatile TypeAdapter<String> string_adapter;

        /**
         * Only stores the Gson; no adapter is fetched until the first non-null string is written
         * or read.
         */
        PayTmResponseDataTypeAdapter(Gson gson) {
            this.gson = gson;


        }

        @SuppressWarnings("rawtypes")
        @Override
        public void write(final JsonWriter jsonWriter, final PayTmResponseData object) throws IOException {

            // A null object is written as the JSON literal null rather than an empty object, and
            // read maps that literal back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Keys are written in this fixed order, which is not the constructor's order. read
            // does not depend on order, so reordering these blocks changes only the output text.
            jsonWriter.name("STATUS");
            // A null field is written as an explicit JSON null, not left out, so the output always
            // holds all fifteen keys. read skips such nulls, which leaves that field unset in the
            // builder.
            if (object.getStatus() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is copied into a local first, so the null check and the write
                // use the same reference even if another thread stores one in between.
                TypeAdapter<String> status_adapter = this.string_adapter;
                if (status_adapter == null) {
                    status_adapter = gson.getAdapter(String.class);
                    // Stored back so later fields and later calls reuse it; each block below
                    // repeats this check-and-store against the same field.
                    this.string_adapter = status_adapter;
                }
                status_adapter.write(jsonWriter, object.getStatus());
            }

            // Written like every other value, through the shared String adapter, with no special
            // handling for this key.
            jsonWriter.name("CHECKSUMHASH");
            if (object.getChecksumHash() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> checksumHash_adapter = this.string_adapter;
                if (checksumHash_adapter == null) {
                    checksumHash_adapter = gson.getAdapter(String.class);
                    this.string_adapter = checksumHash_adapter;
                }
                checksumHash_adapter.write(jsonWriter, object.getChecksumHash());
            }

            jsonWriter.name("BANKNAME");
            if (object.getBankName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> bankName_adapter = this.string_adapter;
                if (bankName_adapter == null) {
                    bankName_adapter = gson.getAdapter(String.class);
                    this.string_adapter = bankName_adapter;
                }
                bankName_adapter.write(jsonWriter, object.getBankName());
            }

            jsonWriter.name("ORDERID");
            if (object.getOrderId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> orderId_adapter = this.string_adapter;
                if (orderId_adapter == null) {
                    orderId_adapter = gson.getAdapter(String.class);
                    this.string_adapter = orderId_adapter;
                }
                orderId_adapter.write(jsonWriter, object.getOrderId());
            }

            jsonWriter.name("TXNAMOUNT");
            if (object.getTxnAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> txnAmount_adapter = this.string_adapter;
                if (txnAmount_adapter == null) {
                    txnAmount_adapter = gson.getAdapter(String.class);
                    this.string_adapter = txnAmount_adapter;
                }
                txnAmount_adapter.write(jsonWriter, object.getTxnAmount());
            }

            jsonWriter.name("TXNDATE");
            if (object.getTxnDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> txnDate_adapter = this.string_adapter;
                if (txnDate_adapter == null) {
                    txnDate_adapter = gson.getAdapter(String.class);
                    this.string_adapter = txnDate_adapter;
                }
                txnDate_adapter.write(jsonWriter, object.getTxnDate());
            }

            jsonWriter.name("MID");
            if (object.getMid() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> mid_adapter = this.string_adapter;
                if (mid_adapter == null) {
                    mid_adapter = gson.getAdapter(String.class);
                    this.string_adapter = mid_adapter;
                }
                mid_adapter.write(jsonWriter, object.getMid());
            }

            jsonWriter.name("TXNID");
            if (object.getTxnId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> txnId_adapter = this.string_adapter;
                if (txnId_adapter == null) {
                    txnId_adapter = gson.getAdapter(String.class);
                    this.string_adapter = txnId_adapter;
                }
                txnId_adapter.write(jsonWriter, object.getTxnId());
            }

            jsonWriter.name("RESPCODE");
            if (object.getRespCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> respCode_adapter = this.string_adapter;
                if (respCode_adapter == null) {
                    respCode_adapter = gson.getAdapter(String.class);
                    this.string_adapter = respCode_adapter;
                }
                respCode_adapter.write(jsonWriter, object.getRespCode());
            }

            jsonWriter.name("PAYMENTMODE");
            if (object.getPaymentMode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> paymentMode_adapter = this.string_adapter;
                if (paymentMode_adapter == null) {
                    paymentMode_adapter = gson.getAdapter(String.class);
                    this.string_adapter = paymentMode_adapter;
                }
                paymentMode_adapter.write(jsonWriter, object.getPaymentMode());
            }

            // This key contains underscores, unlike the others. read matches the same literal, so
            // a change to one must be made in both places.
            jsonWriter.name("MERC_UNQ_REF");
            if (object.getMercUnqRef() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> mercUnqRef_adapter = this.string_adapter;
                if (mercUnqRef_adapter == null) {
                    mercUnqRef_adapter = gson.getAdapter(String.class);
                    this.string_adapter = mercUnqRef_adapter;
                }
                mercUnqRef_adapter.write(jsonWriter, object.getMercUnqRef());
            }

            jsonWriter.name("BANKTXNID");
            if (object.getBankTxnId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> bankTxnId_adapter = this.string_adapter;
                if (bankTxnId_adapter == null) {
                    bankTxnId_adapter = gson.getAdapter(String.class);
                    this.string_adapter = bankTxnId_adapter;
                }
                bankTxnId_adapter.write(jsonWriter, object.getBankTxnId());
            }

            jsonWriter.name("CURRENCY");
            if (object.getCurrency() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> currency_adapter = this.string_adapter;
                if (currency_adapter == null) {
                    currency_adapter = gson.getAdapter(String.class);
                    this.string_adapter = currency_adapter;
                }
                currency_adapter.write(jsonWriter, object.getCurrency());
            }

            jsonWriter.name("GATEWAYNAME");
            if (object.getGatewayName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> gatewayName_adapter = this.string_adapter;
                if (gatewayName_adapter == null) {
                    gatewayName_adapter = gson.getAdapter(String.class);
                    this.string_adapter = gatewayName_adapter;
                }
                gatewayName_adapter.write(jsonWriter, object.getGatewayName());
            }

            jsonWriter.name("RESPMSG");
            if (object.getRespMsg() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> respMsg_adapter = this.string_adapter;
                if (respMsg_adapter == null) {
                    respMsg_adapter = gson.getAdapter(String.class);
                    this.string_adapter = respMsg_adapter;
                }
                respMsg_adapter.write(jsonWriter, object.getRespMsg());
            }

            // Closes the object. JsonWriter throws if a name has no value after it, which is why
            // every branch above writes exactly one value, null included.
            jsonWriter.endObject();
        }


        @Override
        public String toString() {
            // Fixed label with no field values in it, so printing the adapter shows nothing about
            // the data it has handled.
            return "TypeAdapter(" + "PayTmResponseData" + ")";
        }


        @SuppressWarnings("rawtypes")
        @Override
        public PayTmResponseData read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returned as a null object; without nextNull
            // the reader would remain on the null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Throws if the next token is not an object start, for example an array or a bare
            // string, so such input fails instead of giving an empty result.
            jsonReader.beginObject();

            // A builder is used because keys may come in any order. Each case calls one setter,
            // and a key that appears twice calls it again, so the last value wins.
            PayTmResponseData.Builder builder = PayTmResponseData.newBuilder();
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A null value is consumed and skipped, so {"STATUS":null} gives the same result
                // as leaving STATUS out: its setter is never called.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }



                // Matching is exact and case-sensitive, so "status" does not match STATUS and goes
                // to default.
                switch (_name) {

                    case "STATUS": {

                        TypeAdapter<String> status_adapter = this.string_adapter;
                        if (status_adapter == null) {
                            status_adapter = gson.getAdapter(String.class);
                            this.string_adapter = status_adapter;
                        }
                        builder.setStatus(status_adapter.read(jsonReader));
                        break;
                    }

                    case "CHECKSUMHASH": {

                        TypeAdapter<String> checksumHash_adapter = this.string_adapter;
                        if (checksumHash_adapter == null) {
                            checksumHash_adapter = gson.getAdapter(String.class);
                            this.string_adapter = checksumHash_adapter;
                        }
                        builder.setChecksumHash(checksumHash_adapter.read(jsonReader));
                        break;
                    }

                    case "BANKNAME": {

                        TypeAdapter<String> bankName_adapter = this.string_adapter;
                        if (bankName_adapter == null) {
                            bankName_adapter = gson.getAdapter(String.class);
                            this.string_adapter = bankName_adapter;
                        }
                        builder.setBankName(bankName_adapter.read(jsonReader));
                        break;
                    }


                    case "ORDERID": {

                        TypeAdapter<String> orderId_adapter = this.string_adapter;
                        if (orderId_adapter == null) {
                            orderId_adapter = gson.getAdapter(String.class);
                            this.string_adapter = orderId_adapter;
                        }
                        builder.setOrderId(orderId_adapter.read(jsonReader));
                        break;
                    }

                    case "TXNAMOUNT": {

                        TypeAdapter<String> txnAmount_adapter = this.string_adapter;
                        if (txnAmount_adapter == null) {
                            txnAmount_adapter = gson.getAdapter(String.class);
                            this.string_adapter = txnAmount_adapter;
                        }
                        // With Gson's built-in String adapter, a number or boolean token is read
                        // as its text, so an unquoted TXNAMOUNT of 10.5 becomes the string "10.5".
                        builder.setTxnAmount(txnAmount_adapter.read(jsonReader));
                        break;
                    }

                    case "TXNDATE": {

                        TypeAdapter<String> txnDate_adapter = this.string_adapter;
                        if (txnDate_adapter == null) {
                            txnDate_adapter = gson.getAdapter(String.class);
                            this.string_adapter = txnDate_adapter;
                        }
                        builder.setTxnDate(txnDate_adapter.read(jsonReader));
                        break;
                    }

                    case "MID": {

                        TypeAdapter<String> mid_adapter = this.string_adapter;
                        if (mid_adapter == null) {
                            mid_adapter = gson.getAdapter(String.class);
                            this.string_adapter = mid_adapter;
                        }
                        builder.setMid(mid_adapter.read(jsonReader));
                        break;
                    }

                    case "TXNID": {

                        TypeAdapter<String> txnId_adapter = this.string_adapter;
                        if (txnId_adapter == null) {
                            txnId_adapter = gson.getAdapter(String.class);
                            this.string_adapter = txnId_adapter;
                        }
                        builder.setTxnId(txnId_adapter.read(jsonReader));
                        break;
                    }

                    case "RESPCODE": {

                        TypeAdapter<String> respCode_adapter = this.string_adapter;
                        if (respCode_adapter == null) {
                            respCode_adapter = gson.getAdapter(String.class);
                            this.string_adapter = respCode_adapter;
                        }
                        builder.setRespCode(respCode_adapter.read(jsonReader));
                        break;
                    }

                    case "PAYMENTMODE": {

                        TypeAdapter<String> paymentMode_adapter = this.string_adapter;
                        if (paymentMode_adapter == null) {
                            paymentMode_adapter = gson.getAdapter(String.class);
                            this.string_adapter = paymentMode_adapter;
                        }
                        builder.setPaymentMode(paymentMode_adapter.read(jsonReader));
                        break;
                    }

                    case "MERC_UNQ_REF": {

                        TypeAdapter<String> mercUnqRef_adapter = this.string_adapter;
                        if (mercUnqRef_adapter == null) {
                            mercUnqRef_adapter = gson.getAdapter(String.class);
                            this.string_adapter = mercUnqRef_adapter;
                        }
                        builder.setMercUnqRef(mercUnqRef_adapter.read(jsonReader));
                        break;
                    }

                    case "BANKTXNID": {

                        TypeAdapter<String> bankTxnId_adapter = this.string_adapter;
                        if (bankTxnId_adapter == null) {
                            bankTxnId_adapter = gson.getAdapter(String.class);
                            this.string_adapter = bankTxnId_adapter;
                        }
                        builder.setBankTxnId(bankTxnId_adapter.read(jsonReader));
                        break;
                    }

                    case "CURRENCY": {

                        TypeAdapter<String> currency_adapter = this.string_adapter;
                        if (currency_adapter == null) {
                            currency_adapter = gson.getAdapter(String.class);
                            this.string_adapter = currency_adapter;
                        }
                        builder.setCurrency(currency_adapter.read(jsonReader));
                        break;
                    }

                    case "GATEWAYNAME": {

                        TypeAdapter<String> gatewayName_adapter = this.string_adapter;
                        if (gatewayName_adapter == null) {
                            gatewayName_adapter = gson.getAdapter(String.class);
                            this.string_adapter = gatewayName_adapter;
                        }
                        builder.setGatewayName(gatewayName_adapter.read(jsonReader));
                        break;
                    }

                    case "RESPMSG": {

                        TypeAdapter<String> respMsg_adapter = this.string_adapter;
                        if (respMsg_adapter == null) {
                            respMsg_adapter = gson.getAdapter(String.class);
                            this.string_adapter = respMsg_adapter;
                        }
                        builder.setRespMsg(respMsg_adapter.read(jsonReader));
                        break;
                    }

                    default: {
                        // Unknown keys, including known names in another letter case, are skipped
                        // together with their whole value, nested objects and arrays included, so
                        // extra fields in the input do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // Succeeds because hasNext returned false, which means the reader is at the closing
            // brace.
            jsonReader.endObject();
            // Keys that were never seen, or seen only as null, got no setter call, so those fields
            // keep whatever value the builder starts with.
            return builder.build();
        }
    }
}
