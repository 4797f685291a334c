/*
 * Swaps the background of a BankFragment's bankLayout as it gains or loses focus, on TV devices
 * only. It shows the TV edit-text drawable while focused and the white background otherwise. Other
 * device types keep whatever background was set elsewhere.
 */
package app.payment.ui;

import android.view.View;

import com.climaxacademy.app.R;

public class TvLayoutFocusListener implements View.OnFocusChangeListener {

  public final BankFragment fragment;

  public TvLayoutFocusListener(BankFragment f) { this.fragment = f; }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (!fragment.session.getDeviceType().equals("TV")) return;
    if (hasFocus) {
      fragment.bankLayout.setBackground(
          fragment.getActivity().getResources().getDrawable(R.drawable.pwe_android_tv_image_edit_text));
    } else {
      fragment.bankLayout.setBackground(
          fragment.getActivity().getResources().getDrawable(R.drawable.custom_background_white));
    }
  }
}
