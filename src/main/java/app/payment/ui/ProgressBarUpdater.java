/*
 * Counts the activity's j0 field up to 100, posting each step through s0 so that l0.setProgress
 * receives j0. Starting from 0 this takes 100 steps, about 17 seconds; the posted code reads j0
 * when it runs, not when it was posted.
 */
package app.payment.ui;

import com.easebuzz.payment.kit.PWEBankPageActivity;

public class ProgressBarUpdater implements Runnable {
    public final PWEBankPageActivity activity;

    public ProgressBarUpdater(PWEBankPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Advance the progress by one step every 170 ms until it reaches 100
        while (activity.j0 < 100) {
            activity.j0++;
            activity.s0.post(new Runnable() {
                @Override
                public void run() {
                    activity.l0.setProgress(activity.j0);
                }
            });
            try {
                Thread.sleep(170);
            } catch (InterruptedException e) {
                // An interrupt is only logged, and the loop carries on until j0 reaches 100.
                e.printStackTrace();
            }
        }
    }
}
