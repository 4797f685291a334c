/*
 * On the TV device type only, swaps the fragment's input layout background between a focused
 * drawable and a white one as focus changes; on other device types focus changes do nothing.
 */
package app.payment.ui;

import android.view.View;

import com.climaxacademy.app.R;

public class TvFocusListener implements View.OnFocusChangeListener {
    public final CardNumberFragment fragment;
    public TvFocusListener(CardNumberFragment fragment){this.fragment=fragment;}
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (fragment.paymentSettings.getDeviceType().equals("TV")) {
            if (hasFocus) {
                fragment.inputLayout.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.pwe_android_tv_image_edit_text));
            } else {
                fragment.inputLayout.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.custom_background_white));
            }
        }
    }
}
