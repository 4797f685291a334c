/*
 * Touch handler for the coupons activity that hides the A view while a finger moves. Otherwise it
 * shows or hides that view from the stored 'pwe_show_message_on_card_page_flag' preference, which
 * defaults to false.
 */
package app.payment.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.easebuzz.payment.kit.PWECouponsActivity;

public class MessageTouchListener implements View.OnTouchListener {
    public final PWECouponsActivity activity;

    public MessageTouchListener(PWECouponsActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            event.getY();
            this.activity.A.setVisibility(View.GONE);
            event.getY();
        } else if (this.activity.d.sharedPreferences.getBoolean("pwe_show_message_on_card_page_flag", false)) {
            this.activity.A.setVisibility(View.VISIBLE);
        } else {
            this.activity.A.setVisibility(View.GONE);
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false;
    }
}
