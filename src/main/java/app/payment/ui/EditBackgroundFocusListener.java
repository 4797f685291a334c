/*
 * On TV devices, swaps the background of CardDetailsFragment's numberField between a focused
 * edit-text drawable and a plain white one as focus changes; other device types are left alone. It
 * always styles numberField, whichever view it is attached to.
 */
package app.payment.ui;

import android.view.View;

import com.climaxacademy.app.R;

public class EditBackgroundFocusListener implements View.OnFocusChangeListener {
    public final CardDetailsFragment owner;

    public EditBackgroundFocusListener(CardDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (owner.session.getDeviceType().equals("TV")) {
            if (hasFocus) {
                owner.numberField.setBackground(owner.getResources().getDrawable(R.drawable.pwe_android_tv_image_edit_text));
            } else {
                owner.numberField.setBackground(owner.getResources().getDrawable(R.drawable.custom_background_white));
            }
        }
    }
}
