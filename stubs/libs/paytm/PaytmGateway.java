// Stand-in for the Paytm payment gateway (its SDK is served by no registry here): it takes no payment; every transaction answers unpaid.
package paytm;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Starts a gateway transaction for an order and hands its response (the gateway's key/value
 * fields) back on the main thread. No payment is ever taken: the answer is always an incomplete
 * transaction for the given merchant and order.
 */
public final class PaytmGateway {

    public interface Callback {
        void onTransactionResponse(Bundle response);
    }

    private PaytmGateway() {
    }

    public static void startTransaction(String merchantId, String orderId, String txnToken, String callbackUrl,
                                        Callback callback) {
        Bundle response = new Bundle();
        response.putString("MID", merchantId);
        response.putString("ORDERID", orderId);
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPCODE", "141");
        response.putString("RESPMSG", "Transaction not completed: no payment gateway on this device");
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(response));
    }
}
