/*
 * Click listener that forwards every click to the coupons activity's i() method, whichever view
 * was clicked.
 */
package app.payment.ui;

import android.view.View;

import com.easebuzz.payment.kit.PWECouponsActivity;

public class BackButtonListener implements View.OnClickListener {
    public final PWECouponsActivity activity;
    public BackButtonListener(PWECouponsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.i();
    }
}
