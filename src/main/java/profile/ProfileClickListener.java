/*
 * Handles the profile screen's taps by the kind given at construction: back closes the activity,
 * the toggle flips the change-password panel, and submit checks the three password fields before
 * handing an UpdatePasswordRequest to the activity's view model, whose answer arrives through its
 * LiveData.
 */
package profile;

import android.view.View;
import android.widget.Toast;

import com.ralverix.app.data.model.updatePassword.UpdatePasswordData;
import com.ralverix.app.data.model.updatePassword.UpdatePasswordRequest;
import com.ralverix.app.ui.home.profile.ProfileActivity;

import es.dmoury.toasty.Toasty;

/**
 * The profile screen's clicks; kind 0 is back, 1 opens or closes the change-password form, 2
 * sends the form (all three fields filled, the new password typed twice alike).
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final int kind;

    public ProfileClickListener(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                // VISIBLE becomes GONE, and any other state, GONE or INVISIBLE, becomes VISIBLE.
                activity.viewVisible.setVisibility(activity.viewVisible.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            // Every kind other than 0 and 1 lands here, so kind 2 and any unexpected value submit
            // the form.
            default:
                String oldPassword = String.valueOf(activity.getTvOldPassword().getText());
                String newPassword = String.valueOf(activity.getTvNewPassword().getText());
                String confirmPassword = String.valueOf(activity.getTvConfirmPassword().getText());
                // Text is not trimmed, so spaces count as filled; the empty check runs first, so
                // old "" with new "a" and confirm "b" shows only the fill message.
                if (oldPassword.isEmpty() || newPassword.isEmpty() || confirmPassword.isEmpty()) {
                    Toasty.error(activity, "Please fill all the fields", Toast.LENGTH_SHORT, false).show();
                } else if (!newPassword.equals(confirmPassword)) {
                    Toasty.error(activity, "New and confirm password do not match", Toast.LENGTH_SHORT, false).show();
                } else {
                    // Missing preference keys fall back to an empty id or token, and the request
                    // is still sent.
                    UpdatePasswordData data = new UpdatePasswordData(
                            activity.preferences.sharedPreferences.getString("candidate_id", ""), oldPassword, newPassword);
                    activity.getViewModel().updatePassword(new UpdatePasswordRequest(data,
                            activity.preferences.sharedPreferences.getString("auth_token", "")));
                }
        }
    }
}
