package app.payment.ui;

import android.view.View;

/** Stand-in for the Easebuzz payment kit's scrolling form page (the kit is not served): the inner view its touch listener holds. */
public class PaymentFormHolder {
    public View innerView;
}
