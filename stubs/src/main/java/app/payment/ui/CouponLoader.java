package app.payment.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.easebuzz.payment.kit.PWECouponsActivity;

import java.util.Timer;

/**
 * Stand-in for the Easebuzz payment kit's pending payment page (the kit is not served): it
 * counts down and polls the kit's server for the payment's status. That server is not reached
 * here, so a poll ends in the kit's server error.
 */
public class CouponLoader {
    public final PWECouponsActivity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TextView statusText;
    public int remainingSeconds;
    public Timer countdown;
    public Timer polling;

    public CouponLoader(PWECouponsActivity activity) {
        this.activity = activity;
    }

    /** A status the server answered: the kit ends, the payment not confirmed here. */
    public static void handleResponse(CouponLoader loader, String response) {
        loader.stopTimer();
        loader.stopPolling();
        loader.activity.m("payment_failed", response, android.app.Activity.RESULT_CANCELED);
    }

    /** The wait is over: back to the app, the payment not confirmed. */
    public void redirectToApp(CouponLoader loader) {
        loader.stopTimer();
        loader.stopPolling();
        loader.activity.m("payment_failed", "", android.app.Activity.RESULT_CANCELED);
    }

    public void stopTimer() {
        if (countdown != null) {
            countdown.cancel();
        }
    }

    public void stopPolling() {
        if (polling != null) {
            polling.cancel();
        }
    }

    /** One status poll. */
    public class PollTask {
        public PollTask(Object unused) {
        }

        public void execute() {
            activity.h();
            stopTimer();
            stopPolling();
            activity.l("Server error occured.", "Please try another transaction.", "error_server_error");
        }
    }
}
