/*
 * Each touch asks the parent of d not to intercept touch events, so the parent cannot take over
 * the gesture.
 */
package app.payment.ui;

import android.view.MotionEvent;
import android.view.View;

import com.easebuzz.payment.kit.PWEBankPageActivity;

public class ScrollInterceptTouchListener implements View.OnTouchListener {

    public final PWEBankPageActivity activity;

    public ScrollInterceptTouchListener(PWEBankPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.d.getParent().requestDisallowInterceptTouchEvent(true);

        // False leaves the event unconsumed for normal handling.
        return false;
    }
}
