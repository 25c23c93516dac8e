// Part of the Razorpay stand-in (payment gateway, not rebuilt): what a checkout reports back; never a payment id here.
package com.razorpay;

public class PaymentData {
    private final String orderId;

    public PaymentData(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "PaymentData{orderId=" + orderId + ", paymentId=null}";
    }
}
