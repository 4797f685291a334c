/*
 * Sends each tap to the sheet's onOptionSelected, so this button and the primary one lead to the
 * same handler.
 */
package app.payment.ui;

import android.view.View;

public class SecondaryActionClickListener implements View.OnClickListener {

    public final PaymentOptionsSheet panel;

    public SecondaryActionClickListener(PaymentOptionsSheet panel) {
        this.panel = panel;
    }


    @Override
    public void onClick(View v) {

        panel.onOptionSelected();
    }
}
