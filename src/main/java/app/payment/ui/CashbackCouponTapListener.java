/*
 * Same behavior as CashbackCouponClickListener: each tap calls w on the coupons activity with
 * "CASHBACK_COUPONS", ignoring the tapped view.
 */
package app.payment.ui;

import android.view.View;

import com.easebuzz.payment.kit.PWECouponsActivity;

public class CashbackCouponTapListener implements View.OnClickListener {

    public final PWECouponsActivity activity;

    public CashbackCouponTapListener(PWECouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.w("CASHBACK_COUPONS");
    }
}
