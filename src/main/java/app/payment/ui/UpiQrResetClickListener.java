/*
 * Puts the controller back in UPI QR mode: it clears, disables and hides qrField, moves focus to
 * focusTarget, sets paymentMode and calls updateViews with only its fourth flag true.
 */
package app.payment.ui;

import android.view.View;

public class UpiQrResetClickListener implements View.OnClickListener {
    public final CardPaymentController owner;

    public UpiQrResetClickListener(CardPaymentController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.qrField.setText("");
        owner.qrField.setEnabled(false);
        owner.qrField.setVisibility(View.GONE);
        owner.focusTarget.requestFocus();
        owner.paymentMode = "UPI_QR";
        owner.updateViews(false, false, false, true, false);
    }
}
