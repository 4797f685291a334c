/*
 * Restyles the cardLayout of a CardPaymentController on focus changes, on TV devices only. Gaining
 * focus shows the TV edit-text border. Losing focus shows the selected background when
 * selectedMode is UPI_ID, otherwise the plain card background.
 */
package app.payment.ui;

import android.view.View;

import com.climaxacademy.app.R;

public class TvCardFocusListener implements View.OnFocusChangeListener {

  public final CardPaymentController fragment;

  public TvCardFocusListener(CardPaymentController f) { this.fragment = f; }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (!fragment.session.getDeviceType().equals("TV")) return;
    if (hasFocus) {
      fragment.cardLayout.setBackground(
          fragment.getResources().getDrawable(R.drawable.pwe_android_tv_image_edit_text));
    } else {
      // The background after blur follows selectedMode rather than focus, so the chosen option
      // stays marked.
      if (fragment.selectedMode.equals("UPI_ID")) {
        fragment.cardLayout.setBackground(
            fragment.getResources().getDrawable(R.drawable.pwe_selected_item_background));
      } else {
        fragment.cardLayout.setBackground(
            fragment.getResources().getDrawable(R.drawable.pwe_custom_card_background));
      }
    }
  }
}
