/*
 * Each tap passes the activity and the tapped view to c.h, then calls the activity's e method, in
 * that order.
 */
package app.payment.ui;

import android.view.View;

import com.easebuzz.payment.kit.PWECouponsActivity;

public class CouponApplyClickListener implements View.OnClickListener {

    public final PWECouponsActivity activity;

    public CouponApplyClickListener(PWECouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.c.h(activity, v);
        activity.e();
    }
}
