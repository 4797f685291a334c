/*
 * Timer task that lowers the screen's remainingSeconds by one per run, shows the new value in
 * statusText on the UI thread, and calls redirectToApp when the count lands on 3.
 */
package app.payment.ui;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {

    public final CouponLoader screen;

    public CountdownTask(CouponLoader screen) {
        this.screen = screen;
    }

    @Override
    public void run() {

        if (screen.remainingSeconds > 0) {
            screen.remainingSeconds = screen.remainingSeconds - 1;

            // Copied into a final local so the posted text shows this tick's value even if later
            // ticks change the field first.
            final int seconds = screen.remainingSeconds;
            screen.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    screen.statusText.setText("We are expecting your payment by few hours, You should be automatically redirecting into app in " + seconds + " secounds.");
                }
            });
        }

        // Once three seconds remain, the redirect runs on the UI thread.
        if (screen.remainingSeconds == 3) {
            screen.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    screen.redirectToApp(screen);
                }
            });
        }

    }
}
