/*
 * On click, starts a payment that carries only the form's paymentReference and a fixed mode
 * string, provided the device is online and the form's canSubmit flag is set. Offline, it
 * re-enables submission and shows a toast instead.
 */
package app.payment.ui;

import android.view.View;

public class SimplPayClickListener implements View.OnClickListener {
    public final SimplPaymentForm form;

    public SimplPayClickListener(SimplPaymentForm form) {
        this.form = form;
    }

    @Override
    public void onClick(View view) {
        if (form.networkChecker.isConnected()) {
            if (form.canSubmit) {
                // Cleared before startPayment so that a second tap does nothing; while the device
                // is online this listener never sets the flag back to true.
                form.canSubmit = false;
                form.paymentHandler.startPayment("", "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        form.paymentReference,
                        "Simpl");
            }
        } else {
            form.canSubmit = true;
            form.paymentUtils.showToast("Not Connected to internet !");
        }
    }
}
