/*
 * Does what EmiBankClickListener2 does: a tap loads a new EmiBankListFragment tagged "emibank"
 * with no arguments, then runs onFragmentChanged followed by refreshView on the sheet.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.View;

public class EmiBankTapClickListener implements View.OnClickListener {

    public final PaymentOptionsSheet panel;

    public EmiBankTapClickListener(PaymentOptionsSheet panel) {
        this.panel = panel;
    }


    @Override
    public void onClick(View v) {
        panel.loadFragment(new EmiBankListFragment(), "emibank", new Bundle());
        panel.onFragmentChanged();
        panel.refreshView();
    }
}
