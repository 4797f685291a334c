package app.payment.ui;

import android.webkit.ValueCallback;

import com.easebuzz.payment.kit.PWEBankPageActivity;

/**
 * Runs the page script that looks for the bank page's submit field.
 */
public class SubmitFieldScriptRunnable implements Runnable {
  public final PWEBankPageActivity activity;

  public SubmitFieldScriptRunnable(PWEBankPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Errors thrown by the page script go to PwePayStatus.pweExceptionFound. Java-side exceptions
    // from the call are swallowed.
    try {
      activity.d.evaluateJavascript(
          "try{ pwe_find_submit_field(); } catch(error){ PwePayStatus.pweExceptionFound(error);};",
          new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
              // script result is not used
            }
          });
    } catch (Exception e) {}
  }
}
