/*
 * Swaps the background of the card number fragment's input layout as it gains or loses focus, only
 * when the stored device type is 'TV'; on other devices focus changes leave the background alone.
 */
package app.payment.ui;

import android.view.View;

import com.climaxacademy.app.R;

public class CardFocusBackgroundListener implements View.OnFocusChangeListener {
    public final CardNumberFragment owner;

    public CardFocusBackgroundListener(CardNumberFragment cardNumberFragment) {
        this.owner = cardNumberFragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (this.owner.prefs.getDeviceType().equals("TV")) {
            if (hasFocus) {
                this.owner.inputLayout.setBackground(this.owner.getActivity().getResources().getDrawable(R.drawable.pwe_android_tv_image_edit_text));
            } else {
                this.owner.inputLayout.setBackground(this.owner.getActivity().getResources().getDrawable(R.drawable.custom_background_white));
            }
        }
    }
}
