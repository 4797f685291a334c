/*
 * Swaps the fragment container's background on focus changes, only on "TV" devices: a TV edit-text
 * drawable while focused and a white background once focus leaves.
 */
package app.payment.ui;

import android.view.View;

import com.climaxacademy.app.R;

public class FocusBackgroundListener implements View.OnFocusChangeListener {
    public final CardNumberFragment owner;
    public FocusBackgroundListener(CardNumberFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (owner.session.getDeviceType().equals("TV")) {

            if (hasFocus) {

                // getActivity() is used without a check, so the fragment must be attached when
                // focus changes.
                owner.container.setBackground(owner.getActivity().getResources().getDrawable(R.drawable.pwe_android_tv_image_edit_text));

            } else {

                owner.container.setBackground(owner.getActivity().getResources().getDrawable(R.drawable.custom_background_white));
            }
        }
    }
}
