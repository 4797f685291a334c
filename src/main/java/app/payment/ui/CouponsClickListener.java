/*
 * Click handler for the coupons activity that first hides the soft keyboard for the clicked view
 * and then calls the activity's i method.
 */
package app.payment.ui;

import android.view.View;

import com.easebuzz.payment.kit.PWECouponsActivity;

public class CouponsClickListener implements View.OnClickListener {
    public final PWECouponsActivity activity;

    public CouponsClickListener(PWECouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.c.hideKeyboard(this.activity, view);
        this.activity.i();
    }
}
