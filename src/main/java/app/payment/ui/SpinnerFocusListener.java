/*
 * On TV devices, swaps the background of CardDetailsFragment's monthSpinner between a focused
 * edit-text drawable and the default text-button drawable as focus changes; other device types are
 * left alone. It always styles monthSpinner, whichever view it is attached to.
 */
package app.payment.ui;

import android.view.View;

import com.climaxacademy.app.R;

public class SpinnerFocusListener implements View.OnFocusChangeListener {

    public final CardDetailsFragment owner;

    public SpinnerFocusListener(CardDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (owner.session.getDeviceType().equals("TV")) {
            if (hasFocus) {
                owner.monthSpinner.setBackground(owner.getResources().getDrawable(R.drawable.pwe_android_tv_image_edit_text));
            } else {
                owner.monthSpinner.setBackground(owner.getResources().getDrawable(R.drawable.pwe_android_tv_text_button_default));
            }
        }
    }
}
