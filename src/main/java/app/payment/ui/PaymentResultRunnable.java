/*
 * Applies a payment status reply: parses the JSON, cancels the owner's statusTimer, hides progress
 * and reports the transaction id to the coupons activity's m method as success or failure.
 */
package app.payment.ui;

import android.app.Activity;

import com.easebuzz.payment.kit.PWECouponsActivity;

import org.json.JSONObject;

import common.Constants;

public class PaymentResultRunnable implements Runnable {

    public final CardPaymentController owner;
    public final String json;
    public final String transactionId;

    public PaymentResultRunnable(CardPaymentController owner, String json, String transactionId) {
        this.owner = owner;
        this.json = json;
        this.transactionId = transactionId;
    }

    @Override
    public void run() {
        try {
            JSONObject finalObject = new JSONObject(json);
            String status = finalObject.getString("status");

            if (owner.statusTimer != null) {
                owner.statusTimer.cancel();
            }

            // Exact, case-sensitive match: "success" gives RESULT_OK; any other value, such as
            // "pending" or "Success", goes to payment_failed with RESULT_CANCELED.
            if (status.equals("success")) {
                owner.hideProgress();
                owner.couponsActivity.m("payment_successfull", transactionId, Activity.RESULT_OK);
            } else {
                owner.hideProgress();
                owner.couponsActivity.m("payment_failed", transactionId, Activity.RESULT_CANCELED);
            }
        } catch (Exception e) {
            // Invalid JSON or a missing status key lands here before the timer is cancelled.
            owner.hideProgress();
            PWECouponsActivity activity = owner.couponsActivity;
            String title = Constants.VALUE;
            activity.l("Server error occured.", "Please try another transaction.", "error_server_error");
        }
    }
}
