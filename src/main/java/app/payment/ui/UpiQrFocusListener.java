/*
 * Restyles the qrLayout of a CardPaymentController on focus changes, on TV devices only. Gaining
 * focus shows the TV edit-text border. On blur it shows the selected background if selectedMode is
 * UPI_QR, otherwise the plain card background.
 */
package app.payment.ui;

import android.view.View;

import com.climaxacademy.app.R;

public class UpiQrFocusListener implements View.OnFocusChangeListener {

  public final CardPaymentController fragment;

  public UpiQrFocusListener(CardPaymentController f) { this.fragment = f; }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (!fragment.session.getDeviceType().equals("TV")) return;
    if (hasFocus) {
      fragment.qrLayout.setBackground(
          fragment.getResources().getDrawable(R.drawable.pwe_android_tv_image_edit_text));
    } else {
      // This checks UPI_QR, while the paymentLayout and cardLayout listeners check UPI_ID.
      if (fragment.selectedMode.equals("UPI_QR")) {
        fragment.qrLayout.setBackground(
            fragment.getResources().getDrawable(R.drawable.pwe_selected_item_background));
      } else {
        fragment.qrLayout.setBackground(
            fragment.getResources().getDrawable(R.drawable.pwe_custom_card_background));
      }
    }
  }
}
