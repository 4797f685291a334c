/*
 * On a tap, reports a "bank_back_pressed" event with a JSON error message through the static e
 * method, then dismisses J.
 */
package app.payment.ui;

import android.view.View;

import com.easebuzz.payment.kit.PWEBankPageActivity;

import org.json.JSONException;
import org.json.JSONObject;

import common.Constants;

public class BackPressedClickListener implements View.OnClickListener {

    public final PWEBankPageActivity activity;

    public BackPressedClickListener(PWEBankPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        JSONObject json = new JSONObject();

        try {
            String error = Constants.VALUE;

            // If put fails, the trace is printed and the event still goes out with an empty
            // object, "{}".
            json.put("error", "User pressed back button on bank page.");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        PWEBankPageActivity.e(activity, "bank_back_pressed", json.toString(), 0);
        activity.J.dismiss();
    }
}
