package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Stand-in for Razorpay checkout's Checkout (the served checkout needs its own web UI and
 * network: it opens Razorpay's web page). A billing service: {@link #open} answers the opening activity, which must be a
 * {@link PaymentResultWithDataListener}, with a payment error (the user cancelled). Only a test's
 * own {@link #payer} makes it answer paid, with the payment the test made.
 */
public class Checkout {
    /** Razorpay's code for a payment the user cancelled. */
    public static final int PAYMENT_CANCELED = 0;

    /**
     * For tests only: given the order id, makes the payment (payment id and signature). Null, as
     * in the app, means every checkout answers unpaid.
     */
    public static java.util.function.Function<String, PaymentData> payer;

    private String keyId;

    /** The merchant's key id. */
    public final void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        String orderId = options.optString("order_id", null);
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        // The answer comes later, as the checkout screen's would.
        new Handler(Looper.getMainLooper()).post(() -> {
            PaymentData paid = payer == null ? null : payer.apply(orderId);
            if (paid != null) {
                listener.onPaymentSuccess(paid.getPaymentId(), paid);
            } else {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled by user",
                        new PaymentData(orderId, null, null));
            }
        });
    }
}
