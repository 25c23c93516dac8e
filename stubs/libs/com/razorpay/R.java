// Part of the Razorpay stand-in (payment gateway, not rebuilt): its resource ids are the app's own.
package com.razorpay;

public final class R {
    public static final class id extends in.melvivan.one.R.id {
    }
}
