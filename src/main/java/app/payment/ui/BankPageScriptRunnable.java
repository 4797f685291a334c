/*
 * Wraps one script so it can be posted as a Runnable; when run, it hands the script to
 * evaluateJavascript on the activity's d field.
 */
package app.payment.ui;

import android.webkit.ValueCallback;

import com.easebuzz.payment.kit.PWEBankPageActivity;

public class BankPageScriptRunnable implements Runnable {

    public final PWEBankPageActivity activity;
    public final String script;

    public BankPageScriptRunnable(PWEBankPageActivity activity, String script) {
        this.activity = activity;
        this.script = script;
    }

    @Override
    public void run() {
        activity.d.evaluateJavascript(script,
                new ValueCallback() {
                    // The script's result is discarded.
                    @Override
                    public void onReceiveValue(Object s) {

                    }
                });
    }
}
