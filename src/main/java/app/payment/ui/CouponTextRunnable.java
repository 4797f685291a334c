/*
 * Builds the text ' label:value ' from the two stored strings and passes it to setText on the
 * coupons activity's q member; for example, 'Code' and 'SAVE10' give ' Code:SAVE10 '.
 */
package app.payment.ui;

import app.payment.adapter.LogStrings;

import com.easebuzz.payment.kit.PWECouponsActivity;

public class CouponTextRunnable implements Runnable {
    public final PWECouponsActivity activity;
    public final String label;
    public final String value;

    public CouponTextRunnable(PWECouponsActivity activity, String str, String str2) {
        this.activity = activity;
        this.label = str;
        this.value = str2;
    }

    @Override
    public void run() {
        this.activity.q.setText(LogStrings.newBuilder(" ").append(this.label).append(":").append(this.value).append(" ").toString());
    }
}
