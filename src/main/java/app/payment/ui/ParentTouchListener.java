/*
 * On each touch of the attached view, asks the parent of host.innerView not to intercept touch
 * events, then returns false so the event is not consumed and normal dispatch continues.
 */
package app.payment.ui;

import android.view.MotionEvent;
import android.view.View;

public class ParentTouchListener implements View.OnTouchListener {
    public final PaymentFormHolder host;

    public ParentTouchListener(PaymentFormHolder host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        host.innerView.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
