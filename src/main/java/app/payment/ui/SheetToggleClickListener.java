/*
 * Hands each tap straight to the panel's toggleSheet, leaving all open or closed logic to the
 * panel.
 */
package app.payment.ui;

import android.view.View;

public class SheetToggleClickListener implements View.OnClickListener {

    public final BottomSheetPanel panel;

    public SheetToggleClickListener(BottomSheetPanel panel) {
        this.panel = panel;
    }


    @Override
    public void onClick(View v) {

        panel.toggleSheet();
    }
}
