// Stand-in for Razorpay Checkout (payment gateway, not rebuilt): takes no payment; every checkout answers unpaid through the payment error callback.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    /** Code passed to onPaymentError: no payment could be made. */
    public static final int PAYMENT_UNAVAILABLE = 2;

    private String keyId;
    private int imageResId;

    public static void preload(Context context) {
    }

    public static void clearUserData(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int resId) {
        this.imageResId = resId;
    }

    /** The activity is told, on the main thread, that the payment failed: the order stays unpaid. */
    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultWithDataListener)) {
            return;
        }
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        PaymentData data = new PaymentData(options == null ? null : options.optString("order_id", null));
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPaymentError(PAYMENT_UNAVAILABLE, "Payment gateway is not available in this build.", data));
    }
}
