/*
 * Runs a stored script through evaluateJavascript on the activity's d field and discards the
 * result, like BankPageScriptRunnable but with every exception from that call caught and ignored.
 */
package app.payment.ui;

import android.webkit.ValueCallback;

import com.easebuzz.payment.kit.PWEBankPageActivity;

public class SafeBankPageScriptRunnable implements Runnable {

    public final PWEBankPageActivity activity;
    public final String script;

    public SafeBankPageScriptRunnable(PWEBankPageActivity activity, String script) {
        this.activity = activity;
        this.script = script;
    }

    @Override
    public void run() {
        // A failure here leaves no trace.
        try {
            activity.d.evaluateJavascript(script,
                 new ValueCallback() {
                    @Override
                    public void onReceiveValue(Object s) {

                    }
                });
       } catch (Exception e) {

       }
    }
}
