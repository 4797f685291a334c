/*
 * On TV devices only, changes the card details fragment's spinner background with focus: a
 * highlighted drawable while focused and the default button drawable otherwise. Other device types
 * are left unchanged.
 */
package app.payment.ui;

import android.view.View;

import com.climaxacademy.app.R;

public class TvFocusBackgroundListener implements View.OnFocusChangeListener {
    public final CardDetailsFragment owner;

    public TvFocusBackgroundListener(CardDetailsFragment cardDetailsFragment) {
        this.owner = cardDetailsFragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (this.owner.prefs.getDeviceType().equals("TV")) {
            if (hasFocus) {
                this.owner.spinner.setBackground(this.owner.getResources().getDrawable(R.drawable.pwe_android_tv_image_edit_text));
            } else {
                this.owner.spinner.setBackground(this.owner.getResources().getDrawable(R.drawable.pwe_android_tv_text_button_default));
            }
        }
    }
}
