// Part of the Razorpay stand-in (payment gateway, not rebuilt): only onPaymentError is ever called.
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String paymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
