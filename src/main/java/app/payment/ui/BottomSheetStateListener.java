/*
 * Watches the panel's bottom sheet behavior and undoes any user drag by setting the state straight
 * back to 3; slide progress is ignored.
 */
package app.payment.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetPanel panel;

    public BottomSheetStateListener(BottomSheetPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {

        if (newState == BottomSheetBehavior.STATE_DRAGGING) {

            // Runs on every entry into dragging, so a drag cannot leave the sheet in another
            // state.
            panel.behavior.setState(3);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
}
