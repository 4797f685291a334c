/*
 * Checks for an OTP in the SMS text held by the bank page activity on each timer tick, running the
 * check on the handler's thread. It reads and writes the activity's smsBody, otp and otpSubmitted
 * fields and treats "NA" as no value. It cancels the timer after the first tick that finds a
 * message while no OTP has been submitted.
 */
package app.payment.ui;

import android.os.Handler;

import com.easebuzz.payment.kit.PWEBankPageActivity;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OtpPollTask extends TimerTask {
    public final PWEBankPageActivity activity;
    public final Handler handler;
    public final Timer timer;

    public OtpPollTask(PWEBankPageActivity activity, Handler handler, Timer timer) {
        this.activity = activity;
        this.handler = handler;
        this.timer = timer;
    }

    @Override
    public void run() {
        handler.post(new Runnable() {
            public void run() {

                // If otpSubmitted is already true, the tick does nothing and the timer is not
                // cancelled here.
                if (!activity.smsBody.equals("NA") && !activity.otpSubmitted) {
                    try {
                        activity.smsBody = activity.smsBody.replace("  ", " ");
                        Pattern p = Pattern.compile(activity.otpPattern);
                        Matcher m = p.matcher(activity.smsBody);

                        // Keep the last match found in the message
                        while (m.find()) {
                            activity.otp = m.group(0);
                        }

                        if (!activity.otp.equals("NA") && !activity.otpSubmitted) {
                            // The flag is set before submitting so that a later tick cannot submit
                            // the same code twice.
                            activity.otpSubmitted = true;
                            activity.hideLoader();
                            activity.submitOtp(activity.otp);
                        }
                    } catch (Exception e) {
                    }

                    // This runs even when nothing matched or the pattern threw, so one message
                    // ends polling.
                    timer.cancel(); // Stop polling
                }
            }
        });
    }
}
