/*
 * Each tap loads a fresh EmiBankListFragment tagged "emibank" with an empty Bundle into the sheet,
 * then calls onFragmentChanged and refreshView in that order.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.View;

public class EmiBankClickListener2 implements View.OnClickListener {

    public final PaymentOptionsSheet panel;

    public EmiBankClickListener2(PaymentOptionsSheet panel) {
        this.panel = panel;
    }


    @Override
    public void onClick(View v) {
        panel.loadFragment(new EmiBankListFragment(), "emibank", new Bundle());
        panel.onFragmentChanged();
        panel.refreshView();

    }
}
