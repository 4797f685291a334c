package app.payment.ui;

import android.view.View;

import com.climaxacademy.app.R;

/** Stand-in for the Easebuzz payment kit's focus look of the typed cancel reason (the kit is not served): on TV only. */
public class OtherReasonFocusListener implements View.OnFocusChangeListener {
    public final CancelReasonFragment fragment;

    public OtherReasonFocusListener(CancelReasonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (fragment.session.getDeviceType().equals("TV")) {
            fragment.otherReasonField.setBackground(fragment.getResources().getDrawable(hasFocus
                    ? R.drawable.pwe_android_tv_image_edit_text : R.drawable.custom_background_white));
        }
    }
}
