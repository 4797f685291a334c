/*
 * Timer tick that hands its work to the loader's handler, which then creates and starts a fresh
 * PollTask, so polling does not run on the timer thread.
 */
package app.payment.ui;

import java.util.TimerTask;

public class PollTimerTask extends TimerTask {
    public final CouponLoader loader;
    public PollTimerTask(CouponLoader loader)
    {
        this.loader = loader;
    }
    @Override
    public void run() {
        loader.handler.post(new Runnable() {
            @Override
            public void run() {
                loader.new PollTask(null).execute();
            }
        });
    }
}
