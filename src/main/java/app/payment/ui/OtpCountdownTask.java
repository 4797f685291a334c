/*
 * Each timer tick posts to Y and then runs on the UI thread. While Q is above zero, it writes Q
 * with an "s" suffix into N and k0 and decrements Q. Otherwise it calls PWEBankPageActivity.d if X
 * is true and cancels Z.
 */
package app.payment.ui;

import android.text.Html;

import com.easebuzz.payment.kit.PWEBankPageActivity;

import java.util.TimerTask;

public class OtpCountdownTask extends TimerTask {
    public final PWEBankPageActivity activity;
    public OtpCountdownTask(PWEBankPageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.Y.post(new Runnable() {
            @Override
            public void run() {
                // Exceptions and Errors thrown by the runOnUiThread call are swallowed.
                try {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (activity.Q > 0) {
                                String otpInfo = "OTP will be submitted automatically in <b>"+
                                        String.valueOf(activity.Q)+"s</b> ";
                                activity.N.setText(Html.fromHtml(otpInfo));
                                activity.k0.setText("" + activity.Q +"s\nLeft");
                                // Q is decremented before the comparison, so with Q=30 and R=25
                                // the OtpCheckRunnable is posted to d on the tick that shows 26s.
                                if(--activity.Q==activity.R)
                                    activity.d.post(new OtpCheckRunnable(activity));
                            } else {
                                if (activity.X) {
                                    PWEBankPageActivity.d(activity);
                                }
                                activity.Z.cancel();
                            }
                        }
                    });
                } catch (Exception | Error e){}
            }
        });
    }
}
