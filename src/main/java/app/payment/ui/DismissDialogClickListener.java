/*
 * Calls dismiss on the bank page's J on any tap; unlike the back-press listener, no event is
 * reported first.
 */
package app.payment.ui;

import android.view.View;

import com.easebuzz.payment.kit.PWEBankPageActivity;

public class DismissDialogClickListener implements View.OnClickListener {

    public final PWEBankPageActivity activity;

    public DismissDialogClickListener(PWEBankPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.J.dismiss();
    }
}
