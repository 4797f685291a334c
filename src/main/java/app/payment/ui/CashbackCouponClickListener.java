/*
 * Forwards each tap to the coupons activity's w method with the key "CASHBACK_COUPONS"; the tapped
 * view is not used.
 */
package app.payment.ui;

import android.view.View;

import com.easebuzz.payment.kit.PWECouponsActivity;

public class CashbackCouponClickListener implements View.OnClickListener {

    public final PWECouponsActivity activity;

    public CashbackCouponClickListener(PWECouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.w("CASHBACK_COUPONS");
    }
}
