/*
 * Runnable that asks activity.d to evaluate pwe_check_otp_exists_in_field, sending any script
 * error to PwePayStatus.pweExceptionFound; the result is ignored and exceptions are swallowed.
 */
package app.payment.ui;

import android.webkit.ValueCallback;

import com.easebuzz.payment.kit.PWEBankPageActivity;

public class OtpCheckRunnable implements Runnable {
    public final PWEBankPageActivity activity;
    @Override
    public void run() {
        try {
            activity.d.evaluateJavascript("try { pwe_check_otp_exists_in_field(); } catch(error){ PwePayStatus.pweExceptionFound(error);};", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });

        } catch (Exception ignored) {

        }
    }

    public OtpCheckRunnable(PWEBankPageActivity pweBankPageActivity) {
        this.activity = pweBankPageActivity;
    }
}
