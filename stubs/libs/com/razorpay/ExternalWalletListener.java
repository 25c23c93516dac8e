// Part of the Razorpay stand-in (payment gateway, not rebuilt): never called.
package com.razorpay;

public interface ExternalWalletListener {
    void onExternalWalletSelected(String walletName, PaymentData paymentData);
}
