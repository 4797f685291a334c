/*
 * Handles the outcome of a status request for a CardPaymentController: b hands the text of the
 * response's b field to handleStatusResponse, and a flags the failure, shows a toast and resets
 * state.
 */
package app.payment.ui;

import com.easebuzz.payment.kit.PWECouponsActivity;

import common.Constants;

public class PaymentStatusCallback implements nh.d_2<String> {

    public final CardPaymentController owner;

    public PaymentStatusCallback(CardPaymentController owner) {
        this.owner = owner;
    }


    @Override
    public void b(nh.b_2<String> call, nh.d0_2<String> response) {
        try {
            String json = response.b.toString();
            owner.handleStatusResponse(owner, json);
        } catch (Exception e) {
            // Any exception while reading or handling the response resets state, hides progress
            // and sends a server error message to l.
            owner.resetState();
            owner.hideProgress();
            PWECouponsActivity activity = owner.couponsActivity;
            String title = Constants.VALUE;
            activity.l("Server error occured.", "Please try another transaction."
                    , "error_server_error");
        }
    }

    @Override
    public void a(nh.b_2<String> call, Throwable t) {
        owner.requestFailed = true;
        owner.imageLoader.showToast("Server error occured., Please try again");
        owner.resetState();
    }
}
