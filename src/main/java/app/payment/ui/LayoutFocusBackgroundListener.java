/*
 * On TV devices, gives CardNumberFragment's focusLayout a highlighted edit-text background while
 * the watched view has focus and a white one once focus leaves; other device types are left alone.
 * Resources come from the fragment's activity, so the fragment must be attached when focus
 * changes.
 */
package app.payment.ui;

import android.view.View;

import com.climaxacademy.app.R;

public class LayoutFocusBackgroundListener implements View.OnFocusChangeListener {
    public final CardNumberFragment owner;

    public LayoutFocusBackgroundListener(CardNumberFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (owner.session.getDeviceType().equals("TV")) {
            if (hasFocus) {
                owner.focusLayout.setBackground(owner.getActivity().getResources().getDrawable(R.drawable.pwe_android_tv_image_edit_text));
            } else {
                owner.focusLayout.setBackground(owner.getActivity().getResources().getDrawable(R.drawable.custom_background_white));
            }
        }
    }
}
