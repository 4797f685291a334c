/*
 * When the task it is attached to succeeds, registers the activity's t0 field as a receiver for
 * the SMS_RETRIEVED broadcast action.
 */
package app.payment.ui;

import android.content.IntentFilter;

import com.easebuzz.payment.kit.PWEBankPageActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public class SmsRetrieverSuccessListener implements OnSuccessListener {

    public final PWEBankPageActivity activity;

    public SmsRetrieverSuccessListener(PWEBankPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object noArg) {
        try {
            IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            // Every Exception and Error from registering is swallowed, so a failed registration
            // never reaches the caller.
            activity.registerReceiver(activity.t0, intentFilter);
        } catch (Exception e) {

        } catch (Error error) {

        }
    }
}
