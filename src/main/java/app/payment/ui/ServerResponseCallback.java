/*
 * Passes a response body as a string, with the requestCode given at construction, to
 * PaymentState.handleResponse; a request failure or any exception while handling the body hides
 * loading and shows a retry message.
 */
package app.payment.ui;

import app.util.coroutine.b_2;
import app.util.coroutine.d0_2;
import app.util.coroutine.d_2;

public class ServerResponseCallback implements d_2<String> {
    public final PaymentState owner;
    public final int requestCode;
    @Override
    public void b(b_2<String> call, d0_2<String> response) {
        try {
            String m = response.b.toString();
            PaymentState.handleResponse(owner, m, requestCode);
        }catch (Exception e){
            owner.loadingHelper.hideLoading();
            owner.messageHelper.showMessage("Please try again.");
        }
    }

    @Override
    public void a(b_2<String> call, Throwable e) {
        owner.loadingHelper.hideLoading();
        owner.messageHelper.showMessage("Please try again.");
    }

    public ServerResponseCallback(PaymentState owner,int requestCode) {
        this.owner = owner;
        this.requestCode=requestCode;
    }
}
