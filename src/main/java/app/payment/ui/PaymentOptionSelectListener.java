/*
 * Records the chosen payment method's name on the host activity's d and passes the stored value
 * back to the activity's w(). Any exception or Error, such as a missing host activity, shows a
 * toast asking the user to start a new transaction.
 */
package app.payment.ui;

import callback.PaymentOptionCallback;
import model.PaymentMethod;
import com.easebuzz.payment.kit.PWECouponsActivity;

public class PaymentOptionSelectListener implements PaymentOptionCallback {
    public final PaymentOptionsFragment owner;

    public PaymentOptionSelectListener(PaymentOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onOptionSelected(PaymentMethod option, int position) {
        try {
            PWECouponsActivity activity = owner.couponsActivity;
            activity.d.setSelectedPaymentOption(option.name);
            activity.w(activity.d.getSelectedPaymentOption());
        } catch (Exception | Error e) {
            owner.uiHelper.showToast("Please initiate new transaction.");
        }
    }
}
