package com.razorpay;

/**
 * Stand-in for Razorpay checkout's PaymentResultWithDataListener (the served checkout needs its
 * own web UI and network): the activity that opens Checkout hears the payment's outcome here.
 */
public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
