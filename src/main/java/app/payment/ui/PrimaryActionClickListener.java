/*
 * Routes every tap to the sheet's onOptionSelected, the same handler SecondaryActionClickListener
 * uses; the tapped view is ignored.
 */
package app.payment.ui;

import android.view.View;

public class PrimaryActionClickListener implements View.OnClickListener {

    public final PaymentOptionsSheet panel;

    public PrimaryActionClickListener(PaymentOptionsSheet panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.onOptionSelected();
    }
}
