/*
 * Handles both outcomes of a cancel-transaction request for the coupons activity: failures get an
 * escalating prompt built from the transaction id and flag, and a success passes the body's
 * final_response value to m.
 */
package app.payment.ui;

import com.easebuzz.payment.kit.PWECouponsActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.coroutine.b_2;
import app.util.coroutine.d0_2;
import app.util.coroutine.d_2;

public class CancelTransactionCallback implements d_2<String> {
    public CancelTransactionCallback(PWECouponsActivity pweCouponsActivity, String transaction_id,int flag){
        this.activity=pweCouponsActivity;
        this.transactionId = transaction_id;
        this.flag=flag;
    }
    public final PWECouponsActivity activity;
    public final String transactionId;

    public final int flag;

    @Override
    public void a(b_2<String> call, Throwable e) {
        try {
            activity.h();
            // O0 is static, so this tally is shared by every instance; the first failure gives a
            // retry prompt, the second a connectivity message, and from the third on the method
            // returns without calling y.
            PWECouponsActivity.O0++;
            if (PWECouponsActivity.O0 > 2) return;

            if (PWECouponsActivity.O0 == 1) {
                activity.y("Cancel Transaction", "Please try again", transactionId, flag, "CANCEL_TRANSACTION", "", -1);
            }
            if (PWECouponsActivity.O0 == 2) {
                activity.y("Failed", "Please check your internet connection.", transactionId, flag, "CANCEL_TRANSACTION", "", -1);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void b(b_2<String> call, d0_2<String> response) {
        try {
            activity.h();
            String m = response.b.toString();
            String finalResponse;
            // A body that is not JSON or lacks final_response yields an empty string, so m is
            // still called with user_cancelled.
            try {
                finalResponse = new JSONObject(m).getString("final_response");
            } catch (JSONException e) {
                e.printStackTrace();
                finalResponse = "";
            }
            activity.m("user_cancelled", finalResponse, 0);
        }catch (Exception e){
            // Any other exception in this path ends in a retry message instead of propagating.
            activity.c.showMessage("Please try again.");
        }
    }
}
