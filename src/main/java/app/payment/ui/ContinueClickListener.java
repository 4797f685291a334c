package app.payment.ui;

import android.view.View;

/** Stand-in for the Easebuzz payment kit's "continue" of the cancel page (the kit is not served): back to paying. */
public class ContinueClickListener implements View.OnClickListener {
    public final CancelReasonFragment fragment;

    public ContinueClickListener(CancelReasonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.session.editor.putBoolean("pwe_is_cancel_transaction_fragment_is_open", false).commit();
        fragment.couponsActivity.getSupportFragmentManager().popBackStack();
    }
}
