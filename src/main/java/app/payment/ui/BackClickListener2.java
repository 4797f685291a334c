/*
 * Forwards every click on the view it is attached to into the held coupons activity's
 * onBackPressed, so that view acts as back.
 */
package app.payment.ui;

import android.view.View;

import com.easebuzz.payment.kit.PWECouponsActivity;

public class BackClickListener2 implements View.OnClickListener
{
    public final PWECouponsActivity activity;
    public BackClickListener2(PWECouponsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onBackPressed();
    }
}
