/*
 * Handles the two outcomes of a call tied to parent's coupons activity. b hides the progress
 * dialog and passes the text of response.b to PaymentFormHolder.handleResponse, showing an error
 * dialog if any step throws. a hides the dialog, shows a retry message through the notifier and
 * resets the holder's state.
 */
package app.payment.ui;

import com.easebuzz.payment.kit.PWECouponsActivity;

public class ServerResponseCallback2 implements nh.d_2<String> {
    public final PaymentFormHolder parent;
    public ServerResponseCallback2(PaymentFormHolder parent) {
        this.parent = parent;
    }

    @Override
    public void b(nh.b_2<String> call, nh.d0_2<String> response) {
        try {
            parent.couponsActivity.hideProgressDialog();
            String jsonLine = response.b.toString();
            PaymentFormHolder.handleResponse(parent, jsonLine);

        } catch (Exception e) {
            PWECouponsActivity activity = parent.couponsActivity;
            activity.showErrorDialog("Server error occured.", "Please try another transaction.", "error_server_error");

        }
    }

    @Override
    public void a(nh.b_2<String> call, Throwable throwable) {
        parent.couponsActivity.hideProgressDialog();
        parent.notifier.showMessage("Server error occured., Please try again");
        parent.resetState();
    }
}
