package app.payment.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Stand-in for the Easebuzz payment kit's bottom sheet of the amount details (the kit is not served). */
public class BottomSheetPanel {
    public BottomSheetBehavior<View> behavior;
    public View contentLayout;
    public View expandView;
    public View toggleIcon;
    public boolean expanded;

    /** Opens the sheet when collapsed and collapses it when open. */
    public void toggleSheet() {
        expanded = !expanded;
        behavior.setState(expanded ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
        expandView.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }
}
