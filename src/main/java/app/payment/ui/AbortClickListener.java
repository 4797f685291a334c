package app.payment.ui;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Stand-in for the Easebuzz payment kit's "cancel payment" of the cancel page (the kit is not
 * served): with a reason chosen (or typed, for any other reason), the kit ends cancelled and tells
 * its caller the reason.
 */
public class AbortClickListener implements View.OnClickListener {
    public final CancelReasonFragment fragment;

    public AbortClickListener(CancelReasonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String reason = fragment.otherReasonSelected ? fragment.otherReasonField.getText().toString().trim() : fragment.selectedReason;
        if (reason.isEmpty()) {
            fragment.uiHelper.showToast(fragment.otherReasonSelected ? "Please enter reason" : "Please select reason");
            return;
        }
        fragment.session.editor.putBoolean("pwe_is_cancel_transaction_fragment_is_open", false).commit();
        JSONObject response = new JSONObject();
        try {
            response.put("status", "userCancelled");
            response.put("cancellation_reason", reason);
        } catch (Exception ignored) {
        }
        fragment.couponsActivity.m("user_cancelled", response.toString(), Activity.RESULT_CANCELED);
    }
}
