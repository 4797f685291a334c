/*
 * Restyles the paymentLayout of a CardPaymentController on focus changes, on TV devices only.
 * Gaining focus shows the TV edit-text border. Losing focus shows the selected background when
 * selectedMode is UPI_ID, otherwise the plain card background.
 */
package app.payment.ui;

import android.view.View;

import com.climaxacademy.app.R;

public class UpiCardFocusListener implements View.OnFocusChangeListener {

  public final CardPaymentController fragment;

  public UpiCardFocusListener(CardPaymentController f) { this.fragment = f; }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (!fragment.session.getDeviceType().equals("TV")) return;
    if (hasFocus) {
      fragment.paymentLayout.setBackground(
          fragment.getResources().getDrawable(R.drawable.pwe_android_tv_image_edit_text));
    } else {
      // After blur the background follows the chosen mode, not focus, so a selected UPI_ID option
      // stays marked while focus moves elsewhere.
      if (fragment.selectedMode.equals("UPI_ID")) {
        fragment.paymentLayout.setBackground(
            fragment.getResources().getDrawable(R.drawable.pwe_selected_item_background));
      } else {
        fragment.paymentLayout.setBackground(
            fragment.getResources().getDrawable(R.drawable.pwe_custom_card_background));
      }
    }
  }
}
