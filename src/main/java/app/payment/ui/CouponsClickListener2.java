/*
 * Click handler that closes the coupons screen: it hides the keyboard for the clicked view first,
 * then triggers the activity's back navigation.
 */
package app.payment.ui;

import android.view.View;

import com.easebuzz.payment.kit.PWECouponsActivity;

public class CouponsClickListener2 implements View.OnClickListener {
    public final PWECouponsActivity activity;
    public CouponsClickListener2(PWECouponsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.helper.hideKeyboard(activity, v);
        activity.onBackPressed();
    }
}
