/*
 * Click handler that calls i() on the coupons activity, exactly like the back listener, so both
 * controls share one path.
 */
package app.payment.ui;

import android.view.View;

import com.easebuzz.payment.kit.PWECouponsActivity;

public class CouponsCloseClickListener implements View.OnClickListener {
    public final PWECouponsActivity activity;

    public CouponsCloseClickListener(PWECouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.i();
    }
}
