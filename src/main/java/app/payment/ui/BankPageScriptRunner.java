/*
 * Wraps an activity and a script in a Runnable so the script is passed to evaluateJavascript on
 * the activity's d field whenever the runnable is executed.
 */
package app.payment.ui;

import android.webkit.ValueCallback;

import com.easebuzz.payment.kit.PWEBankPageActivity;

public class BankPageScriptRunner implements Runnable {
    public final PWEBankPageActivity activity;
    public final String script;

    public BankPageScriptRunner(PWEBankPageActivity activity, String script) {
        this.activity = activity;
        this.script = script;
    }

    @Override
    public void run() {
        try {
            // The result arrives later through onReceiveValue; the catch only covers exceptions
            // thrown by the call itself.
            activity.d.evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    String result = s;
                }
            });
        } catch (Exception e) {
            // Script evaluation failures are ignored
        }
    }
}
