/*
 * Passes a close-button tap to the host activity's j(); the activity is held only to make that one
 * call.
 */
package app.payment.ui;

import android.view.View;

import com.easebuzz.payment.kit.PWECouponsActivity;

public class CloseClickListener implements View.OnClickListener {
    public final PWECouponsActivity owner;

    public CloseClickListener(PWECouponsActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        owner.j();
    }
}
