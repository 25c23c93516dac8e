/*
 * Parcels a payment response of fifteen strings. Every slot goes through writeValue and readValue,
 * so any field may be null after the trip. The parcel stores no names, so each value lands in the
 * constructor parameter at the same position as the readValue that reads it.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PayTmResponseData extends $AutoValue_PayTmResponseData {
    public static final Parcelable.Creator<AutoValue_PayTmResponseData> CREATOR = new Parcelable.Creator<AutoValue_PayTmResponseData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_PayTmResponseData createFromParcel(Parcel source) {
            // The fifteen readValue calls fill status, respMsg, respCode and the rest strictly by
            // position, each cast to String. A tagged null passes the cast unchanged.
            return new AutoValue_PayTmResponseData(
                    (String) source.readValue(PayTmResponseData.class.getClassLoader()),
                    (String) source.readValue(PayTmResponseData.class.getClassLoader()),
                    (String) source.readValue(PayTmResponseData.class.getClassLoader()),
                    (String) source.readValue(PayTmResponseData.class.getClassLoader()),
                    (String) source.readValue(PayTmResponseData.class.getClassLoader()),
                    (String) source.readValue(PayTmResponseData.class.getClassLoader()),
                    (String) source.readValue(PayTmResponseData.class.getClassLoader()),
                    (String) source.readValue(PayTmResponseData.class.getClassLoader()),
                    (String) source.readValue(PayTmResponseData.class.getClassLoader()),
                    (String) source.readValue(PayTmResponseData.class.getClassLoader()),
                    (String) source.readValue(PayTmResponseData.class.getClassLoader()),
                    (String) source.readValue(PayTmResponseData.class.getClassLoader()),
                    (String) source.readValue(PayTmResponseData.class.getClassLoader()),
                    (String) source.readValue(PayTmResponseData.class.getClassLoader()),
                    (String) source.readValue(PayTmResponseData.class.getClassLoader()));
        }

        @Override
        public AutoValue_PayTmResponseData[] newArray(int size) {
            return new AutoValue_PayTmResponseData[size];
        }
    };

    AutoValue_PayTmResponseData(String status, String respMsg, String respCode, String txnId, String mid, String txnDate, String mercUnqRef, String bankTxnId, String paymentMode, String orderId, String bankName, String currency, String txnAmount, String gatewayName, String checksumHash) {
        super(status, respMsg, respCode, txnId, mid, txnDate, mercUnqRef, bankTxnId, paymentMode, orderId, bankName, currency, txnAmount, gatewayName, checksumHash);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There are fifteen writeValue calls, one per getter. Each writes a type tag before the
        // string, and this sequence decides which value each readValue position in the CREATOR
        // receives.
        dest.writeValue(getStatus());
        dest.writeValue(getChecksumHash());
        dest.writeValue(getBankName());
        dest.writeValue(getOrderId());
        dest.writeValue(getTxnAmount());
        dest.writeValue(getTxnDate());
        dest.writeValue(getMid());
        dest.writeValue(getTxnId());
        dest.writeValue(getRespCode());
        dest.writeValue(getPaymentMode());
        dest.writeValue(getMercUnqRef());
        dest.writeValue(getBankTxnId());
        dest.writeValue(getCurrency());
        dest.writeValue(getGatewayName());
        dest.writeValue(getRespMsg());
    }
}
