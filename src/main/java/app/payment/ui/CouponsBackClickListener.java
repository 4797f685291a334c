/*
 * Click handler that forwards a tap to i() on the coupons activity, the same call the close
 * listener makes.
 */
package app.payment.ui;

import android.view.View;

import com.easebuzz.payment.kit.PWECouponsActivity;

public class CouponsBackClickListener implements View.OnClickListener {
    public final PWECouponsActivity activity;

    public CouponsBackClickListener(PWECouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.i();
    }
}
