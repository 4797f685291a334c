/*
 * Injects a script into the bank page's web view that calls the page's pwe_submit_otp with
 * activity.p0 as a quoted string argument; script errors are routed to
 * PwePayStatus.pweExceptionFound inside the page, while the returned value and any Java-side
 * exception are discarded.
 */
package app.payment.ui;

import android.webkit.ValueCallback;

import com.easebuzz.payment.kit.PWEBankPageActivity;

/* Submit otp by user */
public class OtpSubmitTask implements Runnable
{
    public final PWEBankPageActivity activity;
    public OtpSubmitTask(PWEBankPageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        try
        {
            String value = "try { pwe_submit_otp('" + activity.p0 + "'); } catch(error){ PwePayStatus.pweExceptionFound(error);};";
            activity.d.evaluateJavascript(value, new ValueCallback<String>()
            {
                @Override
                public void onReceiveValue(String s)
                {

                }
            });
        } catch (Exception ignored) {}
    }
}
